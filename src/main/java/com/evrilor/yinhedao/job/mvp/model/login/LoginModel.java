/*
 * Supplies the login screen's network calls: a guest login that takes no input, an account login,
 * and the two code requests shared with the password screens. Every method delegates to
 * LoginService on the shared Retrofit and returns a cold Observable. The subscriber therefore
 * decides when the request runs, on which threads, and how errors are handled.
 */
package com.evrilor.yinhedao.job.mvp.model.login;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.LoginService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.login.LoginContract;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLogin;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.TouristLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class LoginModel implements LoginContract.Model {

    /**
     * Takes no argument, so the TouristLoginBean result depends only on the server's reply.
     */
    @Override
    public Observable<Response<TouristLoginBean>> touristLogin() {
        return NetWorkManager.getRetrofit().create(LoginService.class).touristLogin();
    }

    @Override
    public Observable<Response<AccountLoginBean>> accountLogin(AccountLogin accountLogin) {
        return NetWorkManager.getRetrofit().create(LoginService.class).accountLogin(accountLogin);
    }

    @Override
    public Observable<ResponseBody> getVerificationCode(VerificationCode verificationCode) {
        return NetWorkManager.getRetrofit().create(LoginService.class).getVerificationCode(verificationCode);
    }

    @Override
    public Observable<Response<Object>> getPhoneCode(PhoneCode phoneCode) {
        return NetWorkManager.getRetrofit().create(LoginService.class).getPhoneCode(phoneCode);
    }
}
