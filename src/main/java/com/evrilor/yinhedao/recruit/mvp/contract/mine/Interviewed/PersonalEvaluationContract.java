/*
 * Contract for rating a candidate. The Model loads the list of evaluation items for a person and
 * saves the chosen evaluation. The View receives the item list or an error string.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.Interviewed;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalEvaluationItemBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalEvaluationSave;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface PersonalEvaluationContract {
    interface View {
        void onFail(String err);
        void getPersonalEvaluationEnum(List<PersonalEvaluationItemBean> enumDtoList);

    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        Observable<Response<List<PersonalEvaluationItemBean>>> getPersonalEvaluationEnum(@Body PersonalIdParam personalIdParam);
        /**
         * The save yields only an untyped Object payload, and the View declares no success
         * callback for it.
         */
        Observable<Response<Object>> savePersonalEvaluation(@Body PersonalEvaluationSave personalEvaluationSave);
    }
}
