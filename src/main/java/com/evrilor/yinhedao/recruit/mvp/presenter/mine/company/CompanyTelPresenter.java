/*
 * Saves and loads a company's contact phone details through CompanyTelModel. saveCompanyTel copies
 * the session token string into its CompanyTelParam and reports the outcome through an optional
 * OnDefListener. getCompanyTel hands the token object to the model and passes the
 * CompanyDetailBean it gets back to the view. Each stream composes
 * ResponseTransformer.handleResult() and then the injected scheduler transform, and is registered
 * through the inherited add. Failures from either call reach the view only as text via onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyTelContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyTelParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.company.CompanyTelModel;

import io.reactivex.functions.Consumer;

public class CompanyTelPresenter extends BasePresenter implements CompanyTelContract.Presenter {

    /**
     * Made by the constructor; the caller supplies only the view and the scheduler provider.
     */
    private CompanyTelModel companyTelModel;
    private CompanyTelContract.View view;
    private BaseSchedulerProvider schedulerProvider;

    public CompanyTelPresenter(CompanyTelContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        companyTelModel = new CompanyTelModel();
        this.schedulerProvider = schedulerProvider;
    }


    /**
     * Funnel for every error message in this presenter.
     */
    @Override
    public void onFail(String error) {
        view.onFail(error);
    }


    /**
     * Success is reported only through onDefListener, so a null listener means a successful save
     * triggers no callback.
     */
    public void saveCompanyTel(CompanyTelParam companyTelParam, OnDefListener onDefListener) {
        // Overwrites the token on the caller's parameter with the one stored now; if none is
        // stored, this throws before any request.
        companyTelParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companyTelModel.saveCompanyTel(companyTelParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {
                                   // The payload is discarded; the listener receives no data.
                                   if (onDefListener != null) {
                                       onDefListener.success();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // The listener hears about the failure first, then the view
                                   // receives the message.
                                   if (onDefListener != null) {
                                       onDefListener.err();
                                   }
                                   // Only ApiException provides a display message; all other
                                   // throwables map to the same fixed fallback.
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
     * Needs no parameter; the token object passed to the model identifies the company.
     */
    public void getCompanyTel() {
        // Same composition order as the save path: handleResult(), then applySchedulers().
        add(companyTelModel.getCompanyTel(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CompanyDetailBean>() {
                               @Override
                               public void accept(CompanyDetailBean bean) throws Exception {
                                   // The bean goes to the view without inspection or null handling
                                   // here.
                                   view.OnCompanyDetailBean(bean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // There is no listener to inform, so this only forwards the
                                   // message to the view.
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
