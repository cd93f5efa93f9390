/*
 * Loads the comment list for a dynamic post and passes it to the view. getDynamicCommentList
 * stamps the session token onto the request param, asks the model for an Observable, and runs it
 * through handleResult and the provider's schedulers. It then subscribes with a success consumer
 * that forwards the list and a failure consumer that turns the throwable into text for onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.dynamic;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicCommentContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentListParam;
import com.evrilor.yinhedao.job.mvp.model.dynamic.DynamicCommentModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class DynamicCommentPresenter extends BasePresenter implements DynamicCommentContract.Presenter {

    private DynamicCommentContract.View view;
    private DynamicCommentModel dynamicCommentModel;
    private BaseSchedulerProvider schedulerProvider;

    public DynamicCommentPresenter(DynamicCommentContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view=view;
        this.dynamicCommentModel = new DynamicCommentModel();
        this.schedulerProvider=schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        this.view.onFail(msg);
    }

    /**
     * Mutates param by setting the current token before the request is built, so the caller's
     * object leaves this method carrying the token.
     */
    public void getDynamicCommentList(DynamicCommentListParam param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        final Disposable disposable = dynamicCommentModel.getDynamicCommentList(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<DynamicCommentBean>>() {
                    @Override
                    public void accept(List<DynamicCommentBean> dynamicCommentBeans) throws Exception {
                        // The whole list goes to the view in one call, and this presenter keeps no
                        // copy and does no paging of its own.
                        DynamicCommentPresenter.this.view.OnGetDynamicCommentList(dynamicCommentBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException carries a display message from the failed request, and
                        // every other throwable falls back to the fixed string.
                        if(throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            DynamicCommentPresenter.this.onFail(apiException.getDisplayMessage());
                        }else{
                            DynamicCommentPresenter.this.onFail("失败");
                        }
                    }
                });
        // The Disposable is passed to the inherited add rather than kept in a field.
        add(disposable);
    }

}
