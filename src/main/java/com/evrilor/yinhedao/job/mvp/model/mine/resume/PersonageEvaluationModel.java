/*
 * Fetches personal evaluations for PersonageEvaluationContract.Model with one Token-only
 * ResumeService call.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.resume;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.ResumeService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.PersonageEvaluationContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonageEvaluationBean;

import io.reactivex.Observable;

import java.util.List;

public class PersonageEvaluationModel implements PersonageEvaluationContract.Model {
    /**
     * The body is a List of PersonageEvaluationBean with no wrapper, emitted once the returned
     * Observable is subscribed.
     */
    @Override
    public Observable<Response<List<PersonageEvaluationBean>>> getPersonageEvaluation(Token token) {
        return NetWorkManager.getRetrofit().create(ResumeService.class).getPersonageEvaluation(token);
    }
}
