/*
 * Defines the roles for company evaluation. The model fetches a list of evaluation items and the
 * company's details, both keyed by the same CompanyEvaluationGet request, and saves an evaluation
 * from a CompanyEvaluationSave. The view has one callback for each fetched payload type, while the
 * save call's Object payload has no matching view callback.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.delivered;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationInformation;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationSave;

import io.reactivex.Observable;

import java.util.List;

/**
 * 公司评价
 */

public interface CompanyEvaluationContract {
    interface View {
        /**
         * Receives the same list type that getCompanyEvaluation wraps in its Response.
         */
        void OnCompanyEvaluation(List<CompanyEvaluationItemBean> companyEvaluationItemBean);

        void OnCompanyEvaluationInformation(CompanyEvaluationInformation companyEvaluationInformation);

        void onFail(String desc);


    }

    interface Model {

        //getCompanyEvaluation
        Observable<Response<List<CompanyEvaluationItemBean>>> getCompanyEvaluation(CompanyEvaluationGet request);

        //getCompanyInformation
        Observable<Response<CompanyEvaluationInformation>> getCompanyInformation(CompanyEvaluationGet request);

        //saveCompanyEvaluation
        Observable<Response<Object>> saveCompanyEvaluation(CompanyEvaluationSave request);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
