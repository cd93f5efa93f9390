/*
 * Wraps three CompanyService endpoints for the company settings screen. setPersonblackState and
 * setCompanyblackState share the CompanyBlackSet parameter type, and getCompanyInfo looks up a
 * CompanySetInfoBean by CompanyId. No fields are kept, so the returned Observables carry every
 * result and failure back to the caller.
 */
package com.evrilor.yinhedao.job.mvp.model.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.company.CompanySetContract;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyBlackSet;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanySetInfoBean;

import io.reactivex.Observable;

public class CompanySetModel implements CompanySetContract.Model {

    @Override
    public Observable<Response<Object>> setPersonblackState(CompanyBlackSet companyBlackSet) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).setPersonblackState(companyBlackSet);
    }

    /**
     * Takes the same CompanyBlackSet type as setPersonblackState but calls a separate service
     * method, so the two must not be swapped.
     */
    @Override
    public Observable<Response<Object>> setCompanyblackState(CompanyBlackSet companyBlackSet) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).setCompanyblackState(companyBlackSet);
    }

    @Override
    public Observable<Response<CompanySetInfoBean>> getCompanyInfo(CompanyId companyId) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyInfo(companyId);
    }
}
