/*
 * Declares the contract for the footprint list. It pairs a paged fetch, whose result type matches
 * OnFootPrintListSuccess, with a clear-all call. Both return RxJava Observables of Response.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.footPrint;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitFootPrinrListBean;

import io.reactivex.Observable;

public interface FootPointContract {
    interface View {
        void onFail(String errMsg);

        void OnFootPrintListSuccess(RecruitFootPrinrListBean recruitFootPrinrListBean);
    }

    interface Presenter {
        void onFail(String errMsg);
    }

    interface Model {
        /**
         * The request is shaped by a Page body.
         */
        Observable<Response<RecruitFootPrinrListBean>> getFootPrintList(Page body);

        /**
         * Takes only a Token and returns an untyped Object, for which the View has no callback.
         */
        Observable<Response<Object>> delFootPrintAll(Token body);
    }
}
