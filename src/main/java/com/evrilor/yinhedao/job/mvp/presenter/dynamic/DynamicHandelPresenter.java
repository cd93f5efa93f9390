/*
 * Sends user actions on dynamics and their comments to the server through a DynamicHandelModel:
 * commenting, replying, liking a dynamic or a comment, pinning and unpinning, deleting a comment,
 * and following or unfollowing. Every public action method takes the same path. It stamps the
 * current session token onto the request parameter, gets an observable from the model, passes it
 * through ResponseTransformer.handleResult and the injected schedulers, and hands the subscription
 * to the inherited add. Results go back two ways: the optional per-call listener hears success or
 * err, and on failure the view also gets a message through onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.dynamic;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicHandelContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.CommentIdParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAattentionUserParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicLikeCommentParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicLikeParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicTopParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.ReplyCommentParam;
import com.evrilor.yinhedao.job.mvp.model.dynamic.DynamicHandelModel;
import com.evrilor.yinhedao.job.ui.find.DynamicViewHelp;

import io.reactivex.functions.Consumer;

/**
 * Holds no per-request state, so several actions can be in flight at once, and each one reports
 * only to the listener passed with it.
 */
public class DynamicHandelPresenter extends BasePresenter implements DynamicHandelContract.Presenter {

    /**
     * Used only to show failure messages; success is never reported through the view, only through
     * the per-call listeners.
     */
    private DynamicHandelContract.View view;
    /**
     * Created by the constructor rather than injected, so each presenter instance owns its own
     * model.
     */
    private DynamicHandelModel dynamicHandelModel;
    /**
     * Injected so the caller decides the threading of every request; each chain applies it after
     * handleResult.
     */
    private BaseSchedulerProvider schedulerProvider;

    /**
     * The view must be non-null before any request can fail, because onFail dereferences it
     * without a check.
     */
    public DynamicHandelPresenter(DynamicHandelContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        dynamicHandelModel = new DynamicHandelModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Single route from every error handler to the view; the message is either the ApiException
     * display text or the fixed fallback string.
     */
    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Posts a comment. The listener may be null, in which case success goes unreported and only a
     * failure reaches the view through onFail.
     */
    public void dynamicComment(DynamicCommentParam param,OnDefListener onDefListener) {
        // The token is read from the application singleton at call time and written into the
        // caller's param object in place. It must be set before the model builds the request from
        // the param, and the param must be non-null.
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        // subscribe returns a Disposable, and passing it to add ties this request to the
        // presenter's inherited subscription handling.
        add(dynamicHandelModel.dynamicComment(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    // Runs on whatever thread applySchedulers selects for delivery; the response
                    // payload is ignored and only the fact of success is passed on.
                    @Override
                    public void accept(Object s) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The listener is told first, so a caller can reset its own UI state
                        // before the view shows the message.
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        // ApiException carries a message ready for display; any other throwable
                        // gets the fixed fallback instead.
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            // Fallback for every non-ApiException failure, so the user sees the
                            // same text whatever the underlying cause.
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Same flow as dynamicComment, but sent through the model's replyComment with a
     * ReplyCommentParam; success and failure reach the listener the same way.
     */
    public void replyComment(ReplyCommentParam param,OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicHandelModel.replyComment(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Sends a like for a dynamic via dynamicThumb; as in dynamicComment, the success payload is
     * discarded.
     */
    public void dynamicThumb(DynamicLikeParam param,OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicHandelModel.dynamicThumb(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Same flow for a like on a comment rather than on a dynamic.
     */
    public void commentThumb(DynamicLikeCommentParam param,OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicHandelModel.commentThumb(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Pins a dynamic. It is paired with delDynamicTop, which takes the same DynamicTopParam type,
     * so one param object can serve both calls.
     */
    public void setDynamicTop(DynamicTopParam param,OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicHandelModel.setDynamicTop(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Reverse of setDynamicTop through the model's delDynamicTop. Error handling is identical, so
     * a failed unpin reports through the same routes as a failed pin.
     */
    public void delDynamicTop(DynamicTopParam param,OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicHandelModel.delDynamicTop(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Deletes the comment identified by CommentIdParam; the listener's success is the caller's cue
     * that the request went through without error.
     */
    public void delComment(CommentIdParam param,OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicHandelModel.delComment(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Follows a user. Unlike the other actions, it subscribes with Consumer<Integer> and takes an
     * OnAttentionListener, so the integer in the response reaches the caller.
     */
    public void attention(DynamicAattentionUserParam param,DynamicViewHelp.OnAttentionListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicHandelModel.attention(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer s) throws Exception {
                        if (onDefListener!=null){
                            // The Integer is forwarded unchanged; this presenter does not
                            // interpret it.
                            onDefListener.success(s);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Counterpart of attention, using the same param type and listener type; its Integer result is
     * also forwarded as is.
     */
    public void disAttention(DynamicAattentionUserParam param,DynamicViewHelp.OnAttentionListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicHandelModel.disAttention(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer s) throws Exception {
                        if (onDefListener!=null){
                            // As in attention, the caller receives the raw Integer from the
                            // response.
                            onDefListener.success(s);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }
}
