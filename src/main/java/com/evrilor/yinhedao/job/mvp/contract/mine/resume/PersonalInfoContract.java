/*
 * Contract for a resume's personal information. The model reads and saves it and sets visibility
 * both for single items and for the extended info. Each model call has one view success callback.
 * Only the extended-info call emits a payload, a PersonSingleHide, which OnSetExtinfoHideSuccess
 * receives.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonExtinfo;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonSingleHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonalInfoBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SavePersonalInfo;

import io.reactivex.Observable;

/**
 * 个人信息
 */

public interface PersonalInfoContract {
    interface View {
        void OnGetPersonalInfoSuccess(PersonalInfoBean bean);

        void OnSavePersonalInfoSuccess();

        /**
         * setSingleHide sends a PersonSingleHide but emits Object, so this callback has nothing to
         * pass on.
         */
        void OnSetSingleHideSuccess();

        void OnSetExtinfoHideSuccess(PersonSingleHide hide);

        void onFail(String desc);
    }

    interface Model {

        //获取个人信息
        Observable<Response<PersonalInfoBean>> getPersonalInfo(Token token);
        //保存个人信息
        Observable<Response<Object>>  savePersonalInfo(SavePersonalInfo savePersonalInfo);

        //设置单项是否隐藏/取消隐藏
        Observable<Response<Object>>  setSingleHide(PersonSingleHide personExtinfo);

        //设置扩展信息是否隐藏
        Observable<Response<PersonSingleHide>>  setExtinfoHide(PersonExtinfo personExtinfo);


    }

    interface Presenter {
        void onFail(String desc);
    }
}
