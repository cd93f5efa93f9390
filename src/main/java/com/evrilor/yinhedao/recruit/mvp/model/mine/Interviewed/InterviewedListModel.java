/*
 * Implements InterviewedListContract.Model by forwarding two InterviewedService requests. The list
 * query takes an InterviewAwaitOrFinishParam, and the month-time query takes a MonthTimeParam. No
 * state is kept, so the two methods are independent of each other.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.Interviewed;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.InterviewedService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.Interviewed.InterviewedListContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewAwaitOrFinishBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewAwaitOrFinishParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeParam;

import io.reactivex.Observable;

import java.util.List;

public class InterviewedListModel implements InterviewedListContract.Model {
    /**
     * Creates a new InterviewedService each call and hands back its Observable untouched; nothing
     * here filters, caches or retries.
     */
    @Override
    public Observable<Response<InterviewAwaitOrFinishBean>> getInterviewAwaitOrFinish(InterviewAwaitOrFinishParam param) {
        return NetWorkManager.getRetrofit().create(InterviewedService.class).getInterviewAwaitOrFinish(param);
    }

    /**
     * Same pass-through; the Response wraps a List of MonthTimeBean.
     */
    @Override
    public Observable<Response<List<MonthTimeBean>>> getMonthTime(MonthTimeParam param) {
        return NetWorkManager.getRetrofit().create(InterviewedService.class).getMonthTime(param);
    }
}
