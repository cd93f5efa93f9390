/*
 * Looks up job publishers through PositionService: all publishers for the Token's company, the
 * Token's own publisher record, or one publisher by contact id. Each call returns its Observable
 * unsubscribed, and nothing is cached between calls.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.positionMange;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.PositionService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionPublisherContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ContractIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PublisherBean;

import io.reactivex.Observable;

import java.util.List;

public class PositionPublisherModel implements PositionPublisherContract.Model {

    @Override
    public Observable<Response<List<PublisherBean>>> getPublisherByCompanyId(Token token) {
        // The company comes from the Token rather than an id argument, and the result is a List.
        return NetWorkManager.getRetrofit().create(PositionService.class).getPublisherByCompanyId(token);
    }

    @Override
    public Observable<Response<PublisherBean>> getPublisherDto(Token token) {
        // Takes the same Token as getPublisherByCompanyId but returns a single PublisherBean
        // instead of a list.
        return NetWorkManager.getRetrofit().create(PositionService.class).getPublisherDto(token);
    }

    @Override
    public Observable<Response<PublisherBean>> getPublisherByContactId(ContractIdParam contractIdParam) {
        return NetWorkManager.getRetrofit().create(PositionService.class).getPublisherByContactId(contractIdParam);
    }
}
