/*
 * Declares the contract for a company's stored job-welfare presets. The Model saves a preset,
 * deletes one by its preset id, and lists those for a CompanyId. Each call returns an RxJava
 * Observable of Response.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionJobPreinstallId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionWelfareBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionWelfareParam;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description 职位 福利预存
 */

public interface PositionWelfareContract {
    interface View {
        void onFail(String errMsg);

        /**
         * Receives the List<PositionWelfareBean> that getJobWelfarePreinstall yields.
         */
        void OnJobWelfarePreinstall(List<PositionWelfareBean> list);
    }

    interface Presenter {
        void onFail(String errMsg);
    }

    interface Model {
        /**
         * Save and delete return an untyped Object with no View callback. A caller that wants the
         * updated list has to call getJobWelfarePreinstall again.
         */
        Observable<Response<Object>> saveJobWelfarePreinstall(PositionWelfareParam body);
        Observable<Response<Object>> delJobWelfarePreinstall(PositionJobPreinstallId body);
        /**
         * Lookup is keyed by CompanyId, while deletion uses a PositionJobPreinstallId.
         */
        Observable<Response<List<PositionWelfareBean>>> getJobWelfarePreinstall(CompanyId body);
    }
}
