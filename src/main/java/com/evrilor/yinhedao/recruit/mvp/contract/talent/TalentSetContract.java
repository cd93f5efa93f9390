/*
 * Declares the MVP contract for a talent's settings. The Model fetches a TalentSetStateBean for an
 * AccountId through getDontLookInfo. The View receives it via OnTalentSetStateBean, or a message
 * via onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.talent;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentSetStateBean;

import io.reactivex.Observable;

public interface TalentSetContract {

    interface Model{
        Observable<Response<TalentSetStateBean>> getDontLookInfo(AccountId params);
    }

    interface View{

        void onFail(String message);//自定义

        void OnTalentSetStateBean(TalentSetStateBean stateBean);

    }

    interface Presenter{

        void onFail(String message);//自定义

    }

}
