/*
 * Reads a JobStayAndFinish page and a month time list through DeliveredService. The month types
 * come from the recruit package, so a change to MonthTimeParam or MonthTimeBean there also changes
 * this request.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.delivered;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DeliveredService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.JobStayAndFinishContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.JobStayAndFinish;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.JobStayAndFinishPageBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeParam;

import io.reactivex.Observable;

import java.util.List;

public class JobStayAndFinishModel implements JobStayAndFinishContract.Model {

    //查询我的面试列表
    @Override
    public Observable<Response<JobStayAndFinishPageBean>> getMyJobstayAndFinishList(JobStayAndFinish jobStayAndFinish) {

        return NetWorkManager.getRetrofit().create(DeliveredService.class).getMyJobstayAndFinishList(jobStayAndFinish);
    }

    /**
     * Returns a List of MonthTimeBean directly rather than a page bean. The two calls in this
     * class are independent and may run in either order.
     */
    @Override
    public Observable<Response<List<MonthTimeBean>>> getMonthTime(MonthTimeParam monthTimeParam) {

        return NetWorkManager.getRetrofit().create(DeliveredService.class).getMonthTime(monthTimeParam);
    }
}
