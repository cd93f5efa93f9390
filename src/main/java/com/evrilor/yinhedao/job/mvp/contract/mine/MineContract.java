/*
 * Declares the contract under mine: four Token-based Model calls return RxJava Observables, each
 * with a matching View success callback, and onFail is shared for errors.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.MineCount;
import com.evrilor.yinhedao.job.mvp.entity.mine.RefreshTimeAndDeductionCountBean;

import io.reactivex.Observable;

public interface MineContract {
    interface Model {

        Observable<Response<MineCount>> getCollectionsCount(Token token);

        /**
         * The percentage arrives as a String, and OnPerfectPercentageSuccess takes it as a String
         * named count.
         */
        Observable<Response<String>> getPerfectPercentage(Token token);

        Observable<Response<RefreshTimeAndDeductionCountBean>> getRefreshTimeAndDeductionCount(Token token);

        /**
         * Yields an Object payload, so OnRefreshResumeSuccess takes no argument.
         */
        Observable<Response<Object>> refreshResume(Token token);

    }

    interface View {
        void OnCollectionsCountSuccess(MineCount count);

        void OnPerfectPercentageSuccess(String count);

        void OnRefreshTimeAndDeductionCountSuccess(RefreshTimeAndDeductionCountBean bean);

        void OnRefreshResumeSuccess();

        void onFail(String msg);
    }

    interface Presenter {
        void onFail(String msg);

    }

}
