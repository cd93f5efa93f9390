/*
 * Splits an interviewed-candidate detail screen into View, Presenter and Model roles. The Model
 * issues three independent requests, each returning an Observable of a Response: personal info by
 * PersonalIdParam, the delivery record for a job and account, and the interview-invitation
 * details. Each result type has a matching View callback, and any failure reaches the View as an
 * error string through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.Interviewed;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliverByjobIdAndAccountId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticulars;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewPersonBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;

import io.reactivex.Observable;

public interface InterviewedDetailContract {
    interface View {
        void onFail(String err);
        void OnInterviewPersonBean(InterviewPersonBean interviewPersonBean);
        void OnDeliverByJobAnd(DeliveredBottomBean bottomBean);
        void OnInviteInterview(InviteInterviewParticularBean particularBean);
    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<InterviewPersonBean>> getPersonalInfoByAccountId(PersonalIdParam idParam);
        /**
         * The DeliveredBottomBean this yields is the same type that OnDeliverByJobAnd receives.
         */
        Observable<Response<DeliveredBottomBean>> getDeliverByJobAnd(DeliverByjobIdAndAccountId andAccountId);
        Observable<Response<InviteInterviewParticularBean>> getInviteInterviewParticulars(InviteInterviewParticulars interviewParticulars);

    }
}
