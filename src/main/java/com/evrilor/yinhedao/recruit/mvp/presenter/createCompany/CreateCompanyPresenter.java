/*
 * Submits company-creation and re-authentication requests and reports how they ended. Both methods
 * share one shape: the model builds the request, ResponseTransformer.handleResult and the
 * provider's schedulers are composed on, and the subscription goes to the base presenter's add.
 * Success is signalled only to the optional OnDefListener and never to the view. Errors go to
 * both: first to the listener, then to the view through onFail, with either the ApiException's
 * display message or a fixed fallback.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.createCompany;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.createCompany.CreateCompanyContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CreateCompany;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ReAuthBusiness;
import com.evrilor.yinhedao.recruit.mvp.model.createCompany.CreateCompanyModel;

import io.reactivex.functions.Consumer;

public class CreateCompanyPresenter extends BasePresenter implements CreateCompanyContract.Presenter {
    private CreateCompanyContract.View view;
    private CreateCompanyModel createCompanyModel;
    private BaseSchedulerProvider schedulerProvider;

    public CreateCompanyPresenter(CreateCompanyContract.View view,
                                  BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        // The model is created internally rather than passed in, so only the view and the
        // schedulers come from the caller.
        this.createCompanyModel = new CreateCompanyModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Sends the CreateCompany object to the model as given; the presenter adds no field to it.
     */
    public void saveCreateCompany(CreateCompany createCompany, OnDefListener onDefListener) {
        add(createCompanyModel.saveCreateCompany(createCompany)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   // The emitted value is ignored. Receiving any value counts as
                                   // success, and success fires once for each emitted value.
                                   if (onDefListener!=null){
                                       onDefListener.success();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // err runs before onFail, so listener-side handling always comes
                                // before the view's message.
                                if (onDefListener!=null){
                                    onDefListener.err();
                                }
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
     * Submits business-licence details again through the model. Success and failure are routed
     * exactly as in saveCreateCompany.
     */
    public void reAuthentication(ReAuthBusiness reAuthBusiness, OnDefListener onDefListener) {
        add(createCompanyModel.reAuthentication(reAuthBusiness)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   if (onDefListener!=null){
                                       onDefListener.success();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (onDefListener!=null){
                                    onDefListener.err();
                                }
                                // Throwables that are not ApiException have no display message, so
                                // the view gets the fixed fallback text.
                                if (throwable instanceof ApiException) {
                                    ApiException ex = (ApiException) throwable;
                                    onFail(ex.getDisplayMessage());
                                } else {
                                    onFail("失败");
                                }
                            }
                        }));
    }
}
