/*
 * Contract for personal evaluation options. The model reads a list of PersonageEvaluationBean with
 * a Token, and the view receives that same list in getPersonageEvaluationSuccess.
 */
package com.evrilor.yinhedao.job.mvp.contract.mine.resume;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonageEvaluationBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 个人评价
 */

public interface PersonageEvaluationContract {
    interface View {

        /**
         * Despite its get prefix, this is a callback that takes the list rather than returning it.
         */
        void getPersonageEvaluationSuccess(List<PersonageEvaluationBean> bean);

        void onFail(String desc);
    }

    interface Model {
        //getPersonageEvaluation
        Observable<Response<List<PersonageEvaluationBean>>> getPersonageEvaluation(Token token);
    }

    interface Presenter {
        void onFail(String desc);
    }
}
