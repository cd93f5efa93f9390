/*
 * Looks up two things for the same AccountId through PositionService: a ContractBean and a
 * ContractJobListBean. The requests do not depend on each other, so callers may issue them in
 * either order.
 */
package com.evrilor.yinhedao.job.mvp.model.position;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.PositionService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.position.PublisherContract;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.entity.position.ContractBean;
import com.evrilor.yinhedao.job.mvp.entity.position.ContractJobListBean;

import io.reactivex.Observable;

public class PublisherModel implements PublisherContract.Model {
    /**
     * Returns the Retrofit Observable directly and builds a new service proxy on each call.
     */
    @Override
    public Observable<Response<ContractBean>> getContractMsg(AccountId accountId) {
        return NetWorkManager.getRetrofit().create(PositionService.class)
                .getContractMsg(accountId);
    }

    @Override
    public Observable<Response<ContractJobListBean>> getContractJobMsg(AccountId accountId) {
        return NetWorkManager.getRetrofit().create(PositionService.class)
                .getContractJobMsg(accountId);
    }
}
