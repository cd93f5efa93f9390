/*
 * Loads the two parts of a delivery's schedule detail into the view: the top data and the bottom
 * data. Each part has its own request type, response bean and view callback, and each is fetched
 * by an independent RxJava chain through ResponseTransformer.handleResult and the injected
 * scheduler provider's applySchedulers, registered via add from BasePresenter. The two loads do
 * not wait for each other, so either callback may fire first or alone. Errors from both go through
 * onFail to the view.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.delivered;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.DeliveredDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottom;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredTop;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredTopBean;
import com.evrilor.yinhedao.job.mvp.model.mine.delivered.DeliveredDetailModel;

import io.reactivex.functions.Consumer;

public class DeliveredDetailPresenter extends BasePresenter implements DeliveredDetailContract.Presenter {

    private DeliveredDetailContract.View view;
    /**
     * Holds a DeliveredDetailModel despite the field name. It is created here and serves both
     * schedule requests.
     */
    private DeliveredDetailModel deliveredModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * The view gets both halves of the detail and all error messages, and is used without null
     * checks.
     */
    public DeliveredDetailPresenter(DeliveredDetailContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.deliveredModel = new DeliveredDetailModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Both loads share this failure path, so one failing does not stop the other from reaching the
     * view.
     */
    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    //获取招聘进度详情，流程为中的数据
    public void getJobDeliveryScheduleTopList(DeliveredTop deliveredTop){
        // The DeliveredTopBean result goes to onScheduleTop unchanged. The bottom part is not
        // touched by this call.
        add(deliveredModel.getJobDeliveryScheduleTopList(deliveredTop)
                .compose(ResponseTransformer.<DeliveredTopBean>handleResult())
                .compose(schedulerProvider.<DeliveredTopBean>applySchedulers())
                .subscribe(new Consumer<DeliveredTopBean>() {
                    @Override
                    public void accept(DeliveredTopBean deliveredBean) throws Exception {
                        view.onScheduleTop(deliveredBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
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

    //获取招聘进度详情，流程不为中的数据
    public void getJobDeliveryBottomList(DeliveredBottom deliveredBottom){
        // Fetches the bottom part separately, with its own request object. The result goes to
        // onScheduleBottom, and the two callbacks are never combined here.
        add(deliveredModel.getJobDeliveryBottomList(deliveredBottom)
                .compose(ResponseTransformer.<DeliveredBottomBean>handleResult())
                .compose(schedulerProvider.<DeliveredBottomBean>applySchedulers())
                .subscribe(new Consumer<DeliveredBottomBean>() {
                    @Override
                    public void accept(DeliveredBottomBean deliveredBean) throws Exception {
                        view.onScheduleBottom(deliveredBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only an ApiException provides a display message. Any other throwable
                        // becomes the fixed fallback string.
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
