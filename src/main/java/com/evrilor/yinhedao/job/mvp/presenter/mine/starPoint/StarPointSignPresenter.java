/*
 * Drives star-point sign-in: getStarPointSign fetches the sign-in state as a
 * StarPointSignListBean, and saveSign submits a sign-in. Both send the Token stored on
 * YHDApplication to StarPointSignModel. They pass the result through
 * ResponseTransformer.handleResult() and the injected schedulers and register the subscription
 * with the inherited add(). Successes reach the matching view callback, and failures end in
 * onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.starPoint;

import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.starPoint.StarPointSignContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignListBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignSuccessBean;
import com.evrilor.yinhedao.job.mvp.model.mine.starPoint.StarPointSignModel;

import io.reactivex.functions.Consumer;

public class StarPointSignPresenter extends BasePresenter implements StarPointSignContract.Presenter {

    private StarPointSignContract.View view;

    private StarPointSignModel starPointSignModel;
    private BaseSchedulerProvider schedulerProvider;

    public StarPointSignPresenter(StarPointSignContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        // The model is built here, so only the view and the scheduler provider come from the
        // caller.
        this.starPointSignModel = new StarPointSignModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        // Both requests funnel their error text through here to the view.
        view.onFail(msg);
    }

    /**
     * This is a read only; nothing is cached on the application, and the bean goes straight to
     * OnStarPointSignListBean.
     */
    public void getStarPointSign() {
        Token token = YHDApplication.getInstance().getToken();
        add(starPointSignModel.getStarPointSign(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<StarPointSignListBean>() {
                    @Override
                    public void accept(StarPointSignListBean starPointSignListBean) throws Exception {
                        view.OnStarPointSignListBean(starPointSignListBean);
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

    /**
     * Each call starts a new request. On success the returned StarPointSignSuccessBean is passed
     * to the view unchanged.
     */
    public void saveSign() {
        Token token = YHDApplication.getInstance().getToken();
        add(starPointSignModel.saveSign(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<StarPointSignSuccessBean>() {
                    @Override
                    public void accept(StarPointSignSuccessBean starPointSignSuccessBean) throws Exception {
                        view.OnStarPointSignSuccessBean(starPointSignSuccessBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike getStarPointSign, a failed sign-in always shows a short toast
                        // first and then still forwards the error text through onFail. The user
                        // can therefore get both the toast and whatever the view does in onFail.
                        ToastUtils.showShort("签到失败，请重试");
                        // An ApiException supplies its display message; any other throwable falls
                        // back to the generic failure text.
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
