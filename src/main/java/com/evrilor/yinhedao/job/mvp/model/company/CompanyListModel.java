/*
 * Backs the company list screen with two stateless Retrofit calls through CompanyService: a search
 * that takes CompanySearch and a list fetch that takes CompanyList. Both are answered with
 * CompanyListBean, so the caller can render either reply the same way.
 */
package com.evrilor.yinhedao.job.mvp.model.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.company.CompanyListContract;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyList;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyListBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanySearch;

import io.reactivex.Observable;

public class CompanyListModel implements CompanyListContract.Model {

    /**
     * A new service proxy is built on every call, and the request goes out only when the returned
     * Observable is subscribed.
     */
    @Override
    public Observable<Response<CompanyListBean>> searchCompany(CompanySearch companySearch) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).searchCompany(companySearch);
    }

    @Override
    public Observable<Response<CompanyListBean>> getCompanyList(CompanyList companyList) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyList(companyList);
    }
}
