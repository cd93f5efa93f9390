/*
 * Loads a footprint list for a Page request and clears all footprints, each as an RxJava request
 * on FootPointModel whose Disposable is passed to the inherited add. The list result goes to the
 * view. The clear-all outcome goes to a caller-supplied OnDefListener, and the view is also told
 * through onFail when it fails. Both requests take their token from YHDApplication.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.footPrint;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.footPrint.FootPointContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.footPrint.FootPrinrListBean;
import com.evrilor.yinhedao.job.mvp.model.mine.footPrint.FootPointModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FootPointPresenter extends BasePresenter implements FootPointContract.Presenter {
    private FootPointContract.View view;
    private FootPointModel footPointModel;
    private BaseSchedulerProvider schedulerProvider;
    public FootPointPresenter(FootPointContract.View view, BaseSchedulerProvider schedulerProvider){
        this.view = view;
        footPointModel = new FootPointModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String message) {
        view.onFail(message);
    }

    /**
     * The parameter is a Page despite its name. Its token field is overwritten with the
     * application token before the request, so a caller's own token value is never sent.
     */
    public void getFootPrintList(Page token) {
        token.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = footPointModel.getFootPrintList(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<FootPrinrListBean>() {
                    @Override
                    public void accept(FootPrinrListBean footPrinrListBean) throws Exception {
                        view.OnFootPrintListSuccess(footPrinrListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException apiException=(ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                });
        add(disposable);
    }

    /**
     * Passes the Token held by YHDApplication straight to the model, and no request object is
     * built. The success value is ignored; only its arrival matters.
     */
    public void delFootPrintAll(final OnDefListener onDefListener) {
        Token token = YHDApplication.getInstance().getToken();
        Disposable disposable = footPointModel.delFootPrintAll(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A null listener is allowed; success is then silent.
                        if (onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the listener's err runs first and then the view's onFail, so
                        // a caller reacting to err sees the failure before the view shows the
                        // message.
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException apiException=(ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                });
        add(disposable);
    }
}
