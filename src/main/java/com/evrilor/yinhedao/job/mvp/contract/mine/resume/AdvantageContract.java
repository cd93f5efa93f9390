/*
 * Contract for the talent-advantage section of a resume. The model reads it with a Token, toggles
 * its visibility with SetHideAdvantage and saves it from a SaveAdvantage. The view and presenter
 * declare only onFail, so no success callback here carries GetAdvantageBean.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.GetAdvantageBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SaveAdvantage;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SetHideAdvantage;

import io.reactivex.Observable;

/**
 * 我的人才优势
 */

public interface AdvantageContract {
    interface View {
        void onFail(String desc);
    }

    interface Model {

        //getAdvantage
        Observable<Response<GetAdvantageBean>> getAdvantage(Token token);

        //setHideAdvantage
        Observable<Response<Object>> setHideAdvantage(SetHideAdvantage isHide);

        //saveAdvantage
        Observable<Response<Object>> saveAdvantage(SaveAdvantage saveAdvantage);
    }

    interface Presenter {
        void onFail(String desc);
    }

}
