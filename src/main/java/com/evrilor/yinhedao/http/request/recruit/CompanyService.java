/*
 * Declares the Retrofit contract for the recruiter's company profile. Each method is a POST to a
 * relative path held in one of the string constants. Its single argument is sent as the request
 * body, and the reply arrives wrapped in Response through an RxJava Observable, whose request goes
 * out only when it is subscribed. Readers send a Token or a CompanyId and get a bean back. Writers
 * send a Param type for their section and get Response<Object>. Many section readers share
 * CompanyDetailBean, so one model covers details, business info, home page, phone, synopsis,
 * photos, video, sites, hours, welfare and qualifications. Nothing here holds state between calls.
 */
package com.evrilor.yinhedao.http.request.recruit;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyIdPage;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyJobListBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CommpanyId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefnessInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHideBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHideParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHomePageParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyPhotographParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyQualificationParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySituationParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyTelParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyThoroughBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyTimeParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyVideoParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfareParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfarePreinstallBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfarePreinstallParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CompanyService {
    /**
     *获取企业详情
     */
    String GET_COMPANY_DETAIL_INFO = "app/api/myrecruitercompany/getcompanydetailinfo";
    /**
     *招聘职位列表
     */
    String GET_COMPANY_JOBS = "app/api/myrecruitercompany/getcompanyjobs";
    /**
     * 企业信息是否完整
     */
    String COMPANY_INFO_THOROUGH = "app/api/create/company/companyInfoThorough";
    /**
     *创建企业: 工商信息获取
     */
    String GET_COMPANY_SITUATION = "app/api/myConpany/situation/getListSituation";
    /**
     * 修改创建企业： 工商信息修改
     */
    String UPDATE_COMPANY_SITUATION = "app/api/myConpany/situation/updateSituation";
    /**
     *创建企业:简要信息获取
     */
    String GET_COMPANY_BRIEFNESS_INFO = "app/api/myConpany/briefnessInfo/getCompanyBriefnessInfo";
    /**
     *获取主页信息
     */
    String GET_COMPANY_HOME_PAGE = "app/api/myConpany/homePage/getHomePageList";
    /**
     *保存或修改主页信息
     */
    String SAVE_COMPANY_HOME_PAGE = "app/api/myConpany/homePage/saveMyConpanyHomePage";
    /**
     *获取虚拟电话
     */
    String GET_COMPANY_TEL = "app/api/myConpany/homePage/getMyConpanyPhoneList";
    /**
     *保存或修改虚拟电话
     */
    String SAVE_COMPANY_TEL = "app/api/myConpany/homePage/saveMyConpanyPhone";
    /**
     *获取简介文化列表
     */
    String GET_SYNOPSIS_LIST = "app/api/myConpany/synopsis/getSynopsisList";
    /**
     *保存或修改简介文化
     */
    String SAVE_SYNOPSIS_LIST = "app/api/myConpany/synopsis/saveSynopsis";
    /**
     *获取公司风采
     */
    String GET_PHOTO_GRAPH = "app/api/myConpany/photoGraph/getPhotoGraphList";
    /**
     *保存或删除图片
     */
    String SAVE_PHOTO_GRAPH = "app/api/myConpany/photoGraph/saveAndDelPhotoGraph";
    /**
     *获取企业视频
     */
    String GET_COMPANY_VIDEO = "app/api/myConpany/video/getVideoList";
    /**
     *保存或删除企业视频
     */
    String SAVE_COMPANY_VIDEO = "app/api/myConpany/video/saveAndDelVideo";
    /**
     * 获取公司地址信息
     */
    String GET_COMPANY_SITE = "app/api/myConpany/site/getMyConpanySiteList";
    /**
     * 保存公司地址
     */
    String SAVE_COMPANY_SITE = "app/api/myConpany/site/saveMyConpanySite";
    /**
     * 获取公司管理信息
     */
    String GET_COMPANY_SITE_MANGER = "app/api/myConpany/addressAdmin/getMyConpanyAddressAdminListByCommpanyId";
    /**
     * 保存公司管理信息
     */
    String SAVE_COMPANY_SITE_MANGER = "app/api/myConpany/addressAdmin/saveMyConpanyAddressAdmin";
    /**
     *更新 公司管理信息
     */
    String UPDATE_COMPANY_SITE_MANGER = "app/api/myConpany/addressAdmin/updateMyConpanyAddressAdmin";
    /**
     *删除公司管理信息
     */
    String DEL_COMPANY_SITE_MANGER = "app/api/myConpany/addressAdmin/delMyConpanyAddressAdmin";
    /**
     *企业时间列表
     */
    String GET_COMPANY_TIME = "app/api/myConpany/timeTable/getTimeTableList";
    /**
     *企业时间保存
     */
    String SAVE_COMPANY_TIME = "app/api/myConpany/timeTable/saveTimeTable";
    /**
     *获取福利
     */
    String GET_COMPANY_WELFARE = "app/api/myConpany/welfare/getWelfareList";
    /**
     *保存福利
     */
    String SAVE_COMPANY_WELFARE = "app/api/myConpany/welfare/saveWelfare";
    /**
     *福利预设
     */
    String GET_COMPANY_WELFARE_PREINSTAL = "app/api/myConpany/welfare/getCompanyWelfarePreinstallList";
    /**
     *保存福利预设
     */
    String SAVE_COMPANY_WELFARE_PREINSTAL = "app/api/myConpany/welfare/saveCompanyWelfarePreinstallList";
    /**
     *删除福利预设
     */
    String DEL_COMPANY_WELFARE_PREINSTAL = "app/api/myConpany/welfare/delCompanyWelfarePreinstallList";

    /**
     *获取公司资质信息
     */
    String GET_COMPANY_QUALIFICATION = "app/api/myConpany/qualification/getQualificationList";
    /**
     *保存或修改公司资质信息
     */
    String SAVE_COMPANY_QUALIFICATION = "app/api/myConpany/qualification/saveQualification";
    /**
     *个人企业评价列表
     */
    String GET_COMPANY_EVALUATION = "app/api/personageEvaluation/getCommpanyEvaluationEnum";

    /**
     *获取公司是否隐藏信息
     */
    String GET_COMPANY_IS_HIDE = "app/api/myConpany/isHide/getIsHidList";
    /**
     *保存或修改公司是否隐藏信息
     */
    String SET_COMPANY_IS_HIDE = "app/api/myConpany/isHide/updateIsHid";

    /**
     *获取企业详情
     */
    @POST(GET_COMPANY_DETAIL_INFO)
    Observable<Response<CompanyDetailBean>> getCompanyInfo(@Body Token token);

    /**
     *职位列表
     */
    @POST(GET_COMPANY_JOBS)
    Observable<Response<CompanyJobListBean>> getCompanyJobs(@Body CompanyIdPage companyId);

    /**
     * 企业信息是否完整
     * @return
     */
    @POST(COMPANY_INFO_THOROUGH)
    Observable<Response<CompanyThoroughBean>> companyInfoThorough(@Body CompanyId companyId);

    /**
     * 获取 创建企业： 工商信息
     * @param token
     * @return
     */
    @POST(GET_COMPANY_SITUATION)
    Observable<Response<CompanyDetailBean>> getCompanySituation(@Body Token token);

    /**
     *更新创建企业： 工商信息修改
     * @param param
     * @return
     */
    @POST(UPDATE_COMPANY_SITUATION)
    Observable<Response<Object>> updateCompanySituation(@Body CompanySituationParam param);

    /**
     * 获取简要信息
     * @param id
     * @return
     */
    @POST(GET_COMPANY_BRIEFNESS_INFO)
    Observable<Response<CompanyBriefnessInfoBean>> getCompanyBriefnessInfo(@Body CompanyId id);

    /**
     *获取主页信息
     * @param token
     * @return
     */
    @POST(GET_COMPANY_HOME_PAGE)
    Observable<Response<CompanyDetailBean>> getCompanyHomePage(@Body Token token);

    /**
     *保存 或 更新 主页信息
     * @param param
     * @return
     */
    @POST(SAVE_COMPANY_HOME_PAGE)
    Observable<Response<Object>> saveCompanyHomePage(@Body CompanyHomePageParam param);

    /**
     * 获取电话
     * @param token
     * @return
     */
    @POST(GET_COMPANY_TEL)
    Observable<Response<CompanyDetailBean>> getCompanyTel(@Body Token token);

    /**
     * 保存 或 更新 公司电话
     * @param param
     * @return
     */
    @POST(SAVE_COMPANY_TEL)
    Observable<Response<Object>> saveCompanyTel(@Body CompanyTelParam param);

    /**
     *获取 公司简介 列表
     * @param token
     * @return
     */
    @POST(GET_SYNOPSIS_LIST)
    Observable<Response<CompanyDetailBean>> getSynopsisList(@Body Token token);

    /**
     * 保存 或 修改 公司简介
     * @param param
     * @return
     */
    @POST(SAVE_SYNOPSIS_LIST)
    Observable<Response<Object>> saveSynopsisList(@Body CompanyBriefParam param);

    /**
     *获取公司风采图片
     * @param token
     * @return
     */
    @POST(GET_PHOTO_GRAPH)
    Observable<Response<CompanyDetailBean>> getPhotoGraph(@Body Token token);

    /**
     *保存 或 删除图片
     * @param param
     * @return
     */
    @POST(SAVE_PHOTO_GRAPH)
    Observable<Response<Object>> savePhotoGraph(@Body CompanyPhotographParam param);

    /**
     * 获取 公司视频
     * @param token
     * @return
     */
    @POST(GET_COMPANY_VIDEO)
    Observable<Response<CompanyDetailBean>> getCompanyVideo(@Body Token token);

    /**
     * 保存 或 删除     企业视频
     * @param param
     * @return
     */
    @POST(SAVE_COMPANY_VIDEO)
    Observable<Response<Object>> saveCompanyVideo(@Body CompanyVideoParam param);

    /**
     * 企业地址
     * @param token
     * @return
     */
    @POST(GET_COMPANY_SITE)
    Observable<Response<CompanyDetailBean>> getCompanySite(@Body Token token);

    /**
     * 保存企业地址
     * @param param
     * @return
     */
    @POST(SAVE_COMPANY_SITE)
    Observable<Response<Object>> saveCompanySite(@Body CompanySiteParam param);

    /**
     * Reads address administrators as a List rather than inside a wrapper bean. Unlike the other
     * company readers it posts a CommpanyId from the recruit entity package. That is a different
     * type from the CompanyId used by companyInfoThorough, getCompanyBriefnessInfo and the
     * evaluation, hide and welfare preset readers, so the two cannot be swapped even though both
     * name a company. Items come back as CompanySiteMangerBean, while save, update and delete take
     * CompanySiteMangerParam. An entry picked from this list therefore has to be turned into a
     * param before it can be edited or removed.
     */
    @POST(GET_COMPANY_SITE_MANGER)
    Observable<Response<List<CompanySiteMangerBean>>> getCompanySiteManger(@Body CommpanyId param);

    /**
     * Creates an address administrator. Save, update and delete all post the same
     * CompanySiteMangerParam, so the body alone does not tell the server which operation is meant;
     * only the chosen endpoint does. Passing an object built for an update to this method
     * therefore adds a new record instead of changing one, and which fields are required for each
     * of the three operations is decided by the server. Like the other writers it returns
     * Response<Object>, so no model type is bound to the reply.
     */
    @POST(SAVE_COMPANY_SITE_MANGER)
    Observable<Response<Object>> saveCompanySiteManage(@Body CompanySiteMangerParam param);

    /**
     * 更新企业管理员
     * @param param
     * @return
     */
    @POST(UPDATE_COMPANY_SITE_MANGER)
    Observable<Response<Object>> updateCompanySiteManger(@Body CompanySiteMangerParam param);


    /**
     * Removes an administrator using the same param type as save and update. Which fields identify
     * the record to delete is settled by the server, not by anything in this interface. To show
     * the list after a delete, subscribe to getCompanySiteManger once this call has completed.
     * Starting both at once gives two independent requests whose order is not fixed, so the list
     * may still contain the removed entry.
     */
    @POST(DEL_COMPANY_SITE_MANGER)
    Observable<Response<Object>> delCompanySiteManger(@Body CompanySiteMangerParam param);

    /**
     *工作时间列表
     * @param token
     * @return
     */
    @POST(GET_COMPANY_TIME)
    Observable<Response<CompanyDetailBean>> getCompanyTime(@Body Token token);

    /**
     *保存 | 更新 工作时间
     * @param param
     * @return
     */
    @POST(SAVE_COMPANY_TIME)
    Observable<Response<Object>> saveCompanyTime(@Body CompanyTimeParam param);

    /**
     * 福利列表
     * @param token
     * @return
     */
    @POST(GET_COMPANY_WELFARE)
    Observable<Response<CompanyDetailBean>> getCompanyWelfare(@Body Token token);

    /**
     *保存  公司福利
     * @param param
     * @return
     */
    @POST(SAVE_COMPANY_WELFARE)
    Observable<Response<Object>> saveCompanyWelfare(@Body CompanyWelfareParam param);

    /**
     * 获取公司福利预设
     * @param num
     * @return
     */
    @POST(GET_COMPANY_WELFARE_PREINSTAL)
    Observable<Response<List<CompanyWelfarePreinstallBean>>> getCompanyWelfarePreinstall(@Body CompanyId num);

    /**
     * 保存公司福利预设
     * @param param
     * @return
     */
    @POST(SAVE_COMPANY_WELFARE_PREINSTAL)
    Observable<Response<Object>> saveCompanyWelfarePreinstall(@Body CompanyWelfarePreinstallParam param);

    /**
     * 删除福利预设
     * @param param
     * @return
     */
    @POST(DEL_COMPANY_WELFARE_PREINSTAL)
    Observable<Response<Object>> delCompanyWelfarePreinstall(@Body CompanyWelfarePreinstallParam param);

    /**
     *获取公司资质
     * @param token
     * @return
     */
    @POST(GET_COMPANY_QUALIFICATION)
    Observable<Response<CompanyDetailBean>> getCompanyQualification(@Body Token token);

    /**
     *保存公司资质
     * @param param
     * @return
     */
    @POST(SAVE_COMPANY_QUALIFICATION)
    Observable<Response<Object>> saveCompanyQualification(@Body CompanyQualificationParam param);

    /**
     *企业评价列表
     * @param id
     * @return
     */
    @POST(GET_COMPANY_EVALUATION)
    Observable<Response<List<CompanyEvaluationItemBean>>> getCompanyEvaluation(@Body CompanyId id);

    /**
     *获取企业是否开启隐藏
     * @param id
     * @return
     */
    @POST(GET_COMPANY_IS_HIDE)
    Observable<Response<CompanyHideBean>> getCompanyIsHide(@Body CompanyId id);

    /**
     * Writes the hide setting that getCompanyIsHide reads. The pair is not symmetric: the read
     * posts a CompanyId and returns a CompanyHideBean, while this write posts a CompanyHideParam.
     * The bean that was read cannot be sent back as it is, and a CompanyHideParam must be built to
     * change the setting. The write returns Response<Object> and no updated bean. To show the
     * stored state afterwards, call getCompanyIsHide again after this Observable completes.
     */
    @POST(SET_COMPANY_IS_HIDE)
    Observable<Response<Object>> setCompanyIsHide(@Body CompanyHideParam param);
}
