/*
 * Saves and loads the company home page content for the signed-in employer. saveCompanyHomePage
 * stamps the token onto its param and reports the outcome to an optional OnDefListener.
 * getCompanyHomePage passes the whole Token object to the model and delivers a CompanyDetailBean
 * to the view. Both chains apply ResponseTransformer.handleResult first and the provider's
 * schedulers second, register the subscription through add, and send failure text to the view
 * through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyHomePageContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHomePageParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.company.CompanyHomePageModel;

import io.reactivex.functions.Consumer;

public class CompanyHomePagePresenter extends BasePresenter implements CompanyHomePageContract.Presenter {

    private CompanyHomePageContract.View view;
    private CompanyHomePageModel companyHomePageModel;
    private BaseSchedulerProvider schedulerProvider;

    public CompanyHomePagePresenter(CompanyHomePageContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.companyHomePageModel = new CompanyHomePageModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String message) {
        // Shared sink for the error consumers below; the view receives only the message string,
        // never the throwable.
        view.onFail(message);
    }

    /**
     * Success reports nothing but a signal, because the saved result is typed as Object and
     * dropped; callers that need fresh data must call getCompanyHomePage afterwards.
     */
    public void saveCompanyHomePage(CompanyHomePageParam param, final OnDefListener onDefListener) {
        // Writes the current token string into the caller's param before the request is made, so a
        // reused param keeps that token.
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companyHomePageModel.saveCompanyHomePage(param)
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
                        // The listener is told first, then the view gets the message, so both
                        // sides see every failed save.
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
     * Unlike the save, this takes no param and no listener: the Token object goes to the model as
     * is, and a failure reaches the user only through onFail.
     */
    public void getCompanyHomePage() {
        add(companyHomePageModel.getCompanyHomePage(YHDApplication.getInstance().getToken())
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
                        // An ApiException supplies its own display message; every other throwable
                        // gets the same fixed text.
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
