/*
 * Presenter for the personal-evaluation part of the resume, and it has a single read. It fetches
 * the current Token, asks PersonageEvaluationModel for the evaluations, and passes the stream
 * through ResponseTransformer.handleResult and the injected scheduler transformer. The
 * subscription is registered with the inherited add. Unlike the other resume presenters, it uses
 * no listener: the list goes straight to view.getPersonageEvaluationSuccess, and failures go to
 * view.onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.resume;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.PersonageEvaluationContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonageEvaluationBean;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.PersonageEvaluationModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PersonageEvaluationPresenter extends BasePresenter implements PersonageEvaluationContract.Presenter {

    /**
     * Receives both outcomes here: the result list on success and a message on failure.
     */
    private PersonageEvaluationContract.View view;
    private PersonageEvaluationModel personageEvaluationModel;
    private BaseSchedulerProvider schedulerProvider;

    public PersonageEvaluationPresenter(
            PersonageEvaluationContract.View view,
            BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.personageEvaluationModel = new PersonageEvaluationModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String message) {
        // The only error route; both error branches below end here.
        view.onFail(message);
    }

    /**
     * 个人评价
     */
    public void getPersonageEvaluation() {
        // The token is read when the call is made, so a token replaced since the last call is
        // picked up.
        Token token = YHDApplication.getInstance().getToken();
        add(personageEvaluationModel.getPersonageEvaluation(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<PersonageEvaluationBean>>() {
                    @Override
                    public void accept(List<PersonageEvaluationBean> personageEvaluationBeans) throws Exception {
                        // The list is handed over as received, so the view must handle an empty
                        // list itself.
                        view.getPersonageEvaluationSuccess(personageEvaluationBeans);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // An ApiException gives its own display text; any other error is reported
                        // with the generic fallback message.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
}
