/*
 * Saves company site data with a CompanySiteParam and reads it back with a Token into a
 * CompanyDetailBean through CompanyService. The class has no fields, so the calls share nothing.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanySiteContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteParam;

import io.reactivex.Observable;

public class CompanySiteModel implements CompanySiteContract.Model {
    /**
     * A write call; its Response<Object> declares no payload type.
     */
    @Override
    public Observable<Response<Object>> saveCompanySite(CompanySiteParam param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).saveCompanySite(param);
    }

    /**
     * Builds a fresh service per call and returns its Observable unchanged.
     */
    @Override
    public Observable<Response<CompanyDetailBean>> getCompanySite(Token param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanySite(param);
    }
}
