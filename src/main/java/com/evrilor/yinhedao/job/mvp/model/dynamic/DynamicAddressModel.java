/*
 * Provides list, save and delete for dynamic addresses over DynamicService. The list call is keyed
 * by a Token. Save and delete both take a DynamicAddressParam, so the caller decides which fields
 * of that one type matter for each action. Nothing is cached here, so after a save or delete the
 * caller must request the list again if it needs the updated entries.
 */
package com.evrilor.yinhedao.job.mvp.model.dynamic;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DynamicService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicAddressContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAddressBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAddressParam;

import io.reactivex.Observable;

import java.util.List;

public class DynamicAddressModel implements DynamicAddressContract.Model {

    @Override
    public Observable<Response<List<DynamicAddressBean>>> dynamicAddressList(Token token) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).dynamicAddressList(token);
    }

    @Override
    public Observable<Response<Object>> dynamicAddressSave(DynamicAddressParam dynamicAddressParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).dynamicAddressSave(dynamicAddressParam);
    }

    @Override
    public Observable<Response<Object>> dynamicAddressDel(DynamicAddressParam dynamicAddressParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).dynamicAddressDel(dynamicAddressParam);
    }
}
