/*
 * Saves and loads the company's photo gallery settings for the signed-in employer. savePhotoGraph
 * copies the token string onto its param and signals the outcome to an optional OnDefListener.
 * getPhotoGraph sends the Token object to the model and passes a CompanyDetailBean to the view.
 * Each chain applies ResponseTransformer.handleResult and then the provider's schedulers, is
 * registered through add, and sends failure text to the view by way of onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyPhotographContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyPhotographParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.company.CompanyPhotographModel;

import io.reactivex.functions.Consumer;

public class CompanyPhotographPresenter extends BasePresenter implements CompanyPhotographContract.Presenter {

    private CompanyPhotographContract.View view;
    /**
     * Created per presenter in the constructor; both requests go through this one instance.
     */
    private CompanyPhotographModel companyPhotographModel;
    private BaseSchedulerProvider schedulerProvider;

    public CompanyPhotographPresenter(CompanyPhotographContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.companyPhotographModel = new CompanyPhotographModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String message) {
        // Both error consumers end here, so the view shows one message per failed save or load.
        view.onFail(message);
    }

    /**
     * The saved response is typed as Object and discarded, and success is only a signal. A caller
     * wanting the stored photos must call getPhotoGraph again.
     */
    public void savePhotoGraph(CompanyPhotographParam param, final OnDefListener onDefListener) {
        // Changes the caller's param by writing the current token string into it before the
        // request is built.
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companyPhotographModel.savePhotoGraph(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.<Object>applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The null check lets callers skip the listener; when one is given, err()
                        // fires before the view's message.
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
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
     * Takes no param: the whole Token object is handed to the model. The result arrives as a
     * CompanyDetailBean, the same type the home page and qualification loads return.
     */
    public void getPhotoGraph() {
        add(companyPhotographModel.getPhotoGraph(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.<CompanyDetailBean>handleResult())
                .compose(schedulerProvider.<CompanyDetailBean>applySchedulers())
                .subscribe(new Consumer<CompanyDetailBean>() {
                    @Override
                    public void accept(CompanyDetailBean companyDetailBean) throws Exception {
                        // Goes to the view's OnCompanyDetailBean. There is no listener, so a
                        // failed load is reported only through onFail.
                        view.OnCompanyDetailBean(companyDetailBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ApiException supplies a display message; all other throwables map to the
                        // fixed fallback text.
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
