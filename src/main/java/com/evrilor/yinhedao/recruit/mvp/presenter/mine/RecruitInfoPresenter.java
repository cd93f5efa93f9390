/*
 * Loads and saves the recruiter's own profile. getRecruitMessageInfo sends the whole session Token
 * to the model. On success it stores the returned info and its account id in the YHDApplication
 * singleton instead of calling the view, so the result becomes application-wide state.
 * saveRecruitMessageInfo submits the edited profile and reports the outcome to an optional
 * listener. Both methods compose ResponseTransformer.handleResult and the provider's schedulers,
 * register the subscription with the base presenter's add, and route errors through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.RecruitInfoContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonInfoParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;
import com.evrilor.yinhedao.recruit.mvp.model.mine.RecruitInfoModel;

import io.reactivex.functions.Consumer;

public class RecruitInfoPresenter extends BasePresenter implements RecruitInfoContract.Presenter {
    private RecruitInfoContract.View view;
    private RecruitInfoModel recruitMessageModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * Only the view and the schedulers come from the caller; the model is created here.
     */
    public RecruitInfoPresenter(RecruitInfoContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.recruitMessageModel = new RecruitInfoModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * The view is not notified on success. Code that needs the profile must read it from
     * YHDApplication, and only after this asynchronous call has delivered it.
     */
    public void getRecruitMessageInfo() {
        // The Token object itself goes to the model, not a parameter object carrying the token
        // string.
        Token token = YHDApplication.getInstance().getToken();

        add(recruitMessageModel.getRecruitMessageInfo(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<RecruitMessageInfo>() {
                    @Override
                    public void accept(RecruitMessageInfo recruitMessageInfo) throws Exception {
                        // A null result leaves the previously stored info and account id
                        // untouched.
                        if (recruitMessageInfo != null) {
                            YHDApplication.getInstance().setRecruitMessageInfo(recruitMessageInfo);
                            // The account id is stored as text: a value such as 42 becomes "42".
                            YHDApplication.getInstance().setAccountId(String.valueOf(recruitMessageInfo.getAccountId()));
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures never change the cached profile; they only produce a message,
                        // either the API's or the fixed fallback.
                        if (throwable instanceof ApiException) {
                            ApiException ex = (ApiException) throwable;
                            onFail(ex.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Saves the edited profile. The listener may be null, and then success produces no callback at
     * all.
     */
    public void saveRecruitMessageInfo(PersonInfoParam personInfoParam,OnDefListener onDefListener) {
        add(recruitMessageModel.saveRecruitMessageInfo(personInfoParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   if (onDefListener!=null){
                                       onDefListener.success();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // err runs before onFail, so listener-side handling comes before
                                // the view's message.
                                if (onDefListener!=null){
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
}
