/*
 * Backs the second forgotten-password step: it can request the same two codes as step one and also
 * submit a code for checking. Each method only builds the LoginService proxy from the shared
 * Retrofit and forwards its argument unchanged. No state is kept between calls and no scheduler is
 * applied here.
 */
package com.evrilor.yinhedao.job.mvp.model.login;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.LoginService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.login.ForgetThePasswordStepTwoContract;
import com.evrilor.yinhedao.job.mvp.entity.login.CheckCode;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class ForgetThePasswordStepTwoModel implements ForgetThePasswordStepTwoContract.Model {

    @Override
    public Observable<Response<Object>> getPhoneCode(PhoneCode phoneCode) {
        return NetWorkManager.getRetrofit().create(LoginService.class).getPhoneCode(phoneCode);
    }

    @Override
    public Observable<ResponseBody> getVerificationCode(VerificationCode verificationCode) {
        return NetWorkManager.getRetrofit().create(LoginService.class).getVerificationCode(verificationCode);
    }

    /**
     * The result payload is typed Object, so callers can rely only on the Response wrapper, not on
     * any typed data inside it.
     */
    @Override
    public Observable<Response<Object>> reSetPasswordCheckCode(CheckCode checkCode) {
        return NetWorkManager.getRetrofit().create(LoginService.class).reSetPasswordCheckCode(checkCode);
    }
}
