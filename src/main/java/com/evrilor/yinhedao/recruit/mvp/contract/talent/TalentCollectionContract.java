/*
 * Declares the MVP contract for talent collection. The Model pages through collected talent with a
 * Page and updates one collection entry with a TalentCollectionParam.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.talent;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitCollectionBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentCollectionParam;

import io.reactivex.Observable;

public interface TalentCollectionContract {

    interface Model{
        Observable<Response<RecruitCollectionBean>> getTalentCollectionList(Page params);
        Observable<Response<Object>> setTalentCollection(TalentCollectionParam params);
    }

    /**
     * The View declares no success callback, so only failures have a typed route to the View in
     * this contract.
     */
    interface View{

        void onFail(String message);//自定义

    }

    interface Presenter{

        void onFail(String message);//自定义

    }

}
