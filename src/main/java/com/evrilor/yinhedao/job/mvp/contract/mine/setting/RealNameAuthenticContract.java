/*
 * Declares the interfaces for submitting real-name authentication: the view provides the
 * RealNameAuthentic bean, the model submits it as an Observable of Response, and the view gets
 * OnSubmitSuccess or an error string.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.setting;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.RealNameAuthentic;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * @desc: 描述实名认证页面提交信息
 */
public interface RealNameAuthenticContract {

    interface Model {

        Observable<Response<Object>> submitPersonalReal(@Body RealNameAuthentic bean);
    }

    interface View {
        RealNameAuthentic getRealNameAuthentic();
        void onFail(String error);
        void OnSubmitSuccess();
    }

    interface Presenter {
        void onFail(String error);
    }
}
