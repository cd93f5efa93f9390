/*
 * Reads and updates the company blacklist through two MineService calls. Each call is built from
 * NetWorkManager's Retrofit on demand and returned as an unsubscribed Observable with no scheduler
 * set.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.setting;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.NotLookAtTheRecruitmentInformationContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlackBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlacklist;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetCompanyBlackState;

import io.reactivex.Observable;

public class NotLookAtTheRecruitmentInformationModel implements NotLookAtTheRecruitmentInformationContract.Model {
    @Override
    public Observable<Response<CompanyBlackBean>> getCompanyBlackList(CompanyBlacklist companyBlacklist){
        return NetWorkManager.getRetrofit().create(MineService.class).getCompanyBlackList(companyBlacklist);
    }

    @Override
    public Observable<Response<Object>> setCompanyBlackState(SetCompanyBlackState setCompanyBlackState){
        return NetWorkManager.getRetrofit().create(MineService.class).setCompanyBlackState(setCompanyBlackState);
    }
}
