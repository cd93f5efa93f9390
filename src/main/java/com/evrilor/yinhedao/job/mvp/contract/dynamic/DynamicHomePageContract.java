/*
 * Personal home page: the Model fetches the top DynamicHomePageBean either with a Token or with an
 * AccountId, and both results go to the one View callback, OnDynamicHomePageBean, with failures
 * sent to onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.dynamic;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicHomePageBean;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;

import io.reactivex.Observable;

public interface DynamicHomePageContract {
  interface View {
    void OnDynamicHomePageBean(DynamicHomePageBean dynamicHomePageBean);
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  interface Model {
    Observable<Response<DynamicHomePageBean>> getDynamicPersonalHomeInfoTop(Token token);
    Observable<Response<DynamicHomePageBean>> getDynamicPersonalHomeInfoTopOther(AccountId accountId);
  }
}
