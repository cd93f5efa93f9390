/*
 * Handles logging in with an SMS code. The image captcha is fetched as a local file, an SMS code
 * is requested with the phone number, and then phone plus code are exchanged for a token. Each
 * step reads fresh values from the View and reports back through its own View callback. Every
 * failure is routed through onFail, with ApiException display messages kept and other errors
 * replaced by the generic failure text. A successful login stores the returned token in
 * YHDApplication before the View is notified.
 */
package com.evrilor.yinhedao.job.mvp.presenter.login;

import android.text.TextUtils;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.login.VerificationCodeContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.emnu.VerificationCodeType;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCodeLogin;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCodeLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;
import com.evrilor.yinhedao.job.mvp.model.login.VerificationCodeModel;
import com.evrilor.yinhedao.utils.DownloadUtil;

import io.reactivex.functions.Consumer;

public class VerificationCodePresenter extends BasePresenter implements VerificationCodeContract.Presenter {

    /**
     * Supplies phone, codes and login type and receives every result; values are read again on
     * each call.
     */
    private VerificationCodeContract.View view;
    private VerificationCodeModel verificationCodeModel;
    private BaseSchedulerProvider schedulerProvider;

    public VerificationCodePresenter(VerificationCodeContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.verificationCodeModel = new VerificationCodeModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Single exit for all failures, including empty-input checks that stop before any request.
     */
    @Override
    public void onFail(String message) {
        view.onFail(message);
    }



    /**
     * Both phone and SMS code must be non-empty, otherwise nothing is sent and only the generic
     * failure text is shown.
     */
    public void phonecodeLogin() {

        if (TextUtils.isEmpty(view.getPhone())
                || TextUtils.isEmpty(view.getPhoneCode())) {
            onFail("失败");
            return;
        }

        PhoneCodeLogin phoneCodeLogin = new PhoneCodeLogin();
        phoneCodeLogin.setPhone(view.getPhone());
        phoneCodeLogin.setPhonecode(view.getPhoneCode());
        // The login type is passed through from the View unchanged.
        phoneCodeLogin.setType(view.getType());

        add(verificationCodeModel.phoneCodeLogin(phoneCodeLogin)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<PhoneCodeLoginBean>() {
                    @Override
                    public void accept(PhoneCodeLoginBean bean) throws Exception {
                        // The token is saved first so the View callback can already make
                        // authenticated calls. The stored login type is not changed here.
                        YHDApplication.getInstance().setToken(new Token(bean.getToken()));
                        view.OnPhoneCodeLoginSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            final ApiException e1 = (ApiException) e;
                            onFail(e1.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }



    /**
     * Only the phone is needed to fetch the captcha image, which is requested at 200 by 100, twice
     * the size LoginPresenter asks for.
     */
    public void getVerificationCode() {

        if (TextUtils.isEmpty(view.getPhone())) {
            onFail("失败");
            return;
        }

        VerificationCode code = new VerificationCode();

        code.setPhone(view.getPhone());
        code.setWidth("200");
        code.setHeight("100");

        // A millisecond time prefix in front of bg_startup.png gives each download its own file
        // name; the View receives the saved path on completion.
        DownloadUtil.download(
                verificationCodeModel.getVerificationCode(code),
                System.currentTimeMillis() + "bg_startup.png",
                new DownloadUtil.OnBackListener() {

                    @Override
                    public void onComplete(String localPath) {
                        view.OnVerificationCodeSuccess(localPath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any download error, whatever its cause, shows the generic failure text.
                        onFail("失败");
                    }
                });
    }


    /**
     * Sends the phone and the image code with the LOGIN verification type, and stops early if
     * either is empty.
     */
    public void getPhoneCode() {

        if (TextUtils.isEmpty(view.getPhone())
                || TextUtils.isEmpty(view.getPhoneVCode())) {
            onFail("失败");
            return;
        }

        PhoneCode phoneCode = new PhoneCode();
        phoneCode.setPhone(view.getPhone());
        phoneCode.setVcode(view.getPhoneVCode());
        phoneCode.setType(VerificationCodeType.LOGIN.toValue());


        add(verificationCodeModel.getPhoneCode(phoneCode)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bean) throws Exception {
                        view.OnGetPhoneCodeSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            final ApiException e1 = (ApiException) e;
                            onFail(e1.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Only the phone is checked. The image code is still copied from the View, so it may be empty
     * or null when sent.
     */
    public void getPhoneCodeNoPhoneVCode() {


        if (TextUtils.isEmpty(view.getPhone())) {
            onFail("失败");
            return;
        }

        PhoneCode phoneCode = new PhoneCode();
        phoneCode.setPhone(view.getPhone());
        phoneCode.setVcode(view.getPhoneVCode());
        phoneCode.setType(VerificationCodeType.LOGIN.toValue());


        // Same chain and callbacks as getPhoneCode, so the View cannot tell which of the two
        // requests produced OnGetPhoneCodeSuccess.
        add(verificationCodeModel.getPhoneCode(phoneCode)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bean) throws Exception {
                        view.OnGetPhoneCodeSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            final ApiException e1 = (ApiException) e;
                            onFail(e1.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }
}
