/*
 * Loads and saves a company's site details via CompanySiteModel for the view behind
 * CompanySiteContract. saveCompanySite stamps the session token string onto its parameter and
 * reports success through an optional OnDefListener. getCompanySite instead passes the whole token
 * object to the model and hands the returned CompanyDetailBean to the view. Both requests run
 * through ResponseTransformer.handleResult() and then the injected schedulers, and register their
 * subscriptions via the inherited add. Every failure ends in onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanySiteContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.company.CompanySiteModel;

import io.reactivex.functions.Consumer;

public class CompanySitePresenter extends BasePresenter implements CompanySiteContract.Presenter {

    /**
     * Built by the constructor, never injected; only the view and the scheduler provider come from
     * the caller.
     */
    private CompanySiteModel companySiteModel;
    private CompanySiteContract.View view;
    private BaseSchedulerProvider schedulerProvider;

    public CompanySitePresenter(CompanySiteContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        companySiteModel = new CompanySiteModel();
        this.schedulerProvider = schedulerProvider;
    }


    /**
     * Single route from every error handler to the view.
     */
    @Override
    public void onFail(String error) {
        view.onFail(error);
    }


    public void saveCompanySite(CompanySiteParam companySiteParam, OnDefListener onDefListener) {
        // Reads the token when called and writes it into the caller's object. A missing stored
        // token makes this throw before any request is made.
        companySiteParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companySiteModel.saveCompanySite(companySiteParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {
                                   // Success reaches only the listener, never the view; with a
                                   // null listener, a successful save produces no callback at all.
                                   if (onDefListener != null) {
                                       onDefListener.success();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // err() runs before the message is passed to the view.
                                   if (onDefListener != null) {
                                       onDefListener.err();
                                   }
                                   // An ApiException provides its own display text; anything else
                                   // collapses to the fixed fallback string.
                                   if (throwable instanceof ApiException) {
                                       ApiException apiException = (ApiException) throwable;
                                       onFail(apiException.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }
                )
        );
    }

    public void getCompanySite() {
        // Here the token object itself is handed to the model, not its inner string as in the save
        // path.
        add(companySiteModel.getCompanySite(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CompanyDetailBean>() {
                               @Override
                               public void accept(CompanyDetailBean bean) throws Exception {
                                   // The fetched bean goes to the view unchanged.
                                   view.OnCompanyDetailBean(bean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // There is no listener here, so the view's onFail is the only
                                   // failure signal.
                                   if (throwable instanceof ApiException) {
                                       ApiException apiException = (ApiException) throwable;
                                       onFail(apiException.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }
                )
        );
    }


}
