/*
 * Feeds a job list screen from PositionListModel. getCareerObject loads career-objective data as a
 * string map, getRecommendList queries with an ObjectiveRecommend, and getJobInfo runs a
 * JobSearch. Both list queries deliver a RecommenListBean to the same view.getRecommendList
 * callback, so the callback alone does not show which query produced a result. Every stream passes
 * through ResponseTransformer.handleResult() and the injected schedulers and is registered with
 * the inherited add(). Errors end in onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.position;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.position.PositionListContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.position.JobSearch;
import com.evrilor.yinhedao.job.mvp.entity.position.ObjectiveRecommend;
import com.evrilor.yinhedao.job.mvp.entity.position.RecommenListBean;
import com.evrilor.yinhedao.job.mvp.model.position.PositionListModel;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class PositionListPresenter extends BasePresenter implements PositionListContract.Presenter {

    private PositionListContract.View view;

    private PositionListModel positionListModel;
    private BaseSchedulerProvider schedulerProvider;

    public PositionListPresenter(PositionListContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        // The model is built here rather than injected.
        this.positionListModel = new PositionListModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        // All three loaders route their error text through here to the view.
        view.onFail(msg);
    }

    public void getCareerObject() {
        // The stored token string is wrapped in a fresh Token instead of passing the stored object
        // itself. A Token must already be stored, or the chained getToken() call throws.
        add(positionListModel.getCareerObject(new Token(YHDApplication.getInstance().getToken().getToken()))
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> map) throws Exception {
                        // The map is handed to the view exactly as emitted.
                        view.getCareerObject(map);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only this loader sends a specific failure signal, getCareerObjectFail(),
                        // and it does so before the generic onFail message.
                        view.getCareerObjectFail();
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
     * The ObjectiveRecommend is sent as given, with no token added, unlike getCareerObject.
     */
    public void getRecommendList(ObjectiveRecommend objectiveRecommend) {
        add(positionListModel.getRecommendList(objectiveRecommend)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<RecommenListBean>() {
                    @Override
                    public void accept(RecommenListBean recommenListBean) throws Exception {
                        view.getRecommendList(recommenListBean);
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
     * Search results reuse view.getRecommendList. If a search and a recommendation request are in
     * flight together, both land in the same callback in whatever order they finish.
     */
    public void getJobInfo(JobSearch jobSearch) {
        add(positionListModel.getJobInfo(jobSearch)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<RecommenListBean>() {
                    @Override
                    public void accept(RecommenListBean recommenListBean) throws Exception {
                        view.getRecommendList(recommenListBean);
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
