/*
 * Backs a job detail screen through PositionService: loading one job by JobId, changing its state,
 * and fetching its publisher by contact id. Each call returns the service's Observable
 * unsubscribed, and no fields are kept.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.positionMange;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.PositionService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionDetailContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ContractIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobStateParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PublisherBean;

import io.reactivex.Observable;

public class PositionDetailModel implements PositionDetailContract.Model {

    @Override
    public Observable<Response<JobDetailBean>> getJobManagementByJobId(JobId jobId) {
        // Returns a JobDetailBean for the single job that the JobId names.
        return NetWorkManager.getRetrofit().create(PositionService.class).getJobManagementByJobId(jobId);
    }

    @Override
    public Observable<Response<Object>> updateJobStateByJobId(JobStateParam jobStateParam) {
        // The state change returns an untyped Object body, so showing the new state needs another
        // getJobManagementByJobId call.
        return NetWorkManager.getRetrofit().create(PositionService.class).updateJobStateByJobId(jobStateParam);
    }

    @Override
    public Observable<Response<PublisherBean>> getPublisherByContactId(ContractIdParam contractIdParam) {
        // Same PositionService call as PositionPublisherModel.getPublisherByContactId, so both
        // give the same PublisherBean for a given ContractIdParam.
        return NetWorkManager.getRetrofit().create(PositionService.class).getPublisherByContactId(contractIdParam);
    }
}
