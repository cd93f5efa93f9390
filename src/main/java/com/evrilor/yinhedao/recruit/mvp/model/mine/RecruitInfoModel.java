/*
 * Implements the recruiter-info contract's model as two pass-through calls to RecruitMineService:
 * one fetches the RecruitMessageInfo for a Token, the other saves a PersonInfoParam. Each call
 * returns the service's Observable, and the caller subscribes to it and handles the response.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.RecruitInfoContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonInfoParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;

import io.reactivex.Observable;

public class RecruitInfoModel implements RecruitInfoContract.Model {

    @Override
    public Observable<Response<RecruitMessageInfo>> getRecruitMessageInfo(Token token) {
        // Creates the service proxy from NetWorkManager's Retrofit instance on every call and
        // passes the Token through unchanged.
        RecruitMineService recruitMineService = NetWorkManager.getRetrofit().create(RecruitMineService.class);
        return recruitMineService.getRecruitMessageInfo(token);
    }

    @Override
    public Observable<Response<Object>> saveRecruitMessageInfo(PersonInfoParam personInfoParam) {
        // Saving uses its own proxy and returns an untyped Response<Object>, so success is judged
        // from the response wrapper, not from its body.
        RecruitMineService recruitMineService = NetWorkManager.getRetrofit().create(RecruitMineService.class);
        return recruitMineService.saveRecruitMessageInfo(personInfoParam);
    }
}
