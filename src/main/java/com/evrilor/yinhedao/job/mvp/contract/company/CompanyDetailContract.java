/*
 * Ties a company detail View to a Model whose four requests each return an RxJava Observable of a
 * Response wrapper. The View receives the detail bean, the evaluation list or a failure message.
 * Presenter declares only onFail, so no method here feeds Model results to the View.
 */
package com.evrilor.yinhedao.job.mvp.contract.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyCollection;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyIdPage;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyJobListBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 描述：企业详情Contract
 */

public interface CompanyDetailContract {
  interface View {
    void getCompanyDetailInfo(CompanyDetailBean bean);
    void OnCompanyEvaluation(List<CompanyEvaluationItemBean> list);
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  interface Model {
    Observable<Response<CompanyDetailBean>> getCompanyDetailInfo(CompanyId companyId);
    Observable<Response<CompanyJobListBean>> getCompanyJobs(CompanyIdPage companyIdPage);
    /**
     * The payload type is Object, and the View has no success callback for this save or for
     * getCompanyJobs, only onFail.
     */
    Observable<Response<Object>> saveCompanyCollection(CompanyCollection companyCollection);
    Observable<Response<List<CompanyEvaluationItemBean>>> getCompanyEvaluation(CompanyEvaluationGet companyEvaluationGet);
  }
}
