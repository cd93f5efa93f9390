/*
 * Serves the company detail screen by turning each call into a Retrofit request: three go through
 * CompanyService and the evaluation lookup goes through DeliveredService. The class holds no
 * fields, so calls may come in any order. Every method returns the service's Observable untouched,
 * which leaves subscription, threading and error handling to the caller.
 */
package com.evrilor.yinhedao.job.mvp.model.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.CompanyService;
import com.evrilor.yinhedao.http.request.job.DeliveredService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.company.CompanyDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyCollection;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyIdPage;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyJobListBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;

import io.reactivex.Observable;

import java.util.List;

public class CompanyDetailModel implements CompanyDetailContract.Model {

    @Override
    public Observable<Response<CompanyDetailBean>> getCompanyDetailInfo(CompanyId companyId) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyDetailInfo(companyId);
    }

    /**
     * The reply body is typed as Object, so callers can read only the Response wrapper and get no
     * typed payload.
     */
    @Override
    public Observable<Response<Object>> saveCompanyCollection(CompanyCollection companyCollection) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).saveCompanyCollection(companyCollection);
    }

    @Override
    public Observable<Response<CompanyJobListBean>> getCompanyJobs(CompanyIdPage companyIdPage) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyJobs(companyIdPage);
    }

    /**
     * Unlike the other three methods, this one builds its proxy from DeliveredService, so changes
     * to that interface also reach this screen.
     */
    @Override
    public Observable<Response<List<CompanyEvaluationItemBean>>> getCompanyEvaluation(CompanyEvaluationGet companyEvaluationGet) {
        return NetWorkManager.getRetrofit().create(DeliveredService.class).getCompanyEvaluation(companyEvaluationGet);
    }
}
