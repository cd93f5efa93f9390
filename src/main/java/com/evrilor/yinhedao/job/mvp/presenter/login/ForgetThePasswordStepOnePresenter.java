/*
 * Drives the first step of password recovery: fetching an image verification code for the entered
 * phone, then requesting an SMS code either with or without that image code. Input is read from
 * the view's getters at call time rather than passed in. Each request checks the phone, and where
 * needed the image code, before any network work. The image is fetched through DownloadUtil and
 * reported as a local path. The SMS requests go through the Rx chain with
 * ResponseTransformer.handleResult and the injected scheduler provider, and errors are routed
 * through onFail to the view.
 */
package com.evrilor.yinhedao.job.mvp.presenter.login;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.login.ForgetThePasswordStepOneContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.VerificationCodeType;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;
import com.evrilor.yinhedao.job.mvp.model.login.ForgetThePasswordStepOneModel;
import com.evrilor.yinhedao.utils.DownloadUtil;

import io.reactivex.functions.Consumer;

public class ForgetThePasswordStepOnePresenter extends BasePresenter implements ForgetThePasswordStepOneContract.Presenter {

    private ForgetThePasswordStepOneContract.View view;
    private ForgetThePasswordStepOneModel passwordStepOneModel;
    private BaseSchedulerProvider schedulerProvider;

    public ForgetThePasswordStepOnePresenter(ForgetThePasswordStepOneContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        passwordStepOneModel = new ForgetThePasswordStepOneModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String err) {
        view.onFail(err);
    }

    public void getVerificationCode() {
        // TextUtils.isEmpty treats both null and an empty string as missing, so an empty phone
        // stops here with a string-resource message and no request is made.
        if (TextUtils.isEmpty(view.getPhone())) {
            onFail(StringUtils.getString(R.string.mobile_number_not_filled_in));
        } else {
            VerificationCode verificationCode = new VerificationCode();
            verificationCode.setPhone(view.getPhone());
            // Width and height go into the request as strings, not numbers.
            verificationCode.setWidth("200");
            verificationCode.setHeight("100");
            // The file name puts the current time in milliseconds in front of bg_startup.png, e.g.
            // 1234bg_startup.png, so calls made in different milliseconds write to different
            // files.
            DownloadUtil.download(passwordStepOneModel.getVerificationCode(verificationCode), System.currentTimeMillis() + "bg_startup.png", new DownloadUtil.OnBackListener() {
                @Override
                public void onComplete(String path) {
                    // The view receives the local path of the downloaded image, not the image
                    // data.
                    view.OnVerificationCodeSuccess(path);
                }

                @Override
                public void onError(Throwable e) {
                    // Any download error maps to the fixed fallback message, and the throwable's
                    // details are dropped.
                    onFail("失败");
                }
            });
        }
    }

    public void getPhoneCode(String type) {
        // Both the phone and the image code must be non-empty. Failing either check gives the same
        // fixed message, so the view cannot tell which field is missing.
        if (TextUtils.isEmpty(view.getPhone()) || TextUtils.isEmpty(view.getPhoneVCode())) {
            onFail("失败");
        } else {
            PhoneCode phoneCode = new PhoneCode();
            phoneCode.setPhone(view.getPhone());
            phoneCode.setVcode(view.getPhoneVCode());
            // A null or empty type falls back to VerificationCodeType.FORGET, so callers may pass
            // null to get the recovery type or pass another type of their own.
            phoneCode.setType(TextUtils.isEmpty(type) ? VerificationCodeType.FORGET.toValue() : type);
            add(passwordStepOneModel.getPhoneCode(phoneCode).compose(ResponseTransformer.handleResult())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object beans) throws Exception {
                            // The response content is ignored, and only completion without error
                            // triggers the view.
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
     * Works like getPhoneCode, except the image code is neither required nor set on the PhoneCode,
     * so only the phone is checked.
     */
    public void getPhoneCodeNoPhoneVCode(String type) {
        if (TextUtils.isEmpty(view.getPhone())) {
            onFail("失败");
        } else {
            PhoneCode phoneCode = new PhoneCode();
            phoneCode.setPhone(view.getPhone());
            // Type defaulting matches getPhoneCode: null or empty becomes FORGET.
            phoneCode.setType(TextUtils.isEmpty(type) ? VerificationCodeType.FORGET.toValue() : type);
            add(passwordStepOneModel.getPhoneCode(phoneCode).compose(ResponseTransformer.handleResult())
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
}
