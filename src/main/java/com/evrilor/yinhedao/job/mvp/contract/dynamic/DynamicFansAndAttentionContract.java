/*
 * Fans and attention lists: both Model requests take an AccountId and return the same
 * DynamicFansAttentionBean wrapper, so the one View callback, OnDynamicFansAttentionList, can take
 * either result; failures go to onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.dynamic;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicFansAttentionBean;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface DynamicFansAndAttentionContract {
  interface View {
    void OnDynamicFansAttentionList(DynamicFansAttentionBean dynamicFansAttentionBean);
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  interface Model {
    Observable<Response<DynamicFansAttentionBean>> getDynamicFans(@Body AccountId accountId);
    Observable<Response<DynamicFansAttentionBean>> getDynamicAttentions(@Body AccountId accountId);
  }
}
