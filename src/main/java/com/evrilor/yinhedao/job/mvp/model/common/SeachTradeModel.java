/*
 * Runs a trade search with the same SeachParam type that position search uses, calling
 * ApiService.seach through a per-call proxy from NetWorkManager.getRetrofit() and returning the
 * SearchTradeBean Observable.
 */
package com.evrilor.yinhedao.job.mvp.model.common;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.ApiService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.common.SeachTradeContract;
import com.evrilor.yinhedao.job.mvp.entity.common.SeachParam;
import com.evrilor.yinhedao.job.mvp.entity.common.SearchTradeBean;

import io.reactivex.Observable;

public class SeachTradeModel implements SeachTradeContract.Model {
    @Override
    public Observable<Response<SearchTradeBean>> seach(SeachParam param) {
        return NetWorkManager.getRetrofit().create(ApiService.class).seach(param);
    }
}
