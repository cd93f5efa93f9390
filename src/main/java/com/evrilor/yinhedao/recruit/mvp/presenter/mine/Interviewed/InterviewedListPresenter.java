/*
 * Supplies an interview list screen with two data sets: the bean returned by
 * getInterviewAwaitOrFinish and a list of month-time entries. Both methods stamp the session token
 * from the YHDApplication singleton onto the caller's parameter and request through the model.
 * They then compose ResponseTransformer.handleResult and the provider's schedulers and register
 * the subscription with the base presenter's add. Results reach the view through separate
 * callbacks, and all errors go through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.Interviewed;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.Interviewed.InterviewedListContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewAwaitOrFinishBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewAwaitOrFinishParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.Interviewed.InterviewedListModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class InterviewedListPresenter extends BasePresenter implements InterviewedListContract.Presenter {
    /**
     * Receives both result types and every error message.
     */
    private InterviewedListContract.View view;
    private InterviewedListModel interviewedListModel;
    private BaseSchedulerProvider schedulerProvider;

    public InterviewedListPresenter(InterviewedListContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        // The model is built internally; only the view and the schedulers are injected.
        this.interviewedListModel = new InterviewedListModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Passes the returned bean unchanged to view.OnInterviewAwaitOrFinishList; no sorting or
     * filtering happens here.
     */
    public void getInterviewAwaitOrFinish(InterviewAwaitOrFinishParam interviewAwaitOrFinishParam) {
        // The token is set on the caller's object before the model reads it. This throws a
        // NullPointerException if the application holds no Token.
        interviewAwaitOrFinishParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(interviewedListModel.getInterviewAwaitOrFinish(interviewAwaitOrFinishParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(
                        new Consumer<InterviewAwaitOrFinishBean>() {
                            @Override
                            public void accept(InterviewAwaitOrFinishBean bean) throws Exception {
                                view.OnInterviewAwaitOrFinishList(bean);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // An ApiException supplies a display message; anything else
                                // becomes the fixed fallback text.
                                if (e instanceof ApiException) {
                                    ApiException ex = (ApiException) e;
                                    onFail(ex.getDisplayMessage());
                                } else {
                                    onFail("失败");
                                }
                            }
                        })
        );
}

/**
 * Requests month-time entries. The list goes to view.OnGetMonthTime as received, so an empty list
 * is passed on as a normal result, not as an error.
 */
public void getMonthTime(MonthTimeParam monthTimeParam){
    // In-place token stamping, which must happen before the model builds the request.
    monthTimeParam.setToken(YHDApplication.getInstance().getToken().getToken());
    add(interviewedListModel.getMonthTime(monthTimeParam)
            .compose(ResponseTransformer.handleResult())
            .compose(schedulerProvider.applySchedulers())
            .subscribe(
                    new Consumer<List<MonthTimeBean>>() {
                        @Override
                        public void accept(List<MonthTimeBean> list) throws Exception {
                            view.OnGetMonthTime(list);
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // Same error split as getInterviewAwaitOrFinish, so both requests show
                            // failures the same way.
                            if (e instanceof ApiException) {
                                ApiException ex = (ApiException) e;
                                onFail(ex.getDisplayMessage());
                            } else {
                                onFail("失败");
                            }
                        }
                    })
    );
}
}
