/*
 * Groups the view, model and presenter roles for acting on an invitation. The model's accept,
 * decline and cancel calls all take one AnInvitation and emit a Response with an Object payload,
 * and the view and presenter only receive failure text.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.delivered;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.AnInvitation;

import io.reactivex.Observable;

/**
 * 查看邀请处理选择(接受,拒绝,取消)
 */

public interface AnInvitationContract {
    interface View {
        void onFail(String desc);
    }

    interface Model {

        //接受邀请
        Observable<Response<Object>> acceptAnInvitation(AnInvitation anInvitation);

        //拒绝邀请
        Observable<Response<Object>> declineAnInvitation(AnInvitation anInvitation);

        //取消邀请
        Observable<Response<Object>> cancelAnInvitation(AnInvitation anInvitation);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
