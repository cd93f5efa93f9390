/*
 * Dynamic person info: the Model reads a DynamicPersonInfoBean with a Token and saves changes
 * through a DynamicPersonInfoParam, returning Response<Object>. The View receives the read result
 * or a failure message; no View method reports a successful save.
 */
package com.evrilor.yinhedao.job.mvp.contract.dynamic;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPersonInfoBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPersonInfoParam;

import io.reactivex.Observable;

public interface DynamicPersonInfoContract {
  interface View {
    void OnDynamicPersonInfoBean(DynamicPersonInfoBean dynamicPersonInfoBean);
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  interface Model {
    Observable<Response<DynamicPersonInfoBean>> getDynamicPersonInfo(Token token);
    Observable<Response<Object>> saveDynamicPersonInfo(DynamicPersonInfoParam dynamicPersonInfoParam);
  }
}
