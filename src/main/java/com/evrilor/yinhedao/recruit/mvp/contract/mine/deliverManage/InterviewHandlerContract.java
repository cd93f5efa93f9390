/*
 * Declares the contract for handling one candidate's interview invitation. Eight Model calls
 * return RxJava Observables of Response-wrapped results. Only two of those payload types,
 * DeliveryStatusBean and InvitationInterviewBean, have a matching View callback. The View declares
 * no callback that takes an Object or String payload. Errors reach both View and Presenter through
 * onFail as a String.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.AccountAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveryStatusBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * @Description 面试邀请处理
 */

public interface InterviewHandlerContract {
    interface View {
        void onFail(String errMsg);

        void OnDeliveryStatusBean(DeliveryStatusBean bean);
        void OnGetInterviewTime(InvitationInterviewBean bean);
    }

    interface Presenter {
        void onFail(String errMsg);
    }

    interface Model {
        /**
         * These three status changes share AccountAndJobIdParam and an untyped Object payload, so
         * a caller reads their outcome from the Response rather than from a typed View callback.
         */
        Observable<Response<Object>> recoverCandidate(AccountAndJobIdParam body);
        Observable<Response<Object>> updateInappropriate(AccountAndJobIdParam body);
        Observable<Response<Object>> updateInappropriateNotJoin(AccountAndJobIdParam body);
        Observable<Response<DeliveryStatusBean>> getStatusByAccountAndPerson(@Body PersonalIdParam body);
        /**
         * The three write calls that follow and getInterviewTime all take
         * InvitationInterviewParam. Only getInterviewTime yields a typed bean, the one
         * OnGetInterviewTime takes; the others carry a String payload.
         */
        Observable<Response<String>> saveInvitationInterview(InvitationInterviewParam body);
        Observable<Response<String>> updateInvitationInterview(InvitationInterviewParam body);
        Observable<Response<String>> recruiterInvitationInterview(InvitationInterviewParam body);
        Observable<Response<InvitationInterviewBean>> getInterviewTime(InvitationInterviewParam body);
    }
}
