/*
 * Loads the two tiers of an industry list for a view. Each load method reads its request argument
 * from the view and sends it through IndustryModel. The reply is unwrapped with
 * ResponseTransformer.handleResult, run on the injected schedulers, and its subscription is
 * registered with the inherited add. Results return to the view through a callback for that tier.
 * Every error goes through onFail, so the view always receives one text message. Nothing here
 * orders the two loads; the caller decides when each one runs.
 */
package com.evrilor.yinhedao.job.mvp.presenter.common;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.IndustryContract;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryBean;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryTwoBean;
import com.evrilor.yinhedao.job.mvp.model.common.IndustryModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class IndustryPresenter extends BasePresenter implements IndustryContract.Presenter {

    /**
     * The view is both the source of each request argument and the target of results and errors,
     * so every load method depends on it being set.
     */
    private IndustryContract.View view;
    /**
     * Built in the constructor rather than passed in, so of the collaborators only the view and
     * the scheduler provider can be supplied from outside.
     */
    private IndustryModel industryModel;
    private BaseSchedulerProvider schedulerProvider;

    public IndustryPresenter(IndustryContract.View view,
                             BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        industryModel = new IndustryModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String errorMsg) {
        view.onFail(errorMsg);
    }

    /**
     * 获取行一业等级1
     */
    public void getTradeStair() {
        // The argument is read from view.getIndustry when the call is made, so the view must
        // already hold its first-tier input at that moment.
        add(industryModel
                .getTradeStair(view.getIndustry())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<IndustryBean>>() {
                    @Override
                    public void accept(List<IndustryBean> bean) throws Exception {
                        view.OnGetTradeStairSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException supplies its own display message, which the view shows
                        // as is. Any other throwable is reduced to the fixed fallback text, so its
                        // details never reach the view.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }

    /**
     * 获取行一业等级2
     */
    public void getTradeSecond() {
        // Same pipeline as getTradeStair. Here the argument comes from view.getIndustryTwo when
        // the call is made, and the list arrives through OnGetTradeStairTwoSuccess.
        add(industryModel
                .getTradeSecond(view.getIndustryTwo())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<IndustryTwoBean>>() {
                    @Override
                    public void accept(List<IndustryTwoBean> bean) throws Exception {
                        view.OnGetTradeStairTwoSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            onFail(apiException.getDisplayMessage());
                        } else {
                            onFail("失败");
                        }
                    }
                })
        );
    }
}
