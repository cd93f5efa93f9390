/*
 * Lists the account's job intentions, reads and sends an objective status, and hides intentions,
 * each as one request built by JobIntentionListModel. Each request runs through
 * ResponseTransformer.handleResult and the injected schedulers. Both list calls and the status
 * read take the token from the YHDApplication singleton, so they depend on a token having been
 * stored there. Results reach either the contract view or, for methods taking a listener, that
 * listener alone, and a null listener drops the result. Every error goes to onFail, and
 * setHideObjective also tells its listener.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.JobIntention;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.JobIntention.JobIntentionListContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.SetHideJobIntention;
import com.evrilor.yinhedao.job.mvp.model.mine.JobIntention.JobIntentionListModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class JobIntentionListPresenter extends BasePresenter implements JobIntentionListContract.Presenter {


    private JobIntentionListContract.View view;
    private JobIntentionListModel jobIntentionListModel;
    private BaseSchedulerProvider schedulerProvider;

    public JobIntentionListPresenter(JobIntentionListContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.jobIntentionListModel = new JobIntentionListModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String error) {
        this.view.onFail(error);
    }

    /**
     * Loads the list for the stored token and hands it to the view's list callback.
     */
    public void objectiveList() {
        Token token = YHDApplication.getInstance().getToken();

        add(jobIntentionListModel.objectiveList(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<JobIntentionBean>>() {
                               @Override
                               public void accept(List<JobIntentionBean> list) throws Exception {
                                   view.OnObjectiveListSuccess(list);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // An ApiException supplies its own display message; any other
                                   // throwable is reported with a fixed generic failure text.
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }

                ));
    }

    /**
     * Sends the status object the view provides. No data comes back, only a success signal to the
     * view.
     */
    public void objectiveStatus() {
        add(jobIntentionListModel.objectiveStatus(view.getJobIntentionState())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   view.OnObjectiveStatusSuccess();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }

                ));
    }

    /**
     * Wraps the string inside the stored token in a new Token instead of passing the stored
     * object. The status arrives as an Integer and goes only to the listener; the view gets
     * nothing on success.
     */
    public void getObjectiveStatus(OnGetObjectiveStatusListener listener) {
        add(jobIntentionListModel.getobjectiveStatus(new Token(YHDApplication.getInstance().getToken().getToken()))
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(Integer integer) throws Exception {
                                   if (null != listener) {
                                       listener.getObjectiveStatus(integer);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }

                ));
    }

    /**
     * Sends the same request as objectiveList() but delivers the list to the given listener
     * instead of the view. A caller can thus use the list without triggering the view's list
     * callback.
     */
    public void objectiveList(OnJobIntentionBeanListener onJobIntentionBeanListener) {
        Token token = YHDApplication.getInstance().getToken();

        add(jobIntentionListModel.objectiveList(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<JobIntentionBean>>() {
                               @Override
                               public void accept(List<JobIntentionBean> list) throws Exception {
                                   if (null != onJobIntentionBeanListener) {
                                       onJobIntentionBeanListener.JobIntentionBean(list);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }

                ));
    }

    /**
     * Sends the hide request and reports the outcome to onDefListener. Success calls only the
     * listener, never the view.
     */
    public void setHideObjective(SetHideJobIntention setHideJobIntention, OnDefListener onDefListener) {
        add(jobIntentionListModel.setHideObjective(setHideJobIntention)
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
                               public void accept(Throwable throwable) throws Exception {

                                   // err runs before onFail, so the listener's error handling
                                   // happens before the view shows the message.
                                   if (null != onDefListener) {
                                       onDefListener.err();
                                   }

                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }

                ));
    }


    /**
     * Callback for getObjectiveStatus; it receives the status value exactly as the request
     * returned it.
     */
    public interface OnGetObjectiveStatusListener {
        public void getObjectiveStatus(Integer integer);
    }

    /**
     * Callback for the listener overload of objectiveList; it receives the list as the request
     * returned it.
     */
    public interface OnJobIntentionBeanListener {
        public void JobIntentionBean(List<JobIntentionBean> list);
    }
}
