/*
 * Declares the Retrofit endpoints for the job seeker's own area: blacklists, account and security
 * settings, real-name details, feedback, profile counts and completeness, resume refresh, identity
 * switching, job intentions, storage parameters and refresh cost. Every method is a POST whose
 * path is the string constant declared just above it, resolved against the client's base URL. The
 * single @Body argument is serialized by whatever converter the Retrofit instance uses. Each call
 * returns an RxJava Observable of the shared Response wrapper, and no request is sent until that
 * Observable is subscribed to. Many read calls send only a Token body.
 */
package com.evrilor.yinhedao.http.request.job;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.OSSBean;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.MineCount;
import com.evrilor.yinhedao.job.mvp.entity.mine.RefreshTimeAndDeductionCountBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionDel;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionSaveOrUpdate;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionState;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.SetHideJobIntention;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.SwitchIdentity;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.AccountInfoBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.AuthenticationStateBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlackBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlacklist;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.ContactBlackBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.ContactBlacklist;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.FeedBack;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.PersonalBlacklist;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.RealNameAuthentic;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetCompanyBlackState;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetContactBlack;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetPersonalBlackState;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.UpdateAccount;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.UpdatePassword;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.UpdatePhone;
import com.evrilor.yinhedao.job.mvp.model.mine.JobSeekerInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Constants in an interface are implicitly public static final, so callers can reuse these path
 * strings. The paths have no leading slash, so Retrofit appends them to the base URL's path
 * instead of replacing that path.
 */
public interface MineService {

    /**
     * 获取企业黑名单
     */
    String GET_COMPANY_BLACK_LIST = "app/api/privacy/getcompanyblacklist";
    /**
     * The company list is read under the privacy prefix, but its state setter uses
     * jobseeker/company. Moving one path does not move the other.
     */
    @POST(GET_COMPANY_BLACK_LIST)
    Observable<Response<CompanyBlackBean>> getCompanyBlackList(@Body CompanyBlacklist body);

    /**
     * 设置企业黑名单的状态
     */
    String SET_COMPANY_BLACK_STATE = "app/api/jobseeker/company/setcompanyblackstate";
    /**
     * The payload is declared as Object, so no model class describes it, and callers learn the
     * outcome only through the Response wrapper.
     */
    @POST(SET_COMPANY_BLACK_STATE)
    Observable<Response<Object>> setCompanyBlackState(@Body SetCompanyBlackState body);


    /**
     * 获取个人黑名单
     */
    String GET_PERSONAL_BLACK_LIST = "app/api/privacy/getpersonalblacklist";
    /**
     * The personal list is parsed into CompanyBlackBean, the same type as the company list. Any
     * change to that class changes how both lists are read.
     */
    @POST(GET_PERSONAL_BLACK_LIST)
    Observable<Response<CompanyBlackBean>> getPersonalBlackList(@Body PersonalBlacklist body);


    /**
     * 设置个人黑名单的状态
     */
    String SET_PERSONAL_BLACK_STATE = "app/api/jobseeker/company/setpersonalblackstate";
    /**
     * Like the company setter, this path sits under jobseeker/company, not under privacy like its
     * getter.
     */
    @POST(SET_PERSONAL_BLACK_STATE)
    Observable<Response<Object>> setPersonalBlackState(@Body SetPersonalBlackState body);


    /**
     * 获取邮件、短信黑名单
     */
    String GET_CONTACT_BLACK_LIST = "app/api/privacy/getcontactblacklist";
    /**
     * Unlike the two lists above, the contact list has its own result type, ContactBlackBean.
     */
    @POST(GET_CONTACT_BLACK_LIST)
    Observable<Response<ContactBlackBean>> getContactBlackList(@Body ContactBlacklist body);


    /**
     * 邮件短信黑名单 设置
     */
    String SET_CONTACT_BLACK_LIST = "app/api/privacy/setcontactblacklist";
    /**
     * Unlike the other two blacklist setters, this one stays under the privacy prefix.
     */
    @POST(SET_CONTACT_BLACK_LIST)
    Observable<Response<Object>> setContactBlackList(@Body SetContactBlack body);


    /**
     *  获取账户信息
     */
    String ACCOUNTINFO = "app/api/accountandsafe/accountinfo";
    /**
     * Only the Token is sent, so nothing in the request besides the token picks the account.
     */
    @POST(ACCOUNTINFO)
    Observable<Response<AccountInfoBean>> accountInfo(@Body Token token);


    /**
     * 获取个人实名认证信息
     */
    String PERSONAL_REAL_INFO = "app/api/accountandsafe/personalrealinfo";
    @POST(PERSONAL_REAL_INFO)
    Observable<Response<AuthenticationStateBean>> personalRealInfo(@Body Token token);


    /**
     * 提交个人实名认证
     */
    String SUBMIT_PERSONAL_REAL = "app/api/accountandsafe/submitpersonalreal";
    @POST(SUBMIT_PERSONAL_REAL)
    Observable<Response<Object>> submitPersonalReal(@Body RealNameAuthentic body);

    /**
     * 设置密码
     */
    String SET_PASSWORD = "app/api/accountandsafe/setpassword";
    /**
     * This call shares the UpdatePassword body type with updatePassword below. Only the path tells
     * the server whether a password is being set or changed.
     */
    @POST(SET_PASSWORD)
    Observable<Response<Object>> setPassword(@Body UpdatePassword body);


    /**
     * 修改密码
     */
    String UPDATE_PASSWORD = "app/api/accountandsafe/updatepassword";
    @POST(UPDATE_PASSWORD)
    Observable<Response<Object>> updatePassword(@Body UpdatePassword body);


