/*
 * Loads the list of companies barred from seeing the user's resume and changes a company's barred
 * state, both through a NotLetHimSeeMyResumeModel the constructor creates. Each observable passes
 * through ResponseTransformer.handleResult and then the provider's schedulers, and its
 * subscription goes to the inherited add. A loaded list is handed to the view. Errors from either
 * request end up as one string in the view's onFail. The state change reports success only through
 * an optional OnDefListener, so a caller that passes null gets no success signal.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.setting;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlacklist;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.setting.NotLetHimSeeMyResumeContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.PersonBlackBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;
import com.evrilor.yinhedao.recruit.mvp.model.mine.setting.NotLetHimSeeMyResumeModel;

import io.reactivex.functions.Consumer;

public class NotLetHimSeeMyResumePresenter extends BasePresenter implements NotLetHimSeeMyResumeContract.Presenter {
    private NotLetHimSeeMyResumeContract.View view;
    private NotLetHimSeeMyResumeModel notLetHimSeeMyResumeModel;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * The model is always constructed here; only the view and the scheduler provider come from the
     * caller.
     */
    public NotLetHimSeeMyResumePresenter(NotLetHimSeeMyResumeContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        notLetHimSeeMyResumeModel = new NotLetHimSeeMyResumeModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Shared exit for both error handlers below, turning any failure into a single string for the
     * view.
     */
    @Override
    public void onFail(String errorMsg) {
        view.onFail(errorMsg);
    }

    /**
     * Requests the barred-company list for the given query and delivers the resulting
     * PersonBlackBean through the view's company-list callback.
     */
    public void getCompanyBlackList(CompanyBlacklist companyBlacklist) {
        add(notLetHimSeeMyResumeModel.getCompanyBlackList(companyBlacklist)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<PersonBlackBean>() {
                    @Override
                    public void accept(PersonBlackBean personBlackBean) throws Exception {
                        view.OnCompanyBlackListSuccess(personBlackBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only an ApiException supplies a display message; every other throwable
                        // is reported with the fixed fallback text.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }

    /**
     * Updates whether a company is barred; the result object is ignored and success is signalled
     * only through onDefListener, which may be null.
     */
    public void setCompanyBlackState(SetRecruitPersonBlackState setRecruitPersonBlackState,OnDefListener onDefListener) {
        add(notLetHimSeeMyResumeModel.setCompanyBlackState(setRecruitPersonBlackState)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Without a listener a successful update is silent, because the view is
                        // not called here.
                        if(onDefListener!=null){
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // err is called on the listener before onFail reaches the view, and both
                        // run for each failure, so a caller can undo an optimistic toggle before
                        // the message shows.
                        if(onDefListener!=null){
                            onDefListener.err();
                        }
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                }));
    }
}
