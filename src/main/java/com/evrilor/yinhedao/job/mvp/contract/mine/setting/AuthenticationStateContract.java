/*
 * Declares the interfaces for reading real-name authentication state. The model requests it with a
 * Token as an RxJava Observable of Response, and the view receives either the resulting
 * AuthenticationStateBean or an error string through onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.setting;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.AuthenticationStateBean;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * @desc: 描述实名认证状态返回页面信息
 */
public interface AuthenticationStateContract {

    interface Model {
        Observable<Response<AuthenticationStateBean>> personalRealInfo(@Body Token token);
    }

    interface View {
        void onFail(String error);
        void OnPersonalRealInfoSuccess(AuthenticationStateBean bean);
    }

    interface Presenter {
        void onFail(String error);
    }
}
