/*
 * Passes the recruiter's talent collection actions to TalentService: one call changes whether a
 * talent is collected and one pages through the collected talents. Each method gets the service
 * through NetWorkManager when called and returns its Observable directly.
 */
package com.evrilor.yinhedao.recruit.mvp.model.talent;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.TalentService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.TalentCollectionContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitCollectionBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentCollectionParam;

import io.reactivex.Observable;

public class TalentCollectionModel implements TalentCollectionContract.Model {
    @Override
    public Observable<Response<Object>> setTalentCollection(TalentCollectionParam talentCollectionParam) {
        return NetWorkManager.getRetrofit().create(TalentService.class).setTalentCollection(talentCollectionParam);
    }

    /**
     * Paging is driven by the shared Page entity, and the result reuses RecruitCollectionBean from
     * the mine entity package.
     */
    @Override
    public Observable<Response<RecruitCollectionBean>> getTalentCollectionList(Page page) {
        return NetWorkManager.getRetrofit().create(TalentService.class).getTalentCollectionList(page);
    }
}
