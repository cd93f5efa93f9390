/*
 * Declares the Retrofit endpoints for browsing and handling talent resumes on the recruiter side.
 * These cover four list queries, resume details, collection state, evaluations, star points and
 * email for resume download, saved talent, job names, and view-blocking settings. Each method
 * POSTs its single body to the path in its constant and returns an RxJava Observable of the
 * Response wrapper. The four list methods share TalentListParam and TalentListBean, so one request
 * object can be sent to any of them and only the path changes. Detail, collection state, download
 * and block-state queries are keyed by an AccountId body.
 */
package com.evrilor.yinhedao.http.request.recruit;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonageEvaluationBean;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.AccountAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitCollectionBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.JobNameBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.StarAndMailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentCollectStateBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentCollectionParam;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentListParam;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentSetStateBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getTalentDetail is overloaded. Java picks the overload from the argument's static type, and that
 * in turn picks the path.
 */
public interface TalentService {
    /**
     * Newest, recommended, nearby and search lists all send TalentListParam and decode
     * TalentListBean, so a parameter built for one list is accepted by the others.
     */
    String GET_NEW_TALENT_LIST = "app/api/recruiter/talent/getnewesttalentlist";
    String GET_RECOMMEND_TALENT_LIST = "app/api/recruiter/talent/getrecommendtalentlist";
    String GET_NEAR_TALENT_LIST = "app/api/recruiter/talent/getnearbytalentlist";
    String SEARCH_TALENT_LIST = "app/api/recruiter/talent/searchtalentlist";
    String GET_TALENT_DETAIL = "app/api/recruiter/talent/getresumedetail";
    /**
     * Path used by the getTalentDetail overload that takes AccountAndJobIdParam, so the resume is
     * requested together with a job identifier.
     */
    String GET_TALENT_DETAIL_DELIVERY = "app/api/deliveryManagement/getResumeDetail";
    /**
     * Returns a TalentCollectStateBean for one AccountId; collecting or uncollecting goes through
     * SET_TALENT_COLLECTION.
     */
    String GET_TALENT_COLLECT_DETAIL = "app/api/recruiter/talent/getiscollectionandisreal";
    /**
     * Fetched with a Token. DOWNLOAD_STAR_AND_EMAIL returns no typed payload, so star-point and
     * email figures come only from this call.
     */
    String GET_STAR_AND_EMAIL = "app/api/recruiter/talent/getstarandemail";
    String DOWNLOAD_STAR_AND_EMAIL = "app/api/recruiter/talent/downloadtoemail";
    /**
     * Paged with a Page body and decoded as RecruitCollectionBean.
     */
    String GET_TALENT_COLLECTION_LIST = "app/api/recruiter/resume/getlistpersonalcollection";
    /**
     * Returns the job names as a List<JobNameBean> for the Token sent.
     */
    String GET_JOB_NAME_LIST = "app/api/recruiter/talent/getjobnamelist";

    /**
     * Reads both blocking states for one AccountId into a TalentSetStateBean.
     */
    String GET_DONT_LOOK_INFO = "app/api/recruiter/recruiterresumesetting/getdontlookinfo";
    /**
     * Same path and body type as RecruitMineService.SET_PERSONAL_BLACK_STATE. Here the reply is
     * decoded as TalentSetStateBean instead of Object.
     */
    String SET_DONT_LOOK_HIM = "app/api/recruiter/recruiterresumesetting/setdontlookhim";
    /**
     * One endpoint both collects and uncollects; the TalentCollectionParam body decides which, and
     * only the wrapper is read back.
     */
    String SET_TALENT_COLLECTION = "app/api/recruiter/talent/personalcollection";

    /**
     * Sends a PersonalIdParam rather than an AccountId and decodes a
     * List<PersonageEvaluationBean>.
     */
    String GET_PERSONAGE_EVALUATION = "app/api/personageEvaluation/getPersonageEvaluationEnum";
    /**
     * 人才-最新人才列表
     * @param talentParam
     * @return
     */
    @POST(GET_NEW_TALENT_LIST)
    Observable<Response<TalentListBean>> getNewTalentList(@Body TalentListParam talentParam);

