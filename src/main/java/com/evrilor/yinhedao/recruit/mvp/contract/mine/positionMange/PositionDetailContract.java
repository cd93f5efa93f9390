/*
 * Declares the contract for one job's detail screen. The Model loads the job through a JobId,
 * loads its publisher through a ContractIdParam, and changes the job's state. Each call returns an
 * RxJava Observable of Response. The two typed payloads match OnGetJobManagementByJobId and
 * OnGetPublisherByContactId.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ContractIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobStateParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PublisherBean;

import io.reactivex.Observable;

/**
 * @Description 职位详情
 */

public interface PositionDetailContract {
    interface View {
        void onFail(String errMsg);

        void OnGetJobManagementByJobId(JobDetailBean bean);
        void OnGetPublisherByContactId(PublisherBean bean);
    }

    interface Presenter {
        void onFail(String errMsg);
    }

    interface Model {
        /**
         * Returns an untyped Object; no View callback takes it, so a caller checks the Response
         * itself.
         */
        Observable<Response<Object>> updateJobStateByJobId(JobStateParam body);
        /**
         * This signature is identical to the one in PositionPublisherContract, so one
         * implementation could serve both.
         */
        Observable<Response<PublisherBean>> getPublisherByContactId(ContractIdParam body);
        Observable<Response<JobDetailBean>> getJobManagementByJobId(JobId body);
    }
}
