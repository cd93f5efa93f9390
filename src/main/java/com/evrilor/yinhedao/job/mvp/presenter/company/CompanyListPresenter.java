/*
 * Requests a company list and runs a company search through a CompanyListModel this presenter
 * builds itself. Each request is an RxJava chain composed with ResponseTransformer.handleResult
 * and then the injected scheduler provider, and its Disposable is handed to the inherited add.
 * List results go to the view, search results go to a caller-supplied listener, and both error
 * paths report through onFail to the view.
 */
package com.evrilor.yinhedao.job.mvp.presenter.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.company.CompanyListContract;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyList;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyListBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanySearch;
import com.evrilor.yinhedao.job.mvp.model.company.CompanyListModel;

import io.reactivex.functions.Consumer;

public class CompanyListPresenter extends BasePresenter implements CompanyListContract.Presenter {
    /**
     * Gets list results and every failure message, and is not null-checked.
     */
    private CompanyListContract.View view;
    private CompanyListModel companyListModel;
    private BaseSchedulerProvider schedulerProvider;

    public CompanyListPresenter(CompanyListContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.companyListModel = new CompanyListModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String err) {
        view.onFail(err);
    }

    /**
     * Loads a list for the given criteria and passes the bean to view.getCompanyList. A failure
     * produces only an onFail call.
     */
    public void getCompanyList(CompanyList companyList) {
        add(companyListModel.getCompanyList(companyList)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CompanyListBean>() {
                    @Override
                    public void accept(CompanyListBean companyListBean) throws Exception {
                        view.getCompanyList(companyListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies its display message; any other throwable
                        // collapses to the fixed text 失败.
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            onFail(exception.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * Search results travel through the listener, not view.getCompanyList, so a search never
     * triggers the view's list callback. A null listener drops successful results, but errors
     * still reach view.onFail.
     */
    public void searchCompany(CompanySearch companySearch, OnSearchCompanyListener onSearchCompanyListener) {
        add(companyListModel.searchCompany(companySearch)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CompanyListBean>() {
                    @Override
                    public void accept(CompanyListBean companyListBean) throws Exception {
                        if (onSearchCompanyListener != null) {
                            onSearchCompanyListener.searchCompany(companyListBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // err fires before onFail and carries no message.
                        if (onSearchCompanyListener != null) {
                            onSearchCompanyListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            onFail(exception.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * Callback pair for searchCompany. err takes no arguments, and the failure text arrives
     * through view.onFail instead.
     */
    public interface OnSearchCompanyListener {
        void searchCompany(CompanyListBean bean);

        void err();
    }
}
