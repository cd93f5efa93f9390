/*
 * Serves the fans and attention screens with two DynamicService lookups keyed by the same
 * AccountId. Both are answered with a DynamicFansAttentionBean, so the caller can use one
 * rendering path for either.
 */
package com.evrilor.yinhedao.job.mvp.model.dynamic;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DynamicService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicFansAndAttentionContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicFansAttentionBean;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;

import io.reactivex.Observable;

public class DynamicFansAndAttentionModel implements DynamicFansAndAttentionContract.Model {

    @Override
    public Observable<Response<DynamicFansAttentionBean>> getDynamicFans(AccountId accountId) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).getDynamicFans(accountId);
    }

    /**
     * Mirrors getDynamicFans in parameter and reply type, and only the service method differs, so
     * a mix-up shows the wrong list rather than raising an error.
     */
    @Override
    public Observable<Response<DynamicFansAttentionBean>> getDynamicAttentions(AccountId accountId) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).getDynamicAttentions(accountId);
    }
}
