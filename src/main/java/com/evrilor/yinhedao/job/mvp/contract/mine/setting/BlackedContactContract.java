/*
 * Declares the interfaces for the contact blacklist screen: the model lists blacklisted contacts
 * and sets blacklist entries, and the view both supplies the request beans through its getters and
 * receives results or errors.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.setting;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.ContactBlackBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.ContactBlacklist;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetContactBlack;

import io.reactivex.Observable;

/**
 * @desc: 描述联系人黑名单返回页面信息
 */
public interface BlackedContactContract {
    interface Model {
        //联系人黑名单列表
        Observable<Response<ContactBlackBean>> getContactBlackList(ContactBlacklist bean);
        //设置联系人黑名单
        Observable<Response<Object>> setContactBlackList(SetContactBlack bean);
    }

    interface View {
        /**
         * These getters let the caller pull request beans from the view instead of passing them as
         * arguments.
         */
        ContactBlacklist getContactBlacklist();
        SetContactBlack getSetContactBlack();
        void onFail(String error);
        void OnContactBlackLisSuccess(ContactBlackBean bean);
        /**
         * The set-success callback takes an int, while the model's set call emits only
         * Response<Object>.
         */
        void OnSetContactBlackListSuccess(int bean);
    }

    interface Presenter {
        void onFail(String error);
    }
}
