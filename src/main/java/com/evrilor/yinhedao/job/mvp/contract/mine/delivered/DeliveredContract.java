/*
 * Contract for the delivered-applications list. The model fetches deliveries with a Delivered
 * request and emits a DeliveredBean, which the view takes in OnJobDeliveryList.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.delivered;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.Delivered;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBean;

import io.reactivex.Observable;

/**
 * 已投递
 */

public interface DeliveredContract {
    interface View {
        void OnJobDeliveryList(DeliveredBean deliveredBean);

        /**
         * Carries no argument, unlike onFail.
         */
        void OnJobDeliveryListErr();

        void onFail(String desc);


    }

    interface Model {

        //getJobDeliveryList
        Observable<Response<DeliveredBean>> getJobDeliveryList(Delivered delivered);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
