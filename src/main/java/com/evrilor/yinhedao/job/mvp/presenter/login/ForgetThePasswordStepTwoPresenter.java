/*
 * Handles the second step of password recovery: fetching the image verification code again,
 * requesting an SMS code, and checking the SMS code the user entered. Every method reads phone and
 * code values from the view's getters at call time. Network calls build Rx chains from
 * ForgetThePasswordStepTwoModel, compose ResponseTransformer.handleResult and the injected
 * scheduler provider, and pass the subscription to the inherited add. The image code is fetched
 * through DownloadUtil instead. Errors reach the view through onFail, and reSetPasswordCheckCode
 * also reports to an optional OnDefListener.
 */
package com.evrilor.yinhedao.job.mvp.presenter.login;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.login.ForgetThePasswordStepTwoContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.VerificationCodeType;
import com.evrilor.yinhedao.job.mvp.entity.login.CheckCode;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;
import com.evrilor.yinhedao.job.mvp.model.login.ForgetThePasswordStepTwoModel;
import com.evrilor.yinhedao.utils.DownloadUtil;

import io.reactivex.functions.Consumer;

public class ForgetThePasswordStepTwoPresenter extends BasePresenter implements ForgetThePasswordStepTwoContract.Presenter {

    private ForgetThePasswordStepTwoContract.View view;
    private ForgetThePasswordStepTwoModel forgetThePasswordStepTwoModel;
    private BaseSchedulerProvider schedulerProvider;

    public ForgetThePasswordStepTwoPresenter(ForgetThePasswordStepTwoContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        forgetThePasswordStepTwoModel = new ForgetThePasswordStepTwoModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String err) {
        view.onFail(err);
    }

    public void getVerificationCode() {
        // Unlike step one, an empty phone here gives the fixed fallback message rather than a
        // string resource.
        if (TextUtils.isEmpty(view.getPhone())) {
            onFail("失败");
        } else {
            VerificationCode verificationCode = new VerificationCode();
            verificationCode.setPhone(view.getPhone());
            verificationCode.setWidth("200");
            verificationCode.setHeight("100");
            // File naming matches step one: a millisecond timestamp before bg_startup.png keeps
            // calls made in different milliseconds from sharing a file name.
            DownloadUtil.download(forgetThePasswordStepTwoModel.getVerificationCode(verificationCode), System.currentTimeMillis() + "bg_startup.png", new DownloadUtil.OnBackListener() {
                @Override
                public void onComplete(String path) {
                    // Passes the local path of the downloaded file to the view.
                    view.OnVerificationCodeSuccess(path);
                }

                @Override
                public void onError(Throwable e) {
                    // Download errors lose their detail and map to the fixed message.
                    onFail("失败");
                }
            });
        }
    }

    public void getPhoneCode() {
        // Requires both the phone and the image code, and either one being null or empty stops the
        // call with the same shared message.
        if (TextUtils.isEmpty(view.getPhone()) || TextUtils.isEmpty(view.getPhoneVCode())) {
            onFail("失败");
        } else {
            PhoneCode phoneCode = new PhoneCode();
            phoneCode.setPhone(view.getPhone());
            phoneCode.setVcode(view.getPhoneVCode());
            // The type is always FORGET here, because these methods take no type parameter as the
            // step-one methods do.
            phoneCode.setType(VerificationCodeType.FORGET.toValue());
            add(forgetThePasswordStepTwoModel.getPhoneCode(phoneCode).compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object beans) throws Exception {
                            view.OnGetPhoneCodeSuccess();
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
    }

    public void getPhoneCodeNoPhoneVCode() {
        // Only the phone is validated before sending, so the image code does not have to be filled
        // in.
        if (TextUtils.isEmpty(view.getPhone())) {
            onFail("失败");
        } else {
            PhoneCode phoneCode = new PhoneCode();
            phoneCode.setPhone(view.getPhone());
            phoneCode.setVcode(view.getPhoneVCode());
            phoneCode.setType(VerificationCodeType.FORGET.toValue());
            add(forgetThePasswordStepTwoModel.getPhoneCode(phoneCode).compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object beans) throws Exception {
                            view.OnGetPhoneCodeSuccess();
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
    }

    /**
     * Validation failures here show a toast directly instead of calling onFail, and the listener
     * is not notified, so a caller waiting on onDefListener gets no callback when the phone or SMS
     * code is empty.
     */
    public void reSetPasswordCheckCode(final OnDefListener onDefListener) {
        if (TextUtils.isEmpty(view.getPhone())) {
            ToastUtils.showShort("手机号未填写");
        } else if (TextUtils.isEmpty(view.getPhoneCode())) {
            ToastUtils.showShort("验证码未填写");
        } else {
            CheckCode checkCode = new CheckCode();
            checkCode.setPhone(view.getPhone());
            // The server checks the SMS code from getPhoneCode(), not the image code from
            // getPhoneVCode().
            checkCode.setPhonecode(view.getPhoneCode());
            add(forgetThePasswordStepTwoModel.reSetPasswordCheckCode(checkCode).compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object dateBeanList) throws Exception {
                            if (onDefListener != null) {
                                onDefListener.success();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // err() runs before onFail, so the listener is told before the view
                            // shows the message.
                            if (onDefListener != null) {
                                onDefListener.err();
                            }
                            // An ApiException gives its display message, and anything else gets
                            // the fixed fallback text.
                            if (throwable instanceof ApiException) {
                                ApiException apiException = (ApiException) throwable;
                                onFail(apiException.getDisplayMessage());
                            } else {
                                onFail("失败");
                            }
                        }
                    }));
        }
    }
}
