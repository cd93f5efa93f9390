/*
 * Reads and saves the dynamic person info through DynamicService. The read is keyed by a Token and
 * returns a DynamicPersonInfoBean, while the save sends a DynamicPersonInfoParam and gets back an
 * untyped Object body.
 */
package com.evrilor.yinhedao.job.mvp.model.dynamic;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DynamicService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicPersonInfoContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPersonInfoBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPersonInfoParam;

import io.reactivex.Observable;

public class DynamicPersonInfoModel implements DynamicPersonInfoContract.Model {

    @Override
    public Observable<Response<DynamicPersonInfoBean>> getDynamicPersonInfo(Token token) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).getDynamicPersonInfo(token);
    }

    /**
     * Nothing here refreshes the read side after a save, so the caller must call
     * getDynamicPersonInfo again if it needs the stored values.
     */
    @Override
    public Observable<Response<Object>> saveDynamicPersonInfo(DynamicPersonInfoParam dynamicPersonInfoParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).saveDynamicPersonInfo(dynamicPersonInfoParam);
    }
}
