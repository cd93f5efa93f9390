/*
 * Loads and saves company evaluations and loads company information for the evaluation screen. The
 * two reads take the same CompanyEvaluationGet request and report directly to the view. The save
 * takes a CompanyEvaluationSave and reports through an optional OnDefListener. Each call builds an
 * RxJava chain from a model request through ResponseTransformer.handleResult and the injected
 * scheduler provider's applySchedulers, registered with add from BasePresenter. The two reads are
 * independent streams, so their results can arrive in either order.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.delivered;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.CompanyEvaluationContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationInformation;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationSave;
import com.evrilor.yinhedao.job.mvp.model.mine.delivered.CompanyEvaluationModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CompanyEvaluationPresenter extends BasePresenter implements CompanyEvaluationContract.Presenter {

    private CompanyEvaluationContract.View view;
    /**
     * Instantiated here, not injected. It serves all three requests, including both reads built
     * from the same CompanyEvaluationGet type.
     */
    private CompanyEvaluationModel companyEvaluationModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * The view receives list results, company information and error messages, and none of these
     * calls check it for null.
     */
    public CompanyEvaluationPresenter(CompanyEvaluationContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.companyEvaluationModel = new CompanyEvaluationModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Collects failures from all three chains into one view call, so the view cannot tell which
     * request failed from the message path alone.
     */
    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    //获取公司评价
    public void getCompanyEvaluation(CompanyEvaluationGet companyEvaluationGet){
        // The server result is handed to the view as a List of CompanyEvaluationItemBean without
        // copying or filtering, and an empty list is passed on as is.
        add(companyEvaluationModel.getCompanyEvaluation(companyEvaluationGet)
                .compose(ResponseTransformer.<List<CompanyEvaluationItemBean>>handleResult())
                .compose(schedulerProvider.<List<CompanyEvaluationItemBean>>applySchedulers())
                .subscribe(new Consumer<List<CompanyEvaluationItemBean>>() {
                    @Override
                    public void accept(List<CompanyEvaluationItemBean> companyEvaluationBeanList) throws Exception {
                        view.OnCompanyEvaluation(companyEvaluationBeanList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A display message is taken only from ApiException. Other throwables
                        // produce the fixed fallback string.
                        if (throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    //保存公司评价
    public void saveCompanyEvaluation(CompanyEvaluationSave companyEvaluationSave, final OnDefListener onDefListener){
        // The save result is typed as Object and discarded. The caller hears of success only
        // through the listener, and the view is not updated here.
        add(companyEvaluationModel.saveCompanyEvaluation(companyEvaluationSave)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(schedulerProvider.<Object>applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onDefListener != null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure err is delivered to the listener before the view gets its
                        // message. A null listener leaves only the view message.
                        if (onDefListener != null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    //获取公司信息
    public void getCompanyInformation(CompanyEvaluationGet companyEvaluationGet){
        // Sends the same request type as getCompanyEvaluation, but through a different model call.
        // The single CompanyEvaluationInformation object goes to its own view callback, so it
        // fills a separate part of the screen from the evaluation list.
        add(companyEvaluationModel.getCompanyInformation(companyEvaluationGet)
                .compose(ResponseTransformer.<CompanyEvaluationInformation>handleResult())
                .compose(schedulerProvider.<CompanyEvaluationInformation>applySchedulers())
                .subscribe(new Consumer<CompanyEvaluationInformation>() {
                    @Override
                    public void accept(CompanyEvaluationInformation companyEvaluationInformation) throws Exception {
                        view.OnCompanyEvaluationInformation(companyEvaluationInformation);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The same mapping as the other reads: an ApiException gives its display
                        // message, and anything else gives the fallback text.
                        if (throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
}
