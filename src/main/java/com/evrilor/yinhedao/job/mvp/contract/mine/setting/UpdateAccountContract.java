/*
 * Declares the interfaces for changing the account name: the view exposes the entered name as a
 * String, the model sends an UpdateAccount bean, and success or an error comes back.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.setting;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.UpdateAccount;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * @desc: 描述修改账号页面提交信息
 */
public interface UpdateAccountContract {

    interface Model {
        Observable<Response<Object>> updateAccount(@Body UpdateAccount bean);
    }

    interface View {
        /**
         * The view returns a bare String, while the model takes an UpdateAccount bean.
         */
        String getAccountName();
        void onFail(String error);
        void OnUpdateAccountSuccess();

    }

    interface Presenter {
        void onFail(String error);
    }
}
