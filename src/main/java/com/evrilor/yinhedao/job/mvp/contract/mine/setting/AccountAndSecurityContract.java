/*
 * Declares the account-and-security interfaces: the model fetches account info with a Token as an
 * Observable of Response, and the view receives either the AccountInfoBean or an error string.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.setting;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.AccountInfoBean;

import io.reactivex.Observable;

/**
 * @desc: 描述账号与安全返回页面信息
 */
public interface AccountAndSecurityContract {
    interface Model {
       Observable<Response<AccountInfoBean>> accountInfo(Token bean);
    }

    interface View {
        void onFail(String error);
        /**
         * Takes the AccountInfoBean itself, not the Response wrapper the model emits.
         */
        void OnAccountInfoSuccess(AccountInfoBean bean);
    }

    interface Presenter {
        void onFail(String error);
    }
}
