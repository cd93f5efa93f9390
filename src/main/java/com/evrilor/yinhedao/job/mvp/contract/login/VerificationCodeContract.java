/*
 * Declares the contract for logging in with a phone code: the Model requests codes and performs
 * phoneCodeLogin as RxJava Observables, and the View supplies phone, code and type strings and
 * receives results or failure messages.
 */
package com.evrilor.yinhedao.job.mvp.contract.login;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCodeLogin;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCodeLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface VerificationCodeContract {

    interface Model {

        Observable<Response<Object>> getPhoneCode(PhoneCode phoneCode);

        Observable<ResponseBody> getVerificationCode(VerificationCode verificationCode);

        Observable<Response<PhoneCodeLoginBean>> phoneCodeLogin(PhoneCodeLogin phoneCodeLogin);
    }

    interface View {
        void OnGetPhoneCodeSuccess();

        void OnVerificationCodeSuccess(String url);

        /**
         * Accepts the PhoneCodeLoginBean type that phoneCodeLogin carries inside its Response.
         */
        void OnPhoneCodeLoginSuccess(PhoneCodeLoginBean bean);

        void onFail(String msg);

        String getPhone();

        /**
         * getPhoneCode and getPhoneVCode are separate accessors, so the View holds two distinct
         * code strings.
         */
        String getPhoneCode();

        String getPhoneVCode();

        String getType();
    }

    interface Presenter {
        void onFail(String msg);

    }
}
