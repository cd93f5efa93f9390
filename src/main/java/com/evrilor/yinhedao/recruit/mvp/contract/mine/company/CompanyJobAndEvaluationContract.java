/*
 * Contract for listing a company's jobs page by page. The Model takes a CompanyIdPage and returns
 * a CompanyJobListBean, while the View declares only onFail for errors.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyIdPage;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyJobListBean;

import io.reactivex.Observable;

public interface CompanyJobAndEvaluationContract {
    interface View {
        void onFail(String err);
    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<CompanyJobListBean>> getCompanyJobs(CompanyIdPage companyIdPage);
    }
}
