/*
 * Loads four read-only views of company data for the employer: general detail, a brief summary, a
 * fuller profile and a list of evaluations. Each method builds one RxJava chain from a
 * CompanyInfoModel call, applies ResponseTransformer.handleResult and then the provider's
 * schedulers, and registers the subscription with add. Each success goes to its own view callback.
 * No listeners are involved. The three methods that take a CompanyId write the current token
 * string into it before the request. getRecruitMessageInfo instead passes the Token object itself.
 * All failures take the same path through onFail to the view.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.company;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyInfoContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefnessInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyThoroughBean;
import com.evrilor.yinhedao.recruit.mvp.model.mine.company.CompanyInfoModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CompanyInfoPresenter extends BasePresenter implements CompanyInfoContract.Presenter {

    private CompanyInfoContract.View view;
    /**
     * The only source of requests for this presenter; it is created once per presenter, so all
     * four loads share one model instance.
     */
    private CompanyInfoModel companyInfoModel;
    private BaseSchedulerProvider schedulerProvider;

    public CompanyInfoPresenter(CompanyInfoContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.companyInfoModel = new CompanyInfoModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String message) {
        // Each of the four error consumers calls this, so the view gets one onFail callback per
        // failed request, whichever load it was.
        view.onFail(message);
    }

    /**
     * 获取招聘信息
     */
    public void getRecruitMessageInfo() {
        // The token object is read once into a local and handed to the model whole, rather than
        // being copied onto a param as the other three loads do.
        Token token = YHDApplication.getInstance().getToken();
        add(companyInfoModel.getCompanyInfo(token)
                .compose(ResponseTransformer.<CompanyDetailBean>handleResult())
                .compose(schedulerProvider.<CompanyDetailBean>applySchedulers())
                .subscribe(new Consumer<CompanyDetailBean>() {
                    @Override
                    public void accept(CompanyDetailBean companyDetailBean) throws Exception {
                        // The result goes to the same view callback name that other presenters in
                        // this package use for CompanyDetailBean, so a view can share handling
                        // across them.
                        view.OnCompanyDetailBean(companyDetailBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A display message is used only when the throwable is an ApiException;
                        // otherwise the view gets the fixed fallback text.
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
     * Mutates the caller's CompanyId by setting the token on it, then requests the short company
     * summary and delivers it to view.OnCompanyBriefnessInfoBean.
     */
    public void getCompanyBriefnessInfo(CompanyId param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companyInfoModel.getCompanyBriefnessInfo(param)
                .compose(ResponseTransformer.<CompanyBriefnessInfoBean>handleResult())
                .compose(schedulerProvider.<CompanyBriefnessInfoBean>applySchedulers())
                .subscribe(new Consumer<CompanyBriefnessInfoBean>() {
                    @Override
                    public void accept(CompanyBriefnessInfoBean companyDetailBean) throws Exception {
                        view.OnCompanyBriefnessInfoBean(companyDetailBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same error split as the other loads: ApiException text if present, fixed
                        // text otherwise.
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
     * Same token step as getCompanyBriefnessInfo on the same kind of param. It requests the
     * detailed company profile and passes it to view.OnCompanyThoroughBean.
     */
    public void companyInfoThorough(CompanyId param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companyInfoModel.companyInfoThorough(param)
                .compose(ResponseTransformer.<CompanyThoroughBean>handleResult())
                .compose(schedulerProvider.<CompanyThoroughBean>applySchedulers())
                .subscribe(new Consumer<CompanyThoroughBean>() {
                    @Override
                    public void accept(CompanyThoroughBean companyDetailBean) throws Exception {
                        // The parameter name is reused from the other loads but holds a
                        // CompanyThoroughBean here.
                        view.OnCompanyThoroughBean(companyDetailBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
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
     * Returns evaluations as a whole list in one response: there is no paging field on CompanyId,
     * and the list is handed to the view unchanged.
     */
    public void getCompanyEvaluation(CompanyId param) {
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(companyInfoModel.getCompanyEvaluation(param)
                .compose(ResponseTransformer.<List<CompanyEvaluationItemBean>>handleResult())
                .compose(schedulerProvider.<List<CompanyEvaluationItemBean>>applySchedulers())
                .subscribe(new Consumer<List<CompanyEvaluationItemBean>>() {
                    @Override
                    public void accept(List<CompanyEvaluationItemBean> basicPage) throws Exception {
                        // The list is passed on as received; how an empty list is shown is left to
                        // the view.
                        view.OnCompanyEvaluation(basicPage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure handling is the same as the other three loads, so the view
                        // cannot tell which request failed from the message alone.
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
