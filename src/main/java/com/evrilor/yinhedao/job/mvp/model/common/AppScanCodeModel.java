/*
 * Network side of the scan-code flow: each method builds an ApiService proxy from
 * NetWorkManager.getRetrofit() and returns the call's Observable without subscribing, so the
 * caller decides when the request runs. Two calls wrap the result in the app's Response type.
 */
package com.evrilor.yinhedao.job.mvp.model.common;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.ApiService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.common.AppScanCodeContract;
import com.evrilor.yinhedao.job.mvp.entity.common.AppScanCode;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationMemberQcodeParam;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class AppScanCodeModel implements AppScanCodeContract.Model {
    @Override
    public Observable<Response<Object>> appScanCodeToken(AppScanCode param) {
        return NetWorkManager.getRetrofit().create(ApiService.class).appScanCodeToken(param);
    }

    @Override
    public Observable<Response<Object>> appScanCodeJoinTeam(AppScanCode code) {
        return NetWorkManager.getRetrofit().create(ApiService.class).appScanCodeJoinTeam(code);
    }

    @Override
    public Observable<ResponseBody> getScanCodeJoinTeam(InvitationMemberQcodeParam param) {
        // Returns the raw OkHttp ResponseBody rather than a Response wrapper, so the caller must
        // read and close the body itself.
        return NetWorkManager.getRetrofit().create(ApiService.class).getScanCodeJoinTeam(param);
    }
}
