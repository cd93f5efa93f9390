/*
 * Drives the login screen: each public method reads input from the View, checks it, builds a
 * request entity and runs the LoginModel call through ResponseTransformer.handleResult and the
 * injected scheduler provider. Successful logins store the returned token in YHDApplication before
 * calling the matching View success callback. Every failure goes through onFail back to the View.
 * For an ApiException the user sees its display message; anything else gets the generic failure
 * text. The image captcha is fetched through DownloadUtil as a file rather than an Rx chain, and
 * the View receives the saved local path.
 */
package com.evrilor.yinhedao.job.mvp.presenter.login;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.login.LoginContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.VerificationCodeType;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLogin;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.TouristLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;
import com.evrilor.yinhedao.job.mvp.model.login.LoginModel;
import com.evrilor.yinhedao.utils.DownloadUtil;
import com.evrilor.yinhedao.utils.StringUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LoginPresenter extends BasePresenter implements LoginContract.Presenter {
    /**
     * Source of user input and target of every result callback; the presenter never caches what it
     * reads, so each call sees the current field values.
     */
    private LoginContract.View view;
    /**
     * Built by the constructor rather than injected, so only the view and the threading provider
     * can be swapped from outside.
     */
    private LoginModel loginModel;
    private BaseSchedulerProvider schedulerProvider;

    public LoginPresenter(LoginContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.loginModel = new LoginModel();
        this.schedulerProvider = schedulerProvider;
    }


    /**
     * Every validation and network failure in this presenter is funnelled through here, so
     * changing how errors reach the View only needs this method.
     */
    @Override
    public void onFail(String message) {
        view.onFail(message);
    }

    /**
     * Logs in without credentials; there is no input check, so it can be called at any time.
     */
    public void touristlogin() {

        // subscribe returns a Disposable, which is handed to BasePresenter.add; threading comes
        // entirely from the injected scheduler provider.
        add(loginModel.touristLogin()
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<TouristLoginBean>() {
                    @Override
                    public void accept(TouristLoginBean bean) throws Exception {
                        // The token and login type are set before the View is told, so code run
                        // from OnTouristLoginSuccess already sees the tourist session.
                        YHDApplication.getInstance().setToken(new Token(bean.getToken()));
                        YHDApplication.getInstance().setLoginType(LoginType.TOURIST);
                        view.OnTouristLoginSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // ApiException carries a message meant for display; every other throwable,
                        // such as a network error, collapses to the generic failure text.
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
     * Checks account first and password second, so with both empty only the account prompt is
     * shown and no request is sent.
     */
    public void accountLogin() {

        if (TextUtils.isEmpty(view.getAccount())) {
            onFail("请输入手机号或银河号");
            return;
        }

        if (TextUtils.isEmpty(view.getPassword())) {
            onFail("请输入密码");
            return;
        }

        AccountLogin account = new AccountLogin();

        account.setAccount(view.getAccount());
        // The password is never sent as typed: the MD5 hex digest is computed and the full range 0
        // to its length is passed to StringUtil.toLowerCase, so the server gets the 32-character
        // lowercase form.
        String _str = EncryptUtils.encryptMD5ToString(view.getPassword());
        account.setPassword(StringUtil.toLowerCase(_str, 0, _str.length()));
        // The login type is taken from the View as given; it is not checked here.
        account.setType(view.getType());

        add(loginModel.accountLogin(account)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<AccountLoginBean>() {
                    @Override
                    public void accept(AccountLoginBean bean) throws Exception {
                        // Unlike tourist login, this path replaces the token but leaves the stored
                        // login type unchanged.
                        YHDApplication.getInstance().setToken(new Token(bean.getToken()));
                        view.OnAccountLoginSuccess(bean);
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
     * isAccount picks the number sent in the request: true uses the account field and false uses
     * the phone field.
     */
    public void getVerificationCode(boolean isAccount) {

        // The request goes ahead when either field has text. The field then chosen by isAccount is
        // not checked on its own.
        if (TextUtils.isEmpty(view.getPhone())&&TextUtils.isEmpty(view.getAccount())) {
            onFail(StringUtils.getString(R.string.mobile_number_not_filled_in));
            return;
        }

        VerificationCode code = new VerificationCode();

        code.setPhone(isAccount ? view.getAccount() : view.getPhone());
        // The image size is sent as strings, here 100 by 50; VerificationCodePresenter asks for
        // 200 by 100.
        code.setWidth("100");
        code.setHeight("50");

        // The file name is the current time in milliseconds followed by bg_startup.png. Each fetch
        // therefore writes a new file instead of overwriting the last captcha.
        DownloadUtil.download(
                loginModel.getVerificationCode(code),
                System.currentTimeMillis() + "bg_startup.png",
                new DownloadUtil.OnBackListener() {

                    @Override
                    public void onComplete(String localPath) {
                        // The View gets only the local file path and must load the image itself.
                        view.OnVerificationCodeSuccess(localPath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Download errors are not inspected; every cause shows the same generic
                        // failure text.
                        onFail("失败");
                    }
                });
    }


    /**
     * Requests an SMS code. It needs both the phone and the image code, and sends them with the
     * LOGIN verification type.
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


        add(loginModel.getPhoneCode(phoneCode)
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
     * Same request as getPhoneCode, but only the phone is required and no image code is set on the
     * entity.
     */
    public void getPhoneCodeNoPhoneVCode() {

        if (TextUtils.isEmpty(view.getPhone())) {
            onFail("失败");
            return;
        }

        PhoneCode phoneCode = new PhoneCode();
        phoneCode.setPhone(view.getPhone());
        phoneCode.setType(VerificationCodeType.LOGIN.toValue());


        add(loginModel.getPhoneCode(phoneCode)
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
     * 将输入流写入指定路径的文件
     */
    private void writeFile(InputStream is, String savePath) {

        File file = new File(savePath);
        //先删除,再写入
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // 每次读取数据的缓冲区
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) != -1) {
                //循环读取
                fos.write(buf, 0, len);
            }
            //关流
            is.close();
            fos.close();
        } catch (FileNotFoundException e) {
            Log.e("FileNotFoundException", e.toString());
        } catch (IOException e) {
            Log.e("IOException", e.toString());
        }
    }


}
