/*
 * Saves company time data with a CompanyTimeParam and reads it back with a Token into a
 * CompanyDetailBean through CompanyService. No state is shared between the calls.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyTimeContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyTimeParam;

import io.reactivex.Observable;

public class CompanyTimeModel implements CompanyTimeContract.Model {
    /**
     * A write call; its Response<Object> leaves the payload untyped.
     */
    @Override
    public Observable<Response<Object>> saveCompanyTime(CompanyTimeParam param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).saveCompanyTime(param);
    }

    /**
     * Creates the service per call and returns its Observable untouched.
     */
    @Override
    public Observable<Response<CompanyDetailBean>> getCompanyTime(Token param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyTime(param);
    }
}
