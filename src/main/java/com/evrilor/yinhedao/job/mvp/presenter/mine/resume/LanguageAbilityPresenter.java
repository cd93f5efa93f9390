/*
 * Presenter for the language-ability part of the resume. It builds one RxJava chain per call
 * through LanguageAbilityModel, ResponseTransformer.handleResult and the injected scheduler
 * transformer, and registers each subscription with the inherited add. The list call uses the
 * current Token, while the detail call uses a LanguageAbilityGet request; both pass their result
 * to a listener. Save, delete and hide report through OnDefListener. Save is the only call with a
 * local check: regexParamIsNull must pass before any request is sent. Each error ends in onFail,
 * which hands a message to the view.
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
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.LanguageAbilityContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityGet;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.LanguageAbilityModel;

import io.reactivex.functions.Consumer;

public class LanguageAbilityPresenter extends BasePresenter implements LanguageAbilityContract.Presenter {

    private LanguageAbilityContract.View view;
    private LanguageAbilityModel languageAbilityModel;
    private BaseSchedulerProvider schedulerProvider;

    public LanguageAbilityPresenter(LanguageAbilityContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.languageAbilityModel = new LanguageAbilityModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Receives the whole list bean after listLanguageAbility succeeds.
     */
    public interface OnLanguageAbilityBeanListener {
        void languageAbilityBean(LanguageAbilityBean languageAbilityBean);
    }

    /**
     * Receives a single entry's detail after getLanguageAbility succeeds; the same detail type is
     * what saveLanguageAbility sends back.
     */
    public interface OnLanguageAbilityDetailBeanListener {
        void languageAbilityDetailBean(LanguageAbilityDetailBean languageAbilityDetailBean);

    }
    @Override
    public void onFail(String message) {
        view.onFail(message);
    }

    /**
     * 语言能力列表
     */
    public void listLanguageAbility(OnLanguageAbilityBeanListener onLanguageAbilityBeanListener){
        // The token is taken from the application singleton at call time, so each list request
        // uses the token that is current then.
        Token token = YHDApplication.getInstance().getToken();
        add(languageAbilityModel.listLanguageAbility(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<LanguageAbilityBean>() {
                    @Override
                    public void accept(LanguageAbilityBean languageAbilityBean) throws Exception {
                        if (onLanguageAbilityBeanListener != null) {
                            // Called only when a listener was given; with a null listener a
                            // successful result is simply discarded.
                            onLanguageAbilityBeanListener.languageAbilityBean(languageAbilityBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // ApiException carries a message meant for display; any other error falls
                        // back to the fixed generic text.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * 语言能力详情
     */
    public void getLanguageAbility(LanguageAbilityGet languageAbilityGet, OnLanguageAbilityDetailBeanListener onLanguageAbilityDetailBeanListener) {
        // The detail lookup needs no token; it is keyed only by the LanguageAbilityGet request
        // passed in.
        add(languageAbilityModel.getLanguageAbility(languageAbilityGet)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<LanguageAbilityDetailBean>() {
                    @Override
                    public void accept(LanguageAbilityDetailBean languageAbilityDetailBean) throws Exception {
                        if (onLanguageAbilityDetailBeanListener != null) {
                            onLanguageAbilityDetailBeanListener.languageAbilityDetailBean(languageAbilityDetailBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Detail failures go to the view alone; the detail listener has no error
                        // callback.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * 保存语言能力
     */
    public void saveLanguageAbility(LanguageAbilityDetailBean languageAbilityDetailBean, OnDefListener onDefListener) {
        // The input is checked locally before any network call. For example, a bean with a
        // language name but a score of 0 shows the score toast, regexParamIsNull returns true, and
        // the method reports the generic failure and stops.
        if (regexParamIsNull(languageAbilityDetailBean)) {
            // On this local rejection the OnDefListener gets neither success nor err; only the
            // view hears about it.
            onFail("失败");
            return;
        }
        add(languageAbilityModel.saveLanguageAbility(languageAbilityDetailBean)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null != onDefListener) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // err is called before the message is forwarded, so the caller can reset
                        // its own state before the view shows the failure.
                        if (null != onDefListener) {
                            onDefListener.err();
                        }
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * 删除语言能力
     */
    public void deleteLanguageAbility(LanguageAbilityDelete languageAbilityDelete, OnDefListener onDefListener) {
        // Delete sends only the LanguageAbilityDelete request, with no token and no local check.
        // Its outcome is reported the same way as save's.
        add(languageAbilityModel.deleteLanguageAbility(languageAbilityDelete)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null != onDefListener) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (null != onDefListener) {
                            onDefListener.err();
                        }
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * 语言能力是否隐藏
     */
    public void setHideLanguageAbility(ISHide isHide, OnDefListener onDefListener) {
        // Sends the ISHide request to toggle whether the section is hidden, then follows the same
        // success/err/onFail pattern as save.
        add(languageAbilityModel.setHideLanguageAbility(isHide)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null != onDefListener) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (null != onDefListener) {
                            onDefListener.err();
                        }
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * 判断参数是否为空
     */
    private boolean regexParamIsNull(LanguageAbilityDetailBean languageAbilityDetailBean) {
        // Starts as an error so that a null bean is rejected without any toast.
        boolean isErr = true;
        if (languageAbilityDetailBean != null) {
            // The name is checked before the score, so at most one toast is shown per call, and an
            // empty name hides any score problem until the next attempt.
            if (TextUtils.isEmpty(languageAbilityDetailBean.getLanguageName())) {
                ToastUtils.showShort("语种未填写");
            } else if (languageAbilityDetailBean.getScores() == 0) {
                ToastUtils.showShort("分值未填写");
            } else {
                // Reached only when both fields look filled, and it is the only path that returns
                // false.
                isErr = false;
            }
        }
        return isErr;
    }
}
