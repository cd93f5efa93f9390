/*
 * Drives the skill section of a resume: each request method takes a stream from its own
 * SkillModel, passes it through ResponseTransformer.handleResult and then the injected scheduler
 * provider, and hands the resulting subscription to the inherited add. Listing reads the current
 * token from YHDApplication and passes the SkillBean to a caller-supplied listener. Saving,
 * deleting and hiding report back only through OnDefListener success or err. Any failure also
 * reaches the view as a message through onFail. Saving first runs regexParamIsNull, so incomplete
 * input stops before a request is built.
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
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.SkillContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillDetailBean;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.SkillModel;

import io.reactivex.functions.Consumer;

/**
 * 包名：com.evrilor.yinhedao.job.mvp.presenter.mine.resume
 * 描述：技能Presenter
 */
public class SkillPresenter extends BasePresenter implements SkillContract.Presenter {
    /**
     * Receives every failure message sent through onFail; onFail uses it without a null check, so
     * the constructor needs a real view.
     */
    private SkillContract.View view;
    private SkillModel skillModel;
    private BaseSchedulerProvider schedulerProvider;

    public SkillPresenter(SkillContract.View view, BaseSchedulerProvider baseSchedulerProvider) {
        this.view = view;
        // The model is created here rather than passed in, so each presenter owns its own
        // SkillModel and only the scheduler provider comes from the caller.
        this.skillModel = new SkillModel();
        this.schedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * The token is fetched on every call, not stored, so each request uses whatever token the
     * application holds at that moment. A null listener is allowed and the result is then dropped;
     * on error only onFail runs and the listener gets no callback.
     */
    public void listSkill(OnSkillDetailBeanListener onSkillDetailBeanListener) {
        Token token = YHDApplication.getInstance().getToken();
        add(skillModel.listSkill(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())   //线程调度
                .subscribe(new Consumer<SkillBean>() {
                    @Override
                    public void accept(SkillBean result) throws Exception {
                        if (onSkillDetailBeanListener != null){
                            onSkillDetailBeanListener.skillDetailBean(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies its own display message; any other throwable
                        // type is reduced to the fixed text "失败".
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    public void saveSkill(SkillDetailBean skillDetailBean, OnDefListener onDefListener) {
        // On a validation failure the method returns before any request: the user sees the
        // specific toast from regexParamIsNull plus the generic onFail message, and onDefListener
        // receives neither success nor err.
        if (regexParamIsNull(skillDetailBean)) {
            onFail("失败");
            return;
        }
        add(skillModel.saveSkill(skillDetailBean)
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
                        // err is called before onFail, so the caller's own error handling runs
                        // before the view gets the message.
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
     * No input check runs here, so skillDelete goes to SkillModel.deleteSkill exactly as given,
     * null included.
     */
    public void deleteSkill(SkillDelete skillDelete, OnDefListener onDefListener) {
        add(skillModel.deleteSkill(skillDelete)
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
     * Follows the same success/err flow as deleteSkill; the ISHide value is passed on to the model
     * without being inspected.
     */
    public void setHideSkill(ISHide isHide, OnDefListener onDefListener) {
        add(skillModel.setHideSkill(isHide)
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
     * @param skillDetailBean
     * @return 参数为空的情况下返回true
     */
    private boolean regexParamIsNull(SkillDetailBean skillDetailBean) {
        // A null bean returns true without a toast, so the caller's "失败" is the only feedback in
        // that case.
        if (skillDetailBean == null) {
            return true;
        }
        // Checks stop at the first gap, so only one toast shows: for example name "Java" with
        // grade "" passes this check, then shows 成绩水平未填写 and returns true. TextUtils.isEmpty
        // treats both null and "" as empty, while a value of only spaces passes.
        if (TextUtils.isEmpty(skillDetailBean.getProfessionalName())) {
            ToastUtils.showShort("技能名称未填写");
            return true;
        }
        if (TextUtils.isEmpty(skillDetailBean.getGrade())) {
            ToastUtils.showShort("成绩水平未填写");
            return true;
        }
        return false;
    }

    /**
     * Callback for listSkill, invoked once per successful response with the SkillBean result.
     */
    public interface OnSkillDetailBeanListener {
        void skillDetailBean(SkillBean result);
    }
}
