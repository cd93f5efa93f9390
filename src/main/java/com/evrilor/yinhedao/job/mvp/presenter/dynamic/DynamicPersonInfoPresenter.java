/*
 * Reads and saves personal info used for dynamics. getDynamicPersonInfo passes the session token
 * object to the model and sends the resulting DynamicPersonInfoBean to the view.
 * saveDynamicPersonInfo stamps the token onto the caller's param and reports only success or
 * failure to an optional listener. Both run the model observable through
 * ResponseTransformer.handleResult and the injected schedulers, hand the subscription to add, and
 * report failures to the view via onFail. The two calls are independent, so reloading after a save
 * is up to the caller.
 */
package com.evrilor.yinhedao.job.mvp.presenter.dynamic;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicPersonInfoContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPersonInfoBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPersonInfoParam;
import com.evrilor.yinhedao.job.mvp.model.dynamic.DynamicPersonInfoModel;

import io.reactivex.functions.Consumer;

public class DynamicPersonInfoPresenter extends BasePresenter implements DynamicPersonInfoContract.Presenter {

    private DynamicPersonInfoContract.View view;
    private DynamicPersonInfoModel dynamicPersonInfoModel;
    private BaseSchedulerProvider schedulerProvider;

    public DynamicPersonInfoPresenter(DynamicPersonInfoContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        dynamicPersonInfoModel = new DynamicPersonInfoModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Takes no param; the token object itself goes to the model, so nothing the caller owns is
     * changed.
     */
    public void getDynamicPersonInfo() {
        add(dynamicPersonInfoModel.getDynamicPersonInfo(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<DynamicPersonInfoBean>() {
                    @Override
                    public void accept(DynamicPersonInfoBean dynamicPersonInfoBean) throws Exception {
                        // The only path by which loaded data leaves this presenter.
                        view.OnDynamicPersonInfoBean(dynamicPersonInfoBean);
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
                }));
    }

    /**
     * The listener is optional; with null, a failed save still reaches the view through onFail,
     * but a success is not reported anywhere.
     */
    public void saveDynamicPersonInfo(DynamicPersonInfoParam param, OnDefListener onDefListener) {
        // Written into the caller's param in place, before the model builds the request from it.
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicPersonInfoModel.saveDynamicPersonInfo(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    // The save response body is ignored; only completion is reported.
                    @Override
                    public void accept(Object s) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The listener's err runs before the view message, the same order
                        // DynamicHandelPresenter uses.
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        // ApiException supplies display text; any other throwable falls back to
                        // the fixed message.
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }
}
