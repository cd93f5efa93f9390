/*
 * Contract for editing working and rest hours. The Model reads the CompanyDetailBean with a Token
 * and saves the hours as a CompanyTimeParam. The View receives the loaded bean through
 * OnCompanyDetailBean, or an error string.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyTimeParam;

import io.reactivex.Observable;

/**
 * describe ：上班和休息时间
 */
public interface CompanyTimeContract {
    interface View {
        void onFail(String err);

        void OnCompanyDetailBean(CompanyDetailBean detailBean);
    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<CompanyDetailBean>> getCompanyTime(Token token);

        Observable<Response<Object>> saveCompanyTime(CompanyTimeParam paramer);
    }
}
