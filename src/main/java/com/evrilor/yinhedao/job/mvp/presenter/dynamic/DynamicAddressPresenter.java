/*
 * Fetches, saves and deletes address records for the current session and reports the outcome to a
 * view or an optional listener. Each request method reads the application's token, asks the
 * address model for an Observable, passes it through ResponseTransformer.handleResult and then the
 * provider's schedulers, and subscribes with one consumer for success and one for failure. The
 * list result goes to the view, while save and delete report success or failure to the caller's
 * OnDefListener. All failures end in onFail, which forwards text to the view, and every
 * subscription is handed to the inherited add.
 */
package com.evrilor.yinhedao.job.mvp.presenter.dynamic;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicAddressContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAddressBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAddressParam;
import com.evrilor.yinhedao.job.mvp.model.dynamic.DynamicAddressModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class DynamicAddressPresenter extends BasePresenter implements DynamicAddressContract.Presenter {

    private DynamicAddressContract.View view;
    /**
     * Built in the constructor rather than passed in, so each presenter has its own model
     * instance, and all three requests below go through it.
     */
    private DynamicAddressModel dynamicCommentModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * The view is kept for the presenter's lifetime because every list result and every error
     * message is delivered to it.
     */
    public DynamicAddressPresenter(DynamicAddressContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view=view;
        this.dynamicCommentModel = new DynamicAddressModel();
        this.schedulerProvider=schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        this.view.onFail(msg);
    }

    /**
     * Unlike save and delete, this passes the object returned by getToken() straight to the model
     * instead of writing its getToken() string into a param. The token is read when the method is
     * called, not when the request runs.
     */
    public void dynamicAddressList() {
        final Disposable disposable = dynamicCommentModel.dynamicAddressList(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<DynamicAddressBean>>() {
                    @Override
                    public void accept(List<DynamicAddressBean> dynamicAddressBeans) throws Exception {
                        DynamicAddressPresenter.this.view.OnDynamicAddressList(dynamicAddressBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies its own display message, and any other
                        // throwable shows the fixed fallback string instead.
                        if(throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            DynamicAddressPresenter.this.onFail(apiException.getDisplayMessage());
                        }else{
                            DynamicAddressPresenter.this.onFail("失败");
                        }
                    }
                });
        // The subscription's Disposable is passed to the inherited add, and this method keeps no
        // other reference to the in-flight request.
        add(disposable);
    }

    /**
     * Writes the current token into the caller's param, so the object passed in is changed. The
     * listener may be null, and then only the view hears about a failure and nobody hears about
     * success.
     */
    public void dynamicAddressSave(DynamicAddressParam param,OnDefListener listener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        final Disposable disposable = dynamicCommentModel.dynamicAddressSave(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if(listener!=null){
                            listener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The listener's err() runs before the view's onFail, so a caller reacting
                        // to err() sees it ahead of the error text.
                        if(listener!=null){
                            listener.err();
                        }
                        if(throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            DynamicAddressPresenter.this.onFail(apiException.getDisplayMessage());
                        }else{
                            DynamicAddressPresenter.this.onFail("失败");
                        }
                    }
                });
        add(disposable);
    }

    /**
     * Follows the same flow as dynamicAddressSave but calls the delete request: the token is
     * written into param, success goes to the listener, and failure goes to both the listener and
     * the view.
     */
    public void dynamicAddressDel(DynamicAddressParam param,OnDefListener listener) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        final Disposable disposable = dynamicCommentModel.dynamicAddressDel(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if(listener!=null){
                            listener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(listener!=null){
                            listener.err();
                        }
                        if(throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            DynamicAddressPresenter.this.onFail(apiException.getDisplayMessage());
                        }else{
                            DynamicAddressPresenter.this.onFail("失败");
                        }
                    }
                });
        add(disposable);
    }


}
