/*
 * Fetches the user's job delivery list by forwarding a Delivered query to DeliveredService through
 * the shared Retrofit instance.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.delivered;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DeliveredService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.DeliveredContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.Delivered;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBean;

import io.reactivex.Observable;

public class DeliveredModel implements DeliveredContract.Model {

    /**
     * A fresh service proxy is created on each call, and the Observable is returned without being
     * subscribed.
     */
    @Override
    public Observable<Response<DeliveredBean>> getJobDeliveryList(Delivered delivered) {
        return NetWorkManager.getRetrofit().create(DeliveredService.class).getJobDeliveryList(delivered);
    }
}
