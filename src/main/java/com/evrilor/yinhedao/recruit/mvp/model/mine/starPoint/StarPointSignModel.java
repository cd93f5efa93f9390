/*
 * Backs the star point sign-in screen with two StarPointService calls, one that reads the sign-in
 * list and one that saves a sign-in. Both send only the Token, get the service through
 * NetWorkManager at call time and return its Observable without transforming it.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.starPoint;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.StarPointService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignListBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignSuccessBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.starPoint.StarPointSignContract;

import io.reactivex.Observable;

public class StarPointSignModel implements StarPointSignContract.Model {
    @Override
    public Observable<Response<StarPointSignListBean>> getStarPointSign(Token token) {
        return NetWorkManager.getRetrofit().create(StarPointService.class).getStarPointSign(token);
    }

    /**
     * The save result is a StarPointSignSuccessBean, which is separate from the list type the read
     * returns.
     */
    @Override
    public Observable<Response<StarPointSignSuccessBean>> saveSign(Token token) {
        return NetWorkManager.getRetrofit().create(StarPointService.class).saveSign(token);
    }
}
