/*
 * Declares the contract for choosing a job's publisher. The Model returns a publisher list for a
 * Token, or a single PublisherBean by Token or by contact id. Each call returns an RxJava
 * Observable of Response. The list matches OnPublisherByCompanyId and a single bean matches
 * OnPublisher.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ContractIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PublisherBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

/**
 * @Description 发布人
 */

public interface PositionPublisherContract {
    interface View {
        void onFail(String errMsg);

        void OnPublisherByCompanyId(List<PublisherBean> bean);
        void OnPublisher(PublisherBean bean);
    }

    interface Presenter {
        void onFail(String errMsg);
    }

    interface Model {
        /**
         * Both this call and getPublisherDto take only a Token, yet one returns a list and the
         * other a single bean.
         */
        Observable<Response<List<PublisherBean>>> getPublisherByCompanyId(Token body);
        Observable<Response<PublisherBean>> getPublisherDto(@Body Token body);
        /**
         * Both single-bean calls yield the same PublisherBean type, so OnPublisher cannot tell
         * which call produced a result.
         */
        Observable<Response<PublisherBean>> getPublisherByContactId(ContractIdParam body);
    }
}
