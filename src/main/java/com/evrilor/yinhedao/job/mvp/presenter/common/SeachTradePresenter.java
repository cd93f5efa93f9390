/*
 * Runs an industry search for a view. The caller supplies the SeachParam, which passes through
 * SeachTradeModel, ResponseTransformer.handleResult and the injected schedulers. The subscription
 * is registered with the inherited add. The result is delivered to view.OnSearchTrade, and each
 * failure becomes one message for the view's onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.common;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.SeachTradeContract;
import com.evrilor.yinhedao.job.mvp.entity.common.SeachParam;
import com.evrilor.yinhedao.job.mvp.entity.common.SearchTradeBean;
import com.evrilor.yinhedao.job.mvp.model.common.SeachTradeModel;

import io.reactivex.functions.Consumer;

/**
 * 搜索行一业
 */
public class SeachTradePresenter extends BasePresenter implements SeachTradeContract.Presenter {
    /**
     * The view receives both the search result and any failure message.
     */
    private SeachTradeContract.View view;
    private SeachTradeModel seachTradeModel;
    private BaseSchedulerProvider schedulerProvider;

    public SeachTradePresenter(SeachTradeContract.View view,
                               BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        seachTradeModel = new SeachTradeModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String errorMsg) {
        view.onFail(errorMsg);
    }

    /**
     * A new subscription starts on every call and earlier ones are not cancelled, so overlapping
     * searches each report separately. No token is attached to the parameter here.
     */
    public void seach(SeachParam seachParam) {
        add(seachTradeModel
                .seach(seachParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<SearchTradeBean>() {
                    @Override
                    public void accept(SearchTradeBean bean) throws Exception {
                        view.OnSearchTrade(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException's display message is shown as is; other throwables
                        // become the fixed fallback text.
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
