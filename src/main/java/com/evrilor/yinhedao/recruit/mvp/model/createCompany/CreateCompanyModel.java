/*
 * Implements the create-company contract's model: saveCreateCompany sends a new CreateCompany,
 * while reAuthentication sends a ReAuthBusiness for another licence check. Both forward straight
 * to RecruitMineService and return its Observable for the caller to subscribe to.
 */
package com.evrilor.yinhedao.recruit.mvp.model.createCompany;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.RecruitMineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.recruit.mvp.contract.createCompany.CreateCompanyContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CreateCompany;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ReAuthBusiness;

import io.reactivex.Observable;

public class CreateCompanyModel implements CreateCompanyContract.Model {

    @Override
    public Observable<Response<Object>> saveCreateCompany(CreateCompany createCompany) {
        // Builds the service proxy from NetWorkManager's Retrofit instance on each call, with no
        // caching or checks on the argument.
        RecruitMineService recruitMineService = NetWorkManager.getRetrofit().create(RecruitMineService.class);
        return recruitMineService.saveCreateCompany(createCompany);
    }

    @Override
    public Observable<Response<Object>> reAuthentication(ReAuthBusiness reAuthBusiness) {
        // The same per-call proxy creation as above; the result body is untyped Object.
        RecruitMineService recruitMineService = NetWorkManager.getRetrofit().create(RecruitMineService.class);
        return recruitMineService.reAuthentication(reAuthBusiness);
    }
}
