/*
 * Contract for editing the company site. The Model reads a CompanyDetailBean with a Token and
 * saves a CompanySiteParam, both returned as Observables of Response. The View gets the bean
 * through OnCompanyDetailBean or an error string.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteParam;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface CompanySiteContract {
    interface View {
        void onFail(String err);
        void OnCompanyDetailBean(CompanyDetailBean detailBean);

    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<CompanyDetailBean>> getCompanySite(@Body Token token);

        Observable<Response<Object>> saveCompanySite(@Body CompanySiteParam paramer);
    }
}
