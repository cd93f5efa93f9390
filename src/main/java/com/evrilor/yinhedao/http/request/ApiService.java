/*
 * Declares the shared Retrofit endpoints for the app version, the customer phone, message
 * templates, enum lookups, the region, trade and position pickers, user info and scan-code team
 * joining. Each path constant is a relative URL that Retrofit resolves against its configured base
 * URL. Each method is a POST that returns an RxJava Observable, and the call runs only when that
 * Observable is subscribed. All but one method wrap the parsed JSON in Response<T>; the invite QR
 * code comes back as a raw streamed body instead.
 */
package com.evrilor.yinhedao.http.request;

import com.evrilor.yinhedao.common.dateBase.AppVersionTable;
import com.evrilor.yinhedao.common.dateBase.DeductionCountTable;
import com.evrilor.yinhedao.common.dateBase.UserNameTable;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.AppScanCode;
import com.evrilor.yinhedao.job.mvp.entity.common.AppVersionParam;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgBean;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgParam;
import com.evrilor.yinhedao.job.mvp.entity.common.CurrentProvince;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.GetCitiesUnderProvince;
import com.evrilor.yinhedao.job.mvp.entity.common.GetDistrictUnderCity;
import com.evrilor.yinhedao.job.mvp.entity.common.Industry;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryBean;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryTwo;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryTwoBean;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair2;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair2Bean;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStairBean;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.mvp.entity.common.SeachParam;
import com.evrilor.yinhedao.job.mvp.entity.common.SearchPositionBean;
import com.evrilor.yinhedao.job.mvp.entity.common.SearchTradeBean;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.common.UserNameParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationMemberQcodeParam;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

public interface ApiService {
    /**
     * Paths have no leading slash, so they are appended to the base URL's path rather than
     * replacing it, which relies on the base URL ending with a slash as Retrofit requires.
     */
    String GET_APP_VERSION = "app/api/threeside/getnewappversion";
    String GET_CUSTOMER_PHONE = "app/api/threeside/getcustomerphone";
    String GET_DESCRIBE_BY_CODE = "app/api/educationBackgroundEnumController/getDescribeByCode";
    String GET_EDUCATION_BACKGROUND_ENUM_LIST = "app/api/educationBackgroundEnumController/getEducationBackgroundEnumList";
    String GET_FINANCING_STAGE_ENUM_LIST = "app/api/financingStageEnumController/getFinancingStageEnumList";
    String GET_COMPANY_SCALE_ENUM_LIST = "app/api/companyScaleEnumController/getCompanyScaleEnumList";
    String GET_REFRESH_TOP_DEDUCTION_OBJECT = "app/api/getRefreshTopDeduction/getRefreshTopDeductionObject";
    String GET_PROVINCE_LIST = "app/api/common/getProvinceList";
    String GET_CITY_LIST = "app/api/common/getCityList";
    String GET_DISTRICT_LIST = "app/api/common/getDistrict";
    String GET_PROVINCE = "app/api/common/getProvince";
    String TRADE_STAIR = "app/api/trade/stair";
    String TRADE_SECOND = "app/api/trade/second";
    String SEACH = "app/api/trade/Seach";

    String POSITION_STAIR = "app/api/position/stair";
    String POSITION_SECOND = "app/api/position/second";
    String SEACH_POSITION = "app/api/position/Seach";
    /**
     * The three message-template paths share one controller prefix; save and delete both send a
     * CommonMsgParam, while the list call pages with Page.
     */
    String SAVE_LIST_MESSAGE_TEMPLATE = "app/api/jobseeker/jobseekermessage/savemessagetemplate";
    String GET_LIST_MESSAGE_TEMPLATE = "app/api/jobseeker/jobseekermessage/getlistmessagetemplate";
    String DEL_LIST_MESSAGE_TEMPLATE = "app/api/jobseeker/jobseekermessage/delmessagetemplate";
    @POST(GET_APP_VERSION)
    Observable<Response<AppVersionTable>> getAppVersion(@Body AppVersionParam appVersionParam);

    @POST(GET_CUSTOMER_PHONE)
    Observable<Response<String>> getCustomerPhone(@Body Token token);

    @POST(SAVE_LIST_MESSAGE_TEMPLATE)
    Observable<Response<String>> savemessagetemplate(@Body CommonMsgParam commonMsgParam);

    @POST(GET_LIST_MESSAGE_TEMPLATE)
    Observable<Response<CommonMsgBean>> getlistmessagetemplate(@Body Page page);

