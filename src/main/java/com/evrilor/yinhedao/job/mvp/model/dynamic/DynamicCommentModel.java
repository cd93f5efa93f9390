/*
 * Fetches the comment list for a dynamic through DynamicService. It passes the
 * DynamicCommentListParam straight to the request and hands back its Observable without caching or
 * changing the reply.
 */
package com.evrilor.yinhedao.job.mvp.model.dynamic;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DynamicService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicCommentContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentListParam;

import io.reactivex.Observable;

import java.util.List;

public class DynamicCommentModel implements DynamicCommentContract.Model {

    /**
     * A fresh DynamicService proxy is created per call, so no request state carries over between
     * calls.
     */
    @Override
    public Observable<Response<List<DynamicCommentBean>>> getDynamicCommentList(DynamicCommentListParam dynamicCommentListParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).getDynamicCommentList(dynamicCommentListParam);
    }
}
