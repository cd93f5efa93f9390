/*
 * Gathers unrelated lookups shared across screens: company-scale and financing-stage maps,
 * deduction-count records, the customer phone number and OSS settings. The two enum maps and the
 * deduction list go through NetWorkManager.getRequest(), while the token-taking calls build an
 * ApiService or MineService proxy from getRetrofit(); all return Observables and keep no state.
 */
package com.evrilor.yinhedao.job.mvp.model.common;

import com.evrilor.yinhedao.common.dateBase.DeductionCountTable;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.ApiService;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.common.CommonContract;
import com.evrilor.yinhedao.job.mvp.entity.common.OSSBean;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CommonModel implements CommonContract.Model {
    @Override
    public Observable<Response<Map<String, String>>> getCompanyScaleEnumList() {
        return NetWorkManager.getRequest().getCompanyScaleEnumList();
    }

    @Override
    public Observable<Response<Map<String, String>>> getFinancingStageEnumList() {
        return NetWorkManager.getRequest().getFinancingStageEnumList();
    }

    @Override
    public Observable<Response<String>> getCustomerPhone(Token token) {
        return NetWorkManager.getRetrofit().create(ApiService.class).getCustomerPhone(token);
    }

    @Override
    public Observable<Response<List<DeductionCountTable>>> getRefreshTopDeductionObject() {
        return NetWorkManager.getRequest().getRefreshTopDeductionObject();
    }

    /**
     * Uses MineService rather than ApiService, so this endpoint is resolved against that
     * interface's declaration.
     */
    @Override
    public Observable<Response<OSSBean>> getOss(Token token) {
        return NetWorkManager.getRetrofit().create(MineService.class).getOss(token);
    }
}
