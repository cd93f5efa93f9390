/*
 * Serves a second-level comment screen with two independent requests against one model: a single
 * comment looked up by a ReplyCommentParam, and a list of second-level comments. Both stamp the
 * session token into their param and send the model's Observable through handleResult and then the
 * provider's schedulers. The single comment goes to OnGetDynamicInfo and the list goes to
 * OnGetDynamicSecondCommentList, while any failure in either becomes text for onFail. Neither
 * request depends on the other, so no call order is required.
 */
package com.evrilor.yinhedao.job.mvp.presenter.dynamic;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicCommentSecondContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentSecondBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentSecondListParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.ReplyCommentParam;
import com.evrilor.yinhedao.job.mvp.model.dynamic.DynamicCommentSecondModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class DynamicCommentSecondPresenter extends BasePresenter implements DynamicCommentSecondContract.Presenter {

    private DynamicCommentSecondContract.View view;
    /**
     * The model is created here and shared by both request methods.
     */
    private DynamicCommentSecondModel dynamicCommentSecondModel;
    private BaseSchedulerProvider schedulerProvider;

    public DynamicCommentSecondPresenter(DynamicCommentSecondContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view=view;
        this.dynamicCommentSecondModel = new DynamicCommentSecondModel();
        this.schedulerProvider=schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        this.view.onFail(msg);
    }

    /**
     * Writes the current token into the caller's param before building the request. This request
     * and getDynamicCommentSecondList can be in flight at once, and their callbacks arrive in
     * whatever order the responses complete.
     */
    public void getCommentInfo(ReplyCommentParam param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        final Disposable disposable = dynamicCommentSecondModel.getCommentInfo(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<DynamicCommentBean>() {
                    @Override
                    public void accept(DynamicCommentBean dynamicCommentBean) throws Exception {
                        // Receives one DynamicCommentBean, not a list, and forwards it without
                        // change.
                        DynamicCommentSecondPresenter.this.view.OnGetDynamicInfo(dynamicCommentBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            DynamicCommentSecondPresenter.this.onFail(apiException.getDisplayMessage());
                        }else{
                            DynamicCommentSecondPresenter.this.onFail("失败");
                        }
                    }
                });
        add(disposable);
    }

    /**
     * The token is set on param here too, so a param object reused for another request already
     * carries the token from this call.
     */
    public void getDynamicCommentSecondList(DynamicCommentSecondListParam param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        final Disposable disposable = dynamicCommentSecondModel.getDynamicCommentSecondList(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<DynamicCommentSecondBean>>() {
                    @Override
                    public void accept(List<DynamicCommentSecondBean> dynamicCommentSecondBeans) throws Exception {
                        // The list is forwarded whole, and an empty list reaches the view the same
                        // way as a full one.
                        DynamicCommentSecondPresenter.this.view.OnGetDynamicSecondCommentList(dynamicCommentSecondBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Uses the same error mapping as getCommentInfo, so the view cannot tell
                        // from the text which of the two requests failed.
                        if(throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            DynamicCommentSecondPresenter.this.onFail(apiException.getDisplayMessage());
                        }else{
                            DynamicCommentSecondPresenter.this.onFail("失败");
                        }
                    }
                });
        // Both methods register their Disposable through the inherited add.
        add(disposable);
    }

}
