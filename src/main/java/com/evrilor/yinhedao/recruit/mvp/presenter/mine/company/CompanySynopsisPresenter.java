/*
 * Saves and fetches a company's brief description through CompanySynopsisModel. saveSynopsisList
 * takes a CompanyBriefParam, stamps the session token string on it, and reports success only to an
 * optional OnDefListener. getSynopsisList passes the token object to the model and forwards the
 * resulting CompanyDetailBean to the view. Both streams pass through
 * ResponseTransformer.handleResult() and then the injected schedulers, and are tracked via the
 * inherited add. Every failure reaches the view as a single string through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanySynopsisContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.company.CompanySynopsisModel;

import io.reactivex.functions.Consumer;

public class CompanySynopsisPresenter extends BasePresenter implements CompanySynopsisContract.Presenter {

    /**
     * Constructed here rather than injected, so the model cannot be swapped through the
     * constructor.
     */
    private CompanySynopsisModel companySynopsisModel;
    private CompanySynopsisContract.View view;
    private BaseSchedulerProvider schedulerProvider;

    public CompanySynopsisPresenter(CompanySynopsisContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        companySynopsisModel = new CompanySynopsisModel();
        this.schedulerProvider = schedulerProvider;
    }


    /**
     * Both error handlers call this, so the view receives one message per failed request.
     */
    @Override
    public void onFail(String error) {
        view.onFail(error);
    }


    /**
     * Despite its name, this sends one CompanyBriefParam. The caller hears about success only if
     * onDefListener is non-null.
     */
    public void saveSynopsisList(CompanyBriefParam companyBriefParam, OnDefListener onDefListener) {
        // Mutates the caller's object with the token read now; without a stored token this throws
        // before subscribing.
        companyBriefParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companySynopsisModel.saveSynopsisList(companyBriefParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {
                                   // The response body is dropped; only success itself is
                                   // signalled.
                                   if (onDefListener != null) {
                                       onDefListener.success();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // err() comes before onFail, so the caller's listener runs
                                   // ahead of the view's message.
                                   if (onDefListener != null) {
                                       onDefListener.err();
                                   }
                                   // Uses the display message when the error is an ApiException;
                                   // otherwise the fixed fallback text is shown.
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
     * Takes no arguments; the token object alone tells the model whose brief to load.
     */
    public void getSynopsisList() {
        // As in the save path, handleResult() is composed before applySchedulers().
        add(companySynopsisModel.getSynopsisList(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CompanyDetailBean>() {
                               @Override
                               public void accept(CompanyDetailBean bean) throws Exception {
                                   // Passed to the view unchanged, through the same callback name
                                   // the other company detail presenters use.
                                   view.OnCompanyDetailBean(bean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // There is no listener on this path, so the view is the only
                                   // party told of the failure.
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
