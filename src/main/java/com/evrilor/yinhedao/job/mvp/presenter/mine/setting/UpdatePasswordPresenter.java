/*
 * Changes the account password or sets a new one. Plain passwords from the view are never sent as
 * typed. Each one is turned into an MD5 hex string with EncryptUtils and lowercased over its full
 * length. It is then placed in an UpdatePassword object along with the current application token.
 * updatePassword needs both the old and new password, while setPassword needs only the new one.
 * Both send through the model, use the same ResponseTransformer and scheduler steps, and report
 * success through the same OnUpdatePasswordSuccess callback.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.setting;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.UpdatePasswordContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.UpdatePassword;
import com.evrilor.yinhedao.job.mvp.model.mine.setting.UpdatePasswordModel;
import com.evrilor.yinhedao.utils.StringUtil;

import io.reactivex.functions.Consumer;

public class UpdatePasswordPresenter extends BasePresenter implements UpdatePasswordContract.Presenter {

    private UpdatePasswordContract.View view;

    private UpdatePasswordModel updatePasswordModel;

    private BaseSchedulerProvider schedulerProvider;

    public UpdatePasswordPresenter(UpdatePasswordContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        updatePasswordModel = new UpdatePasswordModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    public void updatePassword() {
        // If either field is null or empty, the call stops with the fixed message. So a change
        // always sends both hashes, never just one.
        if(TextUtils.isEmpty(view.getOldPassword()) || TextUtils.isEmpty(view.getPassword())){
            onFail("失败");
            return;
        }
        // The token is taken from the application at call time and sent as a plain string next to
        // the hashes.
        final Token token = YHDApplication.getInstance().getToken();
        UpdatePassword updatePassword = new UpdatePassword();
        // The new password is hashed first. The lowercase step runs from index 0 to the digest's
        // own length, so the whole digest is converted. For example, a digest starting "E10A" is
        // sent as "e10a...".
        String password = EncryptUtils.encryptMD5ToString(view.getPassword());
        updatePassword.setPassword(StringUtil.toLowerCase(password, 0, password.length()));
        // The old password goes through exactly the same hash and lowercase steps, so it is sent
        // in the same format as the new one.
        String oldPassword = EncryptUtils.encryptMD5ToString(view.getOldPassword());
        updatePassword.setOldpassword(StringUtil.toLowerCase(oldPassword, 0, oldPassword.length()));
        updatePassword.setToken(token.getToken());
        add(updatePasswordModel.updatePassword(updatePassword)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        view.OnUpdatePasswordSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException){
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Unlike updatePassword, this needs no old password. Only the new one is checked for
     * emptiness, then hashed and lowercased the same way. It goes to the model's setPassword
     * instead.
     */
    public void setPassword() {
        if(TextUtils.isEmpty(view.getPassword())){
            onFail("失败");
            return;
        }
        final Token token = YHDApplication.getInstance().getToken();
        UpdatePassword updatePassword = new UpdatePassword();
        String password = EncryptUtils.encryptMD5ToString(view.getPassword());
        updatePassword.setPassword(StringUtil.toLowerCase(password, 0, password.length()));
        updatePassword.setToken(token.getToken());
        add(updatePasswordModel.setPassword(updatePassword)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Both flows share this success callback, so the view cannot tell from it
                        // whether a password was changed or set.
                        view.OnUpdatePasswordSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException){
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                }));
    }
}
