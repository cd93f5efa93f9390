/*
 * Passes the two calls for the recruiter's contact blacklist to RecruitMineService: one fetches
 * the list and one changes a contact's state. Each method gets the service from
 * NetWorkManager.getRetrofit() at call time and returns its Observable unchanged, so the caller
 * handles subscription, threading and errors.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.setting;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.PersonalBlacklist;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.setting.BlackedContactContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.PersonBlackBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;

import io.reactivex.Observable;

public class BlackedContactModel implements BlackedContactContract.Model {
    @Override
    public Observable<Response<PersonBlackBean>> getContractBlackList(PersonalBlacklist personalBlacklist) {
        return NetWorkManager.getRetrofit().create(RecruitMineService.class).getContractBlackList(personalBlacklist);
    }

    /**
     * The reply is typed Response<Object>, so callers get no typed body and can act only on the
     * response envelope.
     */
    @Override
    public Observable<Response<Object>> setContractBlackState(SetRecruitPersonBlackState setRecruitPersonBlackState) {
        return NetWorkManager.getRetrofit().create(RecruitMineService.class).setContractBlackState(setRecruitPersonBlackState);
    }
}
