/*
 * MVP contract for a chat contact. The Model fetches a user record from a UserNameParam and sets
 * blacklist state through two request types, each returning a Response envelope. View and
 * Presenter only declare onFail.
 */
package com.evrilor.yinhedao.job.mvp.contract.common;

import com.evrilor.yinhedao.common.dateBase.UserNameTable;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.UserNameParam;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetContactBlack;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface MsgUserNameContract {
    interface View{
        void onFail(String errorCode);
    }

    interface Presenter{
        void onFail(String errorCode);
    }

    interface Model{
        Observable<Response<UserNameTable>> getUserInfo(@Body UserNameParam user);
        /**
         * The two blacklist calls take different request types, and both return an untyped Object
         * payload.
         */
        Observable<Response<Object>> setContactBlackList(SetContactBlack userId);
        Observable<Response<Object>> setContractBlackState(SetRecruitPersonBlackState setRecruitPersonBlackState);
    }
}
