/*
 * Declares the password-reset contract: the View supplies phone, code and password strings,
 * resetPassword emits a Response with an Object payload, and OnResetPasswordSuccess reports
 * success without data.
 */
package com.evrilor.yinhedao.job.mvp.contract.login;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.login.ResetPassword;

import io.reactivex.Observable;

public interface ResetThePasswordContract {

    interface Model {
        Observable<Response<Object>> resetPassword(ResetPassword resetPassword);

    }

    interface View {
        void OnResetPasswordSuccess();

        void onFail(String msg);

        String getPhone();

        String getPhoneCode();

        String getPassword();

    }

    interface Presenter {
        void onFail(String msg);

    }
}
