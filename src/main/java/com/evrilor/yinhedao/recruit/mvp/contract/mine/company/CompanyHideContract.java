/*
 * Contract for a company's hide setting. The Model reads the current setting by CompanyId and
 * writes a new one through CompanyHideParam. The read result reaches the View via
 * OnCompanyHideBean, while the write has no success callback.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHideBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHideParam;

import io.reactivex.Observable;

public interface CompanyHideContract {
    interface View {
        void onFail(String err);
        void OnCompanyHideBean(CompanyHideBean companyHideBean);

    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<CompanyHideBean>> getCompanyIsHide(CompanyId companyId);
        Observable<Response<Object>> setCompanyIsHide(CompanyHideParam companyHideParam);
    }
}
