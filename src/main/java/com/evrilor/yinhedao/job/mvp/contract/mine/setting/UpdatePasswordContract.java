/*
 * Declares the interfaces for password changes: the view exposes old and new password strings, and
 * the model offers both an update call and a set call that take the same UpdatePassword bean.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.setting;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.UpdatePassword;

import io.reactivex.Observable;

/**
 * @desc: 描述修改密码页面提交信息
 */
public interface UpdatePasswordContract {

    interface Model {
        Observable<Response<Object>> updatePassword(UpdatePassword bean);
        Observable<Response<Object>> setPassword(UpdatePassword bean);
    }

    interface View {
        String getOldPassword();
        String getPassword();
        void onFail(String error);
        /**
         * Only one success callback is declared for both model calls.
         */
        void OnUpdatePasswordSuccess();
    }

    interface Presenter {
        void onFail(String error);
    }
}
