/*
 * Loads the list of blacklisted contacts and changes one contact's blacklist state. The request
 * objects are not built here but taken from the view through its getters. Each method first checks
 * the view's request for null and, if it is null, reports failure without calling the model.
 * Replies pass through ResponseTransformer.handleResult and the injected schedulers, and the
 * subscription is handed to the inherited add. setContactBlackList also carries a list position
 * through to the success callback.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.setting;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.BlackedContactContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.ContactBlackBean;
import com.evrilor.yinhedao.job.mvp.model.mine.setting.BlackedContactModel;

import io.reactivex.functions.Consumer;

public class BlackedContactPresenter
        extends BasePresenter
        implements BlackedContactContract.Presenter{

    private BlackedContactContract.View view;
    private BlackedContactModel blackedContactModel;
    private BaseSchedulerProvider schedulerProvider;

    public BlackedContactPresenter(BlackedContactContract.View view,
                                   BaseSchedulerProvider schedulerProvider){
        this.view = view;
        this.blackedContactModel = new BlackedContactModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    public void getContactBlackList() {
        // A null request fails locally with the fixed text and returns, so no call reaches the
        // model. The getter is then called a second time to supply the actual request.
        if(view.getContactBlacklist() == null) {
            onFail("失败");
            return;
        }

        add(blackedContactModel.getContactBlackList(view.getContactBlacklist())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<ContactBlackBean>() {
                    @Override
                    public void accept(ContactBlackBean bean) throws Exception {
                        view.OnContactBlackLisSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * position is never sent to the server; it is only captured so the success callback can report
     * it back. For example, a call with position 3 ends in OnSetContactBlackListSuccess(3).
     */
    public void setContactBlackList(final int position) {
        // Same guard as for the list: a null request from the view stops here with the fixed
        // failure text.
        if(view.getSetContactBlack() == null) {
            onFail("失败");
            return;
        }

        add(blackedContactModel.setContactBlackList(view.getSetContactBlack())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bean) throws Exception {
                        view.OnSetContactBlackListSuccess(position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure path does not pass the position on, so the view receives
                        // only the message and cannot tell which row failed.
                        if(throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }
}
