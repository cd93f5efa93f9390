/*
 * Loads two kinds of data for the account named by an AccountId: getContractMsg fetches a
 * ContractBean and getContractJobMsg fetches a ContractJobListBean. Neither adds a token, so the
 * AccountId reaches PublisherModel exactly as the caller built it. Each result passes through
 * ResponseTransformer.handleResult() and the injected schedulers, is registered with the inherited
 * add(), and goes to the view callback of the same name. Failures end in onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.position;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.position.PublisherContract;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.entity.position.ContractBean;
import com.evrilor.yinhedao.job.mvp.entity.position.ContractJobListBean;
import com.evrilor.yinhedao.job.mvp.model.position.PublisherModel;

import io.reactivex.functions.Consumer;

public class PublisherPresenter extends BasePresenter implements PublisherContract.Presenter {

    private PublisherContract.View view;

    private PublisherModel publisherModel;
    private BaseSchedulerProvider schedulerProvider;

    public PublisherPresenter(PublisherContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        // The model is created here, so only the view and the scheduler provider are supplied from
        // outside.
        this.publisherModel = new PublisherModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        // This is the shared error exit for both requests.
        view.onFail(msg);
    }

    /**
     * This request is independent of getContractJobMsg; the two can run in any order or together,
     * and each reports on its own.
     */
    public void getContractMsg(AccountId accountId) {
        add(publisherModel.getContractMsg(accountId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<ContractBean>() {
                    @Override
                    public void accept(ContractBean contractBean) throws Exception {
                        view.getContractMsg(contractBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies its display message; anything else is reported
                        // with the generic failure text.
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * The same AccountId type is used here, and the job list goes to its own getContractJobMsg
     * callback, separate from the contact data.
     */
    public void getContractJobMsg(AccountId accountId) {
        add(publisherModel.getContractJobMsg(accountId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<ContractJobListBean>() {
                    @Override
                    public void accept(ContractJobListBean contractJobListBean) throws Exception {
                        view.getContractJobMsg(contractJobListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
}
