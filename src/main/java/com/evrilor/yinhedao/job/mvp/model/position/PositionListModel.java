/*
 * Wraps three PositionService requests used for listing jobs. A search and a recommendation query
 * both yield RecommenListBean, and a token-keyed request yields a plain string map. Each call
 * creates a new service proxy from NetWorkManager's Retrofit instance and keeps nothing between
 * calls.
 */
package com.evrilor.yinhedao.job.mvp.model.position;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.PositionService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.position.PositionListContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.position.JobSearch;
import com.evrilor.yinhedao.job.mvp.entity.position.ObjectiveRecommend;
import com.evrilor.yinhedao.job.mvp.entity.position.RecommenListBean;

import io.reactivex.Observable;

import java.util.Map;

public class PositionListModel implements PositionListContract.Model {

    /**
     * Forwards the JobSearch filter unchanged. Its result type is the same RecommenListBean that
     * getRecommendList returns.
     */
    @Override
    public Observable<Response<RecommenListBean>> getJobInfo(JobSearch jobSearch) {
        return NetWorkManager.getRetrofit().create(PositionService.class)
                .getJobInfo(jobSearch);
    }

    /**
     * Yields a String-to-String map rather than a bean. Entries are passed through exactly as the
     * server sends them.
     */
    @Override
    public Observable<Response<Map<String, String>>> getCareerObject(Token token) {

        return NetWorkManager.getRetrofit().create(PositionService.class)
                .getCareerObject(token);
    }

    /**
     * Sends the ObjectiveRecommend body as is. Nothing here checks that its fields are filled in
     * before the request goes out.
     */
    @Override
    public Observable<Response<RecommenListBean>> getRecommendList(ObjectiveRecommend requestBody) {

        return NetWorkManager.getRetrofit().create(PositionService.class)
                .getRecommendList(requestBody);
    }
}
