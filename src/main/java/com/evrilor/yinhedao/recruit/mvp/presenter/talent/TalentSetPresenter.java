/*
 * Fetches the TalentSetStateBean for one account and shows it. getDontLookInfo sends the AccountId
 * through the model, ResponseTransformer.handleResult and the injected provider's applySchedulers.
 * It registers the subscription with the inherited add. It then hands either the bean to
 * view.OnTalentSetStateBean or an error message to view.onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.talent;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.TalentSetContract;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentSetStateBean;
import com.evrilor.yinhedao.recruit.mvp.model.talent.TalentSetModel;

import io.reactivex.functions.Consumer;

public class TalentSetPresenter extends BasePresenter implements TalentSetContract.Presenter {
    /**
     * Created by the constructor; only the view and scheduler provider come from outside.
     */
    private TalentSetModel talentSetModel;
    private TalentSetContract.View view;
    private BaseSchedulerProvider schedulerProvider;

    public TalentSetPresenter(TalentSetContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.talentSetModel = new TalentSetModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        // The only route by which failures reach the view.
        view.onFail(msg);
    }

    /**
     * No token is added here; the AccountId is sent as the caller built it.
     */
    public void getDontLookInfo(AccountId accountId) {
        add(talentSetModel.getDontLookInfo(accountId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<TalentSetStateBean>() {
                               @Override
                               public void accept(TalentSetStateBean talentSetStateBean) throws Exception {
                                   view.OnTalentSetStateBean(talentSetStateBean);
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // ApiException gives its display message; any other throwable
                                // gives the fixed generic failure text.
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
