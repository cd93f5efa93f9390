/*
 * Declares Retrofit POST endpoints for recruiter interview management. They cover a month view of
 * interview times, the awaiting or finished interview list, a candidate's delivery details,
 * personal info for accounts without a resume, the evaluation options and saving an evaluation,
 * and the recruiter's view of invitation details. Each call sends one body object and returns an
 * RxJava Observable of Response whose request is made on subscription.
 */
package com.evrilor.yinhedao.http.request.recruit;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliverByjobIdAndAccountId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticulars;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewAwaitOrFinishBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewAwaitOrFinishParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewPersonBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalEvaluationItemBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalEvaluationSave;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InterviewedService {
    /**
     * 未创建简历，获取个人信息
     */
    String getPersonalInfoByAccountId = "app/api/interview/management/getPersonalInfoByAccountId";
    /**
     * 获取一月中的面试情况
     */
    String GET_MONTH_TIME = "app/api/interview/management/pc/getMonthTime";
    /**
     *面试管理 待面试列表
     */
    String GET_INTERVIEW_AWAIT_OR_FINISH = "app/api/interview/management/getInterviewAwaitOrFinish";
    /**
     *获取简历管理简历详情
     */
    String GET_DELIVER = "app/api/interview/management/getDeliverByjobIdAndAccountId";
    /**
     * 个人评价列表
     */
    String GET_PERSON_EVALUATION_ENUM = "app/api/personageEvaluation/getPersonageEvaluationEnum";
    /**
     * 保存个人评价
     */
    String SAVE_PERSON_EVALUATION = "app/api/personageEvaluation/savePersonageEvaluation";
    /**
     *查询邀面信息-招聘方
     */
    String GET_INTERVIEW_PARTICULAR = "app/api/interview/management/getRecruitingInviteInterviewParticulars";

    /**
     * 未创建简历，获取个人信息
     * @return
     */
    @POST(getPersonalInfoByAccountId)
    Observable<Response<InterviewPersonBean>> getPersonalInfoByAccountId(@Body PersonalIdParam param);

    /**
     * 获取一月中的面试情况
     * @param param
     * @return
     */
    @POST(GET_MONTH_TIME)
    Observable<Response<List<MonthTimeBean>>> getMonthTime(@Body MonthTimeParam param);

    /**
     * 获取待面试简历列表
     * @param param jobId  status 状态 page 页面 rows 行数
     * @return
     */
    @POST(GET_INTERVIEW_AWAIT_OR_FINISH)
    Observable<Response<InterviewAwaitOrFinishBean>> getInterviewAwaitOrFinish(@Body InterviewAwaitOrFinishParam param);

    /**
     * 获取该简历的简历详细信息
     * @param  deliverByjobIdAndAccountId accountId token
     * @return
     */
    @POST(GET_DELIVER)
    Observable<Response<DeliveredBottomBean>> getDeliverByJobAnd(@Body DeliverByjobIdAndAccountId deliverByjobIdAndAccountId);

    /**
     * Fetches the evaluation choices as a List of PersonalEvaluationItemBean. It posts a
     * PersonalIdParam, the same type getPersonalInfoByAccountId sends, so one param built for a
     * candidate serves both calls.
     */
    @POST(GET_PERSON_EVALUATION_ENUM)
    Observable<Response<List<PersonalEvaluationItemBean>>> getPersonalEvaluationEnum(@Body PersonalIdParam param);

    /**
     * Saving takes its own PersonalEvaluationSave type, not PersonalIdParam or the item beans, so
     * the chosen items must be copied into it; the reply is Response<Object> with no typed data.
     */
    @POST(SAVE_PERSON_EVALUATION)
    Observable<Response<Object>> savePersonalEvaluation(@Body PersonalEvaluationSave param);

    /**
     * Both the body InviteInterviewParticulars and the reply InviteInterviewParticularBean come
     * from the job.mvp delivered entity package, as does DeliverByjobIdAndAccountId used by
     * getDeliverByJobAnd, rather than from the recruit entity package.
     */
    @POST(GET_INTERVIEW_PARTICULAR)
    Observable<Response<InviteInterviewParticularBean>> getInviteInterviewParticulars(@Body InviteInterviewParticulars param);
}
