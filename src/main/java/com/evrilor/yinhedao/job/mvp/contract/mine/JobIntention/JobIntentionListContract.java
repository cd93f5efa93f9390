/*
 * Declares the contract for a job-intention list: the Model sets status, sets hiding via
 * setHideObjective, reads the current status as an Integer and loads the list by Token, all as
 * RxJava Observables, while the View supplies the JobIntentionState and receives results.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.JobIntention;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionState;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.SetHideJobIntention;

import io.reactivex.Observable;

import java.util.List;

public interface JobIntentionListContract {
    interface Model {
        Observable<Response<Object>> objectiveStatus(JobIntentionState jobIntentionState);

        Observable<Response<Object>> setHideObjective(SetHideJobIntention setHideJobIntention);

        /**
         * Its Integer status has no matching View callback in this contract, unlike objectiveList.
         */
        Observable<Response<Integer>> getobjectiveStatus(Token token);

        Observable<Response<List<JobIntentionBean>>> objectiveList(Token token);
    }

    interface View {
        JobIntentionState getJobIntentionState();

        void OnObjectiveStatusSuccess();

        /**
         * Receives the list type that objectiveList carries inside its Response.
         */
        void OnObjectiveListSuccess(List<JobIntentionBean> list);

        void onFail(String msg);
    }

    interface Presenter {
        void onFail(String msg);

    }

}
