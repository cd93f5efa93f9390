/*
 * Declares the contract for saving or updating a job posting. Both Model calls take the same
 * JonReleaseParam and return an untyped Object. The View offers only onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JonReleaseParam;

import io.reactivex.Observable;

public interface PositionReleaseContract {
    interface View {
        void onFail(String errMsg);
    }

    interface Presenter {
        void onFail(String errMsg);
    }

    interface Model {
        /**
         * The create and edit paths differ only by method, not by parameter type.
         */
        Observable<Response<Object>> saveJobManage(JonReleaseParam body);
        Observable<Response<Object>> updateJobManage(JonReleaseParam body);
    }
}
