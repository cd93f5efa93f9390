/*
 * Loads the two halves of a delivery's detail screen: a top section from a DeliveredTop query and
 * a bottom list from a DeliveredBottom query, each through its own DeliveredService call. The two
 * requests are independent, so a caller can subscribe to them in either order or together.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.delivered;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DeliveredService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.DeliveredDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottom;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredTop;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredTopBean;

import io.reactivex.Observable;

public class DeliveredDetailModel implements DeliveredDetailContract.Model {

    @Override
    public Observable<Response<DeliveredTopBean>> getJobDeliveryScheduleTopList(DeliveredTop deliveredTop) {

        return  NetWorkManager.getRetrofit().create(DeliveredService.class).getJobDeliveryScheduleTopList(deliveredTop);

    }

    /**
     * The same bottom-list endpoint is also called by InterviewDetailModel.
     */
    @Override
    public Observable<Response<DeliveredBottomBean>> getJobDeliveryBottomList(DeliveredBottom deliveredBottom) {
        return  NetWorkManager.getRetrofit().create(DeliveredService.class).getJobDeliveryBottomList(deliveredBottom);
    }
}
