/*
 * Loads the first and second tiers of a position catalogue for a view. Each method reads its
 * request argument from the view and passes it through PositionModel,
 * ResponseTransformer.handleResult and the injected schedulers. The subscription is registered
 * with the inherited add. Lists return through a callback for each tier, and every failure becomes
 * a single message passed to the view's onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.common;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.PositionContract;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair2Bean;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStairBean;
import com.evrilor.yinhedao.job.mvp.model.common.PositionModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PositionPresenter extends BasePresenter implements PositionContract.Presenter {

    /**
     * Both supplies the request arguments and receives the results, so it is used on the way into
     * and out of each call.
     */
    private PositionContract.View view;
    /**
     * Created here rather than passed in; only the view and schedulers come from outside.
     */
    private PositionModel positionModel;
    private BaseSchedulerProvider schedulerProvider;

    public PositionPresenter(PositionContract.View view,
                             BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        positionModel = new PositionModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String errorMsg) {
        view.onFail(errorMsg);
    }

    /**
     * 获取职位一级目录列表
     */
    public void getPositionStair() {
        // view.getPositionStair is read when the call is made, so the view must already hold the
        // first-tier request input.
        add(positionModel
                .getPositionStair(view.getPositionStair())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<PositionStairBean>>() {
                    @Override
                    public void accept(List<PositionStairBean> positionStairBeans) throws Exception {
                        view.OnGetPositionStairSuccess(positionStairBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException shows its own display message; any other throwable is
                        // reduced to the fixed fallback text.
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

    /**
     * 获取职位二级目录列表
     */
    public void getPosition2Stair() {
        // view.getPositionStair2 is read when the call is made; the resulting list is delivered
        // through OnGetPositionTwoSuccess.
        add(positionModel
                .getPosition2Stair(view.getPositionStair2())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<PositionStair2Bean>>() {
                    @Override
                    public void accept(List<PositionStair2Bean> positionStair2Beans) throws Exception {
                        view.OnGetPositionTwoSuccess(positionStair2Beans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same error mapping as the first-tier load.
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
