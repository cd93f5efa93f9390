/*
 * Sends a password reset. It checks phone, SMS code and new password in that order, stopping at
 * the first empty one, then sends the hashed password through ResetThePasswordModel with the same
 * result handling and scheduling as the other login presenters. Success is reported only as a
 * signal to the View; no token or session state is touched.
 */
package com.evrilor.yinhedao.job.mvp.presenter.login;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.login.ResetThePasswordContract;
import com.evrilor.yinhedao.job.mvp.entity.login.ResetPassword;
import com.evrilor.yinhedao.job.mvp.model.login.ResetThePasswordModel;
import com.evrilor.yinhedao.utils.StringUtil;

import io.reactivex.functions.Consumer;

public class ResetThePasswordPresenter extends BasePresenter implements ResetThePasswordContract.Presenter {
    private ResetThePasswordContract.View view;
    private ResetThePasswordModel resetThePasswordModel;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * The model is created here and only the view and scheduler provider come from the caller.
     */
    public ResetThePasswordPresenter(ResetThePasswordContract.View view, BaseSchedulerProvider schedulerProvider){
        this.view = view;
        this.resetThePasswordModel = new ResetThePasswordModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String message) {
        view.onFail(message);
    }

    /**
     * A missing phone or missing SMS code produces both the generic onFail text and a short toast
     * naming the missing value. A missing password produces only onFail.
     */
    public void resetPassword() {
        if (TextUtils.isEmpty(view.getPhone())){
            onFail("失败");
            ToastUtils.showShort("未获取到手机号");
            return;
        }

        if (TextUtils.isEmpty(view.getPhoneCode())){
            onFail("失败");
            ToastUtils.showShort("未获取到验证码");
            return;
        }

        if (TextUtils.isEmpty(view.getPassword())){
            onFail("失败");
            return;
        }

        ResetPassword resetPassword= new ResetPassword();
        resetPassword.setPhone(view.getPhone());
        resetPassword.setPhonecode(view.getPhoneCode());
        // The new password is turned into its MD5 hex digest and lowercased over its full length,
        // matching how LoginPresenter hashes the login password.
        String _str = EncryptUtils.encryptMD5ToString(view.getPassword());
        resetPassword.setPassword(StringUtil.toLowerCase(_str, 0, _str.length()));

        // The response body is ignored; once handleResult passes it through, the View only gets
        // OnResetPasswordSuccess.
        add(resetThePasswordModel.resetPassword(resetPassword)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bean) throws Exception {
                        view.OnResetPasswordSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Server errors show their display message and any other throwable shows
                        // the generic failure text.
                        if (e instanceof ApiException) {
                            final ApiException e1 = (ApiException) e;
                            onFail(e1.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }
}
