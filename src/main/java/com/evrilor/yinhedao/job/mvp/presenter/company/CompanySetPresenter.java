/*
 * Reads a company's settings info and switches two block states, one for a company and one for a
 * person, through a CompanySetModel this presenter builds itself. Each request is an RxJava chain
 * composed with ResponseTransformer.handleResult and then the injected scheduler provider,
 * subscribed with success and error Consumers, and its Disposable goes to the inherited add. No
 * success result reaches the view. Results and outcomes go to caller-supplied listeners, and the
 * view only receives failure messages through onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.company.CompanySetContract;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyBlackSet;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanySetInfoBean;
import com.evrilor.yinhedao.job.mvp.model.company.CompanySetModel;

import io.reactivex.functions.Consumer;

/**
 * 设置
 */
public class CompanySetPresenter extends BasePresenter implements CompanySetContract.Presenter {
    /**
     * Used only for failure messages in this class, without a null check.
     */
    private CompanySetContract.View view;
    private CompanySetModel companySetModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * The model is created here rather than passed in, so the caller can supply only the view and
     * the scheduler provider.
     */
    public CompanySetPresenter(CompanySetContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.companySetModel = new CompanySetModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Each error Consumer below calls this once, after the listener's err.
     */
    @Override
    public void onFail(String err) {
        view.onFail(err);
    }

    /**
     * Loads the settings info for companyId and returns it through the listener. With a null
     * listener, a successful result is dropped.
     */
    public void getCompanyInfo(CompanyId companyId, OnCompanySetGetListener onCompanySetGetListener) {
        add(companySetModel.getCompanyInfo(companyId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CompanySetInfoBean>() {
                    @Override
                    public void accept(CompanySetInfoBean companySetInfoBean) throws Exception {
                        if (onCompanySetGetListener != null) {
                            onCompanySetGetListener.onCompanySetGet(companySetInfoBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onCompanySetGetListener != null) {
                            onCompanySetGetListener.err();
                        }
                        // An ApiException uses its display message; any other throwable becomes
                        // the fixed text 失败.
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            onFail(exception.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * Sends the company block state held in companyBlackSet. The response body is discarded, and
     * only success or err is signalled.
     */
    public void setCompanyblackState(CompanyBlackSet companyBlackSet, OnDefListener onDefListener) {
        add(companySetModel.setCompanyblackState(companyBlackSet)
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
                            ApiException exception = (ApiException) throwable;
                            onFail(exception.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * Same request shape and callbacks as setCompanyblackState, but it calls the model's
     * setPersonblackState with the same CompanyBlackSet type.
     */
    public void setPersonblackState(CompanyBlackSet companyBlackSet, OnDefListener onDefListener) {
        add(companySetModel.setPersonblackState(companyBlackSet)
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
                        // err runs before onFail, so the listener learns of the failure before the
                        // view shows the message.
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            onFail(exception.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * Callback for getCompanyInfo. err carries no cause; the message reaches the view separately
     * through onFail.
     */
    public interface OnCompanySetGetListener {
        void onCompanySetGet(CompanySetInfoBean companySetInfoBean);

        void err();
    }
}
