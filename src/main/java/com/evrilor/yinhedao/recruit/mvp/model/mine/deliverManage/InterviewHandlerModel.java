/*
 * Sends the interview-handling actions for one applicant to DeliverService: reading the delivery
 * status, moving the applicant back to candidate or to unsuitable, and creating, reading or
 * rescheduling an interview invitation. Every method creates the service from NetWorkManager's
 * Retrofit and returns the call's Observable unsubscribed, leaving threading and subscription to
 * the caller. No fields are held, so nothing in this class enforces an order between the status
 * changes.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.deliverManage;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.DeliverService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage.InterviewHandlerContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.AccountAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveryStatusBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;

import io.reactivex.Observable;

public class InterviewHandlerModel implements InterviewHandlerContract.Model {

    /**
     * 查看投递状态
     */
    @Override
    public Observable<Response<DeliveryStatusBean>> getStatusByAccountAndPerson(PersonalIdParam personalIdParam) {
        // The status is looked up by a PersonalIdParam, while the state-changing calls below take
        // an AccountAndJobIdParam instead.
        return NetWorkManager.getRetrofit().create(DeliverService.class).getStatusByAccountAndPerson(personalIdParam);
    }

    /**
     * 恢复候选状态
     */
    @Override
    public Observable<Response<Object>> recoverCandidate(AccountAndJobIdParam accountAndJobIdParam) {
        // The body is typed Object, so showing the new status needs another
        // getStatusByAccountAndPerson call.
        return NetWorkManager.getRetrofit().create(DeliverService.class).recoverCandidate(accountAndJobIdParam);
    }

    /**
     * 修改不合适
     */
    @Override
    public Observable<Response<Object>> updateInappropriate(AccountAndJobIdParam accountAndJobIdParam) {
        // updateInappropriate and updateInappropriateNotJoin send the same param type; which one
        // is called is the only difference in the request.
        return NetWorkManager.getRetrofit().create(DeliverService.class).updateInappropriate(accountAndJobIdParam);
    }

    /**
     * 未入职修改不合适
     */
    @Override
    public Observable<Response<Object>> updateInappropriateNotJoin(AccountAndJobIdParam accountAndJobIdParam) {
        return NetWorkManager.getRetrofit().create(DeliverService.class).updateInappropriateNotJoin(accountAndJobIdParam);
    }

    /**
     * 企业邀约
     */
    @Override
    public Observable<Response<String>> saveInvitationInterview(InvitationInterviewParam invitationInterviewParam) {
        // Company and recruiting-team invitations take the same InvitationInterviewParam and both
        // return a String body; only the endpoint differs.
        return NetWorkManager.getRetrofit().create(DeliverService.class).saveInvitationInterview(invitationInterviewParam);
    }

    /**
     * 招聘团队邀约
     */
    @Override
    public Observable<Response<String>> recruiterInvitationInterview(InvitationInterviewParam invitationInterviewParam) {
        return NetWorkManager.getRetrofit().create(DeliverService.class).recruiterInvitationInterview(invitationInterviewParam);
    }

    /**
     * 获取面试时间
     */
    @Override
    public Observable<Response<InvitationInterviewBean>> getInterviewTime(InvitationInterviewParam invitationInterviewParam) {
        // Reading the time also takes an InvitationInterviewParam, so one param object can serve
        // both this read and the later update.
        return NetWorkManager.getRetrofit().create(DeliverService.class).getInterviewTime(invitationInterviewParam);
    }

    /**
     * 更改面试时间
     */
    @Override
    public Observable<Response<String>> updateInvitationInterview(InvitationInterviewParam invitationInterviewParam) {
        // Rescheduling returns a String body, like the two invitation calls.
        return NetWorkManager.getRetrofit().create(DeliverService.class).updateInvitationInterview(invitationInterviewParam);
    }

}
