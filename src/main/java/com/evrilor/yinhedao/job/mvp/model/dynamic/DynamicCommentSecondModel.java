/*
 * Supports the second comment view with two DynamicService calls. One loads a list of
 * DynamicCommentSecondBean items and the other loads a single DynamicCommentBean. Neither call
 * keeps state or depends on the other, so the caller may fire them in either order or together.
 */
package com.evrilor.yinhedao.job.mvp.model.dynamic;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DynamicService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicCommentSecondContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentSecondBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentSecondListParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.ReplyCommentParam;

import io.reactivex.Observable;

import java.util.List;

public class DynamicCommentSecondModel implements DynamicCommentSecondContract.Model {

    @Override
    public Observable<Response<List<DynamicCommentSecondBean>>> getDynamicCommentSecondList(DynamicCommentSecondListParam dynamicCommentSecondListParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).getDynamicCommentSecondList(dynamicCommentSecondListParam);
    }

    /**
     * Takes a ReplyCommentParam, the same type that DynamicHandelModel.replyComment sends, rather
     * than a separate id type, so changes to that class affect both calls.
     */
    @Override
    public Observable<Response<DynamicCommentBean>> getCommentInfo(ReplyCommentParam param) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).getCommentInfo(param);
    }
}
