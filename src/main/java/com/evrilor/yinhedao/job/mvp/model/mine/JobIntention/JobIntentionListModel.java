/*
 * Serves the job-intention list: it loads the list for a Token, sends and reads back a status, and
 * sets whether intentions are hidden. Each call is forwarded to MineService on the shared Retrofit
 * and returned as a cold Observable. This class holds no state, so reloading the list after a
 * change is left to the caller.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.JobIntention;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.JobIntention.JobIntentionListContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionState;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.SetHideJobIntention;

import io.reactivex.Observable;

import java.util.List;

public class JobIntentionListModel implements JobIntentionListContract.Model {

    @Override
    public Observable<Response<List<JobIntentionBean>>> objectiveList(Token token) {
        return NetWorkManager.getRetrofit().create(MineService.class).objectiveList(token);
    }

    @Override
    public Observable<Response<Object>> objectiveStatus(JobIntentionState jobIntentionState) {
        return NetWorkManager.getRetrofit().create(MineService.class).objectiveStatus(jobIntentionState);
    }

    @Override
    public Observable<Response<Object>> setHideObjective(SetHideJobIntention setHideJobIntention) {
        return NetWorkManager.getRetrofit().create(MineService.class).setHideObjective(setHideJobIntention);
    }

    /**
     * Unlike objectiveStatus, which sends a status, this call only reads the status back, as an
     * Integer inside the Response.
     */
    @Override
    public Observable<Response<Integer>> getobjectiveStatus(Token token) {
        return NetWorkManager.getRetrofit().create(MineService.class).getobjectiveStatus(token);
    }
}
