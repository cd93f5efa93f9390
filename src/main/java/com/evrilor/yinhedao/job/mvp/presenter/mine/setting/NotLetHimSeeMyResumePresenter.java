/*
 * Loads the personal blacklist and changes the state of one entry. The presenter asks the view for
 * a request object, sends it through the model, and reports the result back to the view. Both
 * calls take the same path: a null request fails at once with the fixed message. Otherwise the
 * model's stream is composed with ResponseTransformer.handleResult and the injected schedulers,
 * and its subscription is handed to the inherited add. An ApiException shows its display message,
 * and any other throwable falls back to the fixed text.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.setting;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.NotLetHimSeeMyResumeContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlackBean;
import com.evrilor.yinhedao.job.mvp.model.mine.setting.NotLetHimSeeMyResumeModel;

import io.reactivex.functions.Consumer;

public class NotLetHimSeeMyResumePresenter extends BasePresenter implements NotLetHimSeeMyResumeContract.Presenter {

    private NotLetHimSeeMyResumeContract.View view;

    private NotLetHimSeeMyResumeModel notLetHimSeeMyResumeModel;

    private BaseSchedulerProvider schedulerProvider;

    /**
     * The caller supplies the view and scheduler provider, but the model is created here, so every
     * presenter instance uses its own model.
     */
    public NotLetHimSeeMyResumePresenter(NotLetHimSeeMyResumeContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        notLetHimSeeMyResumeModel = new NotLetHimSeeMyResumeModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    public void getPersonalBlackList() {
        // The view getter is called twice, here and again to build the request, so it must return
        // the same non-null value both times. A null stops the call before the model is touched.
        if(view.getPersonalBlacklist() == null){
            onFail("失败");
            return;
        }
        add(notLetHimSeeMyResumeModel
                .getPersonalBlackList(view.getPersonalBlacklist())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CompanyBlackBean>() {
                    @Override
                    public void accept(CompanyBlackBean companyBlackBean) throws Exception {
                        view.OnPersonBlackListSuccess(companyBlackBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Only an ApiException carries a display message. Every other throwable
                        // shows the same fixed text as a null request.
                        if (e instanceof ApiException){
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * position is never sent to the model. It is captured as final only so the success callback
     * can name the row, so position 3 comes back as OnSetPersonBlackStateSuccess(3).
     */
    public void setPersonalBlackState(final int position) {
        if(view.getSetPersonalBlackState() == null){
            onFail("失败");
            return;
        }
        add(notLetHimSeeMyResumeModel
                .setPersonalBlackState(view.getSetPersonalBlackState())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        view.OnSetPersonBlackStateSuccess(position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException){
                            ApiException apiException = (ApiException) e;
                            onFail(apiException.getDisplayMessage());
                        }else {
                            onFail("失败");
                        }
                    }
                }));
    }
}
