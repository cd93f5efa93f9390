/*
 * Loads a list of dynamic messages and hands it to the view as one List<DynamicMsgBean>. The
 * single loader stamps the session token on the DynamicListParam and runs the model observable
 * through ResponseTransformer.handleResult and the injected schedulers. It then registers the
 * subscription with add, and errors reach the view through onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.dynamic;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicMsgListContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicListParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicMsgBean;
import com.evrilor.yinhedao.job.mvp.model.dynamic.DynamicMsgListModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DynamicMsgListPresenter extends BasePresenter implements DynamicMsgListContract.Presenter {

    private DynamicMsgListContract.View view;
    private DynamicMsgListModel dynamicMsgListModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * The view must be non-null, because both result paths call it directly.
     */
    public DynamicMsgListPresenter(DynamicMsgListContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        dynamicMsgListModel = new DynamicMsgListModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Each call is an independent request; nothing here merges a new result with earlier ones, so
     * any accumulation across calls is left to the view.
     */
    public void getDynamicMsgList(DynamicListParam param) {
        // The token is written into the caller's param before the model reads it, replacing any
        // token already there.
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(dynamicMsgListModel.getDynamicMsgList(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<DynamicMsgBean>>() {
                    @Override
                    public void accept(List<DynamicMsgBean> dynamicMsgBeans) throws Exception {
                        // The list is passed on as received, with no copying or filtering here.
                        view.OnGetDynamicMsgList(dynamicMsgBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same error mapping as the other presenters: display text for
                        // ApiException, fixed fallback otherwise.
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
