/*
 * Runs a position search: the SeachParam query is passed to ApiService.seachPosition through a
 * proxy built from NetWorkManager.getRetrofit() on each call, and the Observable of
 * SearchPositionBean is returned without being subscribed.
 */
package com.evrilor.yinhedao.job.mvp.model.common;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.ApiService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.common.SeachPositionContract;
import com.evrilor.yinhedao.job.mvp.entity.common.SeachParam;
import com.evrilor.yinhedao.job.mvp.entity.common.SearchPositionBean;

import io.reactivex.Observable;

public class SeachPositionModel implements SeachPositionContract.Model {
    @Override
    public Observable<Response<SearchPositionBean>> seachPosition(SeachParam param) {
        return NetWorkManager.getRetrofit().create(ApiService.class).seachPosition(param);
    }
}
