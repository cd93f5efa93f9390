/*
 * Loads one dynamic's detail by sending the DynamicParam through DynamicService and returning the
 * resulting Observable of DynamicBean unchanged; the class holds no state.
 */
package com.evrilor.yinhedao.job.mvp.model.dynamic;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DynamicService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicParam;

import io.reactivex.Observable;

public class DynamicDetailModel implements DynamicDetailContract.Model {
    /**
     * DynamicBean is the same type that DynamicModel returns in its list, so detail and list items
     * share one shape.
     */
    @Override
    public Observable<Response<DynamicBean>> getDynamicDetail(DynamicParam dynamicParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).getDynamicDetail(dynamicParam);
    }
}
