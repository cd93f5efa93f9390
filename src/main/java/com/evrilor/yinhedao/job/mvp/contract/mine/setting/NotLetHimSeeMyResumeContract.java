/*
 * Declares the interfaces for the list of parties barred from seeing the resume: the model fetches
 * the list and sets a block state, and the view supplies both request beans and receives the list,
 * a set result or an error.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.setting;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlackBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.PersonalBlacklist;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetPersonalBlackState;

import io.reactivex.Observable;

/**
 * @desc: 描述不让看我简历黑名单列表返回页面信息
 */
public interface NotLetHimSeeMyResumeContract {

    interface Model {

        //获取黑名单列表
        Observable<Response<CompanyBlackBean>> getPersonalBlackList(PersonalBlacklist bean);

        //设置黑名单
        Observable<Response<Object>> setPersonalBlackState(SetPersonalBlackState bean);
    }

    interface View {
        PersonalBlacklist getPersonalBlacklist();
        SetPersonalBlackState getSetPersonalBlackState();
        void onFail(String error);
        void OnPersonBlackListSuccess(CompanyBlackBean bean);
        /**
         * Reports the set result as an int, while the model's set call emits Response<Object>.
         */
        void OnSetPersonBlackStateSuccess(int bean);
    }

    interface Presenter {
        void onFail(String error);
    }
}
