/*
 * MVP contract for a two-level industry picker. The View supplies the request object for each
 * level, the Model returns the matching list in a Response envelope, and the View receives that
 * list through the success callback for its level.
 */
package com.evrilor.yinhedao.job.mvp.contract.common;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Industry;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryBean;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryTwo;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryTwoBean;

import io.reactivex.Observable;

import java.util.List;

public interface IndustryContract {
  interface View{
      /**
       * The View provides the request objects that getTradeStair and getTradeSecond take.
       */
      Industry getIndustry();
      IndustryTwo getIndustryTwo();
      void OnGetTradeStairSuccess(List<IndustryBean> industryBeanList);
      void OnGetTradeStairTwoSuccess(List<IndustryTwoBean> industryBeanList);
      void onFail(String errorCode);
  }

  interface Presenter{
      void onFail(String errorCode);
  }

  interface Model{
      Observable<Response<List<IndustryBean>>> getTradeStair(Industry industry);
      Observable<Response<List<IndustryTwoBean>>> getTradeSecond(IndustryTwo industryTwo);
  }
}
