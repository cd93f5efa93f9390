/*
 * Loads the detail of one dynamic post and shows it in the view. getDynamicDetail stamps the
 * session token onto the DynamicParam, asks the model for an Observable, and runs it through
 * handleResult and the provider's schedulers. It then subscribes so that a DynamicBean goes to
 * OnGetDynamicDetail and any throwable becomes text for onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.dynamic;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicParam;
import com.evrilor.yinhedao.job.mvp.model.dynamic.DynamicDetailModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DynamicDetailPresenter extends BasePresenter implements DynamicDetailContract.Presenter {

    private DynamicDetailContract.View view;
    private DynamicDetailModel dynamicDetailModel;
    private BaseSchedulerProvider schedulerProvider;

    public DynamicDetailPresenter(DynamicDetailContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view=view;
        this.dynamicDetailModel = new DynamicDetailModel();
        this.schedulerProvider=schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        this.view.onFail(msg);
    }

    /**
     * The token is read and written into param when this method is called, so the caller's param
     * is changed before any network work starts.
     */
    public void getDynamicDetail(DynamicParam param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        final Disposable disposable = dynamicDetailModel.getDynamicDetail(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<DynamicBean>() {
                    @Override
                    public void accept(DynamicBean dynamicBean) throws Exception {
                        // The single bean from handleResult is passed straight to the view, and no
                        // state is kept in the presenter.
                        DynamicDetailPresenter.this.view.OnGetDynamicDetail(dynamicBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only an ApiException yields a server-supplied display message, and every
                        // other throwable gets the fixed fallback string.
                        if(throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            DynamicDetailPresenter.this.onFail(apiException.getDisplayMessage());
                        }else{
                            DynamicDetailPresenter.this.onFail("失败");
                        }
                    }
                });
        // Passing the Disposable to the inherited add is the only place this subscription is
        // stored.
        add(disposable);
    }

}
