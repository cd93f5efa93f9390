/*
 * Fetches the delivered-applications list and the list of jobs awaiting interview through
 * DeliverService, returning each request as an unsubscribed Observable for the caller to run. No
 * state is kept between calls.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.deliverManage;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.DeliverService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage.DeliverManageContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredJobListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredListBean;

import io.reactivex.Observable;

import java.util.List;

public class DeliverManageModel implements DeliverManageContract.Model {

    /**
     * 获取投递列表
     */
    @Override
    public Observable<Response<DeliveredListBean>> getDeliveryList(DeliveredAndJobIdParam deliveredAndJobIdParam) {
        // One param carries both the delivery filter and the job id, and the result is a single
        // list bean rather than a bare List.
        return NetWorkManager.getRetrofit().create(DeliverService.class).getDeliveryList(deliveredAndJobIdParam);
    }

    /**
     * 获取待面试职位列表
     */
    @Override
    public Observable<Response<List<DeliveredJobListBean>>> getInterviewJobList(Token token) {
        // Scoped by the login Token alone, so it lists the jobs for the account that the token
        // names.
        return NetWorkManager.getRetrofit().create(DeliverService.class).getInterviewJobList(token);
    }

}
