/*
 * Implements the company-state contract's model by forwarding a CompanyId to RecruitMineService,
 * either to fetch the business-licence state or to delete the company. Each method builds the
 * service from NetWorkManager's Retrofit instance and hands back the RxJava Observable, which the
 * caller subscribes to and whose errors it handles.
 */
package com.evrilor.yinhedao.recruit.mvp.model.createCompany;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.recruit.mvp.contract.createCompany.CompanyStateContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.BusinessLicenseStateBean;

import io.reactivex.Observable;

public class CompanyStateModel implements CompanyStateContract.Model {

    @Override
    public Observable<Response<BusinessLicenseStateBean>> getBusinessLicenseState(CompanyId companyId) {
        // The service proxy is created on each call rather than kept in a field, and both methods
        // do the same.
        RecruitMineService recruitMineService = NetWorkManager.getRetrofit().create(RecruitMineService.class);
        return recruitMineService.getBusinessLicenseState(companyId);
    }

    @Override
    public Observable<Response<Object>> delCompanyByCompanyId(CompanyId companyId) {
        // The delete result is typed as Response<Object>, so the body carries no typed data here.
        RecruitMineService recruitMineService = NetWorkManager.getRetrofit().create(RecruitMineService.class);
        return recruitMineService.delCompanyByCompanyId(companyId);
    }

}
