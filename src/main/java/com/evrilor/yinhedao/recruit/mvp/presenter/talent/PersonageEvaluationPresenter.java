/*
 * Loads a person's evaluation entries and hands them to the view. The constructor keeps the view
 * and the injected scheduler provider and builds its own model. getPersonageEvaluation runs the
 * model call through ResponseTransformer.handleResult and then the provider's applySchedulers. It
 * registers the subscription with the inherited add. It then reports either the list to
 * view.getPersonageEvaluationSuccess or a message through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.talent;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonageEvaluationBean;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.PersonageEvaluationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;
import com.evrilor.yinhedao.recruit.mvp.model.talent.PersonageEvaluationModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PersonageEvaluationPresenter extends BasePresenter implements PersonageEvaluationContract.Presenter {
    /**
     * Built in the constructor rather than passed in, so each presenter instance works with its
     * own model object.
     */
    private PersonageEvaluationModel personageEvaluationModel;
    private PersonageEvaluationContract.View view;
    private BaseSchedulerProvider schedulerProvider;

    public PersonageEvaluationPresenter(PersonageEvaluationContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.personageEvaluationModel = new PersonageEvaluationModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Every error branch in this class ends here, so each failed request gives the view one onFail
     * call.
     */
    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * The param is passed to the model as the caller built it; no token is filled in here.
     */
    public void getPersonageEvaluation(PersonalIdParam personalIdParam) {
        add(personageEvaluationModel.getPersonageEvaluation(personalIdParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<PersonageEvaluationBean>>() {
                               @Override
                               public void accept(List<PersonageEvaluationBean> list) throws Exception {
                                   // The list is forwarded exactly as it arrives from the
                                   // pipeline, with no filtering or copying.
                                   view.getPersonageEvaluationSuccess(list);
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // An ApiException supplies its own display message; any other
                                // throwable falls back to the fixed generic failure text.
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    onFail(apiException.getDisplayMessage());
                                } else {
                                    onFail("失败");
                                }
                            }
                        }));
    }
}
