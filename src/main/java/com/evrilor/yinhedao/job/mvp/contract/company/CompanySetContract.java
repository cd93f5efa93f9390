/*
 * Company settings: the Model fetches CompanySetInfoBean by CompanyId and sends two state changes,
 * while View and Presenter declare only onFail, so no View method receives the fetched info.
 */
package com.evrilor.yinhedao.job.mvp.contract.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyBlackSet;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanySetInfoBean;

import io.reactivex.Observable;

public interface CompanySetContract {
  interface View {
    void onFail(String msg);
  }

  interface Presenter {
    void onFail(String msg);
  }

  interface Model {
    Observable<Response<CompanySetInfoBean>>getCompanyInfo(CompanyId companyId);
    Observable<Response<Object>> setCompanyblackState(CompanyBlackSet companyBlackSet);
    /**
     * Takes the same CompanyBlackSet argument type as setCompanyblackState; in this interface the
     * two differ only by method name.
     */
    Observable<Response<Object>> setPersonblackState(CompanyBlackSet companyBlackSet);
  }
}
