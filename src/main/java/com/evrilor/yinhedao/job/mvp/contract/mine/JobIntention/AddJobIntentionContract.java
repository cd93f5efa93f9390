/*
 * Declares the contract for saving, updating or deleting a job intention; unlike the login
 * contracts, the View hands over ready-built request objects instead of raw strings, and the Model
 * takes them and returns RxJava Observables.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.JobIntention;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionDel;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionSaveOrUpdate;

import io.reactivex.Observable;

public interface AddJobIntentionContract {
    interface Model {
        Observable<Response<Object>> objectiveDel(JobIntentionDel objectiveDel);

        Observable<Response<Object>> objectiveSaveOrUpdate(JobIntentionSaveOrUpdate objectiveSaveOrUpdate);

    }

    interface View {
        /**
         * The View is the source of both request entities the Model calls take.
         */
        JobIntentionDel getJobIntentionDel();

        JobIntentionSaveOrUpdate getJobIntentionSaveOrUpdate();

        void OnObjectiveSaveOrUpdateSuccess();

        void OnObjectiveDelSuccess();

        void onFail(String msg);
    }

    interface Presenter {
        void onFail(String msg);

    }

}
