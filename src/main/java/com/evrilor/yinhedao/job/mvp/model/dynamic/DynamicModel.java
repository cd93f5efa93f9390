/*
 * Feeds the main dynamic list with two stateless DynamicService calls: a list fetch driven by
 * DynamicListParam and a message count looked up by Token. The two requests do not depend on each
 * other, so the caller can refresh the count without reloading the list.
 */
package com.evrilor.yinhedao.job.mvp.model.dynamic;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DynamicService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicListParam;

import io.reactivex.Observable;

import java.util.List;

public class DynamicModel implements DynamicContract.Model {

    @Override
    public Observable<Response<List<DynamicBean>>> getListDynamic(DynamicListParam dynamicListParam) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).getListDynamic(dynamicListParam);
    }

    @Override
    public Observable<Response<Integer>> getDynamicMsgCount(Token token) {
        return NetWorkManager.getRetrofit().create(DynamicService.class).getDynamicMsgCount(token);
    }
}
