/*
 * Gathers what the interview detail screen shows: company and job data, the invitation's
 * particulars, and the delivery progress list. Each getter is an independent DeliveredService call
 * that returns its own Observable, so the presenter decides how to combine or order them. This
 * class holds no state between the calls.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.delivered;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DeliveredService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.InterviewDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyAndJobBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliverByjobIdAndAccountId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottom;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticulars;

import io.reactivex.Observable;

public class InterviewDetailModel implements InterviewDetailContract.Model {
    /**
     * The DeliverByjobIdAndAccountId object is sent as given, with no field checks here.
     */
    @Override
    public Observable<Response<CompanyAndJobBean>> getCompanyAndJob(DeliverByjobIdAndAccountId deliverByjobIdAndAccountId) {

        return NetWorkManager.getRetrofit().create(DeliveredService.class).getCompanyAndJob(  deliverByjobIdAndAccountId);
    }

    @Override
    public Observable<Response<InviteInterviewParticularBean>> getInviteInterview(InviteInterviewParticulars inviteInterviewParticulars) {

        return  NetWorkManager.getRetrofit().create(DeliveredService.class).getInviteInterview(inviteInterviewParticulars);
    }

    /**
     * Uses the same endpoint and types as DeliveredDetailModel's bottom list, so a server change
     * affects both screens.
     */
    @Override
    public Observable<Response<DeliveredBottomBean>> getJobDeliveryBottomList(DeliveredBottom deliveredBottom) {

        return  NetWorkManager.getRetrofit().create(DeliveredService.class).getJobDeliveryBottomList(deliveredBottom);
    }
}
