/*
 * Contract for editing company qualifications. The Model reads the whole CompanyDetailBean with a
 * Token and saves qualification changes as a CompanyQualificationParam. The View receives the
 * loaded bean through OnCompanyDetailBean, or an error string.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyQualificationParam;

import io.reactivex.Observable;

/**
 * describe ：企业资质
 */
public interface CompanyQualificationContract {
    interface View {
        void onFail(String err);

        void OnCompanyDetailBean(CompanyDetailBean companyDetailBean);

    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<CompanyDetailBean>> getCompanyQualification(Token token);

        Observable<Response<Object>> saveCompanyQualification(CompanyQualificationParam paramer);
    }
}
