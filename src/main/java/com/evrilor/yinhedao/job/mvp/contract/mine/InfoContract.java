/*
 * Declares the contract for loading job-seeker info and recruiter message info by Token and for
 * switching identity; every Model call returns an RxJava Observable, and each result type has a
 * matching View callback, with onFail shared for errors.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.SwitchIdentity;
import com.evrilor.yinhedao.job.mvp.model.mine.JobSeekerInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;

import io.reactivex.Observable;

public interface InfoContract {
    interface Model {
        Observable<Response<JobSeekerInfoBean>> getMyJobSeekerInfo(Token token);

        Observable<Response<RecruitMessageInfo>> getRecruitMessageInfo(Token token);

        /**
         * Switching identity yields an AccountLoginBean, the same type LoginContract's
         * accountLogin returns.
         */
        Observable<Response<AccountLoginBean>> switchIdentity(SwitchIdentity switchIdentity);
    }

    interface View {
        void OnJobSeekerInfoBeanSuccess(JobSeekerInfoBean bean);

        void OnSwitchIdentitySuccess(AccountLoginBean bean);

        void OnRecruitMessageInfoSuccess(RecruitMessageInfo info);

        void onFail(String msg);
    }

    interface Presenter {
        void onFail(String msg);

    }

}
