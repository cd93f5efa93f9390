/*
 * Changes or sets the account password through MineService, building a proxy from NetWorkManager's
 * Retrofit on each call and returning the Observable unsubscribed.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.setting;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.UpdatePasswordContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.UpdatePassword;

import io.reactivex.Observable;

public class UpdatePasswordModel implements UpdatePasswordContract.Model {
    @Override
    public Observable<Response<Object>> updatePassword(UpdatePassword password) {
        return NetWorkManager.getRetrofit().create(MineService.class).updatePassword(password);
    }

    @Override
    public Observable<Response<Object>> setPassword(UpdatePassword password) {
        return NetWorkManager.getRetrofit().create(MineService.class).setPassword(password);
    }
}
