/*
 * Saves a company review and reads back both the review list and the company's header information
 * through DeliveredService. Both reads take the same CompanyEvaluationGet request type, so a
 * presenter can build it once and pass it to both getters.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.delivered;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DeliveredService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.CompanyEvaluationContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationInformation;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationSave;

import io.reactivex.Observable;

import java.util.List;

/**
 * @PackageName: com.evrilor.yinhedao.job.mvp.model.mine.delivered
 * @Description: 公司评价
 */
public class CompanyEvaluationModel implements CompanyEvaluationContract.Model {

    /**
     * Saving yields a Response of Object, so the updated list is not returned; a caller that wants
     * the new review shown calls getCompanyEvaluation afterwards.
     */
    @Override
    public Observable<Response<Object>> saveCompanyEvaluation(CompanyEvaluationSave companyEvaluationSave) {

        return  NetWorkManager.getRetrofit().create(DeliveredService.class).saveCompanyEvaluation(companyEvaluationSave);
    }

    /**
     * The reviews come back as a plain List, not as a paged bean like the other list calls.
     */
    @Override
    public Observable<Response<List<CompanyEvaluationItemBean>>> getCompanyEvaluation(CompanyEvaluationGet companyEvaluationGet) {

        return NetWorkManager.getRetrofit().create(DeliveredService.class).getCompanyEvaluation(companyEvaluationGet);

    }

    @Override
    public Observable<Response<CompanyEvaluationInformation>> getCompanyInformation(CompanyEvaluationGet companyEvaluationGet) {

        return NetWorkManager.getRetrofit().create(DeliveredService.class).getCompanyInformation(companyEvaluationGet);
    }


}