    @POST(DEL_LIST_MESSAGE_TEMPLATE)
    Observable<Response<Object>> delmessagetemplate(@Body CommonMsgParam commonMsgParam);

    @POST(GET_EDUCATION_BACKGROUND_ENUM_LIST)
    Observable<Response<Map<String, String>>> getEducationBackgroundEnumList();

    @POST(GET_FINANCING_STAGE_ENUM_LIST)
    Observable<Response<Map<String, String>>> getFinancingStageEnumList();

    @POST(GET_COMPANY_SCALE_ENUM_LIST)
    Observable<Response<Map<String, String>>> getCompanyScaleEnumList();

    /**
     * Parses the deduction rows straight into DeductionCountTable, the LitePal type, so the list
     * can be saved locally without converting to another type.
     */
    @POST(GET_REFRESH_TOP_DEDUCTION_OBJECT)
    Observable<Response<List<DeductionCountTable>>> getRefreshTopDeductionObject();

    /**
     * Top of the region cascade: the province list first, then cities by province through
     * GetCitiesUnderProvince, then districts by city through GetDistrictUnderCity.
     */
    @POST(GET_PROVINCE_LIST)
    Observable<Response<List<ProvinceBean>>> getProvinceList();

    //根据provinceId查询下属市级城市的id,code和name
    @POST(GET_CITY_LIST)
    Observable<Response<List<CityBean>>> getCityList(@Body GetCitiesUnderProvince getCitiesUnderProvince);

    //根据cityId查询下属区县级的id,code,name
    @POST(GET_DISTRICT_LIST)
    Observable<Response<List<DistrictBean>>> getDistrictList(@Body GetDistrictUnderCity getDistrictUnderCity);

    /**
     * Returns a single ProvinceBean, the same type as each entry from getProvinceList.
     */
    @POST(GET_PROVINCE)
    Observable<Response<ProvinceBean>> getProvince(@Body CurrentProvince currentProvince);

    /**
     * 行业
     */
    @POST(TRADE_STAIR)
    Observable<Response<List<IndustryBean>>> getTradeStair(@Body Industry industry);

    /**
     * 二级行业
     */
    @POST(TRADE_SECOND)
    Observable<Response<List<IndustryTwoBean>>> getTradeSecond(@Body IndustryTwo industryTwo);

    /**
     * 行业搜索
     */
    @POST(SEACH)
    Observable<Response<SearchTradeBean>> seach(@Body SeachParam seachParam);

    /**
     * The position picker mirrors the trade picker: a first-level list, a second-level list, and a
     * search that reuses SeachParam from the trade search but parses into SearchPositionBean.
     */
    @POST(POSITION_STAIR)
    Observable<Response<List<PositionStairBean>>> getPositionStair(@Body PositionStair positionStair);

    @POST(POSITION_SECOND)
    Observable<Response<List<PositionStair2Bean>>> getPosition2Stair(@Body PositionStair2 positionStair2);

    @POST(SEACH_POSITION)
    Observable<Response<SearchPositionBean>> seachPosition(@Body SeachParam seachParam);

    /**
     * UserNameTable is used directly as the response data type, as AppVersionTable is for
     * getAppVersion.
     */
    String GET_USER_INFO = "app/api/jobseeker/jobseekermessage/getuserinfo";
    @POST(GET_USER_INFO)
    Observable<Response<UserNameTable>> getUserInfo(@Body UserNameParam userNameParam);

    String GET_SCAN_CODE_INVITE = "app/api/recruiter/teammanagement/getinviteqrcode";
    @Streaming
    @POST(GET_SCAN_CODE_INVITE)
    Observable<ResponseBody> getScanCodeJoinTeam(@Body InvitationMemberQcodeParam invitationMemberQcodeParam);

    //首次进行app扫码登录时向服务器发送的post请求
    String APP_SCAN_CODE_TOKEN = "app/api/loginandregister/saveToken";
    /**
     * Sends an AppScanCode body, and the response data is declared as Object, so no specific type
     * is parsed from it.
     */
    @POST(APP_SCAN_CODE_TOKEN)
    Observable<Response<Object>> appScanCodeToken(@Body AppScanCode appScanCode);

    /**
     * Uses the same AppScanCode body as appScanCodeToken; only the path differs.
     */
    String APP_SCAN_CODE_JOIN_TEAM = "app/api/recruiter/teammanagement/jointeam";
    //扫码和微信h5加入到招聘官团队,加入团队
    @POST(APP_SCAN_CODE_JOIN_TEAM)
    Observable<Response<Object>> appScanCodeJoinTeam(@Body AppScanCode appScanCode);

}