    /**
     * 修改手机号码
     */
    String UPDATE_PHONE = "app/api/accountandsafe/updatephone";
    @POST(UPDATE_PHONE)
    Observable<Response<Object>> updatePhone(@Body UpdatePhone body);


    /**
     * 修改账号
     */
    String UPDATE_ACCOUNT = "app/api/accountandsafe/updateaccount";
    @POST(UPDATE_ACCOUNT)
    Observable<Response<Object>> updateAccount(@Body UpdateAccount body);


    /**
     * 提交反馈
     */
    String SAVE_FEED_BACK = "app/api/feedback/savefeedback";
    @POST(SAVE_FEED_BACK)
    Observable<Response<Object>> saveFeedBack(@Body FeedBack body);


    /**
     * 获取收藏数量
     */
    String GET_COLLECTIONS_COUNT = "app/api/jobseeker/myjobseeker/getcollectionscount";
    /**
     * A token-only request that returns its counts in MineCount.
     */
    @POST(GET_COLLECTIONS_COUNT)
    Observable<Response<MineCount>> getCollectionsCount(@Body Token token);


    /**
     * 个人中心完整度
     */
    String GET_PERFECT_PERCENTAGE = "app/api/jobseeker/myjobseeker/getperfectpercentage";
    /**
     * The percentage arrives as a String, not a number, so callers must parse it before comparing
     * or computing with it.
     */
    @POST(GET_PERFECT_PERCENTAGE)
    Observable<Response<String>> getPerfectPercentage(@Body Token token);


    /**
     * 获取个人信息
     */
    String GET_MY_JOB_SEEKER_INFO = "app/api/jobseeker/myjobseeker/getmyjobseekerinfo";
    @POST(GET_MY_JOB_SEEKER_INFO)
    Observable<Response<JobSeekerInfoBean>> getMyJobSeekerInfo(@Body Token token);


    /**
     * 刷新简历
     */
    String REFRESH_RESUME = "app/api/jobseeker/myjobseeker/refreshresume";
    /**
     * Takes only the token and returns an untyped payload, so the refresh result is known only
     * from the wrapper.
     */
    @POST(REFRESH_RESUME)
    Observable<Response<Object>> refreshResume(@Body Token token);


    /**
     * 身份切换
     */
    String SWITCH_IDENTITY = "app/api/loginandregister/switchidentity";
    /**
     * Answers with AccountLoginBean, the same type the login entities use, so a change to that
     * class affects both paths.
     */
    @POST(SWITCH_IDENTITY)
    Observable<Response<AccountLoginBean>> switchIdentity(@Body SwitchIdentity body);


    /***
     * job
     * 保存求职意向
     */
    String OBJECTIVE_SAVE_OR_UPDATE = "app/api/career/objectiveSaveOrUpdate";
    /**
     * The career paths use camel case, unlike the lowercase paths above. URL paths are
     * case-sensitive, so this casing must be kept exactly.
     */
    @POST(OBJECTIVE_SAVE_OR_UPDATE)
    Observable<Response<Object>> objectiveSaveOrUpdate(@Body JobIntentionSaveOrUpdate body);

    /**
     * job
     * 获取求职意向
     */
    String OBJECTIVE_LIST = "app/api/career/objectiveList";
    /**
     * The intentions come back as a bare List inside the wrapper, with no surrounding bean. An
     * empty list is a valid payload.
     */
    @POST(OBJECTIVE_LIST)
    Observable<Response<List<JobIntentionBean>>> objectiveList(@Body Token token);


    /**
     * job
     * 删除意向
     */
    String OBJECTIVE_DEL = "app/api/career/objectiveDel";
    @POST(OBJECTIVE_DEL)
    Observable<Response<Object>> objectiveDel(@Body JobIntentionDel body);


    /**
     * job
     * 设置求职意向状态
     */
    String OBJECTIVE_STATUS = "app/api/career/objectiveStatus";
    @POST(OBJECTIVE_STATUS)
    Observable<Response<Object>> objectiveStatus(@Body JobIntentionState body);

    /**
     * job
     * 是否显示求职意向
     */
    String SET_HIDE_OBJECTIVE = "app/api/career/updateCareerHide";
    /**
     * Visibility is set through its own body type and path, separate from objectiveStatus above.
     */
    @POST(SET_HIDE_OBJECTIVE)
    Observable<Response<Object>> setHideObjective(@Body SetHideJobIntention body);


    /**
     * job
     * 获取求职意向状态
     */
    String GET_OBJECTIVE_STATUS = "app/api/career/getJobIntentionStart";
    /**
     * The state comes back as a bare Integer whose values are not defined in this interface. The
     * path ends in getJobIntentionStart and must stay exactly as written.
     */
    @POST(GET_OBJECTIVE_STATUS)
    Observable<Response<Integer>> getobjectiveStatus(@Body Token token);

    /**
     * oss
     * 获取oss
     */
    String GET_OSS = "app/api/threeside/getoosparam";
    /**
     * The path is spelled getoosparam, which differs from the constant name. It must stay as
     * written to match the server route.
     */
    @POST(GET_OSS)
    Observable<Response<OSSBean>> getOss(@Body Token token);


    /**
     * 获取刷新时间和扣取数量
     */
    String GET_REFRESH_TIME_AND_DEDUCTION_COUNT = "app/api/jobseeker/myjobseeker/getrefreshtimeanddeductioncount";
    /**
     * Shares the myjobseeker prefix with refreshResume and returns the time and count together in
     * one bean.
     */
    @POST(GET_REFRESH_TIME_AND_DEDUCTION_COUNT)
    Observable<Response<RefreshTimeAndDeductionCountBean>> getRefreshTimeAndDeductionCount(@Body Token token);



}
