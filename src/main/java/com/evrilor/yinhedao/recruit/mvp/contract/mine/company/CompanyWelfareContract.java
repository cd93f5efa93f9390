/*
 * Contract for company benefits, which combine preset options with the company's chosen set. The
 * Model lists presets by CompanyId, adds or deletes a preset through
 * CompanyWelfarePreinstallParam, reads the current detail by Token, and saves the selection as a
 * CompanyWelfareParam. The View has separate callbacks for the preset list and the detail bean.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.company;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfareParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfarePreinstallBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfarePreinstallParam;

import io.reactivex.Observable;

import java.util.List;

public interface CompanyWelfareContract {
    interface View {
        void onFail(String err);
        void OnCompanyWelfarePreinstall(List<CompanyWelfarePreinstallBean> companyWelfarePreinstallBeans);
        void OnCompanyDetailBean(CompanyDetailBean detailBean);

    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<CompanyDetailBean>> getCompanyWelfare(Token token);
        Observable<Response<List<CompanyWelfarePreinstallBean>>> getCompanyWelfarePreinstall(CompanyId companyId);
        /**
         * Delete and save take the same param type, and neither has a success callback on the
         * View; only onFail reports their outcome.
         */
        Observable<Response<Object>> delCompanyWelfarePreinstall(CompanyWelfarePreinstallParam paramer);
        Observable<Response<Object>> saveCompanyWelfarePreinstall(CompanyWelfarePreinstallParam paramer);
        Observable<Response<Object>> saveCompanyWelfare(CompanyWelfareParam paramer);
    }
}
