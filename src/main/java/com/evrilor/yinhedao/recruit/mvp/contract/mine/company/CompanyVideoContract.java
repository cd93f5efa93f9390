/*
 * Contract for the company video screen. The Model loads the CompanyDetailBean with a Token and
 * saves the video as a CompanyVideoParam. The View receives the bean via OnCompanyDetailBean, and
 * failures as an error string.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyVideoParam;

import io.reactivex.Observable;

/**
 * describe ：公司视频
 */
public interface CompanyVideoContract {
    interface View {
        void onFail(String err);
        void OnCompanyDetailBean(CompanyDetailBean companyDetailBean);

    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<CompanyDetailBean>> getCompanyVideo(Token token);

        Observable<Response<Object>> saveCompanyVideo(CompanyVideoParam paramer);
    }
}
