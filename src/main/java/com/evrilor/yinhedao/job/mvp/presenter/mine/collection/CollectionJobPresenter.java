/*
 * Handles the user's saved job postings: it lists them one page at a time, saves one and deletes
 * one. Each operation builds the same RxJava chain: a model request, then
 * ResponseTransformer.handleResult, then the injected scheduler provider's applySchedulers, with
 * the subscription registered through add from BasePresenter. The list call reports its data
 * straight to the view. The save and delete calls report only through an optional OnDefListener.
 * Every failure path ends in onFail, which hands a message to the view.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.collection;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.collection.CollectionJobContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.CollectionJobBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.DelCollectionJob;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.SaveCollectionJob;
import com.evrilor.yinhedao.job.mvp.model.mine.collection.CollectionJobModel;

import io.reactivex.functions.Consumer;

public class CollectionJobPresenter extends BasePresenter implements CollectionJobContract.Presenter {

    private CollectionJobContract.View view;
    /**
     * Constructed here instead of injected. It is the only source of the three request streams
     * below.
     */
    private CollectionJobModel collectionJobModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * The view and scheduler provider come from the caller. The view must be non-null, because
     * every callback dereferences it without checking.
     */
    public CollectionJobPresenter(CollectionJobContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.collectionJobModel = new CollectionJobModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Shared by all three error consumers, so it is the one place where failure text reaches the
     * view.
     */
    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    //分页获取我的收藏职位列表
    public void getCollectionJobList(Page collectionJobPage){
        // The page object goes to the model unchanged. On success the entire CollectionJobBean is
        // handed to OnCollectionJobList, and nothing is filtered or merged here.
        add(collectionJobModel.getCollectionJobList(collectionJobPage)
                .compose(ResponseTransformer.<CollectionJobBean>handleResult())
                .compose(schedulerProvider.<CollectionJobBean>applySchedulers())
                .subscribe(new Consumer<CollectionJobBean>() {
                    @Override
                    public void accept(CollectionJobBean collectionJobBean) throws Exception {
                        view.OnCollectionJobList(collectionJobBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException contributes its display message. Any other throwable is
                        // replaced by the fixed fallback string, so the view never receives a null
                        // or raw exception message from this branch.
                        if (throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    //保存收藏职位
    public void saveCollectionJob(SaveCollectionJob saveCollectionJob, final OnDefListener onDefListener) {
        // The server's payload is typed as Object and discarded. Success is signalled only by
        // calling the listener, and only when one was supplied.
        add(collectionJobModel.saveCollectionJob(saveCollectionJob)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(schedulerProvider.<Object>applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onDefListener != null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the listener's err fires first, and the message goes to the
                        // view afterwards. With a null listener only the view is informed.
                        if (onDefListener != null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    //删除我的收藏职位
    public void delCollectionJob(DelCollectionJob delCollectionJob, final OnDefListener onDefListener){
        // Same pattern as the save call: the request object goes to the model and any returned
        // value is dropped. The caller must refresh its own list, because nothing here touches the
        // view on success.
        add(collectionJobModel.delCollectionJob(delCollectionJob)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(schedulerProvider.<Object>applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onDefListener != null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The same failure order as saving: the listener's err comes first, then
                        // the view message from the ApiException or the fallback text.
                        if (onDefListener != null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
}
