/*
 * Company listing and company search both return an Observable of the same CompanyListBean
 * wrapper, so the single View.getCompanyList callback can take the result of either request;
 * failures go to onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyList;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyListBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanySearch;

import io.reactivex.Observable;

/**
 * 描述：公司列表
 */

public interface CompanyListContract {
  interface View {
    void getCompanyList(CompanyListBean bean);
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  interface Model {
    Observable<Response<CompanyListBean>> getCompanyList(CompanyList companyList);

    Observable<Response<CompanyListBean>> searchCompany(CompanySearch companySearch);
  }
}
