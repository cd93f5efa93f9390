/*
 * Dynamic detail: the Model fetches one DynamicBean by DynamicParam, and the View receives it
 * through OnGetDynamicDetail or gets a failure message.
 */
package com.evrilor.yinhedao.job.mvp.contract.dynamic;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicParam;

import io.reactivex.Observable;

public interface DynamicDetailContract {
  interface View {
    void OnGetDynamicDetail(DynamicBean dynamicBean);
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  interface Model {
    Observable<Response<DynamicBean>> getDynamicDetail(DynamicParam dynamicParam);
  }
}
