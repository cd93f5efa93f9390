/*
 * Sends new dynamics to the server through DynamicService: publishDynamic takes a
 * DynamicPublishParam and publishDynamicJob takes a DynamicJobPublishParam. Both reply with an
 * untyped Object body, so success is read from the Response wrapper alone.
 */
package com.evrilor.yinhedao.job.mvp.model.dynamic;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DynamicService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicPublishContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicJobPublishParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPublishParam;

import io.reactivex.Observable;

public class DynamicPublishModel implements DynamicPublishContract.Model {

    @Override
    public Observable<Response<Object>> publishDynamic(DynamicPublishParam dynamicPublishParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).publishDynamic(dynamicPublishParam);
    }

    /**
     * Every subscription to the returned Observable sends a new request, so subscribing twice
     * publishes twice.
     */
    @Override
    public Observable<Response<Object>> publishDynamicJob(DynamicJobPublishParam dynamicJobPublishParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).publishDynamicJob(dynamicJobPublishParam);
    }
}
