/*
 * Declares the contract for managing interview contact people. The save, update and delete calls
 * each return an untyped Object payload, and the list call returns LinkManBean items. All results
 * come back as RxJava Observables of Response, and errors go to onFail as a String.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface LinkmanContract {
    interface View {
        void onFail(String errMsg);

        /**
         * Takes the same List<LinkManBean> payload that getInterviewLinkmanList yields.
         */
        void OnGetInterviewLinkmanList(List<LinkManBean> bean);
    }

    interface Presenter {
        void onFail(String errMsg);
    }

    interface Model {
        /**
         * One LinkManParam type serves save, update and delete alike.
         */
        Observable<Response<Object>> saveInterviewLinkman(@Body LinkManParam body);
        Observable<Response<Object>> updateInterviewLinkmanList(@Body LinkManParam body);
        Observable<Response<Object>> delInterviewLinkmanList(@Body LinkManParam body);
        /**
         * This call needs only a Token body, unlike the write calls above, which take
         * LinkManParam.
         */
        Observable<Response<List<LinkManBean>>> getInterviewLinkmanList(@Body Token body);
    }
}
