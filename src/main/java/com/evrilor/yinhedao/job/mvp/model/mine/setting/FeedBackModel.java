/*
 * Submits a FeedBack object through a single MineService call built from NetWorkManager's Retrofit
 * and returns the Observable unsubscribed. The payload is typed Object, so callers get nothing
 * typed back beyond the Response envelope.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.setting;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.FeedBackContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.FeedBack;

import io.reactivex.Observable;

public class FeedBackModel implements FeedBackContract.Model {
    @Override
    public Observable<Response<Object>> saveFeedBack(FeedBack feedBack) {
        return NetWorkManager.getRetrofit().create(MineService.class).saveFeedBack(feedBack);
    }
}
