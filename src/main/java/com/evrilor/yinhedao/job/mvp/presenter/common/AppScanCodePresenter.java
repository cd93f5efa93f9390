/*
 * Handles scan-code actions. Two requests send an AppScanCode through AppScanCodeModel, unwrap the
 * Response with ResponseTransformer, apply the provider's schedulers and report to an optional
 * OnDefListener. A third action downloads a join-team code image through DownloadUtil. The
 * subscriptions for the two requests are handed to add from BasePresenter, and their failures
 * reach the view through onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.common;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.AppScanCodeContract;
import com.evrilor.yinhedao.job.mvp.entity.common.AppScanCode;
import com.evrilor.yinhedao.job.mvp.model.common.AppScanCodeModel;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationMemberQcodeParam;
import com.evrilor.yinhedao.utils.DownloadUtil;

import io.reactivex.functions.Consumer;

public class AppScanCodePresenter extends BasePresenter implements AppScanCodeContract.Presenter {
    private AppScanCodeContract.View view;
    private AppScanCodeModel appScanCodeModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * Creates its own AppScanCodeModel, so only the view and the scheduler provider come from the
     * caller.
     */
    public AppScanCodePresenter(AppScanCodeContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.appScanCodeModel = new AppScanCodeModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String err) {
        view.onFail(err);
    }

    /**
     * On success the payload is ignored and only onDefListener.success runs. On failure
     * onDefListener.err runs first, and then onFail reports a message. A null listener is allowed
     * and just skips these callbacks.
     */
    public void appScanCodeToken(AppScanCode appScanCode, final OnDefListener onDefListener) {
        add(appScanCodeModel.appScanCodeToken(appScanCode)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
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
                        // An ApiException supplies its display message; any other throwable gets
                        // the fixed fallback text instead.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException)throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Follows the same flow as appScanCodeToken for the join-team request, with identical listener
     * callbacks and error reporting.
     */
    public void appScanCodeJoinTeam(AppScanCode appScanCode, final OnDefListener onDefListener) {
        add(appScanCodeModel.appScanCodeJoinTeam(appScanCode)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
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
                            ApiException apiException = (ApiException)throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Requests a 100 by 100 code image using the current token and hands the model's Observable to
     * DownloadUtil. Results come back only through onBackListener, because this download is not
     * passed to add and does not go through onFail.
     */
    public void getScanCodeJoinTeam(final DownloadUtil.OnBackListener onBackListener) {
        InvitationMemberQcodeParam invitationMemberQcodeParam = new InvitationMemberQcodeParam();
        invitationMemberQcodeParam.setWidth(100);
        invitationMemberQcodeParam.setHeight(100);
        // Requires a stored token: the application's getToken() must not return null here, or the
        // chained call throws.
        invitationMemberQcodeParam.setToken(YHDApplication.getInstance().getToken().getToken());
        // Prefixes the file name with the current time in milliseconds, so a call at 123456 ms
        // saves as 123456bg_startup.png and repeated downloads get distinct names.
        DownloadUtil.download(appScanCodeModel.getScanCodeJoinTeam(invitationMemberQcodeParam), System.currentTimeMillis()+"bg_startup.png", onBackListener);
    }
}
