/*
 * Fetches a paged job list and a list of month time entries for the view, each as an independent
 * RxJava request on JobStayAndFinishModel. Both methods pass the model's observable through
 * ResponseTransformer.handleResult and the injected scheduler transformer, then subscribe. A
 * success forwards the result to its view callback, and a failure becomes one onFail call. Each
 * Disposable goes to the inherited add.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.delivered;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.JobStayAndFinishContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.JobStayAndFinish;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.JobStayAndFinishPageBean;
import com.evrilor.yinhedao.job.mvp.model.mine.delivered.JobStayAndFinishModel;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeParam;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class JobStayAndFinishPresenter extends BasePresenter implements JobStayAndFinishContract.Presenter {
    private JobStayAndFinishContract.View view;
    /**
     * Created in the constructor; both requests share this one instance.
     */
    private JobStayAndFinishModel jobStayAndFinishModel;
    private BaseSchedulerProvider schedulerProvider;

    public JobStayAndFinishPresenter(JobStayAndFinishContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.jobStayAndFinishModel = new JobStayAndFinishModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Sends jobStayAndFinish without touching its token, so whatever the caller set on it is what
     * goes out; the page bean goes straight to OnJobstayAndFinishList.
     */
    public void getMyJobstayAndFinishList(JobStayAndFinish jobStayAndFinish) {
        Disposable disposable = jobStayAndFinishModel.getMyJobstayAndFinishList(jobStayAndFinish)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<JobStayAndFinishPageBean>() {
                    @Override
                    public void accept(JobStayAndFinishPageBean jobStayAndFinishPageBean) throws Exception {
                        view.OnJobstayAndFinishList(jobStayAndFinishPageBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ApiException yields a specific message; other throwables are
                        // reported with the fixed fallback text.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                });

        add(disposable);
    }

    /**
     * Writes the current application token into monthTimeParam, replacing any earlier value,
     * before the request. If the token holder is null, this throws before anything is sent.
     */
    public void getMonthTime(MonthTimeParam monthTimeParam) {
        monthTimeParam.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = jobStayAndFinishModel.getMonthTime(monthTimeParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<MonthTimeBean>>() {
                    // Each emission is a whole List of MonthTimeBean, forwarded unchanged to
                    // OnGetMonthTime in one call.
                    @Override
                    public void accept(List<MonthTimeBean> monthTimeBean) throws Exception {
                        view.OnGetMonthTime(monthTimeBean);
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
                });

        add(disposable);
    }
}
