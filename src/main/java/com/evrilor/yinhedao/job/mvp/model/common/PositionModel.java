/*
 * Loads the two-level position category tree: getPositionStair takes a PositionStair and returns
 * first-level PositionStairBean items, and getPosition2Stair takes a PositionStair2 and returns
 * the second level. Each call makes a fresh ApiService proxy from NetWorkManager.getRetrofit() and
 * returns the Observable; no results are cached here.
 */
package com.evrilor.yinhedao.job.mvp.model.common;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.ApiService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.common.PositionContract;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair2;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair2Bean;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStairBean;

import io.reactivex.Observable;

import java.util.List;

public class PositionModel implements PositionContract.Model {
    @Override
    public Observable<Response<List<PositionStairBean>>> getPositionStair(PositionStair stair) {
        return NetWorkManager.getRetrofit().create(ApiService.class).getPositionStair(stair);
    }

    @Override
    public Observable<Response<List<PositionStair2Bean>>> getPosition2Stair(PositionStair2 param) {
        return NetWorkManager.getRetrofit().create(ApiService.class).getPosition2Stair(param);
    }
}
