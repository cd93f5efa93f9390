/*
 * Contract for editing the company synopsis. Although the method names say "list", the Model reads
 * a single CompanyDetailBean by Token and saves a CompanyBriefParam. The View receives the bean
 * through OnCompanyDetailBean, or an error string.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefParam;

import io.reactivex.Observable;

public interface CompanySynopsisContract {
    interface View {
        void onFail(String err);

        void OnCompanyDetailBean(CompanyDetailBean companyDetailBean);
    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<CompanyDetailBean>> getSynopsisList(Token token);

        Observable<Response<Object>> saveSynopsisList(CompanyBriefParam paramer);
    }
}
