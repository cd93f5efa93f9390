/*
 * Declares the Retrofit POST endpoints for browsing positions: the user's career objective,
 * recommended and searched job lists, job details, a contact and that contact's jobs, the
 * recruiter call request, and resume delivery. Each path constant is resolved against the base
 * URL. The one @Body object is serialized by the configured converter, and each call yields an
 * Observable of the Response wrapper that sends its request on subscription.
 */
package com.evrilor.yinhedao.http.request.job;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.entity.position.CallTelParam;
import com.evrilor.yinhedao.job.mvp.entity.position.ContractBean;
import com.evrilor.yinhedao.job.mvp.entity.position.ContractJobListBean;
import com.evrilor.yinhedao.job.mvp.entity.position.JobDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.job.mvp.entity.position.JobSearch;
import com.evrilor.yinhedao.job.mvp.entity.position.ObjectiveRecommend;
import com.evrilor.yinhedao.job.mvp.entity.position.RecommenListBean;
import com.evrilor.yinhedao.job.mvp.entity.position.SaveDelivery;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PositionService {

    /**
     * 获取用户求职意向
     */
    String GET_CAREER_OBJECTIVE = "app/api/job/expectation/getCareerObjective";
    /**
     * The payload is a plain String-to-String map, so its keys are not checked at compile time and
     * missing keys read as null.
     */
    @POST(GET_CAREER_OBJECTIVE)
    Observable<Response<Map<String,String>>> getCareerObject(@Body Token token);


    /**
     * 获取推荐列表
     */
    String GET_RECOMMEND_OBJECTIVE_LIST = "app/api/job/recommend/getRecommendList";
    /**
     * This call shares RecommenListBean with getJobInfo, so recommendation and search results are
     * parsed into the same shape.
     */
    @POST(GET_RECOMMEND_OBJECTIVE_LIST)
    Observable<Response<RecommenListBean>> getRecommendList(@Body ObjectiveRecommend body);


    /**
     * 根据搜索条件获取列表
     */
    String GET_JOB_INFO = "app/api/job/expectation/getJobAndCompanyInfo";
    @POST(GET_JOB_INFO)
    Observable<Response<RecommenListBean>> getJobInfo(@Body JobSearch body);


    /**
     * 获取职位详情
     */
    String GET_JOB_DETAIL = "app/api/job/dectails/getJobDectailsList";
    /**
     * The dectails spelling in this path and the contact paths below is part of the route and must
     * be kept.
     */
    @POST(GET_JOB_DETAIL)
    Observable<Response<JobDetailBean>> getJobDetail(@Body JobId body);



    /**
     * 获取联系人信息
     */
    String GET_CONTRACT_MSG = "app/api/job/contactDectails/getContactBasicMessage";
    /**
     * Both contact calls take the same AccountId body and differ only by path and result type.
     */
    @POST(GET_CONTRACT_MSG)
    Observable<Response<ContractBean>> getContractMsg(@Body AccountId body);


    /**
     * 获取联系人招聘职位
     */
    String GET_CONTRACT_JOB_MSG = "app/api/job/contactDectails/getContactDetailsById";
    @POST(GET_CONTRACT_JOB_MSG)
    Observable<Response<ContractJobListBean>> getContractJobMsg(@Body AccountId body);


    /**
     * 拨打人事招聘电话
     */
    String CALL_TEL = "app/api/job/dectails/jobdetailmakecall";
    @POST(CALL_TEL)
    Observable<Response<Object>> callTel(@Body CallTelParam body);


    /**
     * 投递简历
     */
    String SAVE_DELIVERY = "app/api/jobSeeker/Delivery/saveDelivery";
    /**
     * The path mixes case as jobSeeker/Delivery, unlike the lowercase jobseeker used elsewhere. It
     * must be kept exactly.
     */
    @POST(SAVE_DELIVERY)
    Observable<Response<Object>> saveDelivery(@Body SaveDelivery body);


}
