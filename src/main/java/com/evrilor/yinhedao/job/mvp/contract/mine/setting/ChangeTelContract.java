/*
 * Declares the interfaces for changing the phone number: the model sends a phone code request,
 * fetches a verification code and submits the update, while the view exposes the entered phone,
 * codes and type and receives the outcomes.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.setting;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.UpdatePhone;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * @desc: 描述手机号修改申请页面提交信息
 */
public interface ChangeTelContract {

    interface Model {
        Observable<Response<Object>> getPhoneCode(PhoneCode bean);

        /**
         * Unlike the other calls, this one returns the raw OkHttp ResponseBody rather than a
         * Response wrapper, and the view's OnVerificationCodeSuccess takes a String.
         */
        Observable<ResponseBody> getVerificationCode(VerificationCode bean);

        //  修改手机号码
        Observable<Response<Object>> updatePhone(UpdatePhone bean);
    }

    interface View {
        String getPhone();
        String getPhoneCode();
        String getPhoneVCode();
        String getType();
        void onFail(String error);
        void OnUpdatePhoneSuccess();
        void OnGetPhoneCodeSuccess();
        void OnVerificationCodeSuccess(String s);
    }

    interface Presenter {
        void onFail(String error);
    }
}
