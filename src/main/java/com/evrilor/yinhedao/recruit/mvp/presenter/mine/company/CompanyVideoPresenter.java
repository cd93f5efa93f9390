/*
 * Loads and saves a company's video data by sending requests from the view through
 * CompanyVideoModel and reporting back to the view or to a listener the caller supplies. Each call
 * builds one reactive chain: the model's request, then ResponseTransformer.handleResult(), then
 * the schedulers from the injected provider, and the subscription is handed to the inherited add.
 * Failures from both calls end in onFail, which passes a message on to the view.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyVideoContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyVideoParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.company.CompanyVideoModel;

import io.reactivex.functions.Consumer;

public class CompanyVideoPresenter extends BasePresenter implements CompanyVideoContract.Presenter {


    /**
     * Receives both the loaded data and all error text. It is never null-checked, so a null view
     * turns any result or failure into a NullPointerException.
     */
    private CompanyVideoContract.View view;
    private CompanyVideoModel companyVideoModel;
    private BaseSchedulerProvider schedulerProvider;

    public CompanyVideoPresenter(CompanyVideoContract.View view, BaseSchedulerProvider schedulerProvider){
        this.view = view;
        // The model is created here, so each presenter owns its own instance; only the view and
        // the scheduler provider come from the caller.
        this.companyVideoModel = new CompanyVideoModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String text) {
        view.onFail(text);
    }

    /**
     * Writes the current session token string into the caller's param before sending, replacing
     * any token the param already held. The listener is optional, and success() gets no payload
     * because the result object is ignored.
     */
    public void saveCompanyVideo(CompanyVideoParam param, final OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companyVideoModel.saveCompanyVideo(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if(onDefListener != null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The listener's err() runs before onFail, so the caller's failure
                        // handling always runs before the view shows the message.
                        if(onDefListener != null){
                            onDefListener.err();
                        }
                        // An ApiException supplies its own display message; any other throwable is
                        // reduced to the fixed fallback text, and its own message is not shown.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * Unlike the save call, this passes the application's whole token object to the model rather
     * than the string inside it. The CompanyDetailBean result goes straight to the view's
     * OnCompanyDetailBean instead of to a listener.
     */
    public void getCompanyVideo() {
        add(companyVideoModel.getCompanyVideo(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CompanyDetailBean>() {
                    @Override
                    public void accept(CompanyDetailBean companyDetailBean) throws Exception {
                        view.OnCompanyDetailBean(companyDetailBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
}
