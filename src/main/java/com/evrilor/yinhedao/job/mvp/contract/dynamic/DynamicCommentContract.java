/*
 * A dynamic's comment list: the Model's only request takes a DynamicCommentListParam and returns
 * an Observable wrapping a list of DynamicCommentBean, which the View receives through
 * OnGetDynamicCommentList, or else a failure message.
 */
package com.evrilor.yinhedao.job.mvp.contract.dynamic;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentListParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface DynamicCommentContract {
  interface View {
    void OnGetDynamicCommentList(List<DynamicCommentBean> list);
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  interface Model {
    Observable<Response<List<DynamicCommentBean>>> getDynamicCommentList(@Body DynamicCommentListParam dynamicCommentListParam);
  }
}
