/*
 * Writes job intentions to the server: one call saves or updates an entry, the other deletes one.
 * Both forward to MineService on the shared Retrofit and return cold Observables. Their Object
 * payload carries no typed result, so only the Response wrapper is of use.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.JobIntention;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.JobIntention.AddJobIntentionContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionDel;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionSaveOrUpdate;

import io.reactivex.Observable;

public class AddJobIntentionModel implements AddJobIntentionContract.Model {

    @Override
    public Observable<Response<Object>> objectiveSaveOrUpdate(JobIntentionSaveOrUpdate jobIntentionSaveOrUpdate) {
        return NetWorkManager.getRetrofit().create(MineService.class).objectiveSaveOrUpdate(jobIntentionSaveOrUpdate);
    }

    @Override
    public Observable<Response<Object>> objectiveDel(JobIntentionDel jobIntentionDel) {
        return NetWorkManager.getRetrofit().create(MineService.class).objectiveDel(jobIntentionDel);
    }
}
