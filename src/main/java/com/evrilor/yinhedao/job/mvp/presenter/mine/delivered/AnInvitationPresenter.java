/*
 * Sends the user's response to an invitation: accept, decline or cancel. All three take the same
 * AnInvitation request object and an optional OnDefListener. Each call asks the model for its
 * stream, composes ResponseTransformer.handleResult and then the injected scheduler provider's
 * applySchedulers, and registers the subscription through add from BasePresenter. Results are
 * reported only through the listener. Failures additionally reach the view through onFail, so the
 * caller decides how to update its screen after success.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.delivered;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.AnInvitationContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.AnInvitation;
import com.evrilor.yinhedao.job.mvp.model.mine.delivered.AnInvitationModel;

import io.reactivex.functions.Consumer;

public class AnInvitationPresenter extends BasePresenter implements AnInvitationContract.Presenter {

    private AnInvitationContract.View view;
    /**
     * Built in the constructor rather than supplied. All three invitation actions are requested
     * through this one model.
     */
    private AnInvitationModel anInvitationModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * The view must be non-null. It is used only for failure messages, but onFail calls it without
     * a check.
     */
    public AnInvitationPresenter(AnInvitationContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.anInvitationModel = new AnInvitationModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Every failure in this presenter ends here, so this is the only path by which the view learns
     * anything.
     */
    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    //接受邀约
    public void acceptAnInvitation(AnInvitation anInvitation, final OnDefListener onDefListener){
        // The returned value is typed as Object and ignored. A caller that passes a null listener
        // gets no signal at all on success.
        add(anInvitationModel.acceptAnInvitation(anInvitation)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(schedulerProvider.<Object>applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onDefListener != null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // err is called before the message is sent to the view. When no listener
                        // was given, the view message is the only trace of the failure.
                        if (onDefListener != null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    //拒绝邀约
    public void declineAnInvitation(AnInvitation anInvitation, final OnDefListener onDefListener){
        // Identical chain to accepting, except for the model method. The same AnInvitation object
        // shape is sent, and the action is selected only by which model call is made.
        add(anInvitationModel.declineAnInvitation(anInvitation)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(schedulerProvider.<Object>applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onDefListener != null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener != null){
                            onDefListener.err();
                        }
                        // ApiException yields its display message. Every other error type
                        // collapses to the single fallback text, so distinct causes look the same
                        // to the view.
                        if (throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    //取消邀约
    public void cancelAnInvitation(AnInvitation anInvitation, final OnDefListener onDefListener){
        // The third action on the same request type. Success again calls only the optional
        // listener and ignores the payload.
        add(anInvitationModel.cancelAnInvitation(anInvitation)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(schedulerProvider.<Object>applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onDefListener != null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Listener first, then view: a screen waiting on err sees the failure
                        // before the message is shown.
                        if (onDefListener != null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
}
