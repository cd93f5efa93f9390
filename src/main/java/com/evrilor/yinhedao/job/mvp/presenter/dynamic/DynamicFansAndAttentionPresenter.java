/*
 * Fetches either the fans or the followed accounts of an account and shows the result through one
 * shared view callback. Both methods write the session token into the given AccountId, ask the
 * model for an Observable, and pass it through handleResult and then the provider's schedulers.
 * Each subscribes with a success consumer and an error consumer that maps the throwable to text
 * for onFail. Both deliver a DynamicFansAttentionBean to the same OnDynamicFansAttentionList, so
 * the view must track which request it made.
 */
package com.evrilor.yinhedao.job.mvp.presenter.dynamic;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicFansAndAttentionContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicFansAttentionBean;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.model.dynamic.DynamicFansAndAttentionModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DynamicFansAndAttentionPresenter extends BasePresenter implements DynamicFansAndAttentionContract.Presenter {

    private DynamicFansAndAttentionContract.View view;
    private DynamicFansAndAttentionModel dynamicFansAndAttentionModel;
    private BaseSchedulerProvider schedulerProvider;

    public DynamicFansAndAttentionPresenter(DynamicFansAndAttentionContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view=view;
        this.dynamicFansAndAttentionModel = new DynamicFansAndAttentionModel();
        this.schedulerProvider=schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        this.view.onFail(msg);
    }

    /**
     * Mutates accountId by setting the current token, so reusing that object for
     * getDynamicAttentions sends the same token again.
     */
    public void getDynamicFans(AccountId accountId) {
        accountId.setToken(YHDApplication.getInstance().getToken().getToken());
        final Disposable disposable = dynamicFansAndAttentionModel.getDynamicFans(accountId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<DynamicFansAttentionBean>() {
                    @Override
                    public void accept(DynamicFansAttentionBean dynamicFansAttentionBeans) throws Exception {
                        // The success path is the same as getDynamicAttentions, and nothing in the
                        // call tells the view that this result is the fans list.
                        DynamicFansAndAttentionPresenter.this.view.OnDynamicFansAttentionList(dynamicFansAttentionBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            DynamicFansAndAttentionPresenter.this.onFail(apiException.getDisplayMessage());
                        }else{
                            DynamicFansAndAttentionPresenter.this.onFail("失败");
                        }
                    }
                });
        add(disposable);
    }

    /**
     * Differs from getDynamicFans only in which model request it calls. If both are called, both
     * results reach the same view callback, and the later response is the last one delivered.
     */
    public void getDynamicAttentions(AccountId accountId) {
        accountId.setToken(YHDApplication.getInstance().getToken().getToken());
        final Disposable disposable = dynamicFansAndAttentionModel.getDynamicAttentions(accountId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<DynamicFansAttentionBean>() {
                    @Override
                    public void accept(DynamicFansAttentionBean dynamicFansAttentionBeans) throws Exception {
                        // A single DynamicFansAttentionBean is forwarded, not a list, even though
                        // the parameter name is plural.
                        DynamicFansAndAttentionPresenter.this.view.OnDynamicFansAttentionList(dynamicFansAttentionBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies its display message, and any other throwable is
                        // reported with the fixed fallback string.
                        if(throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            DynamicFansAndAttentionPresenter.this.onFail(apiException.getDisplayMessage());
                        }else{
                            DynamicFansAndAttentionPresenter.this.onFail("失败");
                        }
                    }
                });
        // Each call adds its own Disposable, so repeated calls keep separate subscriptions rather
        // than replacing an earlier one.
        add(disposable);
    }
}
