/*
 * Implements PersonalEvaluationContract.Model with two InterviewedService requests: one saves a
 * PersonalEvaluationSave, and one loads PersonalEvaluationItemBean items for a PersonalIdParam.
 * With no fields, neither call depends on the other having run.
 */
package com.evrilor.yinhedao.recruit.mvp.model.mine.Interviewed;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.InterviewedService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.Interviewed.PersonalEvaluationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalEvaluationItemBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalEvaluationSave;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;

import io.reactivex.Observable;

import java.util.List;

public class PersonalEvaluationModel implements PersonalEvaluationContract.Model {
    /**
     * Its Response<Object> declares no payload type, so callers can rely only on the response
     * envelope.
     */
    @Override
    public Observable<Response<Object>> savePersonalEvaluation(PersonalEvaluationSave param) {
        return NetWorkManager.getRetrofit().create(InterviewedService.class).savePersonalEvaluation(param);
    }

    /**
     * Builds the service on each call and returns its Observable as is; the list is not sorted or
     * trimmed here.
     */
    @Override
    public Observable<Response<List<PersonalEvaluationItemBean>>> getPersonalEvaluationEnum(PersonalIdParam param) {
        return NetWorkManager.getRetrofit().create(InterviewedService.class).getPersonalEvaluationEnum(param);
    }
}
