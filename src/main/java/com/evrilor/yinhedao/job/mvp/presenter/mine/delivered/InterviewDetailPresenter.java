/*
 * Loads the three parts of an interview detail screen through InterviewDetailModel: company and
 * job, a delivery list, and invitation particulars. Each public method builds the model's
 * observable, composes ResponseTransformer.handleResult and then the injected scheduler
 * transformer, and subscribes. On success the bean goes to its matching view callback, and on
 * failure there is one onFail call. The resulting Disposable is passed to the inherited add. The
 * three requests are independent and none waits on another, so their callbacks can arrive in any
 * order.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.delivered;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.InterviewDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyAndJobBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliverByjobIdAndAccountId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottom;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticulars;
import com.evrilor.yinhedao.job.mvp.model.mine.delivered.InterviewDetailModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class InterviewDetailPresenter  extends BasePresenter implements InterviewDetailContract.Presenter {
    /**
     * Receives every result and every failure from all three requests.
     */
    private InterviewDetailContract.View view;
    /**
     * Built in the constructor rather than passed in, so each presenter owns its own model
     * instance.
     */
    private InterviewDetailModel interviewDetailModel;
    /**
     * Supplied by the caller, so the threading applied by applySchedulers is decided outside this
     * class.
     */
    private BaseSchedulerProvider schedulerProvider;

    public InterviewDetailPresenter(InterviewDetailContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view    = view;
        this.interviewDetailModel = new InterviewDetailModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Overwrites any token already in the request with the one held by YHDApplication, so callers
     * need not set it. getToken() must return a non-null holder, or this throws before any request
     * is built.
     */
    public void getCompanyAndJob(DeliverByjobIdAndAccountId deliverByjobIdAndAccountId) {
        deliverByjobIdAndAccountId.setToken(YHDApplication.getInstance().getToken().getToken());
        // The compose order sets what the consumers see: after handleResult the stream carries
        // CompanyAndJobBean, the type the success consumer declares.
        Disposable disposable = interviewDetailModel.getCompanyAndJob(deliverByjobIdAndAccountId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CompanyAndJobBean>() {
                    @Override
                    public void accept(CompanyAndJobBean interviewBean) throws Exception {
                        view.OnCompanyAndJobBean(interviewBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ApiException supplies its own display message. Any other throwable,
                        // whatever its kind, is reported with the fixed fallback text, so its
                        // detail is dropped.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                });

        // The subscription is handed to the inherited add; without this the presenter keeps no
        // reference to it.
        add(disposable);
    }

    /**
     * Unlike getCompanyAndJob, no token is written into deliveredBottom here, so the request
     * carries whatever the caller already set on it.
     */
    public void getJobDeliveryBottomList(DeliveredBottom deliveredBottom) {
        Disposable disposable = interviewDetailModel.getJobDeliveryBottomList(deliveredBottom)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<DeliveredBottomBean>() {
                    @Override
                    public void accept(DeliveredBottomBean deliverByJobIdAndAccountIds) throws Exception {
                        view.OnDeliverByJobAnd(deliverByJobIdAndAccountIds);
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
                });

        add(disposable);
    }

    /**
     * Also sends its request object as given, without filling in the token; the particulars reach
     * the view through OnInviteInterview.
     */
    public void getInviteInterview(InviteInterviewParticulars inviteInterviewParticulars) {
        Disposable disposable = interviewDetailModel.getInviteInterview(inviteInterviewParticulars)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<InviteInterviewParticularBean>() {
                    @Override
                    public void accept(InviteInterviewParticularBean inviteInterviewParticularBean) throws Exception {
                        view.OnInviteInterview(inviteInterviewParticularBean);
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
                });

        add(disposable);
    }
}
