/*
 * Loads the dynamic feed list and the dynamic message count for a view, stamping each request with
 * the logged-in user's token from YHDApplication. Each call builds an Rx chain from DynamicModel
 * and composes ResponseTransformer.handleResult and the injected scheduler provider onto it. The
 * resulting subscription goes to the inherited add. Results go straight to the view callbacks, and
 * every error funnels through onFail, which forwards a message to view.onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.dynamic;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicListParam;
import com.evrilor.yinhedao.job.mvp.model.dynamic.DynamicModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DynamicPresenter extends BasePresenter implements DynamicContract.Presenter {

    private DynamicContract.View view;
    /**
     * Created by the constructor rather than injected, so each presenter owns its own model
     * instance.
     */
    private DynamicModel dynamicModel;
    /**
     * Injected, so whoever builds the presenter chooses the scheduling that is composed into each
     * chain.
     */
    private BaseSchedulerProvider schedulerProvider;

    public DynamicPresenter(DynamicContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.dynamicModel = new DynamicModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String err) {
        view.onFail(err);
    }

    public void getListDynamic(DynamicListParam param) {
        // Writes the token string into the caller's param object before the request, so the same
        // object is mutated and carries the current token on every call.
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicModel.getListDynamic(param).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<DynamicBean>>() {
                    @Override
                    public void accept(List<DynamicBean> beans) throws Exception {
                        view.OnGetListDynamic(beans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies its own display message, and any other
                        // throwable ends with the fixed fallback message instead.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    public void getDynamicMsgCount() {
        // Unlike getListDynamic, this passes the object returned by getToken() itself to the
        // model, not the string read from it.
        add(dynamicModel.getDynamicMsgCount(YHDApplication.getInstance().getToken()).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer beans) throws Exception {
                        // The count arrives as an Integer and is handed to the view unchanged.
                        view.getDynamicMsgCount(beans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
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
