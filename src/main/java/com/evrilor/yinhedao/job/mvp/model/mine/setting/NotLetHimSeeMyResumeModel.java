/*
 * Reads and updates the personal blacklist through MineService. Each call builds a proxy from
 * NetWorkManager's Retrofit and returns its Observable without subscribing.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.setting;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.NotLetHimSeeMyResumeContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlackBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.PersonalBlacklist;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetPersonalBlackState;

import io.reactivex.Observable;

public class NotLetHimSeeMyResumeModel implements NotLetHimSeeMyResumeContract.Model {
    @Override
    public Observable<Response<CompanyBlackBean>> getPersonalBlackList(PersonalBlacklist personalBlacklist) {
        return NetWorkManager.getRetrofit().create(MineService.class).getPersonalBlackList(personalBlacklist);
    }

    @Override
    public Observable<Response<Object>> setPersonalBlackState(SetPersonalBlackState setPersonalBlackState){
        return NetWorkManager.getRetrofit().create(MineService.class).setPersonalBlackState(setPersonalBlackState);
    }
}
