/*
 * Loads a contact blacklist and changes a contact's blacked state, both through a
 * BlackedContactModel the constructor creates. Each request sends the model's observable first
 * through ResponseTransformer.handleResult and then through the provider's schedulers, and hands
 * the subscription to the inherited add. A loaded list goes to the view. Failures from either
 * request reach the view as one string through onFail. The state change reports success only to an
 * optional OnDefListener, so without one a successful change reaches nobody.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.setting;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.PersonalBlacklist;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.setting.BlackedContactContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.PersonBlackBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;
import com.evrilor.yinhedao.recruit.mvp.model.mine.setting.BlackedContactModel;

import io.reactivex.functions.Consumer;

public class BlackedContactPresenter extends BasePresenter implements BlackedContactContract.Presenter {
    private BlackedContactContract.View view;
    private BlackedContactModel blackedContactModel;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * The model is built here and cannot be swapped in from outside, while threading comes
     * entirely from the scheduler provider passed in.
     */
    public BlackedContactPresenter(BlackedContactContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        blackedContactModel = new BlackedContactModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Both error handlers in this class end here, so the view gets exactly one message string per
     * failed request.
     */
    @Override
    public void onFail(String errorMsg) {
        view.onFail(errorMsg);
    }

    /**
     * Fetches the blacked contacts matching the given query and hands the resulting
     * PersonBlackBean to the view's success callback unchanged.
     */
    public void getContractBlackList(PersonalBlacklist personalBlacklist) {
        add(blackedContactModel.getContractBlackList(personalBlacklist)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<PersonBlackBean>() {
                    @Override
                    public void accept(PersonBlackBean personBlackBean) throws Exception {
                        view.OnContractBlackSuccess(personBlackBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException carries a message meant for display; any other
                        // throwable, such as an I/O error, is shown as the fixed fallback text
                        // instead.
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
     * Saves a new blacked state for a contact; onDefListener may be null, and the view itself is
     * never told of success.
     */
    public void setContractBlackState(SetRecruitPersonBlackState setRecruitPersonBlackState,OnDefListener onDefListener) {
        add(blackedContactModel.setContractBlackState(setRecruitPersonBlackState)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A null listener is allowed, and then a successful change produces no
                        // callback at all.
                        if(onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the listener's err runs first and the view's onFail second,
                        // so a caller that resets its own UI in err sees that happen before the
                        // message appears.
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
