/*
 * Declares the recruiter-side Retrofit POST endpoints for delivery and interview handling. They
 * list who applied to a job, read a candidate's interview progress, mark candidates unsuitable or
 * restore them, read, save and change interview times, and maintain interview contact people. Each
 * method sends its one argument as the request body and returns an RxJava Observable of Response
 * that fires on subscription. Several calls share body types: AccountAndJobIdParam drives three
 * status changes, InvitationInterviewParam four scheduling calls, and LinkManParam three contact
 * writes.
 */
package com.evrilor.yinhedao.http.request.recruit;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.AccountAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredJobListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveryStatusBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeliverService {
    /**
     * 投递管理
     */
    String GET_DELIVERY_LIST = "app/api/deliveryManagement/getInviteDeliveryManagementList";
    /**
     * 通过邀简获取用户的面试进度
     */
    String GET_INTERVIEW_STATUS = "app/api/deliveryManagement/getStatusByAccountAndPerson";
    /**
     * 面试职位列表
     */
    String GET_INTERVIEW_LIST = "app/api/interview/management/getInterviewJobList";
    /**
     *不合适
     */
    String UPDATE_INAPPROPRIATE = "app/api/interview/management/updateInappropriate";
    /**
     *未入职不合适
     */
    String UPDATE_INAPPROPRIATE_NOT_JOIN = "app/api/interview/management/doNotJoinUpdateInappropriate";
    /**
     * 邀请简历的面试更改为待面试
     */
    String RECOVER_CANDIDATE = "app/api/interview/management/recoverCandidate";
    /**
     * 邀请招聘的获取面试时间
     */
    String GET_UPDATE_INTERVIEW = "app/api/interview/management/getInterviewTime";
    /**
     * 邀请招聘之更改面试时间
     */
    String UPDATE_INTERVIEW = "app/api/interview/management/updateInterviewTime";
    /**
     * 邀请招聘的面试时间
     */
    String SAVE_INVITATION_INTERVIEW = "app/api/invite/interview/saveInvitationInterview";
    /**
     * Delete, save and update for interview contact people all post a LinkManParam, so only the
     * path chosen decides whether a record is removed, added or changed.
     */
    String DEL_INTERVIEW_LINK = "app/api/interview/linkman/delInterviewLinkman";
    String SAVE_INTERVIEW_LINK = "app/api/interview/linkman/saveInterviewLinkman";
    String UPDATE_INTERVIEW_LINK = "app/api/interview/linkman/updateInterviewLinkman";
    /**
     * The read side returns a plain List of LinkManBean from a Token alone, while the writes need
     * a LinkManParam, so a listed bean must be turned into a param before editing or deleting it.
     */
    String GET_INTERVIEW_LINK = "app/api/interview/linkman/getInterviewLinkmanList";

    /**
     * 招聘方邀请面试
     */
    String RECRUITER_INVITATION_INTERVIEW = "app/api/invite/interview/recruiterInviteInterview";
    /**
     *获取该职位已投递人员
     * @param param
     * @return
     */
    @POST(GET_DELIVERY_LIST)
    Observable<Response<DeliveredListBean>> getDeliveryList(@Body DeliveredAndJobIdParam param);

    /**
     *通过邀简获取用户的面试进度
     * @param personalIdParam personalId
     * @return 该职位已投递人员面试进度
     */
    @POST(GET_INTERVIEW_STATUS)
    Observable<Response<DeliveryStatusBean>> getStatusByAccountAndPerson(@Body PersonalIdParam personalIdParam);

    /**
     * Sends only a Token, so the set of jobs is chosen by the server from the caller's session. It
     * returns a plain List, unlike getDeliveryList, which wraps its data in DeliveredListBean.
     */
    @POST(GET_INTERVIEW_LIST)
    Observable<Response<List<DeliveredJobListBean>>> getInterviewJobList(@Body Token token);

    /**
     *不合适
     * @param accountAndJobIdParam
     * @return
     */
    @POST(UPDATE_INAPPROPRIATE)
    Observable<Response<Object>> updateInappropriate(@Body AccountAndJobIdParam accountAndJobIdParam);

    /**
     * 未入职不合适
     * @param accountAndJobIdParam
     * @return
     */
    @POST(UPDATE_INAPPROPRIATE_NOT_JOIN)
    Observable<Response<Object>> updateInappropriateNotJoin(@Body AccountAndJobIdParam accountAndJobIdParam);

    /**
     * Shares AccountAndJobIdParam with updateInappropriate and updateInappropriateNotJoin, so one
     * object built for a candidate and job can drive all three status changes; the path alone
     * picks which change is made.
     */
    @POST(RECOVER_CANDIDATE)
    Observable<Response<Object>> recoverCandidate(@Body AccountAndJobIdParam accountAndJobIdParam);
    /**
     * 邀请招聘获取面试时间
     * @param param
     * @return
     */
    @POST(GET_UPDATE_INTERVIEW)
    Observable<Response<InvitationInterviewBean>> getInterviewTime(@Body InvitationInterviewParam param);
    /**
     * 保存邀请招聘面试时间
     * @param param
     * @return
     */
    @POST(SAVE_INVITATION_INTERVIEW)
    Observable<Response<String>> saveInvitationInterview(@Body InvitationInterviewParam param);
    /**
     *修改 保存邀请招聘面试时间
     * @param param
     * @return
     */
    @POST(UPDATE_INTERVIEW)
    Observable<Response<String>> updateInvitationInterview(@Body InvitationInterviewParam param);

    /**
     * 删除联系人
     * @param param
     * @return
     */
    @POST(DEL_INTERVIEW_LINK)
    Observable<Response<Object>> delInterviewLinkmanList(@Body LinkManParam param);

    /**
     *保存联系人
     * @param param
     * @return
     */
    @POST(SAVE_INTERVIEW_LINK)
    Observable<Response<Object>> saveInterviewLinkman(@Body LinkManParam param);

    /**
     * 更新联系人
     * @param param
     * @return
     */
    @POST(UPDATE_INTERVIEW_LINK)
    Observable<Response<Object>> updateInterviewLinkmanList(@Body LinkManParam param);

    /**
     * 获取联系人
     * @param token
     * @return
     */
    @POST(GET_INTERVIEW_LINK)
    Observable<Response<List<LinkManBean>>> getInterviewLinkmanList(@Body Token token);

    /**
     * Shares InvitationInterviewParam with the get, save and update interview time calls. Like
     * save and update, it returns Response<String> rather than Response<Object>, so the reply
     * carries a string payload, while getInterviewTime returns an InvitationInterviewBean.
     */
    @POST(RECRUITER_INVITATION_INTERVIEW)
    Observable<Response<String>> recruiterInvitationInterview(@Body InvitationInterviewParam param);

}
