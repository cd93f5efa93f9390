/*
 * Declares Retrofit POST endpoints for browsing companies as a job seeker: listing and searching,
 * fetching a company's setup and detail info, blacklisting, saving to collections and listing a
 * company's jobs. Each call returns an RxJava Observable of the shared Response wrapper.
 */
package com.evrilor.yinhedao.http.request.job;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyBlackSet;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyCollection;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyIdPage;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyJobListBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyList;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyListBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanySearch;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanySetInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CompanyService {
    //获取公司信息列表
    String GET_COMPANY_LIST = "app/api/jobseeker/company/getlistcompany";
    /**
     * List and search both parse into CompanyListBean, so one result type serves both calls.
     */
    @POST(GET_COMPANY_LIST)
    Observable<Response<CompanyListBean>> getCompanyList(@Body CompanyList companyList);

    String SEARCH_COMPANY = "app/api/jobseeker/company/searchcompany";
    @POST(SEARCH_COMPANY)
    Observable<Response<CompanyListBean>> searchCompany(@Body CompanySearch companySearch);

    //获取自己公司的信息
    String GET_COMPANY_INFO = "app/api/jobseeker/company/getsetinfo";
    /**
     * The setup-info and detail calls send the same CompanyId body and differ only in path and
     * result type.
     */
    @POST(GET_COMPANY_INFO)
    Observable<Response<CompanySetInfoBean>> getCompanyInfo(@Body CompanyId companyId);

    //获取公司的详细信息
    String GET_COMPANY_DETAIL_INFO = "app/api/jobseeker/company/getcompanydetailinfo";
    @POST(GET_COMPANY_DETAIL_INFO)
    Observable<Response<CompanyDetailBean>> getCompanyDetailInfo(@Body CompanyId companyId);

    //加入黑名单
    String SET_COMPANY_BLACK_STATE = "app/api/jobseeker/company/setcompanyblackstate";
    /**
     * The company and personal blacklist calls share the CompanyBlackSet body; only the path
     * decides which one is set.
     */
    @POST(SET_COMPANY_BLACK_STATE)
    Observable<Response<Object>> setCompanyblackState(@Body CompanyBlackSet companyBlackSet);

    //加入黑名单
    String SET_PERSON_BLACK_STATE = "app/api/jobseeker/company/setpersonalblackstate";
    @POST(SET_PERSON_BLACK_STATE)
    Observable<Response<Object>> setPersonblackState(@Body CompanyBlackSet companyBlackSet);

    /**
     * This path is identical to CollectionService.SAVE_COLLECTION_COMPANY, but this method sends a
     * CompanyCollection body.
     */
    String SAVE_COMPANY_COLLCETION = "app/api/jobseeker/company/savecompanycollection";
    @POST(SAVE_COMPANY_COLLCETION)
    Observable<Response<Object>> saveCompanyCollection(@Body CompanyCollection companyCollection);

    String GET_COMPANY_JOBS = "app/api/jobseeker/company/getcompanyjobs";
    /**
     * Uses CompanyIdPage instead of the CompanyId body used by the info calls above.
     */
    @POST(GET_COMPANY_JOBS)
    Observable<Response<CompanyJobListBean>> getCompanyJobs(@Body CompanyIdPage companyIdPage);
}
