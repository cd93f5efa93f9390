/*
 * Fetches publisher profiles: a list through getPublisherByCompanyId, a single record through
 * getPublisherDto, and one profile by contact id. The first two pass the whole token object from
 * YHDApplication to the model instead of writing a token string into a parameter. Every request
 * runs through ResponseTransformer and the injected scheduler transformer. Results go to the view,
 * failures go through onFail, and each subscription is registered with add.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.positionMange;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionPublisherContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ContractIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PublisherBean;
import com.evrilor.yinhedao.recruit.mvp.model.mine.positionMange.PositionPublisherModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class PositionPublisherPresenter extends BasePresenter implements PositionPublisherContract.Presenter{

    /**
     * Receives results: OnPublisherByCompanyId for the list, and OnPublisher for both
     * single-record lookups.
     */
    private PositionPublisherContract.View                         view;
    private PositionPublisherModel                          positionPublisherModel;
    private BaseSchedulerProvider                       schedulerProvider;


    /**
     * The model is created here with its no-argument constructor. Threading comes from the
     * scheduler provider passed in.
     */
    public PositionPublisherPresenter(PositionPublisherContract.View view, BaseSchedulerProvider schedulerProvider){
        this.view = view;
        this.positionPublisherModel = new PositionPublisherModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String error) {
        view.onFail(error);
    }

    /**
     * Needs no arguments. The token object is handed to the model as is, so a null token object is
     * passed on rather than failing in this method.
     */
    public void getPublisherByCompanyId() {
        Disposable disposable = positionPublisherModel.getPublisherByCompanyId(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.<List<PublisherBean>>handleResult())
                .compose(schedulerProvider.<List<PublisherBean>>applySchedulers())
                .subscribe(new Consumer<List<PublisherBean>>() {
                               @Override
                               public void accept(List<PublisherBean> publisherBeans) throws Exception {
                                   // The list is handed over unchanged. No filtering or sorting
                                   // happens here.
                                   view.OnPublisherByCompanyId(publisherBeans);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // An ApiException gives its own display text. Anything else
                                   // yields the fixed fallback message.
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   }else {
                                       onFail("失败");
                                   }
                               }
                });
        add(disposable);
    }

    /**
     * Shares OnPublisher with getPublisherByContactId. If both are in flight, the view cannot tell
     * which reply it got, and the replies arrive in completion order, not call order.
     */
    public void getPublisherDto() {
        Disposable disposable = positionPublisherModel.getPublisherDto(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.<PublisherBean>handleResult())
                .compose(schedulerProvider.<PublisherBean>applySchedulers())
                .subscribe(new Consumer<PublisherBean>() {
                               @Override
                               public void accept(PublisherBean publisherBeans) throws Exception {
                                   view.OnPublisher(publisherBeans);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   }else {
                                       onFail("失败");
                                   }
                               }
                });
        add(disposable);
    }

    /**
     * Unlike the two methods above, it writes the token string into param, so param must be
     * non-null.
     */
    public void getPublisherByContactId(ContractIdParam param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        Disposable disposable = positionPublisherModel.getPublisherByContactId(param)
                .compose(ResponseTransformer.<PublisherBean>handleResult())
                .compose(schedulerProvider.<PublisherBean>applySchedulers())
                .subscribe(new Consumer<PublisherBean>() {
                               @Override
                               public void accept(PublisherBean publisherBeans) throws Exception {
                                   view.OnPublisher(publisherBeans);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Every failure in this class takes this same two-way split
                                   // before reaching the view.
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   }else {
                                       onFail("失败");
                                   }
                               }
                });
        // Registers the subscription with the base presenter.
        add(disposable);
    }
}
