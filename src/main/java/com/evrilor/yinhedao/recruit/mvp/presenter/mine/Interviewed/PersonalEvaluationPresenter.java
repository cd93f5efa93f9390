/*
 * Saves a personal evaluation and loads the list of evaluation items for the evaluation screen.
 * Each method stamps the session token from the YHDApplication singleton onto its parameter and
 * calls the model. It then composes ResponseTransformer.handleResult and the provider's schedulers
 * and registers the subscription with the base presenter's add. The save reports to an optional
 * listener and the load reports to the view. Errors from both go through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.Interviewed;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.Interviewed.PersonalEvaluationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalEvaluationItemBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalEvaluationSave;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.Interviewed.PersonalEvaluationModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PersonalEvaluationPresenter extends BasePresenter implements PersonalEvaluationContract.Presenter {
  private PersonalEvaluationContract.View view;
  private PersonalEvaluationModel personalEvaluationModel;
  private BaseSchedulerProvider schedulerProvider;

  public PersonalEvaluationPresenter(PersonalEvaluationContract.View view,
      BaseSchedulerProvider schedulerProvider) {
    this.view = view;
    // The model is constructed here, so tests or callers can replace only the view and the
    // schedulers.
    this.personalEvaluationModel = new PersonalEvaluationModel();
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public void onFail(String msg) {
    view.onFail(msg);
  }

  /**
   * Saves the evaluation. The listener may be null; in that case success is silent and only
   * failures reach the view.
   */
  public void savePersonalEvaluation(PersonalEvaluationSave personalEvaluationSave,
      OnDefListener onDefListener) {
    // Writes the session token onto the caller's object before the model builds the request. This
    // throws a NullPointerException if the application holds no Token.
    personalEvaluationSave.setToken(YHDApplication.getInstance().getToken().getToken());
    add(personalEvaluationModel.savePersonalEvaluation(personalEvaluationSave)
        .compose(ResponseTransformer.handleResult())
        .compose(schedulerProvider.applySchedulers())
        .subscribe(
            new Consumer<Object>() {
              @Override
              public void accept(Object o) throws Exception {
                // Any emitted value counts as success; its content is ignored.
                if (onDefListener != null) {
                  onDefListener.success();
                }
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable e) throws Exception {
                // err runs before onFail, so the listener always reacts before the view shows the
                // message.
                if (onDefListener != null) {
                  onDefListener.err();
                }
                if (e instanceof ApiException) {
                  ApiException ex = (ApiException) e;
                  onFail(ex.getDisplayMessage());
                } else {
                  onFail("失败");
                }
              }
            })
    );
  }

  /**
   * Loads the evaluation item list for a person and hands it unchanged to
   * view.getPersonalEvaluationEnum; an empty list is passed on as is.
   */
  public void getPersonalEvaluationEnum(PersonalIdParam personalIdParam) {
    // Same in-place token stamping as the save call.
    personalIdParam.setToken(YHDApplication.getInstance().getToken().getToken());
    add(personalEvaluationModel.getPersonalEvaluationEnum(personalIdParam)
        .compose(ResponseTransformer.handleResult())
        .compose(schedulerProvider.applySchedulers())
        .subscribe(
            new Consumer<List<PersonalEvaluationItemBean>>() {
              @Override
              public void accept(List<PersonalEvaluationItemBean> list) throws Exception {
                view.getPersonalEvaluationEnum(list);
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable e) throws Exception {
                // The API's display message is used when the failure is an ApiException, and
                // otherwise the fixed fallback text.
                if (e instanceof ApiException) {
                  ApiException ex = (ApiException) e;
                  onFail(ex.getDisplayMessage());
                } else {
                  onFail("失败");
                }
              }
            })
    );
  }
}
