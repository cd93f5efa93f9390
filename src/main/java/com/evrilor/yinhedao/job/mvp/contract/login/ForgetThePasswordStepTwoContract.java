/*
 * Declares the Model, View and Presenter roles for a second password-recovery step, which repeats
 * the step-one calls and adds reSetPasswordCheckCode; the View feeds the request fields and takes
 * results through its On callbacks and onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.login;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.login.CheckCode;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface ForgetThePasswordStepTwoContract {

    interface Model {
        Observable<Response<Object>> getPhoneCode(PhoneCode phoneCode);

        Observable<ResponseBody> getVerificationCode(VerificationCode verificationCode);

        /**
         * Takes a CheckCode and, like getPhoneCode, yields a Response with an Object payload, so
         * the result carries no typed data.
         */
        Observable<Response<Object>> reSetPasswordCheckCode(CheckCode checkCode);

    }

    interface View {
        void OnGetPhoneCodeSuccess();

        void OnVerificationCodeSuccess(String url);

        void onFail(String msg);

        String getPhone();

        String getPhoneVCode();

        /**
         * getType and getPhoneCode are the View fields this step adds over step one.
         */
        String getType();

        String getPhoneCode();

    }

    interface Presenter {
        void onFail(String msg);

    }
}
