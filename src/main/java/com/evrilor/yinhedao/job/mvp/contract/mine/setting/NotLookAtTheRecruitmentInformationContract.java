/*
 * Declares the interfaces for hiding a company's recruitment information: the model fetches the
 * company blacklist and sets a company's block state, the view provides both request beans, and
 * results or errors flow back to it.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.setting;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlackBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlacklist;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetCompanyBlackState;

import io.reactivex.Observable;

/**
 * @desc: 描述不看他的招聘信息返回页面信息
 */
public interface NotLookAtTheRecruitmentInformationContract {

    interface Model {
        Observable<Response<CompanyBlackBean>> getCompanyBlackList(CompanyBlacklist bean);
        Observable<Response<Object>> setCompanyBlackState(SetCompanyBlackState bean);
    }

    interface View {
        CompanyBlacklist getCompanyBlacklist();
        /**
         * The set-state request bean also comes from the view, so a view getter supplies the input
         * for each model call here.
         */
        SetCompanyBlackState getSetCompanyBlackState();
         void onFail(String error);
         void OnCompanyBlackListSuccess(CompanyBlackBean bean);
         /**
          * Success is reported as an int, while the model's set call returns Response<Object>.
          */
         void OnSetCompanyBlackStateSuccess(int bean);
    }

    interface Presenter {
        void onFail(String error);
    }
}
