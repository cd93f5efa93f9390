/*
 * Declares the contract for the blocked-contacts setting. The Model sets a block state with
 * SetRecruitPersonBlackState and fetches the blocked list with a PersonalBlacklist query. The
 * fetch result feeds OnContractBlackSuccess.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.setting;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.PersonalBlacklist;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.PersonBlackBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;

import io.reactivex.Observable;

public interface BlackedContactContract {
    interface View {
        void onFail(String errMsg);

        void OnContractBlackSuccess(PersonBlackBean personBlackBean);
    }

    interface Presenter {
        void onFail(String errMsg);
    }

    interface Model {
        /**
         * Returns an untyped Object; no View callback takes it, so the list reflects a change only
         * after getContractBlackList runs again.
         */
        Observable<Response<Object>> setContractBlackState(SetRecruitPersonBlackState body);
        /**
         * Uses the same PersonBlackBean payload as the two other blacklist contracts in this
         * package.
         */
        Observable<Response<PersonBlackBean>> getContractBlackList(PersonalBlacklist body);
    }
}
