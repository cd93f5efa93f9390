/*
 * Declares the Retrofit endpoints for the recruiter's own account area. These cover blacklist
 * listings and toggles, deleting, re-authenticating and creating a company, business-license
 * state, and the recruiter's personal info. Every method POSTs one body object to the path in its
 * constant and yields an RxJava Observable of the Response wrapper. The list calls take
 * CompanyBlacklist or PersonalBlacklist and return a PersonBlackBean. All three set calls take the
 * same SetRecruitPersonBlackState body, so only the path decides which list changes. Personal info
 * is read with a Token and written back as a PersonInfoParam.
 */
package com.evrilor.yinhedao.http.request.recruit;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlacklist;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.PersonalBlacklist;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.BusinessLicenseStateBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CreateCompany;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonInfoParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ReAuthBusiness;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.PersonBlackBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RecruitMineService {
    /**
     * The company list reads the "don't let him look" side and the personal list the "don't look
     * at him" side, pairing with SET_COMPANY_BLACK_STATE and SET_PERSONAL_BLACK_STATE.
     */
    String GET_COMPANY_BLACK_LIST = "app/api/recruiter/myrecruiter/getlistdonthimlook";
    String GET_PERSONAL_BLACK_LIST = "app/api/recruiter/myrecruiter/getlistdontlookhim";
    /**
     * Same path and body type as TalentService.SET_DONT_LOOK_HIM. This interface decodes the reply
     * as Object, while that one decodes it as TalentSetStateBean.
     */
    String SET_PERSONAL_BLACK_STATE = "app/api/recruiter/recruiterresumesetting/setdontlookhim";
    String SET_COMPANY_BLACK_STATE  = "app/api/recruiter/recruiterresumesetting/setdonthimlook";
    String SET_CONTACT_BLACK_LIST  = "app/api/recruiter/myrecruiter/setrecruitercontactblacklist";
    /**
     * The contact blacklist is listed with the same PersonalBlacklist body as the personal list;
     * entries are added through SET_CONTACT_BLACK_LIST with a SetRecruitPersonBlackState.
     */
    String GET_CONTACT_BLACK_LIST  = "app/api/recruiter/myrecruiter/getlistrecruitercontactblack";
    /**
     * Deletion is keyed by the same CompanyId body used for GET_BUSINESS_LICENSE_STATE.
     */
    String DEL_COMPANY  = "app/api/create/company/pc/delCompanyByCompanyId";
    /**
     * Re-authentication sends a ReAuthBusiness body and returns only the wrapper, so the resulting
     * state is read back through GET_BUSINESS_LICENSE_STATE.
     */
    String REAUTHEN_COMPANY  = "app/api/create/company/pc/reauthentication";
    /**
     * Creation sends a CreateCompany body; no company identifier is decoded from the reply.
     */
    String SAVE_CREATE_COMPANY  = "app/api/create/company/saveCreateCompany";
    String GET_BUSINESS_LICENSE_STATE  = "app/api/create/company/pc/getBusinessLicenseState";
    /**
     * Reads RecruitMessageInfo with a Token; SAVE_RECRUIT_MESSAGE_INFO writes a PersonInfoParam, a
     * separate type from the one read here.
     */
    String GET_RECRUIT_MESSAGE_INFO = "app/api/recruiter/recruiterpersonalinfo/getrecruiterpersonalinfo";
    String SAVE_RECRUIT_MESSAGE_INFO = "app/api/recruiter/recruiterpersonalinfo/saverecruiterpersonalinfo";

    /**
     * 招聘者-我的招聘者-公司黑名单列表
     */
    @POST(GET_COMPANY_BLACK_LIST)
    Observable<Response<PersonBlackBean>> getCompanyBlackList(@Body CompanyBlacklist companyBlacklist);

    /**
     * 招聘者-我的招聘者之个人黑名单列表
     */
    @POST(GET_PERSONAL_BLACK_LIST)
    Observable<Response<PersonBlackBean>> getPersonalBlackList(@Body PersonalBlacklist personalBlacklist);


    /**
     * 招聘者-简历设置-设置不看谁
     */
    @POST(SET_PERSONAL_BLACK_STATE)
    Observable<Response<Object>> setPersonalBlackState(@Body SetRecruitPersonBlackState setRecruitPersonBlackState);

    /**
     * 招聘者-简历设置-设置不让谁看
     */
    @POST(SET_COMPANY_BLACK_STATE)
    Observable<Response<Object>> setCompanyBlackState(@Body SetRecruitPersonBlackState setRecruitPersonBlackState);


    /**
     * 招聘者 - 黑名单新增联系人
     */
    @POST(SET_CONTACT_BLACK_LIST)
    Observable<Response<Object>> setContractBlackState(@Body SetRecruitPersonBlackState setRecruitPersonBlackState);


    /**
     * 招聘者 - 黑名单联系人列表
     */
    @POST(GET_CONTACT_BLACK_LIST)
    Observable<Response<PersonBlackBean>> getContractBlackList(@Body PersonalBlacklist personalBlacklist);


    /**
     * 招聘-公司认证-删除公司
     * @param companyId
     * @return
     */
    @POST(DEL_COMPANY)
    Observable<Response<Object>> delCompanyByCompanyId(@Body CompanyId companyId);


    /**
     * 招聘-公司认证-重新认证
     * @param reAuthBusiness
     * @return
     */
    @POST(REAUTHEN_COMPANY)
    Observable<Response<Object>> reAuthentication(@Body ReAuthBusiness reAuthBusiness);


    /**
     * 招聘-公司认证-创建公司
     * @param createCompany
     * @return
     */
    @POST(SAVE_CREATE_COMPANY)
    Observable<Response<Object>> saveCreateCompany(@Body CreateCompany createCompany);
    /**
     * 招聘-公司认证-获取营业执照认证状态
     * @param companyId
     * @return
     */
    @POST(GET_BUSINESS_LICENSE_STATE)
    Observable<Response<BusinessLicenseStateBean>> getBusinessLicenseState(@Body CompanyId companyId);


    /*--------------------------------个人信息------------------------*/
    /**
     * 个人信息设置-获取个人信息
     * @param token
     * @return
     */
    @POST(GET_RECRUIT_MESSAGE_INFO)
    Observable<Response<RecruitMessageInfo>> getRecruitMessageInfo(@Body Token token);

    /**
     * 个人信息设置-保存个人信息
     * @param personInfoParam
     * @return
     */
    @POST(SAVE_RECRUIT_MESSAGE_INFO)
    Observable<Response<Object>> saveRecruitMessageInfo(@Body PersonInfoParam personInfoParam);

}
