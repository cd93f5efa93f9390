/*
 * Wraps three PositionService requests for a single position: one keyed by a JobId, one carrying a
 * SaveDelivery and one carrying a CallTelParam. Each method builds a new service proxy from
 * NetWorkManager's Retrofit instance and returns the Observable without transforming it. No state
 * is shared between the calls.
 */
package com.evrilor.yinhedao.job.mvp.model.position;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.PositionService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.position.PositionDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.position.CallTelParam;
import com.evrilor.yinhedao.job.mvp.entity.position.JobDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.job.mvp.entity.position.SaveDelivery;

import io.reactivex.Observable;

public class PositionDetailModel implements PositionDetailContract.Model {
    // 获取职位详情
    @Override
    public Observable<Response<JobDetailBean>> getJobDetail(JobId jobId) {
        return NetWorkManager.getRetrofit().create(PositionService.class)
                .getJobDetail(jobId);
    }

    /**
     * The response body is typed Object, so subscribers learn only whether the request succeeded
     * and get no typed payload.
     */
    @Override
    public Observable<Response<Object>> saveDelivery(SaveDelivery saveDelivery) {
        return NetWorkManager.getRetrofit().create(PositionService.class)
                .saveDelivery(saveDelivery);
    }

    /**
     * Has the same shape as saveDelivery: the parameter object is forwarded unchanged, and the
     * Object payload carries no typed data.
     */
    @Override
    public Observable<Response<Object>> callTel(CallTelParam callTelParam) {
        return NetWorkManager.getRetrofit().create(PositionService.class)
                .callTel(callTelParam);
    }
}
