/*
 * Wraps three InterviewedService requests for one interview record: the invitation particulars,
 * the delivery record looked up with a DeliverByjobIdAndAccountId, and the personal info for a
 * PersonalIdParam. Each method passes its request straight through to the service. The class has
 * no fields, so there is no shared state and no required call order.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.Interviewed;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.InterviewedService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliverByjobIdAndAccountId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticulars;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.Interviewed.InterviewedDetailContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewPersonBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;

import io.reactivex.Observable;

public class InterviewedDetailModel implements InterviewedDetailContract.Model {
    /**
     * Builds a fresh InterviewedService from NetWorkManager on every call and returns its
     * Observable unchanged, so the subscriber must choose the scheduler and handle errors.
     */
    @Override
    public Observable<Response<InviteInterviewParticularBean>> getInviteInterviewParticulars(InviteInterviewParticulars param) {
        return NetWorkManager.getRetrofit().create(InterviewedService.class).getInviteInterviewParticulars(param);
    }

    /**
     * Same pass-through; the DeliverByjobIdAndAccountId is forwarded as is, without checks.
     */
    @Override
    public Observable<Response<DeliveredBottomBean>> getDeliverByJobAnd(DeliverByjobIdAndAccountId param) {
        return NetWorkManager.getRetrofit().create(InterviewedService.class).getDeliverByJobAnd(param);
    }

    /**
     * Same pass-through, keyed by a PersonalIdParam and yielding an InterviewPersonBean.
     */
    @Override
    public Observable<Response<InterviewPersonBean>> getPersonalInfoByAccountId(PersonalIdParam param) {
        return NetWorkManager.getRetrofit().create(InterviewedService.class).getPersonalInfoByAccountId(param);
    }
}
