/*
 * Contract for the company home page edit screen. The Model reads the page as a CompanyDetailBean
 * using a Token and saves changes as a CompanyHomePageParam. The View receives the loaded bean or
 * an error message.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHomePageParam;

import io.reactivex.Observable;

/**
 * describe ：企业主页
 */
public interface CompanyHomePageContract {
    interface View {
        void onFail(String err);
        void OnCompanyDetailBean(CompanyDetailBean detailBean);

    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<CompanyDetailBean>> getCompanyHomePage(Token token);

        Observable<Response<Object>> saveCompanyHomePage(CompanyHomePageParam paramer);
    }
}
