/*
 * Renames the account. The new name comes from the view, and the current session token comes from
 * the application instance. Both are packed into an UpdateAccount object and sent through the
 * model. The response passes through ResponseTransformer.handleResult and the injected schedulers
 * before OnUpdateAccountSuccess or onFail is called on the view. The subscription is handed to the
 * inherited add.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.setting;

import android.text.TextUtils;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.UpdateAccountContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.UpdateAccount;
import com.evrilor.yinhedao.job.mvp.model.mine.setting.UpdateAccountModel;

import io.reactivex.functions.Consumer;

public class UpdateAccountPresenter extends BasePresenter implements UpdateAccountContract.Presenter {

    private UpdateAccountContract.View view;

    private UpdateAccountModel updateAccountModel;

    private BaseSchedulerProvider schedulerProvider;

    public UpdateAccountPresenter(UpdateAccountContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        updateAccountModel = new UpdateAccountModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    public void updateAccount() {
        // TextUtils.isEmpty treats both null and "" as missing, so an empty name never reaches the
        // model. getAccountName is read again when the request is filled in.
        if(TextUtils.isEmpty(view.getAccountName())){
            onFail("失败");
            return;
        }
        // The token is read fresh on each call, so the request carries whatever token the
        // application holds at that moment.
        final Token token = YHDApplication.getInstance().getToken();
        UpdateAccount updateAccount = new UpdateAccount();
        updateAccount.setAccountName(view.getAccountName());
        updateAccount.setToken(token.getToken());
        // The success value is discarded, and the view is only told that the rename went through.
        // Errors other than ApiException lose their detail and show the fixed text.
        add(updateAccountModel.updateAccount(updateAccount)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        view.OnUpdateAccountSuccess();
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
