/*
 * Sends interview-handling requests through InterviewHandlerModel: it reads a delivery status and
 * an interview time, saves, sends as recruiter or updates an invitation, marks a candidate as
 * inappropriate or as not joining, and recovers a candidate. Reads feed view callbacks. Writes
 * report to a listener the caller supplies: the nested OnStringListener when the server returns a
 * string, and OnDefListener otherwise. Each call sets the session token on its param, then runs
 * ResponseTransformer.handleResult(), the injected schedulers and the inherited add. Every failure
 * also reaches view.onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.deliverManage;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage.InterviewHandlerContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.AccountAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveryStatusBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.deliverManage.InterviewHandlerModel;

import io.reactivex.functions.Consumer;

public class InterviewHandlerPresenter extends BasePresenter implements InterviewHandlerContract.Presenter {

    /**
     * Target of the reads and of all error text. Writes report their outcome to the listener, but
     * their failures still reach this view through onFail.
     */
    private InterviewHandlerContract.View view;
    private InterviewHandlerModel interviewHandlerModel;
    private BaseSchedulerProvider schedulerProvider;

    public InterviewHandlerPresenter(InterviewHandlerContract.View view, BaseSchedulerProvider schedulerProvider){
        this.view = view;
        // Each presenter builds its own model; only the view and the schedulers come from the
        // caller.
        this.interviewHandlerModel = new InterviewHandlerModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String text) {
        view.onFail(text);
    }

    /**
     * Overwrites the token on the caller's PersonalIdParam with the current session token, then
     * hands the single DeliveryStatusBean result to the view. No listener is involved.
     */
    public void getStatusByAccountAndPerson(PersonalIdParam param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(interviewHandlerModel.getStatusByAccountAndPerson(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<DeliveryStatusBean>() {
                    @Override
                    public void accept(DeliveryStatusBean deliveryStatusBean) throws Exception {
                        view.OnDeliveryStatusBean(deliveryStatusBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException's display message is shown as-is; any other throwable is
                        // reduced to the fixed fallback text, so its own message is never shown.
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
     * The success callback receives the string carried by the server result, unchanged. The
     * listener may be null, in which case only the view hears about the outcome, and only about
     * failures.
     */
    public void saveInvitationInterview(InvitationInterviewParam param, final OnStringListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(interviewHandlerModel.saveInvitationInterview(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                        if(onDefListener != null){
                            onDefListener.success(string);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // err() is called before onFail, so the listener's failure handling always
                        // runs ahead of the view's message.
                        if(onDefListener != null){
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

    /**
     * Takes the same param type and listener as saveInvitationInterview, and only the model method
     * differs. The two requests are told apart by which method the caller invokes, not by the
     * contents of the param.
     */
    public void recruiterInvitationInterview(InvitationInterviewParam param, final OnStringListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(interviewHandlerModel.recruiterInvitationInterview(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                        if(onDefListener != null){
                            onDefListener.success(string);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(onDefListener != null){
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

    /**
     * Same shape as the two calls above. The token is the only field this method sets, so
     * everything else in the param must already be filled in by the caller.
     */
    public void updateInvitationInterview(InvitationInterviewParam param, final OnStringListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(interviewHandlerModel.updateInvitationInterview(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                        if(onDefListener != null){
                            onDefListener.success(string);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(onDefListener != null){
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

    /**
     * Reuses InvitationInterviewParam for a read: the InvitationInterviewBean result goes to the
     * view's OnGetInterviewTime, and no listener is taken.
     */
    public void getInterviewTime(InvitationInterviewParam param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(interviewHandlerModel.getInterviewTime(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<InvitationInterviewBean>() {
                    @Override
                    public void accept(InvitationInterviewBean invitationInterviewBean) throws Exception {
                        view.OnGetInterviewTime(invitationInterviewBean);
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
     * Calls the model's updateInappropriate with an AccountAndJobIdParam. Any success payload is
     * discarded, and the optional listener learns only success or failure.
     */
    public void updateInappropriate(AccountAndJobIdParam param, final OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(interviewHandlerModel.updateInappropriate(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if(onDefListener != null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(onDefListener != null){
                            onDefListener.err();
                        }
                        // Same error split: an ApiException's display message, or else the fixed
                        // fallback text.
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
     * Identical to updateInappropriate except for the model method called, so both share the same
     * param type, listener contract and error reporting.
     */
    public void updateInappropriateNotJoin(AccountAndJobIdParam param, final OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(interviewHandlerModel.updateInappropriateNotJoin(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if(onDefListener != null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(onDefListener != null){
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

    /**
     * Also takes an AccountAndJobIdParam and an optional OnDefListener. On success nothing reaches
     * the view; only the listener's success() is called.
     */
    public void recoverCandidate(AccountAndJobIdParam param, final OnDefListener onDefListener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(interviewHandlerModel.recoverCandidate(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if(onDefListener != null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in every write here, the listener is told first and the view's error
                        // message follows.
                        if(onDefListener != null){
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

    /**
     * Callback for the three invitation calls, whose results are strings. Its success receives
     * that string, unlike OnDefListener's success, which these presenters call with no argument.
     */
    public interface OnStringListener{
        /**
         * Receives the string result, unchanged, once the request succeeds.
         */
        void success(String string);
        /**
         * Called on any failure, before the presenter forwards the error text to the view. It gets
         * no details, so the message itself reaches only the view.
         */
        void err();
    }
}
