/*
 * Runs the two network calls behind a company-state screen and routes their results back to the
 * view. Each call uses the same chain: the model builds the request,
 * ResponseTransformer.handleResult and the provider's schedulers are composed on, and the
 * resulting subscription is handed to the base presenter's add. Failures from either call reach
 * the view through onFail. The delete call also reports success or error to an optional listener.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.createCompany;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.recruit.mvp.contract.createCompany.CompanyStateContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.BusinessLicenseStateBean;
import com.evrilor.yinhedao.recruit.mvp.model.createCompany.CompanyStateModel;

import io.reactivex.functions.Consumer;

public class CompanyStatePresenter extends BasePresenter implements CompanyStateContract.Presenter {
  /**
   * Receives results and error text for as long as the presenter lives.
   */
  private CompanyStateContract.View view;
  private CompanyStateModel companyStateModel;
  private BaseSchedulerProvider schedulerProvider;

  public CompanyStatePresenter(CompanyStateContract.View view,
      BaseSchedulerProvider schedulerProvider) {
    this.view = view;
    // The model is built here, so callers supply the view and the schedulers but not the data
    // source.
    this.companyStateModel = new CompanyStateModel();
    // Supplies the threading applied to every request in this class.
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public void onFail(String msg) {
    view.onFail(msg);
  }

  /**
   * Fetches the licence state for the given company and passes each emitted bean unchanged to
   * view.onBusinessLicenseState.
   */
  public void getBusinessLicenseState(CompanyId companyId) {
    add(companyStateModel.getBusinessLicenseState(companyId)
        .compose(ResponseTransformer.handleResult())
        .compose(schedulerProvider.applySchedulers())
        .subscribe(
            new Consumer<BusinessLicenseStateBean>() {
              @Override
              public void accept(BusinessLicenseStateBean bean) throws Exception {
                view.onBusinessLicenseState(bean);
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable e) throws Exception {
                // An ApiException supplies its own display message; any other throwable is shown
                // as the fixed fallback text.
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
   * Deletes the company with the given id; the listener may be null, and then only the view hears
   * about a failure.
   */
  public  void delCompanyByCompanyId(CompanyId companyId,OnDefListener onDefListener){
    add(companyStateModel.delCompanyByCompanyId(companyId)
            .compose(ResponseTransformer.handleResult())
            .compose(schedulerProvider.applySchedulers())
            .subscribe(
                    new Consumer<Object>() {
                      @Override
                      public void accept(Object o) throws Exception {
                        if (onDefListener!=null){
                          onDefListener.success();
                        }
                      }
                    },
                    new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable e) throws Exception {
                        // err runs before onFail, so anything the listener does on error happens
                        // before the view gets the message.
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
}
