/*
 * Lists, saves and deletes collected jobs. Each method builds a CollectionService proxy from
 * NetWorkManager's Retrofit and hands back its Observable unchanged. Nothing is cached between
 * calls, and no scheduler, retry or error mapping is added here, so the subscribing presenter owns
 * all of that.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.collection;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.CollectionService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.collection.CollectionJobContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.CollectionJobBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.DelCollectionJob;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.SaveCollectionJob;

import io.reactivex.Observable;

public class CollectionJobModel implements CollectionJobContract.Model {

    /**
     * Paging follows whatever the caller put in the Page object.
     */
    @Override
    public Observable<Response<CollectionJobBean>> getCollectionJobList(Page page) {

        return NetWorkManager.getRetrofit().create(CollectionService.class).getCollectionJobList(page);
    }

    @Override
    public Observable<Response<Object>> saveCollectionJob(SaveCollectionJob saveCollectionJob) {

        return NetWorkManager.getRetrofit().create(CollectionService.class).saveCollectionJob(saveCollectionJob);
    }

    /**
     * Deletion takes its own DelCollectionJob body rather than reusing SaveCollectionJob.
     */
    @Override
    public Observable<Response<Object>> delCollectionJob(DelCollectionJob delCollectionJob) {

        return NetWorkManager.getRetrofit().create(CollectionService.class).delCollectionJob(delCollectionJob);
    }
}
