/*
 * Publishes a new job or saves edits to an existing one through PositionService, returning each
 * request as an unsubscribed Observable.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.positionMange;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.PositionService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionReleaseContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JonReleaseParam;

import io.reactivex.Observable;

public class PositionReleaseModel implements PositionReleaseContract.Model {


    @Override
    public Observable<Response<Object>> saveJobManage(JonReleaseParam jonReleaseParam) {
        // Create and edit both send a JonReleaseParam; calling this method rather than
        // updateJobManage is what picks the create endpoint.
        return NetWorkManager.getRetrofit().create(PositionService.class).saveJobManage(jonReleaseParam);
    }

    @Override
    public Observable<Response<Object>> updateJobManage(JonReleaseParam jonReleaseParam) {
        return NetWorkManager.getRetrofit().create(PositionService.class).updateJobManage(jonReleaseParam);
    }


}
