/*
 * Fetches account information through one MineService call keyed only by the Token. A fresh proxy
 * is built from NetWorkManager's Retrofit on each call, and the Observable is returned without
 * subscribing or choosing a scheduler.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.setting;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.AccountAndSecurityContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.AccountInfoBean;

import io.reactivex.Observable;

public class AccountAndSecurityModel implements AccountAndSecurityContract.Model {
    @Override
    public Observable<Response<AccountInfoBean>> accountInfo(Token token) {
        return NetWorkManager.getRetrofit().create(MineService.class).accountInfo(token);
    }
}
