/*
 * Backs a job detail screen with three requests through PositionDetailModel: loading a
 * JobDetailBean, sending a SaveDelivery and sending a CallTelParam. getJobDetail and callTel write
 * the current token string from YHDApplication into the caller's parameter object before sending
 * it, while saveDelivery sends its argument unchanged. getJobDetail reports results to the view.
 * saveDelivery and callTel report to an optional OnDefListener and also pass errors through onFail
 * to the view. Every stream goes through ResponseTransformer.handleResult() and the injected
 * schedulers and is registered with the inherited add().
 */
package com.evrilor.yinhedao.job.mvp.presenter.position;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.position.PositionDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.position.CallTelParam;
import com.evrilor.yinhedao.job.mvp.entity.position.JobDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.job.mvp.entity.position.SaveDelivery;
import com.evrilor.yinhedao.job.mvp.model.position.PositionDetailModel;

import io.reactivex.functions.Consumer;

public class PositionDetailPresenter extends BasePresenter implements PositionDetailContract.Presenter {

    private PositionDetailContract.View view;

    private PositionDetailModel positionDetailModel;
    private BaseSchedulerProvider schedulerProvider;

    public PositionDetailPresenter(PositionDetailContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        // The model is created here, so the view and the scheduler provider are the only injected
        // parts.
        this.positionDetailModel = new PositionDetailModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * This mutates the caller's JobId by overwriting its token with the current one, so a reused
     * JobId always carries the latest token. The chained getToken().getToken() requires a Token to
     * be stored.
     */
    public void getJobDetail(JobId jobId) {
        jobId.setToken(YHDApplication.getInstance().getToken().getToken());
        add(positionDetailModel.getJobDetail(jobId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<JobDetailBean>() {
                    @Override
                    public void accept(JobDetailBean jobDetailBean) throws Exception {
                        view.getJobDetail(jobDetailBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * No token is added here, so the SaveDelivery must already hold everything the request needs.
     * The response body is ignored, and any emitted value counts as success.
     */
    public void saveDelivery(SaveDelivery saveDelivery, final OnDefListener onDefListener) {
        add(positionDetailModel.saveDelivery(saveDelivery)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // onDefListener may be null; in that case success is silent and a failure
                        // shows up only through onFail.
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The listener's err() runs before onFail, so listener-side handling
                        // happens before the view receives the message.
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * Like getJobDetail, this sets the token on the caller's CallTelParam in place. Like
     * saveDelivery, it ignores the response body and signals only through the listener and onFail.
     */
    public void callTel(CallTelParam callTelParam, final OnDefListener onDefListener) {
        callTelParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(positionDetailModel.callTel(callTelParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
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
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
}
