/*
 * Lists, saves and deletes message templates for a view. Each method first stamps the current
 * session token from YHDApplication onto the caller's request object. The request then passes
 * through MsgTemplateModel, ResponseTransformer.handleResult and the injected schedulers, and its
 * subscription is registered with the inherited add. The list result goes to the view and to an
 * optional per-call listener, while save and delete report success only through an optional
 * OnDefListener. Errors always reach the view through onFail; for save and delete the listener's
 * err runs first.
 */
package com.evrilor.yinhedao.job.mvp.presenter.common;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.MsgTemplateContract;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgBean;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgParam;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.model.common.MsgTemplateModel;

import io.reactivex.functions.Consumer;

public class MsgTemplatePresenter extends BasePresenter implements MsgTemplateContract.Presenter {

    /**
     * Optional per-call hook that receives the same CommonMsgBean the view gets, so a caller can
     * react to one specific listing request.
     */
    public interface OnCommonMsgBeanListener {
        void onCommonMsgBean(CommonMsgBean bean);
    }

    /**
     * Receives the listing results and every failure message, but is never told that a save or
     * delete succeeded.
     */
    private MsgTemplateContract.View view;
    private MsgTemplateModel msgTemplateModel;
    private BaseSchedulerProvider schedulerProvider;

    public MsgTemplatePresenter(MsgTemplateContract.View view,
                                BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        msgTemplateModel = new MsgTemplateModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String errorMsg) {
        view.onFail(errorMsg);
    }

    /**
     * The caller's Page is changed in place by having its token set, so a reused Page keeps the
     * most recent token. The listener argument may be null.
     */
    public void getlistmessagetemplate(Page page, OnCommonMsgBeanListener onCommonMsgBeanListener) {
        // The token is read at the moment the request is built. getToken must return a non-null
        // holder, or a NullPointerException is thrown before anything is sent.
        page.setToken(YHDApplication.getInstance().getToken().getToken());
        add(msgTemplateModel
                .getlistmessagetemplate(page)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CommonMsgBean>() {
                    @Override
                    public void accept(CommonMsgBean bean) throws Exception {
                        // The view is notified first, so by the time the listener runs the view
                        // callback has already been invoked with the same bean.
                        view.OnGetListCommonMsgBean(bean);
                        if (null != onCommonMsgBeanListener) {
                            onCommonMsgBeanListener.onCommonMsgBean(bean);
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
                })
        );
    }

    /**
     * The String in the success body is ignored. Success is signalled only to the listener, and
     * the view hears nothing unless the call fails.
     */
    public void savemessagetemplate(CommonMsgParam param, OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(msgTemplateModel.savemessagetemplate(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String bean) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // err runs before onFail, so the listener finishes its work before the
                        // view gets the message.
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
                        // The same error mapping as the listing call: an ApiException's display
                        // message, or otherwise the fixed fallback text.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * Follows savemessagetemplate: the token is stamped onto param, the response body is
     * discarded, and only the listener learns of success.
     */
    public void delmessagetemplate(CommonMsgParam param, OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(msgTemplateModel.delmessagetemplate(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bean) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure both the listener and the view hear about it, in that order.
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
                })
        );
    }
}
