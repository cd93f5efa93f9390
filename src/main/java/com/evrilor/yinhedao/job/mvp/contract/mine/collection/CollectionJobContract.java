/*
 * Declares the contract for collected jobs: the Model loads them by Page and deletes or saves
 * collections as RxJava Observables, and the View receives the CollectionJobBean or a failure
 * message.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.collection;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.CollectionJobBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.DelCollectionJob;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.SaveCollectionJob;

import io.reactivex.Observable;

public interface CollectionJobContract {

    interface Model {

        Observable<Response<CollectionJobBean>> getCollectionJobList(Page page);

        /**
         * Delete and save both yield Object payloads and, like saving in the company contract,
         * have no View callback of their own.
         */
        Observable<Response<Object>> delCollectionJob(DelCollectionJob delCollectionJob);

        Observable<Response<Object>> saveCollectionJob(SaveCollectionJob saveCollectionJob);

    }

    interface View {
        void OnCollectionJobList(CollectionJobBean bean);

        void onFail(String msg);
    }

    interface Presenter {
        void onFail(String msg);

    }

}
