/*
 * Gathers company information from four CompanyService requests: a CompanyDetailBean read keyed by
 * a Token, and three reads keyed by a CompanyId for brief info, the thorough bean and the
 * evaluation items. No state is kept, so a caller may fire these in any combination or order.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyInfoContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefnessInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyThoroughBean;

import io.reactivex.Observable;

import java.util.List;

public class CompanyInfoModel implements CompanyInfoContract.Model {
    /**
     * The only method here keyed by a Token; it returns the same CompanyDetailBean type that the
     * other company models load.
     */
    @Override
    public Observable<Response<CompanyDetailBean>> getCompanyInfo(Token param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyInfo(param);
    }

    /**
     * Each method builds a new CompanyService and returns its Observable untouched, leaving
     * threading and error handling to the subscriber.
     */
    @Override
    public Observable<Response<CompanyBriefnessInfoBean>> getCompanyBriefnessInfo(CompanyId param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyBriefnessInfo(param);
    }

    /**
     * Forwards the CompanyId unchanged; the id is not validated here.
     */
    @Override
    public Observable<Response<CompanyThoroughBean>> companyInfoThorough(CompanyId param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).companyInfoThorough(param);
    }

    /**
     * The Response carries a List of CompanyEvaluationItemBean, and this class adds no paging or
     * sorting to it.
     */
    @Override
    public Observable<Response<List<CompanyEvaluationItemBean>>> getCompanyEvaluation(CompanyId param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyEvaluation(param);
    }

}
