/*
 * Sends the password-reset request as a single LoginService call on the shared Retrofit. Nothing
 * is validated here, and nothing is sent until the caller subscribes.
 */
package com.evrilor.yinhedao.job.mvp.model.login;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.LoginService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.login.ResetThePasswordContract;
import com.evrilor.yinhedao.job.mvp.entity.login.ResetPassword;

import io.reactivex.Observable;

public class ResetThePasswordModel implements ResetThePasswordContract.Model {

    @Override
    public Observable<Response<Object>> resetPassword(ResetPassword checkPassword) {
        return NetWorkManager.getRetrofit().create(LoginService.class).resetPassword(checkPassword);
    }
}
