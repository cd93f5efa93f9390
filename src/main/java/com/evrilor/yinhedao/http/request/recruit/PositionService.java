/*
 * Declares the Retrofit endpoints for recruiter-side job management: listing, reading, creating
 * and editing jobs, welfare presets, publisher lookups, state changes, refreshes, buying pinned
 * placement and the worry flag. Each method POSTs its single parameter as the request body to the
 * path in the matching string constant. It returns an RxJava Observable of the generic Response
 * wrapper, whose type argument is the payload the converter decodes. Write calls (save, delete,
 * update, refresh, pin, worry) declare Response<Object>, so callers only inspect the wrapper.
 * Nothing is sent until the returned Observable is subscribed.
 */
package com.evrilor.yinhedao.http.request.recruit;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ContractIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementListParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobStateParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobStickSizeParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobWorryParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JonReleaseParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionJobPreinstallId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionWelfareBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionWelfareParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PublisherBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PositionService {
    String GET_JOB_MANAGE_LIST = "app/api/job/management/getJobManagementList";
    /**
     * Takes the same JobId body as UPDATE_JOB, so only the path decides whether the job is read as
     * a JobDetailBean or has its refresh time updated.
     */
    String GET_JOB_MANAGE_BY_JOBID = "app/api/job/management/getJobManagementByJobId";
    /**
     * Presets are listed per CompanyId, saved as a PositionWelfareParam and deleted by
     * PositionJobPreinstallId. Save and delete return no typed payload, so the list must be
     * fetched again to see their effect.
     */
    String GET_JOB_WELFARE_PREINSTAL = "app/api/job/management/getJobWelfarePreinstallList";
    String SAVE_JOB_WELFARE_PREINSTAL = "app/api/job/management/saveJobWelfarePreinstallList";
    String SAVE_JOB_MANAGE = "app/api/job/management/saveJobManagement";
    String DEL_JOB_WELFARE_PREINSTAL = "app/api/job/management/delJobWelfarePreinstallList";
    /**
     * Create and update both send a JonReleaseParam; the path alone chooses whether a new job is
     * saved or an existing one is modified.
     */
    String UPDATE_JOB_MANAGE = "app/api/job/management/updateJobManagementByJobId";
    /**
     * Sends a Token and decodes a single PublisherBean.
     */
    String GET_PUBLISHER_DTO = "app/api/job/publisher/getPublisherDto";
    /**
     * The new state travels in JobStateParam; the reply carries no typed payload.
     */
    String UPDATE_JOB_STATE_BY_JOBID = "app/api/job/management/updateJobStateByJobId";
    String UPDATE_JOB = "app/api/job/management/updateJobRefreshTime";
    /**
     * Sends a JobStickSizeParam rather than a bare JobId, so the pin request carries more than the
     * job identity.
     */
    String UPDATE_JOB_STICK = "app/api/job/stick/updateJobStickTime";
    /**
     * Takes the same Token body as GET_PUBLISHER_DTO but is decoded as a List<PublisherBean>
     * instead of one bean.
     */
    String GET_PUBLISHER = "app/api/job/publisher/getPublisherByCompanyId";
    String GET_PUBLISHER_BY_ID = "app/api/job/publisher/getPublisherDtoByContactId";
    /**
     * Sends a JobWorryParam and reads only the wrapper.
     */
    String UPDATE_WORRY_JOB = "app/api/job/management/updateWorryJob";

    /**
     * 岗位管理 - 岗位列表
     * @param postDto
     * @return
     */
    @POST(GET_JOB_MANAGE_LIST)
    Observable<Response<GetJobManagementBean>> getJobManagementList(@Body GetJobManagementListParam postDto);

    /**
     * 岗位管理 - 获得岗位信息
     * @param jobId
     * @return
     */
    @POST(GET_JOB_MANAGE_BY_JOBID)
    Observable<Response<JobDetailBean>> getJobManagementByJobId(@Body JobId jobId);

    /**
     * 岗位管理 - 福利预设列表
     * @param companyId
     * @return
     */
    @POST(GET_JOB_WELFARE_PREINSTAL)
    Observable<Response<List<PositionWelfareBean>>> getJobWelfarePreinstall(@Body CompanyId companyId);

    /**
     * 岗位管理 - 保存福利
     * @param positionWelfareParam
     * @return
     */
    @POST(SAVE_JOB_WELFARE_PREINSTAL)
    Observable<Response<Object>> saveJobWelfarePreinstall(@Body PositionWelfareParam positionWelfareParam);

    /**
     * 岗位管理 - 删除福利预设
     * @param positionJobPreinstallId
     * @return
     */
    @POST(DEL_JOB_WELFARE_PREINSTAL)
    Observable<Response<Object>> delJobWelfarePreinstall(@Body PositionJobPreinstallId positionJobPreinstallId);

    /**
     * 岗位管理- 保存
     * @param jonReleaseParam
     * @return
     */
    @POST(SAVE_JOB_MANAGE)
    Observable<Response<Object>> saveJobManage(@Body JonReleaseParam jonReleaseParam);

    /**
     * 岗位管理- 修改
     * @param jonReleaseParam
     * @return
     */
    @POST(UPDATE_JOB_MANAGE)
    Observable<Response<Object>> updateJobManage(@Body JonReleaseParam jonReleaseParam);

    /**
     * 获得发布人信息
     * @param token
     * @return
     */
    @POST(GET_PUBLISHER_DTO)
    Observable<Response<PublisherBean>> getPublisherDto(@Body Token token);


    /**
     * 岗位管理- 修改岗位状态
     * @param jobStateParam
     * @return
     */
    @POST(UPDATE_JOB_STATE_BY_JOBID)
    Observable<Response<Object>> updateJobStateByJobId(@Body JobStateParam jobStateParam);

    /**
     * 岗位管理 - 岗位刷新
     * @param jobId
     * @return
     */
    @POST(UPDATE_JOB)
    Observable<Response<Object>> updateJob(@Body JobId jobId);

    /**
     * 购买置顶
     * @param jobStickSizeParam
     * @return
     */
    @POST(UPDATE_JOB_STICK)
    Observable<Response<Object>> updateJobStick(@Body JobStickSizeParam jobStickSizeParam);

    /**
     * 获取联系人dto
     */
    @POST(GET_PUBLISHER)
    Observable<Response<List<PublisherBean>>> getPublisherByCompanyId(@Body Token token);


    /**
     * Looks up one publisher through a ContractIdParam body and yields a single PublisherBean,
     * where getPublisherByCompanyId yields a List.
     */
    @POST(GET_PUBLISHER_BY_ID)
    Observable<Response<PublisherBean>> getPublisherByContactId(@Body ContractIdParam contractIdParam);


    /**
     * 岗位管理 - 职位忧心
     * @param jobWorryParam
     * @return
     */
    @POST(UPDATE_WORRY_JOB)
    Observable<Response<Object>> updateWorryJob(@Body JobWorryParam jobWorryParam);
}
