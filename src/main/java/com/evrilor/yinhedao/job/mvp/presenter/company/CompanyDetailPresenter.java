/*
 * Loads a company's detail, one page of its jobs and its evaluations, and saves a collection
 * request. Each request takes an RxJava stream from a CompanyDetailModel this presenter builds
 * itself, composes ResponseTransformer.handleResult and then the injected scheduler provider, and
 * subscribes with a success Consumer and an error Consumer. The Disposable returned by each
 * subscribe is handed to the inherited add. Detail and evaluation results go straight to the view,
 * while collection and job results go to a listener the caller passes in. Every error path ends in
 * onFail, which forwards a single message to the view given to the constructor.
 */
package com.evrilor.yinhedao.job.mvp.presenter.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.company.CompanyDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyCollection;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyIdPage;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyJobListBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.job.mvp.model.company.CompanyDetailModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 企业详情
 */
public class CompanyDetailPresenter extends BasePresenter implements CompanyDetailContract.Presenter {
    /**
     * Receives detail and evaluation results and every failure message, and is used without a null
     * check.
     */
    private CompanyDetailContract.View view;
    /**
     * Created in the constructor rather than passed in, so each presenter owns its own model.
     */
    private CompanyDetailModel companyDetailModel;
    /**
     * Supplies the threading that each request chain applies after handleResult.
     */
    private BaseSchedulerProvider schedulerProvider;

    public CompanyDetailPresenter(CompanyDetailContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.companyDetailModel = new CompanyDetailModel();
        this.schedulerProvider = schedulerProvider;

    }

    /**
     * All failures pass through here: each error Consumer in this class calls it once, so the view
     * gets one onFail per failed request.
     */
    @Override
    public void onFail(String err) {
        view.onFail(err);
    }

    /**
     * Fetches the detail for companyId and hands the bean to the view. There is no listener here,
     * so the caller learns of a failure only through view.onFail.
     */
    public void getCompanyDetailInfo(CompanyId companyId) {
        add(companyDetailModel.getCompanyDetailInfo(companyId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CompanyDetailBean>() {
                    @Override
                    public void accept(CompanyDetailBean companyDetailBean) throws Exception {
                        view.getCompanyDetailInfo(companyDetailBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException carries its own display message. Any other throwable is
                        // reduced to the fixed text 失败, and its details are dropped.
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            onFail(exception.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * Sends a collection request. The response body is ignored and only success or failure is
     * signalled. A null listener is allowed because both callbacks check it.
     */
    public void saveCompanyCollection(CompanyCollection companyCollection, OnDefListener onDefListener) {
        add(companyDetailModel.saveCompanyCollection(companyCollection)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if(onDefListener != null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The listener's err runs before onFail, so a caller reacting in err does
                        // so before the view shows the message. With a null listener, only the
                        // view message remains.
                        if(onDefListener != null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            onFail(exception.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * Fetches the page of jobs described by companyIdPage and delivers the bean through the
     * listener rather than the view. If the listener is null, a successful page is discarded, but
     * failures still reach view.onFail.
     */
    public void getCompanyJobs(CompanyIdPage companyIdPage, OnCompanyJobListBeanListener onCompanyJobListBeanListener) {
        add(companyDetailModel.getCompanyJobs(companyIdPage)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CompanyJobListBean>() {
                    @Override
                    public void accept(CompanyJobListBean companyJobListBean) throws Exception {
                        if(onCompanyJobListBeanListener != null){
                            onCompanyJobListBeanListener.success(companyJobListBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(onCompanyJobListBeanListener != null){
                            onCompanyJobListBeanListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            onFail(exception.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * Fetches evaluations and passes the list to view.OnCompanyEvaluation exactly as received,
     * with no handling of an empty list here.
     */
    public void getCompanyEvaluation(CompanyEvaluationGet companyEvaluationGet) {
        add(companyDetailModel.getCompanyEvaluation(companyEvaluationGet)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<CompanyEvaluationItemBean>>() {
                    @Override
                    public void accept(List<CompanyEvaluationItemBean> companyEvaluationItemBeans) throws Exception {
                        view.OnCompanyEvaluation(companyEvaluationItemBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            onFail(exception.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * Callback for getCompanyJobs. success gets the page bean; err is called without the cause,
     * whose message goes to the view separately.
     */
    public interface OnCompanyJobListBeanListener {
        void success(CompanyJobListBean companyJobListBean);

        void err();
    }
}
