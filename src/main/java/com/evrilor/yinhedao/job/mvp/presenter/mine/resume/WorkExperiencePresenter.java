/*
 * Runs the requests for the work-experience entries of a resume: listing them, loading one,
 * saving, deleting and setting the hidden flag. Each method takes an Observable from the model and
 * passes it through ResponseTransformer.handleResult and then the injected scheduler provider. It
 * subscribes with a success consumer and an error consumer and hands the subscription to the
 * inherited add. Results go back through listeners supplied with each call, not through the view.
 * Every failure reaches the view's onFail, carrying either the ApiException's display message or
 * the fixed failure text.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.resume;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.WorkExperienceContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceGet;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.WorkExperienceModel;

import io.reactivex.functions.Consumer;

public class WorkExperiencePresenter
        extends BasePresenter
        implements WorkExperienceContract.Presenter{

    /**
     * Used here only for failure messages; successful results go to the listener supplied with
     * each call.
     */
    private WorkExperienceContract.View view;
    private WorkExperienceModel workExperienceModel;
    private BaseSchedulerProvider schedulerProvider;

    public WorkExperiencePresenter(WorkExperienceContract.View view,
                                   BaseSchedulerProvider schedulerProvider){
        this.view = view;
        // The model is built in the constructor rather than passed in, so the scheduler provider
        // is the only collaborator a caller can supply.
        this.workExperienceModel = new WorkExperienceModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Every request below reports its errors through this method, which forwards the text to the
     * view unchanged.
     */
    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Reads the application's token each time it is called, so the token current at that moment
     * goes into the request. A null listener means a successful result is dropped without notice.
     * Errors never reach the listener; only the view hears about them.
     */
    public void listWorkExperience(OnWorkExperienceListener onWorkExperienceListener) {
        Token token = YHDApplication.getInstance().getToken();
        add(workExperienceModel.listWorkExperience(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<WorkExperienceBean>() {
                    @Override
                    public void accept(WorkExperienceBean bean) throws Exception {
                        if(onWorkExperienceListener != null) {
                            onWorkExperienceListener.workExperience(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException carries a display message, which is passed on. Any other
                        // throwable is reduced to the fixed failure text, so its details are not
                        // shown.
                        if(throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Sends the given request object unchanged and adds no token, unlike the list call. The detail
     * bean goes to the listener only when one was supplied.
     */
    public void getWorkExperience(WorkExperienceGet workExperienceGet,
                                  OnWorkExperienceDetailListener onWorkExperienceDetailListener) {
        add(workExperienceModel.getWorkExperience(workExperienceGet)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<WorkExperienceDetailBean>() {
                    @Override
                    public void accept(WorkExperienceDetailBean bean) throws Exception {
                        if(onWorkExperienceDetailListener != null) {
                            onWorkExperienceDetailListener.workExperienceDetail(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * The reply body is accepted as a plain Object and ignored; the listener only learns whether
     * the call succeeded.
     */
    public void saveWorkExperience(WorkExperienceDetailBean workExperienceDetail, OnDefListener onDefListener) {
        add(workExperienceModel.saveWorkExperience(workExperienceDetail)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bean) throws Exception {
                        if(onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the listener's err runs first and the view's onFail after it,
                        // so the caller and the view are both told, in that order.
                        if(onDefListener != null) {
                            onDefListener.err();
                        }
                        if(throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Same flow as saving: the reply body is discarded, the listener gets success or err, and on
     * error the view also gets the message.
     */
    public void deleteWorkExperience(WorkExperienceDelete workExperienceDelete, OnDefListener onDefListener) {
        add(workExperienceModel.deleteWorkExperience(workExperienceDelete)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bean) throws Exception {
                        if(onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(onDefListener != null) {
                            onDefListener.err();
                        }
                        if(throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Sends the ISHide object as given and reports the outcome exactly as saving and deleting do.
     */
    public void setHideWorkExperience(ISHide ishide, OnDefListener onDefListener) {
        add(workExperienceModel.setHideWorkExperience(ishide)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bean) throws Exception {
                        if(onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(onDefListener != null) {
                            onDefListener.err();
                        }
                        if(throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Called once per successful list request, and only when a non-null listener was passed.
     */
    public interface OnWorkExperienceListener {
        void workExperience(WorkExperienceBean workExperienceBean);
    }

    /**
     * Called once per successful detail request, under the same non-null rule as the list
     * callback.
     */
    public interface OnWorkExperienceDetailListener {
        void workExperienceDetail(WorkExperienceDetailBean workExperienceDetailBean);
    }
}
