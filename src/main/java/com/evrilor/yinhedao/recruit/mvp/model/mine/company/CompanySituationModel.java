/*
 * Reads the company situation with a Token as a CompanyDetailBean and updates it with a
 * CompanySituationParam through CompanyService. No state is held between the read and the update.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanySituationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySituationParam;

import io.reactivex.Observable;

public class CompanySituationModel implements CompanySituationContract.Model {
    /**
     * Returns the service's Observable untouched; threading and errors stay with the subscriber.
     */
    @Override
    public Observable<Response<CompanyDetailBean>> getCompanySituation(Token param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanySituation(param);
    }

    /**
     * An update rather than a save call, and its Response<Object> carries no typed payload.
     */
    @Override
    public Observable<Response<Object>> updateCompanySituation(CompanySituationParam param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).updateCompanySituation(param);
    }
}
