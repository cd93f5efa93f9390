/*
 * Gathers the mine page's data and actions, all keyed by the same Token: refreshing the resume,
 * its completion percentage, collection counts, and the refresh time with its deduction count.
 * Each method forwards to MineService on the shared Retrofit and returns a cold Observable. The
 * caller therefore chooses the threads and the order of requests.
 */
package com.evrilor.yinhedao.job.mvp.model.mine;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.MineContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.MineCount;
import com.evrilor.yinhedao.job.mvp.entity.mine.RefreshTimeAndDeductionCountBean;

import io.reactivex.Observable;

public class MineModel implements MineContract.Model {

    @Override
    public Observable<Response<Object>> refreshResume(Token token) {
        return NetWorkManager.getRetrofit().create(MineService.class).refreshResume(token);
    }

    /**
     * The percentage comes back as a String, so any numeric use requires the caller to parse it.
     */
    @Override
    public Observable<Response<String>> getPerfectPercentage(Token token) {
        return NetWorkManager.getRetrofit().create(MineService.class).getPerfectPercentage(token);
    }

    @Override
    public Observable<Response<MineCount>> getCollectionsCount(Token token) {
        return NetWorkManager.getRetrofit().create(MineService.class).getCollectionsCount(token);
    }

    @Override
    public Observable<Response<RefreshTimeAndDeductionCountBean>> getRefreshTimeAndDeductionCount(Token token) {
        return NetWorkManager.getRetrofit().create(MineService.class).getRefreshTimeAndDeductionCount(token);
    }
}
