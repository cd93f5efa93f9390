/*
 * Contract for editing the company telephone. The Model reads the CompanyDetailBean with a Token
 * and saves a CompanyTelParam. The View gets the loaded bean via OnCompanyDetailBean, or an error
 * via onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyTelParam;

import io.reactivex.Observable;

public interface CompanyTelContract {
    interface View {
        void onFail(String err);
        void OnCompanyDetailBean(CompanyDetailBean detailBean);
    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<CompanyDetailBean>> getCompanyTel(Token token);

        Observable<Response<Object>> saveCompanyTel(CompanyTelParam paramer);
    }
}
