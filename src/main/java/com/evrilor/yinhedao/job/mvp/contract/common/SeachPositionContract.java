/*
 * MVP contract for searching positions: the Model sends a SeachParam and returns one
 * SearchPositionBean in a Response envelope, which the View receives through OnSearchPosition.
 */
package com.evrilor.yinhedao.job.mvp.contract.common;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.SeachParam;
import com.evrilor.yinhedao.job.mvp.entity.common.SearchPositionBean;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface SeachPositionContract {
  interface View{
      void OnSearchPosition(SearchPositionBean searchPositionBean);
      void onFail(String errorCode);
  }

  interface Presenter{
      void onFail(String errorCode);
  }

  interface Model{
      Observable<Response<SearchPositionBean>> seachPosition(@Body SeachParam seachParam);
  }
}
