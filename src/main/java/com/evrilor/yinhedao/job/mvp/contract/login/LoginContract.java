/*
 * Defines the login contract: a Model offering phone code, verification code, account and tourist
 * login calls as RxJava Observables, a View that provides input strings and receives each result,
 * and a Presenter limited to onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.login;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLogin;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.TouristLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface LoginContract {

    interface Model {

        Observable<Response<Object>> getPhoneCode(PhoneCode phoneCode);

        Observable<ResponseBody> getVerificationCode(VerificationCode verificationCode);

        Observable<Response<AccountLoginBean>> accountLogin(AccountLogin accountLogin);

        /**
         * Takes no argument, unlike every other Model call here; its TouristLoginBean payload
         * matches the type OnTouristLoginSuccess accepts.
         */
        Observable<Response<TouristLoginBean>> touristLogin();
    }

    interface View {
        void OnGetPhoneCodeSuccess();

        void OnVerificationCodeSuccess(String url);

        /**
         * Accepts the same AccountLoginBean type that accountLogin carries inside its Response.
         */
        void OnAccountLoginSuccess(AccountLoginBean bean);

        void OnTouristLoginSuccess(TouristLoginBean bean);

        void onFail(String msg);

        String getType();

        String getPhone();

        String getPhoneVCode();

        String getAccount();

        String getPassword();
    }

    interface Presenter {
        void onFail(String msg);
    }
}
