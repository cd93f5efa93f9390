/*
 * Contract for a delivery's progress detail, split into a top part and a bottom part. The model
 * has one fetch for each part, taking a DeliveredTop or a DeliveredBottom, and the view has a
 * matching callback for each payload, onScheduleTop or onScheduleBottom. The two fetches are
 * independent, and nothing in this contract orders them.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.delivered;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottom;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredTop;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredTopBean;

import io.reactivex.Observable;

/**
 * 已投递进度条
 */

public interface DeliveredDetailContract {
    interface View {
        void onScheduleTop(DeliveredTopBean deliveredTopBean);

        void onScheduleBottom(DeliveredBottomBean deliveredBottomBean);

        void onFail(String desc);


    }

    interface Model {

        //getJobDeliveryScheduleTopList
        Observable<Response<DeliveredTopBean>> getJobDeliveryScheduleTopList(DeliveredTop delivered);
        //getJobDeliveryBottomList
        Observable<Response<DeliveredBottomBean>>   getJobDeliveryBottomList(DeliveredBottom delivered);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
