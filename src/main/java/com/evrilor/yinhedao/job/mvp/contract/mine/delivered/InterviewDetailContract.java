/*
 * Contract for an interview invitation's detail screen, which draws on three fetches: the
 * invitation particulars, the delivery's bottom progress list, and combined company and job data.
 * Each Model fetch emits a Response whose payload type matches one View callback.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.delivered;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyAndJobBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliverByjobIdAndAccountId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottom;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticulars;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface InterviewDetailContract {
    interface View {
        void OnInviteInterview(InviteInterviewParticularBean inviteInterviewParticularBean);

        /**
         * Takes the same DeliveredBottomBean that getJobDeliveryBottomList emits, a shape it
         * shares with DeliveredDetailContract.
         */
        void OnDeliverByJobAnd(DeliveredBottomBean deliveredBottomBean);

        void OnCompanyAndJobBean(CompanyAndJobBean companyAndJobBean);

        void onFail(String desc);


    }

    interface Model {
        //InviteInterviewParticularBean
        Observable<Response<InviteInterviewParticularBean>> getInviteInterview(InviteInterviewParticulars inviteInterviewParticular);

        //getJobDeliveryBottomList
        Observable<Response<DeliveredBottomBean>> getJobDeliveryBottomList(DeliveredBottom delivered);

        //CompanyAndJobBean
        Observable<Response<CompanyAndJobBean>>  getCompanyAndJob(@Body DeliverByjobIdAndAccountId jobStayAndFinish);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
