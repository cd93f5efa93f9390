/*
 * Reads personal real-name information, typed as AuthenticationStateBean inside the Response
 * wrapper, with a single Token-keyed MineService call. The request proxy is built through
 * NetWorkManager's Retrofit each time, and the Observable is returned unsubscribed.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.setting;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.AuthenticationStateContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.AuthenticationStateBean;

import io.reactivex.Observable;

public class AuthenticationStateModel implements AuthenticationStateContract.Model {
    @Override
    public Observable<Response<AuthenticationStateBean>> personalRealInfo(Token token) {
        return NetWorkManager.getRetrofit().create(MineService.class).personalRealInfo(token);
    }
}
