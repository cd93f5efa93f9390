/*
 * Loads three sets of data for an interview-detail screen: invitation particulars, a delivery
 * record for a job and account pair, and a person's information by account id. Each method first
 * stamps the current session token from the YHDApplication singleton onto the caller's parameter
 * object. It then gets the request from the model, composes ResponseTransformer.handleResult and
 * the provider's schedulers, and hands the subscription to the base presenter's add. Each method
 * sends its result to its own view callback, and every failure goes through onFail. The three
 * calls share no state apart from the view, so none depends on another having run first.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.Interviewed;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliverByjobIdAndAccountId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticulars;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.Interviewed.InterviewedDetailContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewPersonBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.Interviewed.InterviewedDetailModel;

import io.reactivex.functions.Consumer;

public class InterviewedDetailPresenter extends BasePresenter implements InterviewedDetailContract.Presenter {
    /**
     * Target of the three result callbacks and of every error message.
     */
    private InterviewedDetailContract.View view;
    private InterviewedDetailModel interviewedDetailModel;
    private BaseSchedulerProvider schedulerProvider;

   public InterviewedDetailPresenter(InterviewedDetailContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        // The model is constructed here, so the data source cannot be supplied from outside.
        this.interviewedDetailModel = new InterviewedDetailModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Fetches the invitation particulars and passes the resulting bean to view.OnInviteInterview.
     */
    public void getInviteInterviewParticulars(InviteInterviewParticulars inviteInterviewParticulars){
        // This modifies the caller's object in place. The token must be set before the model
        // builds the request from it. If the application holds no Token, this line throws a
        // NullPointerException before any request starts.
        inviteInterviewParticulars.setToken(YHDApplication.getInstance().getToken().getToken());
        add(interviewedDetailModel.getInviteInterviewParticulars(inviteInterviewParticulars)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(
                        new Consumer<InviteInterviewParticularBean>() {
                            @Override
                            public void accept(InviteInterviewParticularBean bean) throws Exception {
                                view.OnInviteInterview(bean);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // Uses the API's display message when one is available, otherwise
                                // the fixed fallback text.
                                if (e instanceof ApiException) {
                                    ApiException ex = (ApiException) e;
                                    onFail(ex.getDisplayMessage());
                                } else {
                                    onFail("失败");
                                }
                            }
                        })
        );
}

    /**
     * Looks up the delivery record for a job and account pair and sends the bean to
     * view.OnDeliverByJobAnd.
     */
    public void getDeliverByJobAnd(DeliverByjobIdAndAccountId deliverByjobIdAndAccountId){
        // Same in-place token stamping as above, done before the model sees the parameter.
        deliverByjobIdAndAccountId.setToken(YHDApplication.getInstance().getToken().getToken());
        add(interviewedDetailModel.getDeliverByJobAnd(deliverByjobIdAndAccountId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(
                        new Consumer<DeliveredBottomBean>() {
                            @Override
                            public void accept(DeliveredBottomBean bean) throws Exception {
                                view.OnDeliverByJobAnd(bean);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // The same split as the other handlers: an ApiException's own
                                // message, or else the fixed fallback.
                                if (e instanceof ApiException) {
                                    ApiException ex = (ApiException) e;
                                    onFail(ex.getDisplayMessage());
                                } else {
                                    onFail("失败");
                                }
                            }
                        })
        );
}
    /**
     * Loads a person's information by account id and passes the InterviewPersonBean to
     * view.OnInterviewPersonBean.
     */
    public void getPersonalInfoByAccountId(PersonalIdParam personalIdParam){
        // The token is written onto the caller's PersonalIdParam, so the same instance carries it
        // into the model call.
        personalIdParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(interviewedDetailModel.getPersonalInfoByAccountId(personalIdParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(
                        new Consumer<InterviewPersonBean>() {
                            @Override
                            public void accept(InterviewPersonBean bean) throws Exception {
                                view.OnInterviewPersonBean(bean);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // Every failure, whether from the API or not, reaches the view as
                                // exactly one onFail call.
                                if (e instanceof ApiException) {
                                    ApiException ex = (ApiException) e;
                                    onFail(ex.getDisplayMessage());
                                } else {
                                    onFail("失败");
                                }
                            }
                        })
        );

    }
}
