/*
 * Supplies the star point screens with data by turning each call into a Retrofit request through
 * StarPointService and returning that Observable unchanged. The model keeps no state, so its
 * methods can be called in any order and from any presenter.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.starPoint;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.StarPointService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.starPoint.StarPointContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTask;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTaskBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointDetailBean;

import io.reactivex.Observable;

import java.util.List;

public class StarPointModel implements StarPointContract.Model {

    /**
     * Passes the token straight to the service and yields a wrapped Integer count. A fresh service
     * proxy is built from NetWorkManager's Retrofit instance on every call.
     */
    @Override
    public Observable<Response<Integer>> getStarPointCount(Token token) {
        return NetWorkManager.getRetrofit().create(StarPointService.class)
                .getStarPointCount(token);
    }

    /**
     * Forwards the MyTask query object as is and yields the wrapped list of MyTaskBean entries.
     */
    @Override
    public Observable<Response<List<MyTaskBean>>> getListMyTask(MyTask myTask) {
        return NetWorkManager.getRetrofit().create(StarPointService.class)
                .getListMyTask(myTask);
    }

    /**
     * Takes the same token input as getStarPointCount, but its response carries a list of detail
     * beans rather than a single number.
     */
    @Override
    public Observable<Response<List<StarPointDetailBean>>> getStarPointDetail(Token token) {
        return NetWorkManager.getRetrofit().create(StarPointService.class)
                .getStarPointDetail(token);
    }
}
