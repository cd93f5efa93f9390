/*
 * Loads the list of dynamic messages through DynamicService and returns the Observable of
 * DynamicMsgBean items unchanged. It reuses the DynamicListParam type that
 * DynamicModel.getListDynamic sends.
 */
package com.evrilor.yinhedao.job.mvp.model.dynamic;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DynamicService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicMsgListContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicListParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicMsgBean;

import io.reactivex.Observable;

import java.util.List;

public class DynamicMsgListModel implements DynamicMsgListContract.Model {

    /**
     * A new service proxy is created per call, and no result is kept here between calls.
     */
    @Override
    public Observable<Response<List<DynamicMsgBean>>> getDynamicMsgList(DynamicListParam dynamicListParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).getDynamicMsgList(dynamicListParam);
    }
}
