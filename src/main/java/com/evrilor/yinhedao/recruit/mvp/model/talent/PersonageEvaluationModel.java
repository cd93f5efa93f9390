/*
 * Fetches a person's evaluations from TalentService by PersonalIdParam and returns the service's
 * Observable unchanged.
 */
package com.evrilor.yinhedao.recruit.mvp.model.talent;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.recruit.TalentService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonageEvaluationBean;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.PersonageEvaluationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;

import io.reactivex.Observable;

import java.util.List;

public class PersonageEvaluationModel implements PersonageEvaluationContract.Model {
    /**
     * The body is a List of PersonageEvaluationBean, so a person with no evaluations yields a list
     * and not a single bean.
     */
    @Override
    public Observable<Response<List<PersonageEvaluationBean>>> getPersonageEvaluation(PersonalIdParam personalIdParam) {
        return NetWorkManager.getRetrofit().create(TalentService.class).getPersonageEvaluation(personalIdParam);
    }
}
