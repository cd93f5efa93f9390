/*
 * Declares Retrofit POST endpoints for a job seeker's applications and interviews. These cover
 * deliverable jobs, the delivery progress header and list, and accepting, cancelling or declining
 * interview invitations. They also cover saving and reading company evaluations, interview
 * details, the month-time lookup and the stay-and-finish list. Path constants are declared first,
 * and each method below names one of them and returns an RxJava Observable of the shared Response
 * wrapper.
 */
package com.evrilor.yinhedao.http.request.job;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.AnInvitation;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyAndJobBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationInformation;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationSave;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliverByjobIdAndAccountId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.Delivered;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottom;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredTop;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredTopBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticulars;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.JobStayAndFinish;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.JobStayAndFinishPageBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeliveredService {

    String GET_JOB_DELIVERY_LIST = "app/api/jobSeeker/Delivery/getJobDeliveryList";
    //已投递标题栏的返回列表的
    String GET_JOB_DELIVERY_SCHEDULE_TOP_LIST = "app/api/jobSeeker/Delivery/getJobDeliveryScheduleTopList";
    //已投递返回的列表
    String GET_JOB_DELIVERY_SCHEDULE_BOTTOM_LIST = "app/api/jobSeeker/Delivery/getJobDeliveryScheduleBottonList";
    /**
     * Accept, cancel and decline all post the same AnInvitation body, so the endpoint path alone
     * picks the action.
     */
    String ACCEPT_AN_INVITATION = "app/api/jobSeeker/Delivery/acceptAnInvitation";
    //取消约定面试
    String CANCEL_AN_INVITATION = "app/api/jobSeeker/Delivery/cancelAnInvitation";
    String DECLINE_AN_INVITATION = "app/api/jobSeeker/Delivery/declineAnInvitation";

    String SAVE_COMPANY_EVALUATION = "app/api/companyEvaluation/saveCompanyEvaluation";
    String GET_COMPANY_EVALUATION = "app/api/companyEvaluation/getCompanyEvaluation";
    String GET_COMPANY_INFORMATION = "app/api/companyEvaluation/getCompanyInformation";
    //获取约定面试详情
    String GET_INVITE_INTERVIEW = "app/api/interview/management/getInviteInterviewParticulars";
    /**
     * These two paths use the interview/management prefix, while the month-time and
     * stay-and-finish paths below use myJob/interviewManagement.
     */
    String GET_COMPANY_AND_JOB = "app/api/interview/management/getCompanyAndJob";
    String GET_MONTH_TIME = "app/api/myJob/interviewManagement/getMonthTime";
    /**
     * Its result is a paged bean, JobStayAndFinishPageBean, unlike getMonthTime's plain list.
     */
    String GET_MY_JOBSTAY_AND_FINISH_LIST = "app/api/myJob/interviewManagement/getMyJobStayAndFinishList";
    //获取可投递的职位
    @POST(GET_JOB_DELIVERY_LIST)
    Observable<Response<DeliveredBean>> getJobDeliveryList(@Body Delivered delivered);

    /**
     * The top and bottom lists each take their own body type and parse into the matching Top or
     * Bottom bean.
     */
    @POST(GET_JOB_DELIVERY_SCHEDULE_TOP_LIST)
    Observable<Response<DeliveredTopBean>> getJobDeliveryScheduleTopList(@Body DeliveredTop deliveredTop);

    @POST(GET_JOB_DELIVERY_SCHEDULE_BOTTOM_LIST)
    Observable<Response<DeliveredBottomBean>> getJobDeliveryBottomList(@Body DeliveredBottom deliveredBottom);

    //接受约定面试
    @POST(ACCEPT_AN_INVITATION)
    Observable<Response<Object>> acceptAnInvitation(@Body AnInvitation anInvitation);

    //取消接受约定面试
    @POST(CANCEL_AN_INVITATION)
    Observable<Response<Object>> cancelAnInvitation(@Body AnInvitation anInvitation);

    //拒绝约定面试
    @POST(DECLINE_AN_INVITATION)
    Observable<Response<Object>> declineAnInvitation(@Body AnInvitation anInvitation);

    /**
     * Saving posts a CompanyEvaluationSave and returns no typed data, unlike the two reads that
     * follow.
     */
    @POST(SAVE_COMPANY_EVALUATION)
    Observable<Response<Object>> saveCompanyEvaluation(@Body CompanyEvaluationSave companyEvaluationSave);

    /**
     * The two evaluation reads share the CompanyEvaluationGet body but differ in result: a list of
     * evaluation items here versus one information object below.
     */
    @POST(GET_COMPANY_EVALUATION)
    Observable<Response<List<CompanyEvaluationItemBean>>> getCompanyEvaluation(@Body CompanyEvaluationGet companyEvaluationGet);

    @POST(GET_COMPANY_INFORMATION)
    Observable<Response<CompanyEvaluationInformation>> getCompanyInformation(@Body CompanyEvaluationGet companyEvaluationGet);

    //获取约面详情
    @POST(GET_INVITE_INTERVIEW)
    Observable<Response<InviteInterviewParticularBean>> getInviteInterview(@Body InviteInterviewParticulars inviteInterviewParticulars);

    @POST(GET_COMPANY_AND_JOB)
    Observable<Response<CompanyAndJobBean>> getCompanyAndJob(@Body DeliverByjobIdAndAccountId deliverByjobIdAndAccountId);

    /**
     * MonthTimeParam and MonthTimeBean come from the recruit package, so this job-side call shares
     * its request and result types with that side; the result is a list.
     */
    @POST(GET_MONTH_TIME)
    Observable<Response<List<MonthTimeBean>>> getMonthTime(@Body MonthTimeParam monthTimeParam);

    //获取约面列表
    @POST(GET_MY_JOBSTAY_AND_FINISH_LIST)
    Observable<Response<JobStayAndFinishPageBean>> getMyJobstayAndFinishList(@Body JobStayAndFinish jobStayAndFinish);
}
