/*
 * Submits user feedback. saveFeedBack takes the feedback object from the view, sends it through
 * the model, and runs the reply through ResponseTransformer.handleResult and the injected
 * schedulers. A success calls the view's OnSaveFeedBackSuccess. Failures reach view.onFail as
 * either the ApiException's display message or the fixed failure text.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.setting;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.FeedBackContract;
import com.evrilor.yinhedao.job.mvp.model.mine.setting.FeedBackModel;

import io.reactivex.functions.Consumer;

public class FeedBackPresenter
        extends BasePresenter
        implements FeedBackContract.Presenter{

    private FeedBackContract.View view;
    private FeedBackModel feedBackModel;
    private BaseSchedulerProvider schedulerProvider;

    public FeedBackPresenter(FeedBackContract.View view,
                             BaseSchedulerProvider schedulerProvider){
        this.view = view;
        this.feedBackModel = new FeedBackModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * The feedback object is built by the view. A null one fails locally with the fixed text and
     * sends nothing; otherwise the getter is called again to supply the request.
     */
    public void saveFeedBack() {
        if(view.getFeedBack() == null) {
            onFail("失败");
            return;
        }

        add(feedBackModel.saveFeedBack(view.getFeedBack())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bean) throws Exception {
                        // The reply body is discarded; success only triggers the view callback,
                        // with no data.
                        view.OnSaveFeedBackSuccess();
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
}
