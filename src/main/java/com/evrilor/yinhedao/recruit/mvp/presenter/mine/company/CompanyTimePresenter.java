/*
 * Saves and fetches a company's time-related details through CompanyTimeModel. saveCompanyTime
 * sets the session token string on its CompanyTimeParam and reports success only to an optional
 * OnDefListener. getCompanyTime hands the token object to the model and delivers the returned
 * CompanyDetailBean to the view. Both calls apply ResponseTransformer.handleResult() before the
 * injected schedulers, and keep their subscriptions through the inherited add. Any error ends in
 * onFail, which passes a single string to the view.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyTimeContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyTimeParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.company.CompanyTimeModel;

import io.reactivex.functions.Consumer;

public class CompanyTimePresenter extends BasePresenter implements CompanyTimeContract.Presenter {

    /**
     * Instantiated in the constructor, not passed in.
     */
    private CompanyTimeModel companyTimeModel;
    private CompanyTimeContract.View view;
    private BaseSchedulerProvider schedulerProvider;

    public CompanyTimePresenter(CompanyTimeContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        companyTimeModel = new CompanyTimeModel();
        this.schedulerProvider = schedulerProvider;
    }


    /**
     * All error handlers in this presenter end here.
     */
    @Override
    public void onFail(String error) {
        view.onFail(error);
    }


    /**
     * The view is never told of success; only a non-null onDefListener learns of it.
     */
    public void saveCompanyTime(CompanyTimeParam companyTimeParam, OnDefListener onDefListener) {
        // Token is read at call time and stored into the caller's object; without a stored token
        // this throws before the request is built.
        companyTimeParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companyTimeModel.saveCompanyTime(companyTimeParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {
                                   // Ignores the response object and just signals success.
                                   if (onDefListener != null) {
                                       onDefListener.success();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Runs before onFail, so the listener reacts ahead of the
                                   // view's message.
                                   if (onDefListener != null) {
                                       onDefListener.err();
                                   }
                                   // ApiException supplies user-facing text; anything else gets
                                   // the fixed fallback string.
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

    /**
     * Has no parameters; the model receives the whole token object to load the data.
     */
    public void getCompanyTime() {
        // handleResult() is composed first, then the scheduler transform, as in every request
        // here.
        add(companyTimeModel.getCompanyTime(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CompanyDetailBean>() {
                               @Override
                               public void accept(CompanyDetailBean bean) throws Exception {
                                   // Passed through unchanged to the same view callback the other
                                   // company detail presenters use.
                                   view.OnCompanyDetailBean(bean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Fetch failures skip any listener and go straight to the view.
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
