/*
 * Declares the MVP contract for fetching a person's evaluations. One Model request keyed by
 * PersonalIdParam returns a Response-wrapped list of PersonageEvaluationBean. The View receives
 * that list through getPersonageEvaluationSuccess, or a message through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.talent;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonageEvaluationBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;

import io.reactivex.Observable;

import java.util.List;

public interface PersonageEvaluationContract {

    interface Model{
        Observable<Response<List<PersonageEvaluationBean>>> getPersonageEvaluation(PersonalIdParam params);
    }

    interface View{

        void onFail(String message);//自定义

        void getPersonageEvaluationSuccess(List<PersonageEvaluationBean> data);

    }

    interface Presenter{

        void onFail(String message);//自定义

    }

}
