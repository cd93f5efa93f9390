/*
 * Runs a position search for a view. Unlike the catalogue loaders, the caller passes the
 * SeachParam directly. The request goes through SeachPositionModel,
 * ResponseTransformer.handleResult and the injected schedulers, with the subscription registered
 * through the inherited add. The result reaches view.OnSearchPosition, and every error becomes one
 * message for the view's onFail. No session token is set here.
 */
package com.evrilor.yinhedao.job.mvp.presenter.common;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.SeachPositionContract;
import com.evrilor.yinhedao.job.mvp.entity.common.SeachParam;
import com.evrilor.yinhedao.job.mvp.entity.common.SearchPositionBean;
import com.evrilor.yinhedao.job.mvp.model.common.SeachPositionModel;

import io.reactivex.functions.Consumer;

public class SeachPositionPresenter extends BasePresenter implements SeachPositionContract.Presenter {

    private SeachPositionContract.View view;
    private SeachPositionModel seachPositionModel;
    private BaseSchedulerProvider schedulerProvider;

    public SeachPositionPresenter(SeachPositionContract.View view,
                                  BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        seachPositionModel = new SeachPositionModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String errorMsg) {
        view.onFail(errorMsg);
    }

    /**
     * Each call starts a new subscription and nothing here cancels an earlier one, so overlapping
     * searches each deliver their own result to OnSearchPosition.
     */
    public void seachPosition(SeachParam seachParam) {
        add(seachPositionModel
                .seachPosition(seachParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<SearchPositionBean>() {
                    @Override
                    public void accept(SearchPositionBean bean) throws Exception {
                        view.OnSearchPosition(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies its display message; anything else becomes the
                        // fixed fallback text.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
}
