/*
 * Contract for a job's pause and end listing. The model fetches a page bean from a
 * JobStayAndFinish request and a list of MonthTimeBean from a MonthTimeParam, and both month types
 * come from the recruit module's entities.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.delivered;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.JobStayAndFinish;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.JobStayAndFinishPageBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeParam;

import io.reactivex.Observable;

import java.util.List;

/**
 * 职位暂停结束时间模块
 */

public interface JobStayAndFinishContract {
    /**
     * Each callback's argument type matches one Model fetch payload, so a page result and a month
     * list arrive through separate calls.
     */
    interface View {

        //获取在职url
        void OnJobstayAndFinishList(JobStayAndFinishPageBean jobStayAndFinishPageBean);
        //获取时间接口
        void OnGetMonthTime(List<MonthTimeBean> jobStayAndFinishPageBean);
        void onFail(String desc);


    }

    interface Model {
        //获取在职url
        Observable<Response<JobStayAndFinishPageBean>> getMyJobstayAndFinishList(JobStayAndFinish jobStayAndFinish);
        /**
         * 获取时间接口
         */
        Observable<Response<List<MonthTimeBean>>> getMonthTime(MonthTimeParam monthTimeParam);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
