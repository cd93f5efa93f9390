/*
 * Submits the user's real-name authentication data through the model and tells the view whether it
 * succeeded. The request object comes from view.getRealNameAuthentic. A null request fails
 * immediately. Otherwise the stream passes through ResponseTransformer.handleResult and the
 * injected schedulers, and the subscription is handed to the inherited add.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.setting;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.RealNameAuthenticContract;
import com.evrilor.yinhedao.job.mvp.model.mine.setting.RealNameAuthenticModel;

import io.reactivex.functions.Consumer;

public class RealNameAuthenticPresenter extends BasePresenter implements RealNameAuthenticContract.Presenter {

    private RealNameAuthenticContract.View view;

    private RealNameAuthenticModel realNameAuthenticModel;

    private BaseSchedulerProvider schedulerProvider;

    public RealNameAuthenticPresenter(RealNameAuthenticContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        realNameAuthenticModel = new RealNameAuthenticModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    public void submitPersonalReal() {
        // getRealNameAuthentic is called again when the request is built, so it must give the same
        // non-null object on the second call.
        if(view.getRealNameAuthentic() == null){
            onFail("失败");
            return;
        }
        add(realNameAuthenticModel
                .submitPersonalReal(view.getRealNameAuthentic())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    // The emitted value is ignored. Reaching this callback is itself the signal of
                    // success, and OnSubmitSuccess takes no data.
                    @Override
                    public void accept(Object o) throws Exception {
                        view.OnSubmitSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // An ApiException's display message is shown. Every other throwable shows
                        // the fixed fallback text.
                        if (e instanceof ApiException){
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                }));
    }
}
