/*
 * Contract for the company photo screen. The Model fetches the company's details as a
 * CompanyDetailBean using a Token and saves photos as a CompanyPhotographParam. The View gets the
 * bean through OnCompanyDetailBean or an error string.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyPhotographParam;

import io.reactivex.Observable;

/**
 * describe ：企业照片
 */
public interface CompanyPhotographContract {
    interface View {
        void onFail(String err);
        void OnCompanyDetailBean(CompanyDetailBean companyDetailBean);
    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<CompanyDetailBean>> getPhotoGraph(Token token);

        Observable<Response<Object>> savePhotoGraph(CompanyPhotographParam paramer);
    }
}
