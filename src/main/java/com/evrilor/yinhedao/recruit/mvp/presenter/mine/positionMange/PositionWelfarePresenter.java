/*
 * Manages a company's preset job welfare entries: it loads the list for a company, saves an entry,
 * and deletes one. Each method writes the session token into its parameter, asks the model for an
 * observable, applies ResponseTransformer and then the injected scheduler transformer, and
 * subscribes. The loaded list goes to the view. Save and delete report only to an optional
 * OnDefListener. Every failure passes through onFail to the view, and subscriptions are registered
 * with the base presenter through add.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.positionMange;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionWelfareContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionJobPreinstallId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionWelfareBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionWelfareParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.positionMange.PositionWelfareModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class PositionWelfarePresenter extends BasePresenter implements PositionWelfareContract.Presenter {

    /**
     * Receives the welfare list and all error text.
     */
    private PositionWelfareContract.View                         view;
    private PositionWelfareModel                          positionWelfareModel;
    private BaseSchedulerProvider                       schedulerProvider;



    /**
     * Only the view and the scheduler provider are supplied. The model is built here with its
     * no-argument constructor.
     */
    public PositionWelfarePresenter(PositionWelfareContract.View view,BaseSchedulerProvider schedulerProvider){
        this.view = view;
        this.positionWelfareModel = new  PositionWelfareModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String error) {
        view.onFail(error);
    }

    /**
     * The CompanyId must be non-null, because the token is set on the caller's object before the
     * request.
     */
    public void getJobWelfarePreinstall(CompanyId param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = positionWelfareModel.getJobWelfarePreinstall(param)
                .compose(ResponseTransformer.<List<PositionWelfareBean>>handleResult())
                .compose(schedulerProvider.<List<PositionWelfareBean>>applySchedulers())
                .subscribe(new Consumer<List<PositionWelfareBean>>() {
                               @Override
                               public void accept(List<PositionWelfareBean> positionWelfareBeans) throws Exception {
                                   // The list goes to the view unchanged. The presenter never
                                   // reloads it after a save or delete, so a caller wanting a
                                   // fresh list calls this method again.
                                   view.OnJobWelfarePreinstall(positionWelfareBeans);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // An ApiException carries its own display message. Other
                                   // throwables fall back to the fixed text.
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   }else {
                                       onFail("失败");
                                   }
                               }
                });
        add(disposable);
    }

    /**
     * The response body is received as Object and discarded, so the caller learns only whether the
     * save succeeded.
     */
    public void saveJobWelfarePreinstall(PositionWelfareParam param, final OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = positionWelfareModel.saveJobWelfarePreinstall(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   // A null listener is permitted. The save still runs, and
                                   // failures still reach onFail.
                                   if(onDefListener!=null){
                                       onDefListener.success();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // The listener hears err() before the view gets the message, on
                                   // every failure.
                                   if(onDefListener!=null){
                                       onDefListener.err();
                                   }
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   }else {
                                       onFail("失败");
                                   }
                               }
                });
        add(disposable);
    }

    /**
     * The entry to delete is named by PositionJobPreinstallId. The presenter removes nothing from
     * an earlier list itself; the view only changes when the list is fetched again.
     */
    public void delJobWelfarePreinstall(PositionJobPreinstallId param, final OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = positionWelfareModel.delJobWelfarePreinstall(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   if(onDefListener!=null){
                                       onDefListener.success();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if(onDefListener!=null){
                                       onDefListener.err();
                                   }
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   }else {
                                       onFail("失败");
                                   }
                               }
                });
        // Registers the subscription with the base presenter, like the other two methods.
        add(disposable);
    }
}
