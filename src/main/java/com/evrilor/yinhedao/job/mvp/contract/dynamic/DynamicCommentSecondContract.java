/*
 * Second-level comments: the Model fetches one comment as a DynamicCommentBean and its
 * second-level replies as a list of DynamicCommentSecondBean, and the View has one callback for
 * each result plus onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.dynamic;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentSecondBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentSecondListParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.ReplyCommentParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface DynamicCommentSecondContract {
  interface View {
    void OnGetDynamicSecondCommentList(List<DynamicCommentSecondBean> list);
    void OnGetDynamicInfo(DynamicCommentBean dynamicCommentBean);
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  interface Model {
    /**
     * Looks the comment up by a ReplyCommentParam, the same parameter type that
     * DynamicHandelContract.replyComment sends.
     */
    Observable<Response<DynamicCommentBean>> getCommentInfo(@Body ReplyCommentParam replyCommentParam);
    Observable<Response<List<DynamicCommentSecondBean>>> getDynamicCommentSecondList(@Body DynamicCommentSecondListParam dynamicCommentSecondListParam);
  }
}
