/*
 * Handles the job welfare preset items through PositionService: listing them for a company, saving
 * one and deleting one by its preset id. Each method returns its Observable unsubscribed, and the
 * class holds no state.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.positionMange;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.PositionService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionWelfareContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionJobPreinstallId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionWelfareBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionWelfareParam;

import io.reactivex.Observable;

import java.util.List;

public class PositionWelfareModel implements PositionWelfareContract.Model {

    @Override
    public Observable<Response<Object>> saveJobWelfarePreinstall(PositionWelfareParam positionWelfareParam) {
        // Saving returns an untyped body, so the saved item is only seen after
        // getJobWelfarePreinstall runs again.
        return NetWorkManager.getRetrofit().create(PositionService.class).saveJobWelfarePreinstall(positionWelfareParam);
    }

    @Override
    public Observable<Response<List<PositionWelfareBean>>> getJobWelfarePreinstall(CompanyId companyId) {
        // Listed by CompanyId like CompanyWelfareModel's preset list, but through PositionService
        // and typed as PositionWelfareBean.
        return NetWorkManager.getRetrofit().create(PositionService.class).getJobWelfarePreinstall(companyId);
    }

    @Override
    public Observable<Response<Object>> delJobWelfarePreinstall(PositionJobPreinstallId positionJobPreinstallId) {
        // Deleting takes a PositionJobPreinstallId rather than the PositionWelfareParam used for
        // saving.
        return NetWorkManager.getRetrofit().create(PositionService.class).delJobWelfarePreinstall(positionJobPreinstallId);
    }
}
