/*
 * Declares the contract for the job-management list. One typed fetch, driven by
 * GetJobManagementListParam, feeds OnGetJobManagementList. Three update calls each take their own
 * parameter type and return an untyped Object payload. Each call returns an RxJava Observable of
 * Response.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementListParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobStickSizeParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobWorryParam;

import io.reactivex.Observable;

/**
 * @Description 职位管理
 */

public interface PositionManageContract {
    interface View {
        void onFail(String errMsg);

        void OnGetJobManagementList(GetJobManagementBean bean);
    }

    interface Presenter {
        void onFail(String errMsg);
    }

    interface Model {
        /**
         * updateJob takes a bare JobId, while pinning and the urgent flag use JobStickSizeParam
         * and JobWorryParam. No View callback takes their Object results.
         */
        Observable<Response<Object>> updateJob(JobId body);
        Observable<Response<Object>> updateJobStick(JobStickSizeParam body);
        Observable<Response<Object>> updateWorryJob(JobWorryParam body);
        /**
         * This is the only Model call here with a typed result, the bean OnGetJobManagementList
         * receives.
         */
        Observable<Response<GetJobManagementBean>> getJobManagementList(GetJobManagementListParam body);
    }
}