    /**
     * 人才-推荐人才列表
     * @param talentParam
     * @return
     */
    @POST(GET_RECOMMEND_TALENT_LIST)
    Observable<Response<TalentListBean>> getRecommendTalentList(@Body TalentListParam talentParam);


    /**
     * 人才-附近人才列表
     * @param talentParam
     * @return
     */
    @POST(GET_NEAR_TALENT_LIST)
    Observable<Response<TalentListBean>> getNearTalentList(@Body TalentListParam talentParam);


    /**
     * 人才-根据条件查找人才列表
     * @param talentParam
     * @return
     */
    @POST(SEARCH_TALENT_LIST)
    Observable<Response<TalentListBean>> searchTalentList(@Body TalentListParam talentParam);


    /**
     * 人才-获得人才信息
     * @param accountId
     * @return
     */
    @POST(GET_TALENT_DETAIL)
    Observable<Response<ResumeDetail>> getTalentDetail(@Body AccountId accountId);

    /**
     * Overload of getTalentDetail that posts an AccountAndJobIdParam to the delivery-management
     * path. Both overloads decode the same ResumeDetail type.
     */
    @POST(GET_TALENT_DETAIL_DELIVERY)
    Observable<Response<ResumeDetail>> getTalentDetail(@Body AccountAndJobIdParam accountAndJobIdParam);

    /**
     * 人才 - 获得人才收藏信息
     * @param accountId
     * @return
     */
    @POST(GET_TALENT_COLLECT_DETAIL)
    Observable<Response<TalentCollectStateBean>> getTalentCollectDetail(@Body AccountId accountId);

    /**
     * 人才 - 获得评价信息
     * @param parsonalIdParam
     * @return
     */
    @POST(GET_PERSONAGE_EVALUATION)
    Observable<Response<List<PersonageEvaluationBean>>> getPersonageEvaluation(@Body PersonalIdParam parsonalIdParam);

    /**
     * 人才-获得星点及邮箱信息
     * @param token
     * @return
     */
    @POST(GET_STAR_AND_EMAIL)
    Observable<Response<StarAndMailBean>> getStarAndeMail(@Body Token token);

    /**
     * 人才 - 简历下载
     * @param accountId
     * @return
     */
    @POST(DOWNLOAD_STAR_AND_EMAIL)
    Observable<Response<Object>> downloadtoemail(@Body AccountId accountId);


    /**
     * 招聘 - 收藏的列表
     * @param page
     * @return
     */
    @POST(GET_TALENT_COLLECTION_LIST)
    Observable<Response<RecruitCollectionBean>> getTalentCollectionList(@Body Page page);


    /**
     * 招聘 - 获取岗位名称
     * @param token
     * @return
     */
    @POST(GET_JOB_NAME_LIST)
    Observable<Response<List<JobNameBean>>> getJobNameList(@Body Token token);


    /**
     * 招聘 - 获取人才“不看谁”状态和“不让谁看”状态
     * @param accountId
     * @return
     */
    @POST(GET_DONT_LOOK_INFO)
    Observable<Response<TalentSetStateBean>> getDontLookInfo(@Body AccountId accountId);


    /**
     * 招聘 - 设置“不看谁”
     * @param setRecruitPersonBlackState
     * @return
     */
    @POST(SET_DONT_LOOK_HIM)
    Observable<Response<TalentSetStateBean>> setDontLookHim(@Body SetRecruitPersonBlackState setRecruitPersonBlackState);


    /**
     * 人才 - 收藏/取消收藏
     * @param talentCollectionParam
     * @return
     */
    @POST(SET_TALENT_COLLECTION)
    Observable<Response<Object>> setTalentCollection(@Body TalentCollectionParam talentCollectionParam);
}
