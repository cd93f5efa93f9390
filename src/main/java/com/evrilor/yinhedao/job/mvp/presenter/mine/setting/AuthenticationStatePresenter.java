/*
 * Loads the real-name or identity state for the authentication-state view. personalRealInfo passes
 * the application's token to the model and runs the reply through ResponseTransformer.handleResult
 * and the injected schedulers. It registers the subscription with the inherited add. A successful
 * bean goes to the view's OnPersonalRealInfoSuccess, and every failure goes to view.onFail as
 * text.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.setting;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.AuthenticationStateContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.AuthenticationStateBean;
import com.evrilor.yinhedao.job.mvp.model.mine.setting.AuthenticationStateModel;

import io.reactivex.functions.Consumer;

public class AuthenticationStatePresenter
        extends BasePresenter
        implements AuthenticationStateContract.Presenter{

    private AuthenticationStateContract.View view;
    private AuthenticationStateModel authenticationStateModel;
    private BaseSchedulerProvider schedulerProvider;

    public AuthenticationStatePresenter(AuthenticationStateContract.View view,
                                        BaseSchedulerProvider schedulerProvider){
        this.view = view;
        this.authenticationStateModel = new AuthenticationStateModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Reads the token each time it is called, so the token current at that moment is used. The
     * model is created in the constructor, so only the scheduler provider can be supplied from
     * outside.
     */
    public void personalRealInfo() {
        Token token = YHDApplication.getInstance().getToken();
        add(authenticationStateModel.personalRealInfo(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<AuthenticationStateBean>() {
                    @Override
                    public void accept(AuthenticationStateBean bean) throws Exception {
                        view.OnPersonalRealInfoSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException gives its display message. Any other throwable becomes
                        // the fixed failure text, so the view always receives a non-exception
                        // string.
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
