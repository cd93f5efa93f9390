/*
 * Loads the two-level industry tree: getTradeStair returns top-level entries for an Industry
 * parameter and getTradeSecond returns second-level entries for an IndustryTwo parameter. Both
 * build an ApiService proxy from NetWorkManager.getRetrofit() on each call and return an
 * Observable; choosing which first-level item feeds the second call is left to the caller.
 */
package com.evrilor.yinhedao.job.mvp.model.common;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.ApiService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.common.IndustryContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Industry;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryBean;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryTwo;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryTwoBean;

import io.reactivex.Observable;

import java.util.List;

public class IndustryModel implements IndustryContract.Model {

    @Override
    public Observable<Response<List<IndustryBean>>> getTradeStair(Industry param) {
        return NetWorkManager.getRetrofit().create(ApiService.class).getTradeStair(param);
    }

    @Override
    public Observable<Response<List<IndustryTwoBean>>> getTradeSecond(IndustryTwo param) {
        return NetWorkManager.getRetrofit().create(ApiService.class).getTradeSecond(param);
    }
}
