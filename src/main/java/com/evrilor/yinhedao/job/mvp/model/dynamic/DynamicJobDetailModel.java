/*
 * Fetches a dynamic job's detail by sending the DynamicParam through DynamicService and returning
 * the Observable of DynamicJobBean as is, with no caching.
 */
package com.evrilor.yinhedao.job.mvp.model.dynamic;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DynamicService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicJobDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicJobBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicParam;

import io.reactivex.Observable;

public class DynamicJobDetailModel implements DynamicJobDetailContract.Model {
    /**
     * Shares the DynamicParam type with DynamicDetailModel.getDynamicDetail but calls a separate
     * endpoint that replies with DynamicJobBean.
     */
    @Override
    public Observable<Response<DynamicJobBean>> getDynamicJobDetail(DynamicParam dynamicParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).getDynamicJobDetail(dynamicParam);
    }
}
