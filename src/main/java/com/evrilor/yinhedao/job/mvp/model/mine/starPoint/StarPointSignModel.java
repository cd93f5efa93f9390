/*
 * Covers star point sign-in. Both methods create a StarPointService proxy from NetWorkManager's
 * Retrofit instance and return its Observable as is, with no caching or shared state.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.starPoint;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.StarPointService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.starPoint.StarPointSignContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignListBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignSuccessBean;

import io.reactivex.Observable;

public class StarPointSignModel implements StarPointSignContract.Model {

    /**
     * Fetches the sign-in list bean for the given token. The request is sent only when a caller
     * subscribes.
     */
    @Override
    public Observable<Response<StarPointSignListBean>> getStarPointSign(Token token) {
        return NetWorkManager.getRetrofit().create(StarPointService.class)
                .getStarPointSign(token);
    }

    /**
     * Submits a sign-in with the same token and yields the success bean. Nothing here guards
     * against repeats, so each subscription sends its own request.
     */
    @Override
    public Observable<Response<StarPointSignSuccessBean>> saveSign(Token token) {
        return NetWorkManager.getRetrofit().create(StarPointService.class)
                .saveSign(token);
    }
}
