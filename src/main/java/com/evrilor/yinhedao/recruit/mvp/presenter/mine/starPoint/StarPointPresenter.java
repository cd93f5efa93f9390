/*
 * Fetches star point data for the signed-in user: the current count, the task list and the detail
 * records. Each call reads the current Token from the YHDApplication singleton at call time, so it
 * uses whatever token is stored when the method runs. Requests go through StarPointModel, then
 * ResponseTransformer.handleResult and the provider's schedulers, and each subscription is handed
 * to the inherited add. Results go to matching view callbacks, and every failure goes through
 * onFail to the view. The count is also written back into YHDApplication, so other code reading it
 * there sees the latest value.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.starPoint;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTask;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTaskBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.starPoint.StarPointContract;
import com.evrilor.yinhedao.recruit.mvp.model.mine.starPoint.StarPointModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class StarPointPresenter extends BasePresenter implements StarPointContract.Presenter {
    private StarPointContract.View view;
    private StarPointModel starPointModel;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * The model is constructed here, while the view and the scheduler provider are supplied by the
     * caller.
     */
    public StarPointPresenter(StarPointContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        starPointModel = new StarPointModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String errorMsg) {
        view.onFail(errorMsg);
    }

    /**
     * Passes the whole Token object to the model, unlike getListMyTask, which sends only its
     * string.
     */
    public void getStarPointCount() {
        Token token = YHDApplication.getInstance().getToken();
        add(starPointModel.getStarPointCount(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Storing the count in the application singleton before calling the view
                        // means any code the view triggers already reads the new value.
                        YHDApplication.getInstance().setStarPointCount(integer);
                        view.OnStarPointCountSuccess(integer);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies display text; all other throwables become the
                        // fixed fallback message.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Builds a MyTask request by hand instead of passing the Token object on.
     */
    public void getListMyTask() {
        Token token = YHDApplication.getInstance().getToken();
        MyTask myTask = new MyTask();
        // Every request from this method reports its terminal as the fixed value "ANDROID".
        myTask.setTerminal("ANDROID");
        // Dereferences the stored token here, so if getToken returns null this line throws
        // NullPointerException before any request is made.
        myTask.setToken(token.getToken());
        add(starPointModel.getListMyTask(myTask)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<MyTaskBean>>() {
                    @Override
                    public void accept(List<MyTaskBean> myTaskBeans) throws Exception {
                        // The list is passed to the view exactly as received, with no filtering or
                        // sorting.
                        view.OnListMyTaskSuccess(myTaskBeans);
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
                }));
    }

    /**
     * Loads the star point detail records with the current token and hands the list to the view
     * unchanged.
     */
    public void getStarPointDetail() {
        Token token = YHDApplication.getInstance().getToken();
        add(starPointModel.getStarPointDetail(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<StarPointDetailBean>>() {
                    @Override
                    public void accept(List<StarPointDetailBean> starPointDetailBeans) throws Exception {
                        view.OnStarPointDetailSuccess(starPointDetailBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure handling is the same as for the other two requests: display text
                        // from an ApiException, otherwise the fixed fallback.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }
}
