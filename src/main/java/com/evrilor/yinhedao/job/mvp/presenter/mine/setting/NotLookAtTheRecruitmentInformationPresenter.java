/*
 * Fetches the company blacklist and updates the black state of one company, keeping network work
 * out of the view. Each call reads its request object from the view, refuses a null one with the
 * fixed failure message, and otherwise runs the model's stream through
 * ResponseTransformer.handleResult and the provider's schedulers. The resulting subscription goes
 * to the inherited add. Success results go to the view's Company callbacks. Failures all go
 * through onFail, which forwards a single string to view.onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.setting;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.NotLookAtTheRecruitmentInformationContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlackBean;
import com.evrilor.yinhedao.job.mvp.model.mine.setting.NotLookAtTheRecruitmentInformationModel;

import io.reactivex.functions.Consumer;

public class NotLookAtTheRecruitmentInformationPresenter extends BasePresenter implements NotLookAtTheRecruitmentInformationContract.Presenter {

    private NotLookAtTheRecruitmentInformationContract.View view;

    private NotLookAtTheRecruitmentInformationModel notLookAtTheRecruitmentInformationModel;

    private BaseSchedulerProvider schedulerProvider;

    /**
     * Only the view and scheduler provider are injected. The model is built here with its
     * no-argument constructor.
     */
    public NotLookAtTheRecruitmentInformationPresenter(NotLookAtTheRecruitmentInformationContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        notLookAtTheRecruitmentInformationModel = new NotLookAtTheRecruitmentInformationModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Every failure path in this class ends here: the null checks, API errors and other
     * throwables.
     */
    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    public void getCompanyBlackList() {
        // getCompanyBlacklist is read once for this check and again for the request, so the view
        // must not return a different or null value in between.
        if(view.getCompanyBlacklist() == null){
            onFail("失败");
            return;
        }
        add(notLookAtTheRecruitmentInformationModel
                .getCompanyBlackList(view.getCompanyBlacklist())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<CompanyBlackBean>() {
                    @Override
                    public void accept(CompanyBlackBean companyBlackBean) throws Exception {
                        view.OnCompanyBlackListSuccess(companyBlackBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // An ApiException supplies its own display message. Any other error is
                        // reduced to the fixed fallback string, so its details never reach the
                        // view.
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
     * The model only receives the request from getSetCompanyBlackState. position is kept final for
     * the anonymous success consumer, which passes it unchanged to OnSetCompanyBlackStateSuccess
     * so the view knows which item to update.
     */
    public void setCompanyBlackState(final int position) {
        if(view.getSetCompanyBlackState() == null){
            onFail("失败");
            return;
        }
        add(notLookAtTheRecruitmentInformationModel
                .setCompanyBlackState(view.getSetCompanyBlackState())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        view.OnSetCompanyBlackStateSuccess(position);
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
