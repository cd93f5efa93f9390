/*
 * Sends a company's site records to a backend through CompanySiteMangerModel and reports the
 * outcome to a view. It offers save, update and delete, plus a list fetch keyed by a CommpanyId.
 * Each request first stamps the current session token onto its parameter object. It then runs the
 * model's stream through ResponseTransformer.handleResult() and the injected scheduler transform,
 * and registers the subscription via the inherited add. The three write methods report success
 * only through an optional OnDefListener, while the fetch pushes its list straight to the view.
 * Every failure path ends in onFail, which forwards one message string to the view.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanySiteMangerContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CommpanyId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.company.CompanySiteMangerModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CompanySiteMangerPresenter extends BasePresenter implements CompanySiteMangerContract.Presenter {

    /**
     * Created inside the constructor rather than supplied, so each presenter instance works with
     * its own model object.
     */
    private CompanySiteMangerModel companySiteMangerModel;
    private CompanySiteMangerContract.View view;
    private BaseSchedulerProvider schedulerProvider;


    /**
     * The view and scheduler provider are stored as given, with no null check; a null view only
     * fails later, when a result or an error is delivered to it.
     */
    public CompanySiteMangerPresenter(CompanySiteMangerContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        companySiteMangerModel = new CompanySiteMangerModel();
        this.schedulerProvider = schedulerProvider;
    }


    /**
     * Single exit for error text: every handler below routes its message here, so changing how
     * failures reach the view needs only this method.
     */
    @Override
    public void onFail(String error) {
        view.onFail(error);
    }


    /**
     * Writes a new site record. The caller learns of success only through onDefListener, which may
     * be null, because the success branch never touches the view.
     */
    public void saveCompanySiteManage(CompanySiteMangerParam companySiteMangerParam, OnDefListener onDefListener) {
        // Mutates the caller's parameter object before the request. The token is read at call
        // time, so the chained getToken() calls must find a stored token or this throws before any
        // request starts.
        companySiteMangerParam.setToken(YHDApplication.getInstance().getToken().getToken());
        // handleResult() is composed before applySchedulers(), so response handling happens inside
        // the scheduled chain. The returned subscription goes to add from the base presenter.
        add(companySiteMangerModel.saveCompanySiteManage(companySiteMangerParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {
                                   // The success payload is ignored; only the fact of success
                                   // reaches the listener.
                                   if (onDefListener != null) {
                                       onDefListener.success();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // The listener's err() runs before onFail, so the caller's own
                                   // error handling happens before the view receives the message.
                                   if (onDefListener != null) {
                                       onDefListener.err();
                                   }
                                   // An ApiException supplies its own display message. Any other
                                   // throwable gets the fixed fallback text, so its own message
                                   // never reaches the view.
                                   if (throwable instanceof ApiException) {
                                       ApiException apiException = (ApiException) throwable;
                                       onFail(apiException.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }
                )
        );
    }


    /**
     * Same flow as saveCompanySiteManage, differing only in the model call, so the same token
     * precondition and the listener-then-view failure order apply.
     */
    public void updateCompanySiteManger(CompanySiteMangerParam companySiteMangerParam, OnDefListener onDefListener) {
        companySiteMangerParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companySiteMangerModel.updateCompanySiteManger(companySiteMangerParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {
                                   if (onDefListener != null) {
                                       onDefListener.success();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (onDefListener != null) {
                                       onDefListener.err();
                                   }
                                   if (throwable instanceof ApiException) {
                                       ApiException apiException = (ApiException) throwable;
                                       onFail(apiException.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }
                )
        );
    }

    /**
     * Deletion follows the same path. Whatever identifies the record to remove travels in the
     * parameter object, which this method leaves untouched apart from the token.
     */
    public void delCompanySiteManger(CompanySiteMangerParam companySiteMangerParam, OnDefListener onDefListener) {
        companySiteMangerParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companySiteMangerModel.delCompanySiteManger(companySiteMangerParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {
                                   if (onDefListener != null) {
                                       onDefListener.success();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (onDefListener != null) {
                                       onDefListener.err();
                                   }
                                   if (throwable instanceof ApiException) {
                                       ApiException apiException = (ApiException) throwable;
                                       onFail(apiException.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }
                )
        );
    }

    /**
     * Fetches the site list for the given company id. There is no listener here, so success and
     * failure both reach the caller only through the view.
     */
    public void getCompanySiteManger(CommpanyId commpanyId) {
        // Same token precondition as the write methods; the id object is mutated in place.
        commpanyId.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companySiteMangerModel.getCompanySiteManger(commpanyId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<CompanySiteMangerBean>>() {
                               @Override
                               public void accept(List<CompanySiteMangerBean> bean) throws Exception {
                                   // The list is handed over as received, without an empty check,
                                   // so the view must handle a company with no site records.
                                   view.OnGetCompanySiteManger(bean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Same message choice as the write handlers, but there is no
                                   // listener to notify first.
                                   if (throwable instanceof ApiException) {
                                       ApiException apiException = (ApiException) throwable;
                                       onFail(apiException.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }
                )
        );
    }


}
