/*
 * Saves company telephone data with a CompanyTelParam and reads it back with a Token into a
 * CompanyDetailBean through CompanyService. The class keeps no fields.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyTelContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyTelParam;

import io.reactivex.Observable;

public class CompanyTelModel implements CompanyTelContract.Model {
    /**
     * A write call; its Response<Object> declares no payload type.
     */
    @Override
    public Observable<Response<Object>> saveCompanyTel(CompanyTelParam param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).saveCompanyTel(param);
    }

    /**
     * Builds a fresh service and returns the Observable unchanged, adding no error handling.
     */
    @Override
    public Observable<Response<CompanyDetailBean>> getCompanyTel(Token param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyTel(param);
    }
}
