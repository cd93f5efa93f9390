/*
 * Drives the training-experience section of a resume through a TrainingeExperienceModel that the
 * presenter creates for itself. Each request method passes the model's stream through
 * ResponseTransformer.handleResult and the injected scheduler provider, then registers the
 * subscription with the inherited add. Listing uses the current application token; fetching one
 * entry takes a TrainingeExperienceGet. Both return data through their own listener interfaces.
 * Saving, deleting and hiding report through OnDefListener. Saving is gated by regexParamIsNull.
 * Every error path routes a message to the view via onFail, using the ApiException display text or
 * the fixed "失败".
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.resume;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.TrainingeExperienceContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceGet;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.TrainingeExperienceModel;

import io.reactivex.functions.Consumer;

/**
 * 包名：com.evrilor.yinhedao.job.mvp.presenter.mine.resume
 * 描述：培训经历Presenter
 */
public class TrainingeExperiencePresenter extends BasePresenter implements TrainingeExperienceContract.Presenter {
    /**
     * Target of every onFail message; it is used without a null check, so the constructor needs a
     * non-null view.
     */
    private TrainingeExperienceContract.View view;
    private TrainingeExperienceModel trainingeExperienceModel;
    private BaseSchedulerProvider schedulerProvider;

    public TrainingeExperiencePresenter(TrainingeExperienceContract.View view, BaseSchedulerProvider baseSchedulerProvider) {
        this.view = view;
        // The model is built here rather than injected, so only the scheduler provider is supplied
        // by the caller.
        this.trainingeExperienceModel = new TrainingeExperienceModel();
        this.schedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * The token is read from YHDApplication on each call, so the request uses whichever token the
     * application holds at that time. A null listener silently drops the result, and on error the
     * listener is not told; only onFail runs.
     */
    public void listTrainingeExperience(OnTrainingeExperienceBeanListener onTrainingeExperienceBeanListener) {
        Token token = YHDApplication.getInstance().getToken();
        add(trainingeExperienceModel.listTrainingeExperience(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())   //线程调度
                .subscribe(new Consumer<TrainingeExperienceBean>() {
                    @Override
                    public void accept(TrainingeExperienceBean result) throws Exception {
                        if (onTrainingeExperienceBeanListener != null){
                            onTrainingeExperienceBeanListener.trainingeExperienceBean(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ApiException gives a display message for the view; every other throwable
                        // type becomes the fixed text "失败".
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Loads a single entry identified by trainingeExperienceGet, which is passed to the model
     * unchecked. Unlike the list call it needs no token from the application here. Errors again
     * reach only onFail, not the listener.
     */
    public void getTrainingeExperience(TrainingeExperienceGet trainingeExperienceGet, OnTrainingeExperienceDetailBeanListener onTrainingeExperienceDetailBeanListener) {
        add(trainingeExperienceModel.getTrainingeExperience(trainingeExperienceGet)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())   //线程调度
                .subscribe(new Consumer<TrainingeExperienceDetailBean>() {
                    @Override
                    public void accept(TrainingeExperienceDetailBean result) throws Exception {
                        if (onTrainingeExperienceDetailBeanListener != null) {
                            onTrainingeExperienceDetailBeanListener.trainingeExperienceDetailBean(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Despite the method name, the request goes to saveTrainingeExperience on the training model.
     * Validation runs first and must pass before any network call is made.
     */
    public void saveWorkExperience(TrainingeExperienceDetailBean trainingeExperienceDetailBean, OnDefListener onDefListener) {
        // If validation fails the method returns early: the user gets the field-specific toast
        // from regexParamIsNull and then onFail("失败"), and onDefListener gets neither success nor
        // err.
        if (regexParamIsNull(trainingeExperienceDetailBean)) {
            onFail("失败");
            return;
        }
        add(trainingeExperienceModel.saveTrainingeExperience(trainingeExperienceDetailBean)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())   //线程调度
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // err runs before onFail, so the caller reacts to the failure before the
                        // view shows the message.
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Sends trainingeExperienceDelete to deleteTrainingeExperience without any check, so whatever
     * the caller passes, null included, reaches the model as given.
     */
    public void deleteWorkExperience(TrainingeExperienceDelete trainingeExperienceDelete, OnDefListener onDefListener) {
        add(trainingeExperienceModel.deleteTrainingeExperience(trainingeExperienceDelete)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())   //线程调度
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Same success/err handling as the delete call; the ISHide argument is forwarded to
     * setHideTrainingeExperience without inspection.
     */
    public void setHideWorkExperience(ISHide isHide, OnDefListener onDefListener) {
        add(trainingeExperienceModel.setHideTrainingeExperience(isHide)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())   //线程调度
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }


    /**
     * 校验参数是否为空
     *
     * @param trainingeExperienceDetailBean
     * @return 参数为空的情况下返回true
     */
    private boolean regexParamIsNull(TrainingeExperienceDetailBean trainingeExperienceDetailBean) {
        // A null bean fails without a toast, leaving the caller's "失败" as the only message.
        if (trainingeExperienceDetailBean == null) {
            return true;
        }
        // The checks run in a fixed order and stop at the first empty field, so the user sees one
        // toast at a time: company, then time, then content. TextUtils.isEmpty counts null and ""
        // as empty.
        if (TextUtils.isEmpty(trainingeExperienceDetailBean.getTrainingCompanyName())) {
            ToastUtils.showShort("培训机构未填写");
            return true;
        }
        // Either bound alone is enough to fail: a start time set with the end time empty shows
        // 项目时间未填写 and returns true. Only presence is checked, so an end time earlier than the
        // start time still passes.
        if (TextUtils.isEmpty(trainingeExperienceDetailBean.getStartTime()) || TextUtils.isEmpty(trainingeExperienceDetailBean.getEndTime())) {
            ToastUtils.showShort("项目时间未填写");
            return true;
        }
        // Reached only when company and both times are filled; an empty content is the last reason
        // to reject before false is returned.
        if (TextUtils.isEmpty(trainingeExperienceDetailBean.getTrainingContent())) {
            ToastUtils.showShort("内容未填写");
            return true;
        }
        return false;
    }

    /**
     * Callback for listTrainingeExperience, invoked once per successful response with the whole
     * list result.
     */
    public interface OnTrainingeExperienceBeanListener {
        void trainingeExperienceBean(TrainingeExperienceBean result);
    }

    /**
     * Callback for getTrainingeExperience, invoked once per successful response with the single
     * entry's details.
     */
    public interface OnTrainingeExperienceDetailBeanListener {
        void trainingeExperienceDetailBean(TrainingeExperienceDetailBean result);
    }
}
