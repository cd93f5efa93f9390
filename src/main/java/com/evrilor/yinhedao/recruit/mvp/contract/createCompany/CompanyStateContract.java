/*
 * Declares the three roles of a screen that checks a company's business-license state. The Model
 * fetches that state, or deletes the company, by CompanyId. The View receives either the state
 * bean or an error message.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.createCompany;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.BusinessLicenseStateBean;

import io.reactivex.Observable;

public interface CompanyStateContract {
    interface View {
        void onFail(String err);
        void onBusinessLicenseState(BusinessLicenseStateBean businessLicenseStateBean);

    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<BusinessLicenseStateBean>> getBusinessLicenseState(CompanyId companyId);
        Observable<Response<Object>> delCompanyByCompanyId(CompanyId companyId);
    }
}
