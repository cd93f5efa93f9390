/*
 * Contract for a company profile screen that fills in from four separate Model requests. The full
 * detail is loaded by Token, while the brief info, the thorough info and the evaluation list are
 * loaded by CompanyId. Each request has its own View callback taking the same payload type, and
 * onFail carries errors from any of them.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefnessInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyThoroughBean;

import io.reactivex.Observable;

import java.util.List;

public interface CompanyInfoContract {
    interface View {
        void onFail(String err);

        void OnCompanyDetailBean(CompanyDetailBean companyDetailBean);

        void OnCompanyBriefnessInfoBean(CompanyBriefnessInfoBean companyBriefnessInfoBean);

        void OnCompanyThoroughBean(CompanyThoroughBean companyThoroughBean);

        void OnCompanyEvaluation(List<CompanyEvaluationItemBean> itemBeans);

    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<CompanyDetailBean>> getCompanyInfo(Token token);

        Observable<Response<CompanyBriefnessInfoBean>> getCompanyBriefnessInfo(CompanyId companyId);

        Observable<Response<CompanyThoroughBean>> companyInfoThorough(CompanyId companyId);

        /**
         * Evaluations come back as a List, the same type OnCompanyEvaluation accepts.
         */
        Observable<Response<List<CompanyEvaluationItemBean>>> getCompanyEvaluation(CompanyId companyId);
    }
}
