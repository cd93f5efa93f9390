/*
 * Declares the contract for the delivery-management screen: a Model that returns RxJava
 * Observables of Response-wrapped results, and a View that receives them. Each Model payload type
 * matches one View callback, so getInterviewJobList feeds OnGetInterviewJobList and
 * getDeliveryList feeds OnDeliveredListBean. Errors go to onFail as a String.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredJobListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

/**
 * @Description 投递管理
 */

public interface DeliverManageContract {
    interface View {
        void onFail(String errMsg);

        void OnGetInterviewJobList(List<DeliveredJobListBean> bean);

        void OnDeliveredListBean(DeliveredListBean bean);
    }

    /**
     * Through this interface a Presenter exposes only onFail, so code holding this type can only
     * forward failures to it.
     */
    interface Presenter {
        void onFail(String errMsg);
    }

    interface Model {
        Observable<Response<List<DeliveredJobListBean>>> getInterviewJobList(@Body Token body);

        Observable<Response<DeliveredListBean>> getDeliveryList(@Body DeliveredAndJobIdParam body);
    }
}
