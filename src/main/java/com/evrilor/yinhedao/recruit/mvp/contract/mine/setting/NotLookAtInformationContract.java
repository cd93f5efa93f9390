/*
 * Declares the contract for blocking information from chosen people. A state setter and a list
 * fetch both return RxJava Observables of Response. The fetched PersonBlackBean feeds
 * OnPersonalBlackSuccess.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.setting;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.PersonalBlacklist;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.PersonBlackBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;

import io.reactivex.Observable;

public interface NotLookAtInformationContract {
    interface View {
        void onFail(String errMsg);

        void OnPersonalBlackSuccess(PersonBlackBean personBlackBean);
    }

    interface Presenter {
        void onFail(String errMsg);
    }

    interface Model {
        /**
         * Returns an untyped Object with no View callback, so the list shows a change only after
         * getPersonalBlackList runs again.
         */
        Observable<Response<Object>> setPersonalBlackState(SetRecruitPersonBlackState body);
        /**
         * Takes the same PersonalBlacklist query type as getContractBlackList in
         * BlackedContactContract.
         */
        Observable<Response<PersonBlackBean>> getPersonalBlackList(PersonalBlacklist body);
    }
}
