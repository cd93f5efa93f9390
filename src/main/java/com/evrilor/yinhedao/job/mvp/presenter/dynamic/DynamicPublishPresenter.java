/*
 * Submits two kinds of publish request, a plain dynamic and a job dynamic, and reports the outcome
 * through an optional OnDefListener and the view's onFail. Both methods follow the same order: set
 * the current token on the param, build the Rx chain from DynamicPublishModel, and compose
 * ResponseTransformer.handleResult and the scheduler provider. The subscription then goes to the
 * inherited add. The response body is ignored, so success is signalled only through the listener.
 */
package com.evrilor.yinhedao.job.mvp.presenter.dynamic;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicPublishContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicJobPublishParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPublishParam;
import com.evrilor.yinhedao.job.mvp.model.dynamic.DynamicPublishModel;

import io.reactivex.functions.Consumer;

public class DynamicPublishPresenter extends BasePresenter implements DynamicPublishContract.Presenter {

    private DynamicPublishContract.View view;
    private DynamicPublishModel dynamicPublishModel;
    private BaseSchedulerProvider schedulerProvider;

    public DynamicPublishPresenter(DynamicPublishContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.dynamicPublishModel = new DynamicPublishModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String err) {
        view.onFail(err);
    }

    /**
     * onDefListener may be null because both consumers check it, but a caller that passes null
     * learns only of failures, through view.onFail.
     */
    public void publishDynamic(DynamicPublishParam param, final OnDefListener onDefListener) {
        // Mutates the caller's param by setting the token string on it.
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicPublishModel.publishDynamic(param).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object beans) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // err() runs before onFail, so the listener hears of the failure before
                        // the view shows a message.
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
                        // An ApiException carries a display message for the view, and any other
                        // throwable gets the fixed fallback text.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Follows the same flow as publishDynamic but uses a DynamicJobPublishParam and the model's
     * job call, with the same callback order on failure.
     */
    public void publishDynamicJob(DynamicJobPublishParam param, final OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicPublishModel.publishDynamicJob(param).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object beans) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }
}
