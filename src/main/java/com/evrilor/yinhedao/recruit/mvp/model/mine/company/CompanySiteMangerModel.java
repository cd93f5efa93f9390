/*
 * Manages a company's sites through four CompanyService requests. Save, update and delete all take
 * the same CompanySiteMangerParam, while the list read takes a CommpanyId and returns
 * CompanySiteMangerBean items. The class is stateless, and the three writes differ only in which
 * service method receives the param.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanySiteMangerContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CommpanyId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerParam;

import io.reactivex.Observable;

import java.util.List;

public class CompanySiteMangerModel implements CompanySiteMangerContract.Model {
    /**
     * Each method creates its own CompanyService and returns the Observable unchanged.
     */
    @Override
    public Observable<Response<Object>> saveCompanySiteManage(CompanySiteMangerParam param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).saveCompanySiteManage(param);
    }

    /**
     * Uses the same param type as the save, so which fields count for an update is decided by the
     * service, not here.
     */
    @Override
    public Observable<Response<Object>> updateCompanySiteManger(CompanySiteMangerParam param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).updateCompanySiteManger(param);
    }

    /**
     * Delete also takes a full CompanySiteMangerParam rather than a bare id.
     */
    @Override
    public Observable<Response<Object>> delCompanySiteManger(CompanySiteMangerParam param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).delCompanySiteManger(param);
    }

    /**
     * Takes a CommpanyId from the recruit entity package, a different type from the CompanyId used
     * by the other company models.
     */
    @Override
    public Observable<Response<List<CompanySiteMangerBean>>> getCompanySiteManger(CommpanyId param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanySiteManger(param);
    }

}
