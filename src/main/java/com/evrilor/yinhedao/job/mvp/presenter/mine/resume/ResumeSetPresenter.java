/*
 * Reads and changes resume-level settings: fetching them, auto-refresh, hiding everything, pinning
 * and deleting the resume. Each method starts one ResumeSetModel request through
 * ResponseTransformer.handleResult and the injected schedulers, and registers it with add. Caller
 * listeners are optional and are skipped when null. On error, err() runs on the listener and
 * onFail then runs on the view. getSetting is the only method that reports success to both a
 * listener and the view.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.resume;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ResumeSetContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeIsAllHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeSetGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeSetTop;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SetAutoRefresh;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.ResumeSetModel;

import io.reactivex.functions.Consumer;

public class ResumeSetPresenter extends BasePresenter implements ResumeSetContract.Presenter{

    private ResumeSetContract.View view;
    private ResumeSetModel resumeSetModel;
    private BaseSchedulerProvider schedulerProvider;

    public  ResumeSetPresenter(ResumeSetContract.View view, BaseSchedulerProvider schedulerProvider){
        this.view = view;
        this.resumeSetModel = new ResumeSetModel();
        this.schedulerProvider = schedulerProvider;
    }
    @Override
    public void onFail(String msg) {
        view.onFail(msg);

    }

    /**
     * The token is read at call time. On success the listener gets the settings first and the view
     * second.
     */
    public void getSetting(OnResumeSetGetListener onResumeSetGetListener){
        Token token = YHDApplication.getInstance().getToken();
        add(resumeSetModel.getSetting(token)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<ResumeSetGet>() {
                    @Override
                    public void accept(ResumeSetGet result) throws Exception {
                        if (null != onResumeSetGetListener){
                            onResumeSetGetListener.onResumeSetGet(result);
                        }
                        // This runs whether or not a listener was given, so the view always gets
                        // the fetched settings on success.
                        view.OnResumeSetGetSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // OnResumeSetGetListener has its own err(). Like OnDefListener, it hears
                        // about a failure before the view does.
                        if (null != onResumeSetGetListener){
                            onResumeSetGetListener.err();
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
     * The caller builds the SetAutoRefresh request. The response body is ignored, and only success
     * or err is signalled.
     */
    public void setRefresh(SetAutoRefresh setAutoRefresh, OnDefListener onDefListener){
        add(resumeSetModel.setRefresh(setAutoRefresh)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        if (null != onDefListener){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null != onDefListener){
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
     * Sends the hide-all flag the caller built, with the same success, err and onFail order as
     * setRefresh.
     */
    public void setAllHide(ResumeIsAllHide resumeIsAllHide, OnDefListener onDefListener){
        add(resumeSetModel.setAllHide(resumeIsAllHide)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        if (null != onDefListener){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null != onDefListener){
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
     * The ResumeSetTop object comes straight from the caller. No local check is made before
     * sending.
     */
    public void setTop(ResumeSetTop resumeSetTop, OnDefListener onDefListener){
        add(resumeSetModel.setTop(resumeSetTop)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        if (null != onDefListener){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null != onDefListener){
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
     * The token alone identifies the resume to delete. Nothing here asks for confirmation, so any
     * confirmation has to happen before this call.
     */
    public void deleteResume(OnDefListener onDefListener){
        Token token = YHDApplication.getInstance().getToken();
        add(resumeSetModel.deleteResume(token)
                .compose(ResponseTransformer.handleResult())
                .compose(this.schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        if (null != onDefListener){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null != onDefListener){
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
     * Unlike the project-experience listeners, this one has an error callback. getSetting calls it
     * just before view.onFail.
     */
    public interface OnResumeSetGetListener {
        void onResumeSetGet(ResumeSetGet resumeSetGet);
        void err();
    }
}
