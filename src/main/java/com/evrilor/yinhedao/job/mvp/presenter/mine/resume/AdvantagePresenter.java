/*
 * Reads, saves and toggles the visibility of an advantage entry through AdvantageModel, one RxJava
 * request per call. Every call composes ResponseTransformer.handleResult with the injected
 * scheduler transformer and passes the Disposable to the inherited add. Results go to
 * caller-supplied listeners instead of the view: OnGetAdvantageBeanListener for the read, and
 * OnDefListener for save and hide. Failures always reach the view through onFail. Save and hide
 * also call the listener's err first, while the read leaves its listener uncalled on failure.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.resume;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.AdvantageContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.GetAdvantageBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SaveAdvantage;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SetHideAdvantage;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.AdvantageModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AdvantagePresenter extends BasePresenter implements AdvantageContract.Presenter {
    private AdvantageContract.View view;
    private AdvantageModel advantageModel;
    /**
     * Injected by the caller; decides the threading applied to every request here.
     */
    private BaseSchedulerProvider schedulerProvider;
    public AdvantagePresenter(AdvantageContract.View view,BaseSchedulerProvider schedulerProvider){
        this.view = view;
        advantageModel = new AdvantageModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String message) {
        view.onFail(message);
    }

    /**
     * Uses the Token held by YHDApplication directly as the request argument. A null listener is
     * allowed, and the bean is then dropped. On failure the listener is not called, so a caller
     * waiting on it must rely on the view's onFail.
     */
    public void getAdvantage(final OnGetAdvantageBeanListener listener) {
        Token token = YHDApplication.getInstance().getToken();
        Disposable disposable = advantageModel.getAdvantage(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<GetAdvantageBean>() {
                    @Override
                    public void accept(GetAdvantageBean getAdvantageBean) throws Exception {
                        if (listener!=null){
                            listener.getAdvantage(getAdvantageBean);
                        }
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
     * Sends advantage as given, without setting a token on it. The success value is ignored and
     * only success() is signalled.
     */
    public void saveAdvantage(SaveAdvantage advantage, final OnDefListener onDefListener) {
        Disposable disposable = advantageModel.saveAdvantage(advantage)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // err() runs before onFail, so the listener learns of the failure before
                        // the view does.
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

    /**
     * Same flow as saveAdvantage with a SetHideAdvantage request; the listener learns only success
     * or failure, not the resulting state.
     */
    public void setHideAdvantage(SetHideAdvantage setHideAdvantage, final OnDefListener onDefListener) {
        Disposable disposable = advantageModel.setHideAdvantage(setHideAdvantage)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener!=null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                });
        add(disposable);
    }

    /**
     * Callback for getAdvantage; called once per emitted bean and never on failure.
     */
    public interface OnGetAdvantageBeanListener{
        void getAdvantage(GetAdvantageBean getAdvantageBean);
    }
}
