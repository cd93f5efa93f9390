/*
 * Serves a chat contact's profile and blocking actions: getUserInfo fetches a UserNameTable record
 * through NetWorkManager.getRequest(), while the two blacklist calls go to different service
 * interfaces. setContactBlackList uses the job-package MineService and setContractBlackState the
 * recruit-package RecruitMineService, each proxy built per call from getRetrofit().
 */
package com.evrilor.yinhedao.job.mvp.model.common;

import com.evrilor.yinhedao.common.dateBase.UserNameTable;
import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.common.MsgUserNameContract;
import com.evrilor.yinhedao.job.mvp.entity.common.UserNameParam;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetContactBlack;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;

import io.reactivex.Observable;

public class MsgUserNameModel implements MsgUserNameContract.Model {
    @Override
    public Observable<Response<UserNameTable>> getUserInfo(UserNameParam param) {
        return NetWorkManager.getRequest().getUserInfo(param);
    }

    @Override
    public Observable<Response<Object>> setContactBlackList(SetContactBlack param) {
        return NetWorkManager.getRetrofit().create(MineService.class).setContactBlackList(param);
    }

    /**
     * Takes a recruit-package parameter type, so the recruit service's endpoint is reached even
     * from this job-package model.
     */
    @Override
    public Observable<Response<Object>> setContractBlackState(SetRecruitPersonBlackState param) {
        return NetWorkManager.getRetrofit().create(RecruitMineService.class).setContractBlackState(param);
    }
}
