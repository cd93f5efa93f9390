/*
 * Saves and loads the company's qualification data for the signed-in employer. The save writes the
 * token string into a CompanyQualificationParam and signals an optional OnDefListener. The load
 * passes the Token object to the model and delivers a CompanyDetailBean to the view. Each chain
 * applies ResponseTransformer.handleResult before the provider's schedulers, is registered with
 * add, and routes failures through onFail so the view shows either an ApiException's display
 * message or a fixed text.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyQualificationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyQualificationParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.company.CompanyQualificationModel;

import io.reactivex.functions.Consumer;

public class CompanyQualificationPresenter extends BasePresenter implements CompanyQualificationContract.Presenter {

    private CompanyQualificationContract.View view;
    /**
     * One model per presenter, built in the constructor; the caller supplies only the view and the
     * scheduler provider.
     */
    private CompanyQualificationModel companyQualificationModel;
    private BaseSchedulerProvider schedulerProvider;

    public CompanyQualificationPresenter(CompanyQualificationContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.companyQualificationModel = new CompanyQualificationModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String message) {
        // Each error consumer in this class ends at this single call, so the view gets the message
        // string but never the throwable.
        view.onFail(message);
    }

    /**
     * The response body is typed as Object and ignored; success is only reported as a signal. To
     * show the saved qualification, call getCompanyQualification after success() arrives.
     */
    public void saveCompanyQualification(CompanyQualificationParam param, final OnDefListener onDefListener) {
        // The token string is set on the caller's param as a side effect before the model builds
        // the request.
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companyQualificationModel.saveCompanyQualification(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.<Object>applySchedulers())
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
                        // Null listeners are allowed; when a listener is present, err() runs
                        // before the view's error message.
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
     * Uses the Token object directly instead of a param, and reports to the view only. Its typed
     * chain delivers a CompanyDetailBean to OnCompanyDetailBean.
     */
    public void getCompanyQualification() {
        add(companyQualificationModel.getCompanyQualification(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.<CompanyDetailBean>handleResult())
                .compose(schedulerProvider.<CompanyDetailBean>applySchedulers())
                .subscribe(new Consumer<CompanyDetailBean>() {
                    @Override
                    public void accept(CompanyDetailBean companyDetailBean) throws Exception {
                        view.OnCompanyDetailBean(companyDetailBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only an ApiException yields its own display message; every other
                        // throwable gets the fixed fallback text.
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
