/*
 * Updates and fetches a company's situation data through CompanySituationModel.
 * updateCompanySituation writes the current token string into its parameter, sends it, and signals
 * the result through an optional OnDefListener. getCompanySituation passes the token object to the
 * model and delivers the CompanyDetailBean it gets back to the view's OnCompanyDetailBean. Each
 * call composes ResponseTransformer.handleResult() before the injected scheduler transform and
 * keeps its subscription through the inherited add. All errors funnel into onFail, which hands one
 * message to the view.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanySituationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySituationParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.company.CompanySituationModel;

import io.reactivex.functions.Consumer;

public class CompanySituationPresenter extends BasePresenter implements CompanySituationContract.Presenter {

    /**
     * Instantiated directly in the constructor; only the view and the scheduler provider are
     * passed in.
     */
    private CompanySituationModel companySituationModel;
    private CompanySituationContract.View view;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * No argument is checked; a null view fails only when a result or an error arrives.
     */
    public CompanySituationPresenter(CompanySituationContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        companySituationModel = new CompanySituationModel();
        this.schedulerProvider = schedulerProvider;
    }


    /**
     * Common sink for both error handlers below.
     */
    @Override
    public void onFail(String error) {
        view.onFail(error);
    }


    /**
     * There is only an update here, no save. The outcome reaches the caller through onDefListener
     * alone, which may be null.
     */
    public void updateCompanySituation(CompanySituationParam companySituationParam, OnDefListener onDefListener) {
        // The token is fetched at call time and written into the caller's parameter. If no token
        // is stored, the chained calls throw synchronously and no request is sent.
        companySituationParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companySituationModel.updateCompanySituation(companySituationParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {
                                   // Success carries no data to the caller; the emitted object is
                                   // discarded.
                                   if (onDefListener != null) {
                                       onDefListener.success();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // The listener is notified before the view gets the failure
                                   // message, so any listener cleanup runs first.
                                   if (onDefListener != null) {
                                       onDefListener.err();
                                   }
                                   // An ApiException carries displayable text; every other error
                                   // type is replaced by the fixed fallback message.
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

    public void getCompanySituation() {
        // Passes the token object, not its string, so the model decides how the token is used on
        // this path.
        add(companySituationModel.getCompanySituation(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CompanyDetailBean>() {
                               @Override
                               public void accept(CompanyDetailBean bean) throws Exception {
                                   // Shares the CompanyDetailBean callback type with the other
                                   // company detail presenters.
                                   view.OnCompanyDetailBean(bean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Fetch failures have no listener, so the view is told
                                   // directly.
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
