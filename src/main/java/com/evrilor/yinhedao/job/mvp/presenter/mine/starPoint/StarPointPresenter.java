/*
 * Loads star-point data for the signed-in user: the point total, the user's task list and a detail
 * list. Each of the three loaders reads the token stored on the YHDApplication singleton and asks
 * StarPointModel for a stream. It passes that stream through ResponseTransformer.handleResult()
 * and the injected schedulers, then registers the subscription through the inherited add().
 * Results go to a matching StarPointContract.View callback, and every failure ends in onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.starPoint;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.starPoint.StarPointContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTask;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTaskBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointDetailBean;
import com.evrilor.yinhedao.job.mvp.model.mine.starPoint.StarPointModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class StarPointPresenter extends BasePresenter implements StarPointContract.Presenter {

    private StarPointContract.View view;

    private StarPointModel starPointModel;
    private BaseSchedulerProvider schedulerProvider;

    public StarPointPresenter(StarPointContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        // The model is created here, not passed in, so only the view and the scheduler provider
        // can be swapped by the caller.
        this.starPointModel = new StarPointModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * The stored Token object itself is handed to the model, not its string as in getListMyTask.
     */
    public void getStarPointCount() {
        Token token = YHDApplication.getInstance().getToken();
        add(starPointModel.getStarPointCount(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The count is stored on the application before the view is told, so
                        // anything reading it from YHDApplication during or after
                        // OnStarPointCountSuccess sees the new value.
                        YHDApplication.getInstance().setStarPointCount(integer);
                        view.OnStarPointCountSuccess(integer);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies its own display message, and any other
                        // throwable is reported with the fixed generic failure text.
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * The request body is built by hand, with terminal fixed to "ANDROID" and the token string
     * copied out of the stored Token. Because that Token is dereferenced directly, one must
     * already be stored, or this throws before any request starts.
     */
    public void getListMyTask() {
        Token token = YHDApplication.getInstance().getToken();
        MyTask myTask = new MyTask();
        myTask.setTerminal("ANDROID");
        myTask.setToken(token.getToken());
        add(starPointModel.getListMyTask(myTask)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<MyTaskBean>>() {
                    @Override
                    public void accept(List<MyTaskBean> list) throws Exception {
                        // Whatever list the stream emits, an empty one included, goes to the view
                        // as a success.
                        view.OnListMyTaskSuccess(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * This follows the same flow as getStarPointCount, but nothing is cached on the application;
     * the detail list only reaches OnStarPointDetailSuccess.
     */
    public void getStarPointDetail() {
        Token token = YHDApplication.getInstance().getToken();
        add(starPointModel.getStarPointDetail(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<StarPointDetailBean>>() {
                    @Override
                    public void accept(List<StarPointDetailBean> list) throws Exception {
                        view.OnStarPointDetailSuccess(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            onFail(e.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
}
