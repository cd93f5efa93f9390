/*
 * Loads one job's details and the publisher profile for a contact, and changes a job's state. Each
 * public method writes the current session token into its request parameter, gets an observable
 * from the model, passes it through ResponseTransformer and then the injected scheduler
 * transformer, and subscribes. The two lookups deliver their result straight to the view. The
 * state change reports only to an optional OnDefListener. Every failure goes through onFail, which
 * forwards to the view, and every subscription is handed to the base presenter through add.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.positionMange;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionDetailContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ContractIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobStateParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PublisherBean;
import com.evrilor.yinhedao.recruit.mvp.model.mine.positionMange.PositionDetailModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PositionDetailPresenter extends BasePresenter implements PositionDetailContract.Presenter {

    /**
     * Receives loaded data and error text. It is called from the subscriber callbacks, so it is
     * used when a response arrives, not when a request method is called.
     */
    private PositionDetailContract.View                         view;
    private PositionDetailModel                          positionDetailModel;
    private BaseSchedulerProvider                       schedulerProvider;



    /**
     * Only the view and the scheduler provider come from the caller. The model is created here
     * with its no-argument constructor.
     */
    public PositionDetailPresenter(PositionDetailContract.View view,BaseSchedulerProvider schedulerProvider){
        this.view = view;
        this.positionDetailModel = new  PositionDetailModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String error) {
        view.onFail(error);
    }

    /**
     * param must be non-null and the application must hold a token object, or this line throws
     * before any request is made. The token is written into param itself, so the caller's object
     * is changed.
     */
    public void getJobManagementByJobId(JobId param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = positionDetailModel.getJobManagementByJobId(param)
                .compose(ResponseTransformer.<JobDetailBean>handleResult())
                .compose(schedulerProvider.<JobDetailBean>applySchedulers())
                .subscribe(new Consumer<JobDetailBean>() {
                               @Override
                               public void accept(JobDetailBean positionReleaseBean) throws Exception {
                                   // The bean goes to the view unchanged. The presenter keeps no
                                   // copy of it.
                                   view.OnGetJobManagementByJobId(positionReleaseBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // An ApiException supplies its own display text. Any other
                                   // throwable collapses to the fixed fallback message, so the
                                   // original cause never reaches the view.
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   }else {
                                       onFail("失败");
                                   }
                               }
                });
        // The method returns at once after registering the subscription with BasePresenter. The
        // result or error arrives later, in the callbacks above.
        add(disposable);
    }

    /**
     * Success notifies only the listener, never the view, so the caller decides how to refresh. A
     * null listener is allowed; the request still runs, and failures are still visible through
     * onFail.
     */
    public void updateJobStateByJobId(JobStateParam param,final OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = positionDetailModel.updateJobStateByJobId(param)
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
                                   // The listener hears err() before the view gets the message, so
                                   // listener-side handling runs first on every failure.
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
     * Follows the same flow as the job lookup, keyed by the contact id carried in param. It also
     * needs a non-null param, because the token is set on it before the request.
     */
    public void getPublisherByContactId(ContractIdParam param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = positionDetailModel.getPublisherByContactId(param)
                .compose(ResponseTransformer.<PublisherBean>handleResult())
                .compose(schedulerProvider.<PublisherBean>applySchedulers())
                .subscribe(new Consumer<PublisherBean>() {
                               @Override
                               public void accept(PublisherBean publisherBean) throws Exception {
                                   // The profile goes to OnGetPublisherByContactId, a callback
                                   // separate from the job-detail one, so the two lookups can run
                                   // side by side without being confused.
                                   view.OnGetPublisherByContactId(publisherBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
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
}
