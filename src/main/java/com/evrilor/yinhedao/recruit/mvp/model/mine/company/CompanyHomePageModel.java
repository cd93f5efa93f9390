/*
 * Saves company home page data with a CompanyHomePageParam and reads it back with a Token into a
 * CompanyDetailBean, both through CompanyService. It holds no fields, and each call is a direct
 * pass-through.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyHomePageContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHomePageParam;

import io.reactivex.Observable;

public class CompanyHomePageModel implements CompanyHomePageContract.Model {
    /**
     * A write call; its Response<Object> gives callers no typed payload to read.
     */
    @Override
    public Observable<Response<Object>> saveCompanyHomePage(CompanyHomePageParam param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).saveCompanyHomePage(param);
    }

    /**
     * Keyed by a Token rather than a CompanyId, and it builds a fresh service per call.
     */
    @Override
    public Observable<Response<CompanyDetailBean>> getCompanyHomePage(Token param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyHomePage(param);
    }
}
