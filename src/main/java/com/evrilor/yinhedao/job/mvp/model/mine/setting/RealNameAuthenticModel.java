/*
 * Submits the real-name details held in a RealNameAuthentic object through one MineService call,
 * building the proxy from NetWorkManager's Retrofit per call. The Observable is returned
 * unsubscribed, and its payload is typed Object.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.setting;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.RealNameAuthenticContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.RealNameAuthentic;

import io.reactivex.Observable;

public class RealNameAuthenticModel implements RealNameAuthenticContract.Model {
    @Override
    public Observable<Response<Object>> submitPersonalReal(RealNameAuthentic realNameAuthentic) {
        return NetWorkManager.getRetrofit().create(MineService.class).submitPersonalReal(realNameAuthentic);
    }
}
