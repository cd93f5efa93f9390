/*
 * Sends the user's answer to an interview invitation: accept, decline and cancel each post the
 * same AnInvitation body to a different DeliveredService endpoint.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.delivered;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.DeliveredService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.AnInvitationContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.AnInvitation;

import io.reactivex.Observable;

public class AnInvitationModel implements AnInvitationContract.Model {


    /**
     * The three actions differ only in the endpoint called, so the same invitation object may be
     * reused for any of them.
     */
    @Override
    public Observable<Response<Object>> acceptAnInvitation(AnInvitation anInvitation) {

        return NetWorkManager.getRetrofit().create(DeliveredService.class).acceptAnInvitation(anInvitation);
    }

    @Override
    public Observable<Response<Object>> declineAnInvitation(AnInvitation anInvitation) {

        return NetWorkManager.getRetrofit().create(DeliveredService.class).declineAnInvitation(anInvitation);
    }

    @Override
    public Observable<Response<Object>> cancelAnInvitation(AnInvitation anInvitation) {

        return NetWorkManager.getRetrofit().create(DeliveredService.class).cancelAnInvitation(anInvitation);
    }

}
