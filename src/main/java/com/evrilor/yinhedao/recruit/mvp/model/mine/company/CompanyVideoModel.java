/*
 * Saves company video data with a CompanyVideoParam and reads it back with a Token into a
 * CompanyDetailBean through CompanyService. Both methods are stateless pass-throughs.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyVideoContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyVideoParam;

import io.reactivex.Observable;

public class CompanyVideoModel implements CompanyVideoContract.Model {
    /**
     * A write call whose Response<Object> declares no payload type for callers.
     */
    @Override
    public Observable<Response<Object>> saveCompanyVideo(CompanyVideoParam param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).saveCompanyVideo(param);
    }

    /**
     * Builds a new CompanyService on each call and returns its Observable unchanged.
     */
    @Override
    public Observable<Response<CompanyDetailBean>> getCompanyVideo(Token param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyVideo(param);
    }
}
