/*
 * MVP contract for scan-code flows. View and Presenter only declare onFail, and the Model has two
 * calls that return the Response envelope and one that returns a raw ResponseBody.
 */
package com.evrilor.yinhedao.job.mvp.contract.common;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.AppScanCode;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationMemberQcodeParam;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface AppScanCodeContract {
  interface View{
      void onFail(String errorCode);
  }

  interface Presenter{
      void onFail(String errorCode);
  }

  interface Model{
      Observable<Response<Object>> appScanCodeJoinTeam(AppScanCode appScanCode);
      Observable<Response<Object>> appScanCodeToken(AppScanCode appScanCode);
      /**
       * Returns the unparsed body instead of a Response envelope, so
       * ResponseTransformer.handleResult cannot be applied to it.
       */
      Observable<ResponseBody> getScanCodeJoinTeam(InvitationMemberQcodeParam invitationMemberQcodeParam);
  }
}
