/*
 * Fetches one page of a company's job list for the recruiter side. The result goes to a listener
 * type declared on the job module's CompanyDetailPresenter rather than to this presenter's view.
 * The request applies ResponseTransformer.handleResult, then the provider's schedulers, and is
 * registered with add. The view is involved only on failure, through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyIdPage;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyJobListBean;
import com.evrilor.yinhedao.job.mvp.presenter.company.CompanyDetailPresenter;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyJobAndEvaluationContract;
import com.evrilor.yinhedao.recruit.mvp.model.mine.company.CompanyJobAndEvaluationModel;

import io.reactivex.functions.Consumer;

public class CompanyJobAndEvaluationPresenter extends BasePresenter implements CompanyJobAndEvaluationContract.Presenter {
    private CompanyJobAndEvaluationContract.View view;
    /**
     * The only model this presenter calls; it is created in the constructor, not supplied by the
     * caller.
     */
    private CompanyJobAndEvaluationModel companyJobAndEvaluationModel;
    private BaseSchedulerProvider schedulerProvider;

    public CompanyJobAndEvaluationPresenter(CompanyJobAndEvaluationContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.companyJobAndEvaluationModel = new CompanyJobAndEvaluationModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String message) {
        // The view's only callback from this presenter; successful results never reach it.
        view.onFail(message);
    }

    /**
     * The CompanyIdPage goes to the model as given; no token is set on it here, unlike the save
     * methods in this package. A null listener is allowed: the job page is then fetched and
     * dropped, and only errors are shown.
     */
    public void getCompanyJobs(CompanyIdPage param, final CompanyDetailPresenter.OnCompanyJobListBeanListener onDefListener) {
        add(companyJobAndEvaluationModel.getCompanyJobs(param)
                .compose(ResponseTransformer.<CompanyJobListBean>handleResult())
                .compose(schedulerProvider.<CompanyJobListBean>applySchedulers())
                .subscribe(new Consumer<CompanyJobListBean>() {
                    @Override
                    public void accept(CompanyJobListBean companyJobListBean) throws Exception {
                        if (onDefListener != null) {
                            // The whole CompanyJobListBean is handed over, so any paging state is
                            // kept by the listener, not by this presenter.
                            onDefListener.success(companyJobListBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener != null) {
                            // The listener is told first so it can reset its state; then the view
                            // gets the error text.
                            onDefListener.err();
                        }
                        // ApiException gives its display message; any other throwable is reported
                        // with the fixed fallback text.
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
