/*
 * Reads and changes whether the signed-in employer's company is hidden, turning model calls into
 * RxJava chains. Each request passes through ResponseTransformer.handleResult and then the
 * scheduler provider's applySchedulers, and the resulting subscription is handed to the base
 * presenter's add. The read hands its CompanyHideBean straight to the view. The write reports to
 * an optional OnDefListener instead. Both route failures through onFail, which puts either an
 * ApiException's display message or a fixed fallback text on the view.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyHideContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHideBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHideParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.company.CompanyHideModel;

import io.reactivex.functions.Consumer;

public class CompanyHidePresenter extends BasePresenter implements CompanyHideContract.Presenter {

    private CompanyHideContract.View view;
    /**
     * Built in the constructor rather than passed in, so each presenter owns its own model; only
     * the view and scheduler provider come from the caller.
     */
    private CompanyHideModel companyHideModel;
    private BaseSchedulerProvider schedulerProvider;

    public CompanyHidePresenter(CompanyHideContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.companyHideModel = new CompanyHideModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String message) {
        view.onFail(message);
    }

    /**
     * Sends the CompanyId as the caller built it, without copying the token onto it, and gives the
     * result to view.OnCompanyHideBean once the provider's schedulers are applied.
     */
    public void getCompanyIsHide(CompanyId companyIdParam) {
        YHDApplication.getInstance().getToken();
        add(companyHideModel.getCompanyIsHide(companyIdParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.<CompanyHideBean>applySchedulers())
                .subscribe(new Consumer<CompanyHideBean>() {
                    @Override
                    public void accept(CompanyHideBean companyHideBeanBasicPage) throws Exception {
                        view.OnCompanyHideBean(companyHideBeanBasicPage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only an ApiException carries a display message; any other throwable
                        // falls back to the fixed text.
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
     * The listener may be null: both consumers check it, so a null listener still gets errors
     * shown on the view but receives no success signal.
     */
    public void setCompanyIsHide(CompanyHideParam param, final OnDefListener onDefListener) {
        // The token string is set on the caller's param before the request is built, so the param
        // object is changed as a side effect.
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companyHideModel.setCompanyIsHide(param)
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
                        // err() runs before onFail, so the listener hears of the failure before
                        // the view's message is shown.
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
