/*
 * Passes the two calls for the company blacklist (companies kept from seeing the resume) to
 * RecruitMineService: one reads the list and one updates an entry. The class has no fields, and
 * each method gets the service anew through NetWorkManager and returns the service's Observable as
 * is.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.setting;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlacklist;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.setting.NotLetHimSeeMyResumeContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.PersonBlackBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;

import io.reactivex.Observable;

public class NotLetHimSeeMyResumeModel implements NotLetHimSeeMyResumeContract.Model {
    @Override
    public Observable<Response<PersonBlackBean>> getCompanyBlackList(CompanyBlacklist companyBlacklist) {
        return NetWorkManager.getRetrofit().create(RecruitMineService.class).getCompanyBlackList(companyBlacklist);
    }

    /**
     * The update takes the same SetRecruitPersonBlackState parameter type that the contact
     * blacklist model sends, so both screens build their change request the same way.
     */
    @Override
    public Observable<Response<Object>> setCompanyBlackState(SetRecruitPersonBlackState setRecruitPersonBlackState) {
        return NetWorkManager.getRetrofit().create(RecruitMineService.class).setCompanyBlackState(setRecruitPersonBlackState);
    }
}
