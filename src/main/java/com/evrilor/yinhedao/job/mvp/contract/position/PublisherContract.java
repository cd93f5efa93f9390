/*
 * Declares the publisher contract. The Model makes two Observable requests keyed by the same
 * AccountId, one for a ContractBean and one for a ContractJobListBean. The View has a same-named
 * callback for each of those payload types, plus onFail(String).
 */
package com.evrilor.yinhedao.job.mvp.contract.position;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.entity.position.ContractBean;
import com.evrilor.yinhedao.job.mvp.entity.position.ContractJobListBean;

import io.reactivex.Observable;

/**
 * Function: View契约类
 */
public interface PublisherContract {

    interface Model{
        Observable<Response<ContractBean>> getContractMsg(AccountId accountId);
        Observable<Response<ContractJobListBean>> getContractJobMsg(AccountId accountId);
    }

    interface View{
        void onFail(String err);
        void getContractMsg(ContractBean data);
        void getContractJobMsg(ContractJobListBean data);
    }

    interface Presenter{
        void onFail(String err);
    }
}
