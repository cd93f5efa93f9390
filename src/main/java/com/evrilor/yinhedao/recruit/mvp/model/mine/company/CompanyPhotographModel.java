/*
 * Saves company photographs through CompanyService with a CompanyPhotographParam and reads them
 * back with a Token into a CompanyDetailBean. Since no fields are shared, the save and the read
 * are independent calls.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyPhotographContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyPhotographParam;

import io.reactivex.Observable;

public class CompanyPhotographModel implements CompanyPhotographContract.Model {
    /**
     * A write call; its Response<Object> declares no payload type.
     */
    @Override
    public Observable<Response<Object>> savePhotoGraph(CompanyPhotographParam param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).savePhotoGraph(param);
    }

    /**
     * Builds a fresh service and returns its Observable unchanged, with no caching between reads.
     */
    @Override
    public Observable<Response<CompanyDetailBean>> getPhotoGraph(Token param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getPhotoGraph(param);
    }
}
