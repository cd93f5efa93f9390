/*
 * Asks the server for app version information: the AppVersionParam goes to
 * ApiService.getAppVersion through a proxy made from NetWorkManager.getRetrofit() on each call,
 * and the result arrives as an AppVersionTable inside the Response.
 */
package com.evrilor.yinhedao.job.mvp.model.common;

import com.evrilor.yinhedao.common.dateBase.AppVersionTable;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.ApiService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.common.VersionContract;
import com.evrilor.yinhedao.job.mvp.entity.common.AppVersionParam;

import io.reactivex.Observable;

public class VersionModel implements VersionContract.Model {
    @Override
    public Observable<Response<AppVersionTable>> getAppVersion(AppVersionParam param) {
        return NetWorkManager.getRetrofit().create(ApiService.class).getAppVersion(param);
    }
}
