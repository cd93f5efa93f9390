/*
 * Manages the user's saved companies. It loads one page of them into the view and saves a new one,
 * each by asking the model for an RxJava stream. Both chains are built the same way: first through
 * ResponseTransformer.handleResult, then through the injected scheduler provider's
 * applySchedulers, and the resulting subscription is handed to add from BasePresenter. Failures
 * from both calls end in onFail, which forwards a message to the view.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.collection;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.collection.CollectionCompanyContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.CollectionCompanyBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.SaveCollectionCompany;
import com.evrilor.yinhedao.job.mvp.model.mine.collection.CollectionCompanyModel;

import io.reactivex.functions.Consumer;

public class CollectionCompanyPresenter extends BasePresenter implements CollectionCompanyContract.Presenter {

    private CollectionCompanyContract.View view;
    /**
     * Created in the constructor rather than passed in, so each presenter instance owns its own
     * model.
     */
    private CollectionCompanyModel collectionCompanyModel;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * The view receives every result and every failure message, and the callbacks use it without a
     * null check, so it must not be null.
     */
    public CollectionCompanyPresenter(CollectionCompanyContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.collectionCompanyModel = new CollectionCompanyModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Single error sink for both request chains, so changing it changes what the view sees for
     * every failure in this presenter.
     */
    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    public void getCollectionCompanysList(Page page) {
        // The Page argument goes to the model unchanged. On success the whole
        // CollectionCompanyBean is passed to the view as one object.
        add(collectionCompanyModel.getCollectionCompanysList(page)
                .compose(ResponseTransformer.<CollectionCompanyBean>handleResult())
                .compose(schedulerProvider.<CollectionCompanyBean>applySchedulers())
                .subscribe(new Consumer<CollectionCompanyBean>() {
                    @Override
                    public void accept(CollectionCompanyBean collectionCompanyBean) throws Exception {
                        view.OnCollectionCompanyBean(collectionCompanyBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only an ApiException supplies a display message. Any other throwable is
                        // reported with the fixed fallback text, so the view always gets some
                        // message.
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

    public void saveCollectionCompanys(SaveCollectionCompany saveCollectionCompany, final OnDefListener onDefListener) {
        // The response is typed as Object and ignored. Callers learn of success only through the
        // optional listener, and the view is not told.
        add(collectionCompanyModel.saveCollectionCompanys(saveCollectionCompany)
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
                        // The listener's err runs before the view gets the message. A null
                        // listener is skipped, and the message still reaches the view.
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
