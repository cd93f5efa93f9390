/*
 * Sends an UpdateAccount request through one MineService call, creating the proxy from
 * NetWorkManager's Retrofit on each invocation. The Observable is returned as is, with an untyped
 * Object payload and no scheduler applied.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.setting;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.UpdateAccountContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.UpdateAccount;

import io.reactivex.Observable;

public class UpdateAccountModel implements UpdateAccountContract.Model {
    @Override
    public Observable<Response<Object>> updateAccount(UpdateAccount updateAccount) {
        return NetWorkManager.getRetrofit().create(MineService.class).updateAccount(updateAccount);
    }
}
