/*
 * Loads a company's job list through one CompanyService request, passing a CompanyIdPage and
 * returning a CompanyJobListBean. The class keeps no state.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.company;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.CompanyService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyIdPage;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyJobListBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyJobAndEvaluationContract;

import io.reactivex.Observable;

public class CompanyJobAndEvaluationModel implements CompanyJobAndEvaluationContract.Model {
    /**
     * Any paging comes only from the CompanyIdPage param, which is forwarded unchanged; a new
     * service is built on each call.
     */
    @Override
    public Observable<Response<CompanyJobListBean>> getCompanyJobs(CompanyIdPage param) {
        return NetWorkManager.getRetrofit().create(CompanyService.class).getCompanyJobs(param);
    }
}
