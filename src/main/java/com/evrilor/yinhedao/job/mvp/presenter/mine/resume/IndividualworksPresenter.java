/*
 * Presenter for the individual-works part of the resume screens. Each public method asks
 * IndividualworksModel for an RxJava stream and passes it through ResponseTransformer.handleResult
 * and then the injected scheduler transformer. It then subscribes and hands the returned
 * Disposable to the inherited add. The list and count reads look up the current Token and deliver
 * their result to a listener the caller passes in. Save, delete and the hide toggle send a request
 * object and report back through OnDefListener. Every error path ends in onFail, which forwards
 * one message string to the view.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.resume;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.IndividualworksContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworkCountBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworkDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworkDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworksBean;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.IndividualworksModel;

import io.reactivex.functions.Consumer;

public class IndividualworksPresenter extends BasePresenter implements IndividualworksContract.Presenter {

    /**
     * Receives only failure messages through onFail; successful results go to the per-call
     * listeners instead.
     */
    private IndividualworksContract.View view;
    private IndividualworksModel individualworksModel;
    private BaseSchedulerProvider schedulerProvider;

    public IndividualworksPresenter(IndividualworksContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        // The model is built here, not injected, so each presenter instance owns its own model.
        this.individualworksModel = new IndividualworksModel();
        // Each chain calls applySchedulers on this provider, so the threads that subscription and
        // callbacks run on are set by whatever provider the caller injects.
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Callback for getIndividualworks; it is called once with the count bean when that request
     * succeeds.
     */
    public interface OnIndividualworkCountBeanListener {
        void individualworkCountBean(IndividualworkCountBean individualworkCountBean);
    }
    /**
     * Callback for listIndividualworks; it is called once with the list bean when that request
     * succeeds.
     */
    public interface OnIndividualworksBeanListener {
        void individualworksBean(IndividualworksBean individualworksBean);
    }
    @Override
    public void onFail(String message) {
        view.onFail(message);
    }

    public void listIndividualworks(OnIndividualworksBeanListener onIndividualworksBeanListener){
        // The token is read from the application singleton on each call and not cached in the
        // presenter, so every request uses whatever token is current at that moment.
        Token token = YHDApplication.getInstance().getToken();
        add(individualworksModel.listIndividualworks(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<IndividualworksBean>() {
                    @Override
                    public void accept(IndividualworksBean individualworksBean) throws Exception {
                        // A null listener is allowed: the result is then dropped and nothing
                        // reaches the view.
                        if (onIndividualworksBeanListener != null) {
                            onIndividualworksBeanListener.individualworksBean(individualworksBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // An ApiException supplies its own display message; any other Throwable,
                        // such as a transport error, is reported with the fixed fallback text
                        // instead.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * Same pipeline as listIndividualworks, but the model call yields an IndividualworkCountBean.
     * On failure only the view hears about it, and the listener is not called.
     */
    public void getIndividualworks(OnIndividualworkCountBeanListener onIndividualworkCountBeanListener) {
        Token token = YHDApplication.getInstance().getToken();
        add(individualworksModel.getIndividualworks(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<IndividualworkCountBean>() {
                    @Override
                    public void accept(IndividualworkCountBean individualworkCountBean) throws Exception {
                        if (onIndividualworkCountBeanListener != null) {
                            onIndividualworkCountBeanListener.individualworkCountBean(individualworkCountBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }


    /**
     * Unlike the two reads, no token is fetched here; only the bean is passed to the model. The
     * response body is ignored, and success just calls onDefListener.success.
     */
    public void saveIndividualworks(IndividualworkDetailBean bean, OnDefListener onDefListener) {
        add(individualworksModel.saveIndividualworks(bean)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null != onDefListener) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The caller's listener learns of the failure first, through err, and the
                        // view then gets the message. Both run even when the error is not an
                        // ApiException.
                        if (null != onDefListener) {
                            onDefListener.err();
                        }
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
    /**
     * Same shape as saveIndividualworks, with the delete request object as the only input to the
     * model.
     */
    public void deleteIndividualworks(IndividualworkDelete individualworkDelete, OnDefListener onDefListener) {
        add(individualworksModel.deleteIndividualworks(individualworkDelete)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null != onDefListener) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (null != onDefListener) {
                            onDefListener.err();
                        }
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
    /**
     * Sends the ISHide request that toggles the section's visibility. Results are reported exactly
     * like save and delete: success on completion, and err plus onFail on error.
     */
    public void setIndividualworks(ISHide isHide, OnDefListener onDefListener) {
        add(individualworksModel.setIndividualworks(isHide)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null != onDefListener) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (null != onDefListener) {
                            onDefListener.err();
                        }
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
}
