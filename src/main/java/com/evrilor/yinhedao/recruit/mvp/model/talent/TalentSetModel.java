/*
 * Fetches a talent's settings state for an AccountId from TalentService and returns the service's
 * Observable without change.
 */
package com.evrilor.yinhedao.recruit.mvp.model.talent;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.TalentService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.TalentSetContract;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentSetStateBean;

import io.reactivex.Observable;

public class TalentSetModel implements TalentSetContract.Model {
    /**
     * The service is created through NetWorkManager on each call, and the reply is a
     * TalentSetStateBean.
     */
    @Override
    public Observable<Response<TalentSetStateBean>> getDontLookInfo(AccountId accountId) {
        return NetWorkManager.getRetrofit().create(TalentService.class).getDontLookInfo(accountId);
    }
}
