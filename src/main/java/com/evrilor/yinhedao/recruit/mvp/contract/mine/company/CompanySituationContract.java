/*
 * Contract for editing the company's situation. The Model reads a CompanyDetailBean with a Token
 * and updates it from a CompanySituationParam. The View receives the loaded bean via
 * OnCompanyDetailBean, and errors via onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySituationParam;

import io.reactivex.Observable;

public interface CompanySituationContract {
    interface View {
        void onFail(String err);
        void OnCompanyDetailBean(CompanyDetailBean detailBean);
    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<CompanyDetailBean>> getCompanySituation(Token token);

        Observable<Response<Object>> updateCompanySituation(CompanySituationParam paramer);
    }
}
