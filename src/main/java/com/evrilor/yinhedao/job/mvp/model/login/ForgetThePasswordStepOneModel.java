/*
 * Gives the first step of the forgotten-password flow its two server calls. Each call is built
 * from the shared Retrofit instance and returned as an Observable that sends nothing until the
 * caller subscribes and picks the threads.
 */
package com.evrilor.yinhedao.job.mvp.model.login;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.LoginService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.login.ForgetThePasswordStepOneContract;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class ForgetThePasswordStepOneModel implements ForgetThePasswordStepOneContract.Model {

    /**
     * The body comes back unparsed rather than wrapped in Response, so the subscriber must read
     * and close it itself.
     */
    @Override
    public Observable<ResponseBody> getVerificationCode(VerificationCode verificationCode) {
        return NetWorkManager.getRetrofit().create(LoginService.class).getVerificationCode(verificationCode);
    }

    @Override
    public Observable<Response<Object>> getPhoneCode(PhoneCode phoneCode) {
        return NetWorkManager.getRetrofit().create(LoginService.class).getPhoneCode(phoneCode);
    }
}
