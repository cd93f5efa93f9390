/*
 * Loads dynamics home-page data and delivers it to the view, either for the current token alone or
 * for a given AccountId. Both loaders run the same chain: model call,
 * ResponseTransformer.handleResult, injected schedulers, and a subscription handed to add. Both
 * send a DynamicHomePageBean to the same view callback, so the callback alone does not tell the
 * view which loader produced it. Failures go to view.onFail with the ApiException display text or
 * a fixed fallback.
 */
package com.evrilor.yinhedao.job.mvp.presenter.dynamic;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicHomePageContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicHomePageBean;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.model.dynamic.DynamicHomePageModel;

import io.reactivex.functions.Consumer;

public class DynamicHomePagePresenter extends BasePresenter implements DynamicHomePageContract.Presenter {

    private DynamicHomePageContract.View view;
    private DynamicHomePageModel dynamicHomePageModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * The view must be non-null, since both the success and failure handlers dereference it
     * without a check.
     */
    public DynamicHomePagePresenter(DynamicHomePageContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        dynamicHomePageModel = new DynamicHomePageModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Passes the whole token object from the application singleton to the model instead of
     * stamping a param, so no caller object is modified.
     */
    public void getDynamicPersonalHomeInfoTop() {
        add(dynamicHomePageModel.getDynamicPersonalHomeInfoTop(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<DynamicHomePageBean>() {
                    @Override
                    public void accept(DynamicHomePageBean dynamicHomePageBean) throws Exception {
                        // Shared with getDynamicPersonalHomeInfoTopOther; if both are in flight,
                        // the view receives both beans in completion order.
                        view.OnDynamicHomePageBean(dynamicHomePageBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ApiException supplies display text; every other error becomes the
                        // fixed fallback.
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
     * The caller's AccountId is changed in place: its token field is overwritten with the current
     * session token before the request is built, so it must be non-null.
     */
    public void getDynamicPersonalHomeInfoTopOther(AccountId accountId) {
        accountId.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicHomePageModel.getDynamicPersonalHomeInfoTopOther(accountId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<DynamicHomePageBean>() {
                    @Override
                    public void accept(DynamicHomePageBean dynamicHomePageBean) throws Exception {
                        view.OnDynamicHomePageBean(dynamicHomePageBean);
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
}
