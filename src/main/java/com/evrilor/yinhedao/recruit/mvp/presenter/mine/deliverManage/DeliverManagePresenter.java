/*
 * Fetches a delivered list for a given param and a list of jobs through DeliverManageModel, and
 * passes each result to its own view callback. Both requests run the same chain of
 * ResponseTransformer.handleResult(), the injected schedulers and the inherited add. Neither takes
 * a listener, so every outcome, success or failure, reaches the view.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.deliverManage;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage.DeliverManageContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredJobListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredListBean;
import com.evrilor.yinhedao.recruit.mvp.model.mine.deliverManage.DeliverManageModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DeliverManagePresenter extends BasePresenter implements DeliverManageContract.Presenter {

    /**
     * Receives both result types and all error text. It is not null-checked.
     */
    private DeliverManageContract.View view;
    private DeliverManageModel deliverManageModel;
    private BaseSchedulerProvider schedulerProvider;

    public DeliverManagePresenter(DeliverManageContract.View view, BaseSchedulerProvider schedulerProvider){
        this.view = view;
        // The model is built here; only the view and the scheduler provider are injected.
        this.deliverManageModel = new DeliverManageModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String text) {
        view.onFail(text);
    }

    /**
     * Writes the session token string into the caller's param before the request, replacing any
     * token already there. The param's other fields go to the model unchanged.
     */
    public void getDeliveryList(DeliveredAndJobIdParam param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(deliverManageModel.getDeliveryList(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<DeliveredListBean>() {
                    @Override
                    public void accept(DeliveredListBean deliveredListBean) throws Exception {
                        // The single DeliveredListBean from the response goes to the view
                        // untouched.
                        view.OnDeliveredListBean(deliveredListBean);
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
                })
        );
    }

    /**
     * Takes no param: it passes the application's token object itself to the model, not the string
     * inside it as getDeliveryList does.
     */
    public void getInterviewJobList() {
        add(deliverManageModel.getInterviewJobList(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<DeliveredJobListBean>>() {
                    @Override
                    public void accept(List<DeliveredJobListBean> list) throws Exception {
                        // Whatever list the response produces is handed over as-is, with no
                        // copying or filtering.
                        view.OnGetInterviewJobList(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException's display message is preferred; any other throwable
                        // becomes the fixed fallback text.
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
