/*
 * MVP contract for trade search: the Model sends a SeachParam and returns one SearchTradeBean in a
 * Response envelope, which the View receives through OnSearchTrade.
 */
package com.evrilor.yinhedao.job.mvp.contract.common;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.SeachParam;
import com.evrilor.yinhedao.job.mvp.entity.common.SearchTradeBean;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface SeachTradeContract {
  interface View{
      void OnSearchTrade(SearchTradeBean searchTradeBean);
      void onFail(String errorCode);
  }

  interface Presenter{
      void onFail(String errorCode);
  }

  interface Model{
      Observable<Response<SearchTradeBean>> seach(@Body SeachParam param);
  }
}
