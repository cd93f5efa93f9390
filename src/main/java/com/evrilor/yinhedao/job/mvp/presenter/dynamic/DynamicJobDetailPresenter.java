/*
 * Fetches the detail of one dynamic job entry and hands it to the view. getDynamicJobDetail stamps
 * the session token on the given DynamicParam and sends it through the model,
 * ResponseTransformer.handleResult and the injected schedulers. It then registers the subscription
 * with add. Success goes to OnGetDynamicJobDetail and failure to onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.dynamic;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicJobDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicJobBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicParam;
import com.evrilor.yinhedao.job.mvp.model.dynamic.DynamicJobDetailModel;

import io.reactivex.functions.Consumer;

public class DynamicJobDetailPresenter extends BasePresenter implements DynamicJobDetailContract.Presenter {

    private DynamicJobDetailContract.View view;
    private DynamicJobDetailModel dynamicJobDetailModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * Builds its own model; only the view and scheduler provider come from the caller, and the
     * view is used on both success and failure without a null check.
     */
    public DynamicJobDetailPresenter(DynamicJobDetailContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        dynamicJobDetailModel = new DynamicJobDetailModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    public void getDynamicJobDetail(DynamicParam param) {
        // Sets the token on the caller's param in place, before the model call reads it; the param
        // must not be null.
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicJobDetailModel.getDynamicJobDetail(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<DynamicJobBean>() {
                    @Override
                    public void accept(DynamicJobBean dynamicJobBean) throws Exception {
                        view.OnGetDynamicJobDetail(dynamicJobBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ApiException has a display message; any other error is reduced to
                        // the fixed fallback text.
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
