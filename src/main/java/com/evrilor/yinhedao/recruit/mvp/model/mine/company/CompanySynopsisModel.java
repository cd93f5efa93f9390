/*
 * Saves the company synopsis with a CompanyBriefParam and reads it back with a Token into a
 * CompanyDetailBean through CompanyService. Both methods are stateless pass-throughs.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanySynopsisContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefParam;

import io.reactivex.Observable;

public class CompanySynopsisModel implements CompanySynopsisContract.Model {
    /**
     * The param type is CompanyBriefParam, and the Response<Object> gives no typed result.
     */
    @Override
    public Observable<Response<Object>> saveSynopsisList(CompanyBriefParam param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).saveSynopsisList(param);
    }

    /**
     * Creates a new CompanyService each call and returns its Observable as is.
     */
    @Override
    public Observable<Response<CompanyDetailBean>> getSynopsisList(Token param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getSynopsisList(param);
    }
}
