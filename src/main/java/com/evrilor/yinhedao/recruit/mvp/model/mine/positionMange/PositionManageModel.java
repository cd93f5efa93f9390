/*
 * Drives the job management list through PositionService: fetching a filtered list of jobs, and
 * sending an update by JobId, pin settings and urgent flags. Each method returns the service's
 * Observable unsubscribed. The class keeps no copy of the list, so a change shows only after
 * getJobManagementList is called again.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.positionMange;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.PositionService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionManageContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementListParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobStickSizeParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobWorryParam;

import io.reactivex.Observable;

public class PositionManageModel implements PositionManageContract.Model {

    @Override
    public Observable<Response<GetJobManagementBean>> getJobManagementList(GetJobManagementListParam param) {
        // The whole filter travels in one GetJobManagementListParam, and the result is one
        // GetJobManagementBean rather than a bare List.
        return NetWorkManager.getRetrofit().create(PositionService.class).getJobManagementList(param);
    }

    @Override
    public Observable<Response<Object>> updateJob (JobId jobId) {
        // Takes only a JobId, so the request carries no other job fields.
        return NetWorkManager.getRetrofit().create(PositionService.class).updateJob(jobId);
    }

    @Override
    public Observable<Response<Object>> updateJobStick(JobStickSizeParam jobStickSizeParam) {
        // Pin and urgent updates each have their own param type and both return an untyped Object
        // body.
        return NetWorkManager.getRetrofit().create(PositionService.class).updateJobStick(jobStickSizeParam);
    }

    @Override
    public Observable<Response<Object>> updateWorryJob(JobWorryParam jobWorryParam) {
        return NetWorkManager.getRetrofit().create(PositionService.class).updateWorryJob(jobWorryParam);
    }
}
