/*
 * Drives company welfare data through CompanyWelfareModel. It loads the company details and a list
 * of CompanyWelfarePreinstallBean items, saves the welfare data, and saves or deletes preinstall
 * items. Every request follows the same pattern: set the session token, apply
 * ResponseTransformer.handleResult() and the injected schedulers, subscribe, and hand the
 * subscription to the inherited add. Reads deliver their results to view callbacks, while writes
 * report to an optional OnDefListener. Errors from every call reach view.onFail, which shows an
 * ApiException's display message when there is one and a fixed fallback text otherwise.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyWelfareContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfareParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfarePreinstallBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfarePreinstallParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.company.CompanyWelfareModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CompanyWelfarePresenter extends BasePresenter implements CompanyWelfareContract.Presenter {

    /**
     * Target of both read results and error text. It is not null-checked, so it must be non-null
     * before any request completes.
     */
    private CompanyWelfareContract.View view;
    private CompanyWelfareModel companyWelfareModel;
    private BaseSchedulerProvider schedulerProvider;

    public CompanyWelfarePresenter(CompanyWelfareContract.View view, BaseSchedulerProvider schedulerProvider){
        this.view = view;
        // Each presenter builds its own model; only the view and the schedulers are supplied from
        // outside.
        this.companyWelfareModel = new CompanyWelfareModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String text) {
        view.onFail(text);
    }

    /**
     * Writes the current token string into the caller's param, replacing any token it carried. The
     * server's result is discarded, and the listener, if present, learns only success or failure.
     */
    public void saveCompanyWelfare(CompanyWelfareParam param, final OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companyWelfareModel.saveCompanyWelfare(param)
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
                        // err() is called before onFail, so the listener's failure handling always
                        // runs ahead of the view's message.
                        if(onDefListener != null){
                            onDefListener.err();
                        }
                        // Only an ApiException contributes its own message. Every other throwable,
                        // whatever its cause, collapses into the fixed fallback text.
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
     * Needs no param: it passes the application's token object itself, not its string, to the
     * model. It delivers the same CompanyDetailBean callback name that the video presenter uses.
     */
    public void getCompanyWelfare() {
        add(companyWelfareModel.getCompanyWelfare(YHDApplication.getInstance().getToken())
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

    /**
     * Takes a CompanyId whose token is overwritten just like the param objects. Whatever list the
     * request produces is passed to OnCompanyWelfarePreinstall as-is, with no filtering or copying
     * here.
     */
    public void getCompanyWelfarePreinstall(CompanyId param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companyWelfareModel.getCompanyWelfarePreinstall(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<CompanyWelfarePreinstallBean>>() {
                    @Override
                    public void accept(List<CompanyWelfarePreinstallBean> list) throws Exception {
                        view.OnCompanyWelfarePreinstall(list);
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

    /**
     * Saves one preinstall entry. The listener is optional, and success() gets no payload, so a
     * caller that needs the updated list has to request it again with getCompanyWelfarePreinstall.
     */
    public void saveCompanyWelfarePreinstall(CompanyWelfarePreinstallParam param, final OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companyWelfareModel.saveCompanyWelfarePreinstall(param)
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
                        // The listener's err() runs first and the view message second, the same
                        // order used by the other writes.
                        if(onDefListener != null){
                            onDefListener.err();
                        }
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
     * Uses the same CompanyWelfarePreinstallParam type as the save call. Which model method is
     * called, not the contents of the param, decides whether the item is saved or deleted.
     */
    public void delCompanyWelfarePreinstall(CompanyWelfarePreinstallParam param, final OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companyWelfareModel.delCompanyWelfarePreinstall(param)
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
                        if(onDefListener != null){
                            onDefListener.err();
                        }
                        // The same split as above: an ApiException's display message, or else the
                        // fixed fallback text.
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
