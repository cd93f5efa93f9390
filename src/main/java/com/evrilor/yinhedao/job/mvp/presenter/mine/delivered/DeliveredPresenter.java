/*
 * Loads the user's list of job deliveries into the view through one RxJava chain: a model request,
 * then ResponseTransformer.handleResult, then the injected scheduler provider's applySchedulers,
 * with the subscription registered through add from BasePresenter. Unlike the other presenters,
 * its error path notifies the view twice: a dedicated list-error callback and then onFail with a
 * message.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.delivered;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.DeliveredContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.Delivered;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBean;
import com.evrilor.yinhedao.job.mvp.model.mine.delivered.DeliveredModel;

import io.reactivex.functions.Consumer;

public class DeliveredPresenter extends BasePresenter implements DeliveredContract.Presenter {

    private DeliveredContract.View view;
    private DeliveredModel deliveredModel;
    private BaseSchedulerProvider schedulerProvider;

    public DeliveredPresenter(DeliveredContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.deliveredModel = new DeliveredModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    //获取招聘进度列表
    public void getJobDeliveryList (Delivered delivered){
        // The Delivered request goes to the model unchanged. On success the whole DeliveredBean is
        // passed to OnJobDeliveryList.
        add(deliveredModel.getJobDeliveryList(delivered)
                .compose(ResponseTransformer.<DeliveredBean>handleResult())
                .compose(schedulerProvider.<DeliveredBean>applySchedulers())
                .subscribe(new Consumer<DeliveredBean>() {
                    @Override
                    public void accept(DeliveredBean deliveredBean) throws Exception {
                        view.OnJobDeliveryList(deliveredBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This runs for every kind of failure, before the message, so the view can
                        // leave its loading state even when the message is only the fallback text.
                        view.OnJobDeliveryListErr();
                        if (throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
}
