/*
 * Drives the phone-number change in three requests, each reading its input from the view.
 * getVerificationCode downloads an image code to a file and gives the view its path. getPhoneCode
 * sends the phone number and the entered image code to obtain a phone code. updatePhone sends the
 * phone, that phone code and the current token. Each step checks its required view values for
 * emptiness first and reports the fixed failure text instead of calling the model. The network
 * replies pass through ResponseTransformer.handleResult and the injected schedulers.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.setting;

import android.text.TextUtils;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.ChangeTelContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.VerificationCodeType;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.UpdatePhone;
import com.evrilor.yinhedao.job.mvp.model.mine.setting.ChangeTelModel;
import com.evrilor.yinhedao.utils.DownloadUtil;

import io.reactivex.functions.Consumer;

public class ChangeTelPresenter
        extends BasePresenter
        implements ChangeTelContract.Presenter{

    private ChangeTelContract.View view;
    private ChangeTelModel changeTelModel;
    private BaseSchedulerProvider schedulerProvider;

    public ChangeTelPresenter(ChangeTelContract.View view,
                              BaseSchedulerProvider schedulerProvider){
        this.view = view;
        this.changeTelModel = new ChangeTelModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one stops the request before
     * anything is downloaded.
     */
    public void getVerificationCode() {
        if(TextUtils.isEmpty(view.getPhone())) {
            onFail("失败");
            return;
        }
        VerificationCode code = new VerificationCode();
        code.setPhone(view.getPhone());
        // Width and height are set as the strings "200" and "100", not as numbers.
        code.setWidth("200");
        code.setHeight("100");

        // The current millisecond count is prefixed to the file name, so each download gets its
        // own name. Completion reaches the view with the path handed over as is; an error reaches
        // it as the generic failure text.
        DownloadUtil.download(changeTelModel.getVerificationCode(code), System.currentTimeMillis() + "bg_startup.png", new DownloadUtil.OnBackListener() {
            @Override
            public void onComplete(String uriPath) {
                view.OnVerificationCodeSuccess(uriPath);
            }

            @Override
            public void onError(Throwable t) {
                onFail("失败");
            }
        });
    }

    /**
     * Only the phone is checked. The value from getPhoneVCode goes into the request as the view
     * returns it, even when it is empty.
     */
    public void getPhoneCode() {
        if(TextUtils.isEmpty(view.getPhone())) {
            onFail("失败");
            return;
        }
        PhoneCode phoneCode = new PhoneCode();
        phoneCode.setPhone(view.getPhone());
        phoneCode.setVcode(view.getPhoneVCode());
        // The request is tagged with the value of VerificationCodeType.SETTING.
        phoneCode.setType(VerificationCodeType.SETTING.toValue());

        add(changeTelModel.getPhoneCode(phoneCode)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bean) throws Exception {
                        // No payload is passed on; the view only learns that the phone-code
                        // request succeeded.
                        view.OnGetPhoneCodeSuccess();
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
     * Both the phone and the phone code must be non-empty before a request is built.
     */
    public void updatePhone() {
        if(TextUtils.isEmpty(view.getPhone()) || TextUtils.isEmpty(view.getPhoneCode())) {
            onFail("失败");
            return;
        }
        UpdatePhone updatePhone = new UpdatePhone();
        updatePhone.setPhone(view.getPhone());
        updatePhone.setPhonecode(view.getPhoneCode());
        // The token string is taken from the application's Token object at call time, not cached
        // in this presenter.
        updatePhone.setToken(YHDApplication.getInstance().getToken().getToken());

        add(changeTelModel.updatePhone(updatePhone)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bean) throws Exception {
                        // The reply body is ignored; the view is only told that the update
                        // succeeded.
                        view.OnUpdatePhoneSuccess();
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
}
