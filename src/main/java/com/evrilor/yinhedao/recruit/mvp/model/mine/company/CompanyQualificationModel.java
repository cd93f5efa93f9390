/*
 * Saves company qualification data with a CompanyQualificationParam and loads it back with a Token
 * as a CompanyDetailBean, both through CompanyService. The class holds no state, and both methods
 * are plain pass-throughs.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyQualificationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyQualificationParam;

import io.reactivex.Observable;

public class CompanyQualificationModel implements CompanyQualificationContract.Model {
    /**
     * The Response<Object> leaves the payload untyped, so only the envelope is meaningful to
     * callers.
     */
    @Override
    public Observable<Response<Object>> saveCompanyQualification(CompanyQualificationParam param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).saveCompanyQualification(param);
    }

    /**
     * Creates a new CompanyService each call and returns its Observable as is.
     */
    @Override
    public Observable<Response<CompanyDetailBean>> getCompanyQualification(Token param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyQualification(param);
    }
}
