/*
 * Loads a personal blacklist and changes a person's blacked state, both through a
 * NotLookAtInformationModel the constructor creates. Every request runs through
 * ResponseTransformer.handleResult, then the provider's schedulers, and the subscription is handed
 * to the inherited add. The list result goes straight to the view. Failures from both requests
 * become one message string in the view's onFail. The state change reports success only to an
 * optional OnDefListener, so a null listener leaves success unreported.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.setting;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.PersonalBlacklist;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.setting.NotLookAtInformationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.PersonBlackBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;
import com.evrilor.yinhedao.recruit.mvp.model.mine.setting.NotLookAtInformationModel;

import io.reactivex.functions.Consumer;

public class NotLookAtInformationPresenter extends BasePresenter implements NotLookAtInformationContract.Presenter {
    private NotLookAtInformationContract.View view;
    private NotLookAtInformationModel notLookAtInformationModel;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * The model is created internally; threading is decided by the scheduler provider the caller
     * supplies.
     */
    public NotLookAtInformationPresenter(NotLookAtInformationContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        notLookAtInformationModel = new NotLookAtInformationModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Both failure paths funnel through here so the view receives exactly one string per error.
     */
    @Override
    public void onFail(String errorMsg) {
        view.onFail(errorMsg);
    }

    /**
     * Queries the personal blacklist with the given request object and passes the PersonBlackBean
     * to the view's personal-list callback.
     */
    public void getPersonalBlackList(PersonalBlacklist personalBlacklist) {
        add(notLookAtInformationModel.getPersonalBlackList(personalBlacklist)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<PersonBlackBean>() {
                    @Override
                    public void accept(PersonBlackBean personBlackBean) throws Exception {
                        view.OnPersonalBlackSuccess(personBlackBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ApiException provides user-facing text; any other error, whatever its
                        // cause, becomes the fixed fallback message.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));

    }

    /**
     * Changes a person's blacked state; the server's reply is discarded and only onDefListener,
     * which may be null, learns of success.
     */
    public void setPersonalBlackState(SetRecruitPersonBlackState setRecruitPersonBlackState,OnDefListener onDefListener) {
        add(notLookAtInformationModel.setPersonalBlackState(setRecruitPersonBlackState)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // With a null listener nothing observes a successful change, since the
                        // view is not notified on this path.
                        if(onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The listener's err fires before the view's onFail, and both always fire
                        // on failure, so listener-side rollback happens before the message is
                        // displayed.
                        if(onDefListener!=null){
                            onDefListener.err();
                        }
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
