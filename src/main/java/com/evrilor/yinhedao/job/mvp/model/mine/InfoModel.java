/*
 * Fetches profile data for either identity and switches between them. The job-seeker info goes
 * through MineService and the recruiter info through RecruitMineService, both keyed by the same
 * Token. Every call is a cold Observable built from the shared Retrofit, so nothing is sent until
 * it is subscribed.
 */
package com.evrilor.yinhedao.job.mvp.model.mine;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.InfoContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.SwitchIdentity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;

import io.reactivex.Observable;

public class InfoModel implements InfoContract.Model {

    @Override
    public Observable<Response<JobSeekerInfoBean>> getMyJobSeekerInfo(Token token) {
        return NetWorkManager.getRetrofit().create(MineService.class).getMyJobSeekerInfo(token);
    }

    @Override
    public Observable<Response<RecruitMessageInfo>> getRecruitMessageInfo(Token token) {
        return NetWorkManager.getRetrofit().create(RecruitMineService.class).getRecruitMessageInfo(token);
    }

    /**
     * Replies with an AccountLoginBean, the same type that LoginModel.accountLogin returns.
     */
    @Override
    public Observable<Response<AccountLoginBean>> switchIdentity(SwitchIdentity switchIdentity) {
        return NetWorkManager.getRetrofit().create(MineService.class).switchIdentity(switchIdentity);
    }
}
