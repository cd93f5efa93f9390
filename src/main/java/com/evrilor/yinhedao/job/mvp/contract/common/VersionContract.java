/*
 * MVP contract for checking the app version: the Model sends an AppVersionParam and returns an
 * AppVersionTable record in a Response envelope, and View and Presenter only declare onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.common;

import com.evrilor.yinhedao.common.dateBase.AppVersionTable;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.AppVersionParam;

import io.reactivex.Observable;

public interface VersionContract {
    interface View{
        void onFail(String errorCode);
    }

    interface Presenter{
        void onFail(String errorCode);
    }

    interface Model{
        Observable<Response<AppVersionTable>> getAppVersion(AppVersionParam appVersionParam);
    }

}
