/*
 * Serves a job-management list: it fetches the list and runs three update requests on jobs. Each
 * method writes the session token into its parameter, gets an observable from the model, applies
 * ResponseTransformer and then the injected scheduler transformer, and subscribes. The list result
 * goes to the view. The three updates discard the returned body and only call success() or err()
 * on an optional OnDefListener. Errors from every request end in onFail, which forwards to the
 * view, and each subscription is registered with the base presenter through add.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.positionMange;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionManageContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementListParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobStickSizeParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobWorryParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.positionMange.PositionManageModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PositionManagePresenter extends BasePresenter implements PositionManageContract.Presenter {

    /**
     * Receives the list result and every error message. The update methods never call it on
     * success.
     */
    private PositionManageContract.View                         view;
    private PositionManageModel                          positionManageModel;
    private BaseSchedulerProvider                       schedulerProvider;



    /**
     * Only the view and the scheduler provider are supplied. The model is built here with its
     * no-argument constructor.
     */
    public PositionManagePresenter(PositionManageContract.View view,BaseSchedulerProvider schedulerProvider){
        this.view = view;
        this.positionManageModel = new  PositionManageModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String error) {
        view.onFail(error);
    }

    /**
     * param must be non-null because setToken mutates it before the model sees it. If the same
     * param object is reused for later calls, the token is simply overwritten with the current one
     * each time.
     */
    public void getJobManagementList(GetJobManagementListParam param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = positionManageModel.getJobManagementList(param)
                .compose(ResponseTransformer.<GetJobManagementBean>handleResult())
                .compose(schedulerProvider.<GetJobManagementBean>applySchedulers())
                .subscribe(new Consumer<GetJobManagementBean>() {
                               @Override
                               public void accept(GetJobManagementBean getJobManagementBean) throws Exception {
                                   // The whole bean is passed on untouched. This presenter holds
                                   // no earlier lists, so combining results across calls is up to
                                   // the caller.
                                   view.OnGetJobManagementList(getJobManagementBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // An ApiException provides its own display message. Any other
                                   // throwable becomes the fixed fallback text, so the real cause
                                   // is not shown.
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
     * This update takes a plain JobId rather than a dedicated parameter class. The response body
     * arrives as Object and is ignored, so only success or failure matters to the caller.
     */
    public void updateJob(JobId param, final OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = positionManageModel.updateJob(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   // A null listener is allowed. The update still runs, and any
                                   // failure still reaches onFail.
                                   if(onDefListener!=null){
                                       onDefListener.success();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // err() runs before onFail, and both happen on every failure,
                                   // so a listener that shows its own error adds to the view's
                                   // message rather than replacing it.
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
     * Same flow as updateJob, using JobStickSizeParam. No value in param is checked here before it
     * is sent.
     */
    public void updateJobStick(JobStickSizeParam param,final OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = positionManageModel.updateJobStick(param)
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
                                   // As in the other updates, the listener is told of the failure
                                   // first, then the view receives the message.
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
     * Same flow again, using JobWorryParam. The subscriber shape is repeated in four methods in
     * this file, so a change to error handling has to be made in each one.
     */
    public void updateWorryJob(JobWorryParam param,final OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = positionManageModel.updateWorryJob(param)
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
        // Registers the subscription with the base presenter, like every request method here.
        add(disposable);
    }
}
