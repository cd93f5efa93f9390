/*
 * Loads the user's star point sign-in record and performs a sign-in, both through a
 * StarPointSignModel the constructor creates. Each call reads the current Token from the
 * YHDApplication singleton when it runs. The request then passes through
 * ResponseTransformer.handleResult and the provider's schedulers, and its subscription goes to the
 * inherited add. Results reach the view through separate callbacks, and errors through onFail. A
 * failed sign-in also shows its own toast, so the user sees two failure signals in that case.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.starPoint;

import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignListBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignSuccessBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.starPoint.StarPointSignContract;
import com.evrilor.yinhedao.recruit.mvp.model.mine.starPoint.StarPointSignModel;

import io.reactivex.functions.Consumer;

public class StarPointSignPresenter extends BasePresenter implements StarPointSignContract.Presenter{
    private StarPointSignContract.View view;
    private StarPointSignModel starPointSignModel;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Only the view and the scheduler provider are injected; the model is always created here.
     */
    public StarPointSignPresenter(StarPointSignContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        starPointSignModel = new StarPointSignModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Both request error handlers call this, so the view gets one message string per failed
     * request.
     */
    @Override
    public void onFail(String errorMsg) {
        view.onFail(errorMsg);
    }

    /**
     * Fetches the sign-in record for the current token and passes the StarPointSignListBean to the
     * view as received.
     */
    public void getStarPointSign() {
        Token token = YHDApplication.getInstance().getToken();
        add(starPointSignModel.getStarPointSign(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<StarPointSignListBean>() {
                    @Override
                    public void accept(StarPointSignListBean starPointSignBeans) throws Exception {
                        view.OnStarPointSignListBean(starPointSignBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException gives a display message; any other throwable is reported
                        // with the fixed fallback text.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Sends a sign-in for the current token and, on success, passes the StarPointSignSuccessBean
     * to the view.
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
                    // This toast is shown for every failure, whatever its cause, before the view
                    // is told through onFail, so the user sees both the toast and whatever the
                    // view shows.
                    ToastUtils.showShort("签到失败，请重试");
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
