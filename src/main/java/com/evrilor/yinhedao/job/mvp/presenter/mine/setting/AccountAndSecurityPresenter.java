/*
 * Loads account information for the account-and-security view. accountInfo sends the token held by
 * the application to the model and runs the reply through ResponseTransformer.handleResult and the
 * injected schedulers. It then subscribes and hands the subscription to the inherited add. A
 * successful bean goes straight to the view's OnAccountInfoSuccess. Any failure becomes a message
 * for view.onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.setting;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.AccountAndSecurityContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.AccountInfoBean;
import com.evrilor.yinhedao.job.mvp.model.mine.setting.AccountAndSecurityModel;

import io.reactivex.functions.Consumer;

public class AccountAndSecurityPresenter
        extends BasePresenter
        implements AccountAndSecurityContract.Presenter{

    private AccountAndSecurityContract.View view;
    private AccountAndSecurityModel accountAndSecurityModel;
    private BaseSchedulerProvider schedulerProvider;

    public AccountAndSecurityPresenter(AccountAndSecurityContract.View view,
                                       BaseSchedulerProvider schedulerProvider){
        this.view = view;
        this.accountAndSecurityModel = new AccountAndSecurityModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Fetches the token from the application each time it is called, so the token current at that
     * moment is used. Unlike the listener-based resume presenter, the result always goes to the
     * view, and the view is called without any null check.
     */
    public void accountInfo() {
        Token token = YHDApplication.getInstance().getToken();
        add(accountAndSecurityModel.accountInfo(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<AccountInfoBean>() {
                    @Override
                    public void accept(AccountInfoBean bean) throws Exception {
                        view.OnAccountInfoSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies its display message; every other throwable
                        // falls back to the fixed failure text.
                        if(throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }
}
