/*
 * Groups the Model, View and Presenter roles for the first password-recovery step; Model calls
 * return RxJava Observables, and the View supplies input strings and takes success or failure
 * callbacks.
 */
package com.evrilor.yinhedao.job.mvp.contract.login;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface ForgetThePasswordStepOneContract {

    interface Model {
        Observable<Response<Object>> getPhoneCode(PhoneCode phoneCode);

        /**
         * Unlike getPhoneCode, this yields a raw okhttp ResponseBody, not the project's Response
         * wrapper.
         */
        Observable<ResponseBody> getVerificationCode(VerificationCode verificationCode);


    }

    interface View {
        void OnGetPhoneCodeSuccess();

        void OnVerificationCodeSuccess(String url);

        void onFail(String msg);

        String getPhone();

        String getPhoneVCode();
    }

    interface Presenter {
        void onFail(String msg);

    }
}
