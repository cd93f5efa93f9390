/*
 * Passes the reads and writes for the personal blacklist (people whose information is not viewed)
 * to RecruitMineService. Each method gets the service from NetWorkManager.getRetrofit() on every
 * call and returns its Observable untouched, so the model holds no state between requests.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.setting;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.PersonalBlacklist;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.setting.NotLookAtInformationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.PersonBlackBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;

import io.reactivex.Observable;

public class NotLookAtInformationModel implements NotLookAtInformationContract.Model {
    @Override
    public Observable<Response<PersonBlackBean>> getPersonalBlackList(PersonalBlacklist personalBlacklist) {
        return NetWorkManager.getRetrofit().create(RecruitMineService.class).getPersonalBlackList(personalBlacklist);
    }

    /**
     * The list read above returns the same PersonBlackBean type as the contact and company lists,
     * so one parsing path fits all three.
     */
    @Override
    public Observable<Response<Object>> setPersonalBlackState(SetRecruitPersonBlackState setRecruitPersonBlackState) {
        return NetWorkManager.getRetrofit().create(RecruitMineService.class).setPersonalBlackState(setRecruitPersonBlackState);
    }
}
