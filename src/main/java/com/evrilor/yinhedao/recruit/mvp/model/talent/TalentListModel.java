/*
 * Loads talent lists for the recruiter from TalentService in four variants (nearby, recommended,
 * new and search), plus a list of job names. The four list calls take the same TalentListParam and
 * return the same TalentListBean, so one caller can switch between them and keep its handling of
 * results. Each method gets the service through NetWorkManager when called and returns its
 * Observable as is.
 */
package com.evrilor.yinhedao.recruit.mvp.model.talent;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.TalentService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.TalentListContract;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.JobNameBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentListParam;

import io.reactivex.Observable;

import java.util.List;

public class TalentListModel implements TalentListContract.Model {
    @Override
    public Observable<Response<TalentListBean>> getNearTalentList(TalentListParam talentListParam) {
        return NetWorkManager.getRetrofit().create(TalentService.class).getNearTalentList(talentListParam);
    }

    @Override
    public Observable<Response<TalentListBean>> getRecommendTalentList(TalentListParam talentListParam) {
        return NetWorkManager.getRetrofit().create(TalentService.class).getRecommendTalentList(talentListParam);
    }

    @Override
    public Observable<Response<TalentListBean>> getNewTalentList(TalentListParam talentListParam) {
        return NetWorkManager.getRetrofit().create(TalentService.class).getNewTalentList(talentListParam);
    }

    /**
     * Search uses the same TalentListParam as the browse lists, so it reaches the server with
     * whatever fields the caller filled in.
     */
    @Override
    public Observable<Response<TalentListBean>> searchTalentList(TalentListParam talentListParam) {
        return NetWorkManager.getRetrofit().create(TalentService.class).searchTalentList(talentListParam);
    }

    /**
     * This is the only call here that takes a Token, and it returns a plain List of JobNameBean
     * and not a TalentListBean.
     */
    @Override
    public Observable<Response<List<JobNameBean>>> getJobNameList(Token token) {
        return NetWorkManager.getRetrofit().create(TalentService.class).getJobNameList(token);
    }
}
