/*
 * Reads and writes a company's hide setting through CompanyService: getCompanyIsHide takes a
 * CompanyId, and setCompanyIsHide takes a CompanyHideParam. The class is stateless, and each
 * method builds its own CompanyService.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyHideContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHideBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHideParam;

import io.reactivex.Observable;

public class CompanyHideModel implements CompanyHideContract.Model {
    /**
     * Returns the CompanyService Observable unchanged, so errors reach the subscriber directly.
     */
    @Override
    public Observable<Response<CompanyHideBean>> getCompanyIsHide(CompanyId param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyIsHide(param);
    }

    /**
     * A write call whose Response<Object> declares no payload type.
     */
    @Override
    public Observable<Response<Object>> setCompanyIsHide(CompanyHideParam param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).setCompanyIsHide(param);
    }
}
