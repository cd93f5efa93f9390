/*
 * Declares the job-detail contract. The Model offers three Observable requests, while the View
 * pairs onFail(String) with a single success callback, getJobDetail, whose JobDetailBean argument
 * matches the Model's getJobDetail payload. callTel and saveDelivery wrap Response<Object>, so
 * they return no typed payload.
 */
package com.evrilor.yinhedao.job.mvp.contract.position;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.position.CallTelParam;
import com.evrilor.yinhedao.job.mvp.entity.position.JobDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.job.mvp.entity.position.SaveDelivery;

import io.reactivex.Observable;

/**
 * Function: View契约类
 */
public interface PositionDetailContract {

    interface Model{
        Observable<Response<JobDetailBean>> getJobDetail(JobId jobId);
        Observable<Response<Object>> callTel(CallTelParam token);
        Observable<Response<Object>> saveDelivery(SaveDelivery token);
    }

    interface View{
        void onFail(String err);
        void getJobDetail(JobDetailBean data);
    }

    interface Presenter{
        void onFail(String err);
    }
}
