/*
 * Declares the contract for hiding the résumé from chosen companies. A state setter and a list
 * fetch both return RxJava Observables of Response. The fetched PersonBlackBean feeds
 * OnCompanyBlackListSuccess.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.setting;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlacklist;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.PersonBlackBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;

import io.reactivex.Observable;

/**
 * @Description 不让他看我简历
 */

public interface NotLetHimSeeMyResumeContract {
    interface View {
        void onFail(String errMsg);

        /**
         * The payload is a single PersonBlackBean, not a list, even though the parameter is named
         * in the plural.
         */
        void OnCompanyBlackListSuccess(PersonBlackBean personBlackBeen);
    }

    interface Presenter {
        void onFail(String errMsg);
    }

    interface Model {
        Observable<Response<Object>> setCompanyBlackState(SetRecruitPersonBlackState body);
        /**
         * This fetch is keyed by CompanyBlacklist, while the state setter shares
         * SetRecruitPersonBlackState with the person-level blacklist contracts.
         */
        Observable<Response<PersonBlackBean>> getCompanyBlackList(CompanyBlacklist body);
    }
}
