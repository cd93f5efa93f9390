/*
 * Backs a phone-number change with two LoginService calls that deal with codes and one MineService
 * call that applies the new number. Each call gets its own proxy built from NetWorkManager's
 * Retrofit.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.setting;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.LoginService;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.ChangeTelContract;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.UpdatePhone;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class ChangeTelModel implements ChangeTelContract.Model {
    @Override
    public Observable<Response<Object>> getPhoneCode(PhoneCode phoneCode) {
        return NetWorkManager.getRetrofit().create(LoginService.class).getPhoneCode(phoneCode);
    }

    @Override
    public Observable<ResponseBody> getVerificationCode(VerificationCode verificationCode) {
        return NetWorkManager.getRetrofit().create(LoginService.class).getVerificationCode(verificationCode);
    }

    @Override
    public Observable<Response<Object>> updatePhone(UpdatePhone updatePhone) {
        return NetWorkManager.getRetrofit().create(MineService.class).updatePhone(updatePhone);
    }
}
