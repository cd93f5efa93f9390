/*
 * Provides the code-login screen's calls: logging in with a phone and code, and requesting either
 * kind of code again. Each method creates the LoginService proxy from the shared Retrofit and
 * forwards its argument unchanged. This class adds no validation or retry of its own.
 */
package com.evrilor.yinhedao.job.mvp.model.login;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.LoginService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.login.VerificationCodeContract;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCodeLogin;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCodeLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class VerificationCodeModel implements VerificationCodeContract.Model {

    @Override
    public Observable<Response<PhoneCodeLoginBean>> phoneCodeLogin(PhoneCodeLogin phoneCodeLogin) {
        return NetWorkManager.getRetrofit().create(LoginService.class).phoneCodeLogin(phoneCodeLogin);
    }

    @Override
    public Observable<Response<Object>> getPhoneCode(PhoneCode phoneCodeLogin) {
        return NetWorkManager.getRetrofit().create(LoginService.class).getPhoneCode(phoneCodeLogin);
    }

    /**
     * Returns the raw body, unlike the wrapped replies of the other two calls, so the subscriber
     * must read and close it.
     */
    @Override
    public Observable<ResponseBody> getVerificationCode(VerificationCode verificationCode) {
        return NetWorkManager.getRetrofit().create(LoginService.class).getVerificationCode(verificationCode);
    }
}
