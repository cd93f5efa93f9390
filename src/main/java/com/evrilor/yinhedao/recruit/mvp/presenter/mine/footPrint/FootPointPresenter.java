/*
 * Loads a page of the footprint list and clears all footprints through FootPointModel, tagging
 * each request with the current login token. Both calls build one chain shape: handleResult, then
 * the injected scheduler transformer, then a success consumer and an error consumer, with the
 * subscription passed to the base class's add. The list result goes to the view, while the
 * clear-all result goes to an optional OnDefListener. Errors from either request reach the view
 * through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.footPrint;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.footPrint.FootPointContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitFootPrinrListBean;
import com.evrilor.yinhedao.recruit.mvp.model.mine.footPrint.FootPointModel;

import io.reactivex.functions.Consumer;

public class FootPointPresenter extends BasePresenter implements FootPointContract.Presenter {

    /**
     * Receives list results and failure text; it is not null-checked.
     */
    private FootPointContract.View view;
    private FootPointModel footPointModel;
    private BaseSchedulerProvider schedulerProvider;

    public FootPointPresenter(FootPointContract.View view,
                              BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.footPointModel = new FootPointModel();
        this.schedulerProvider = schedulerProvider;

    }

    /**
     * Forwards failure text to the view unchanged.
     */
    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Writes the token string into the caller's Page, so the object passed in is changed before
     * the request is built.
     */
    public void getFootPrintList(Page page) {

        page.setToken(YHDApplication.getInstance().getToken().getToken());
        add(footPointModel.getFootPrintList(page)
        .compose(ResponseTransformer.handleResult())
        .compose(schedulerProvider.<RecruitFootPrinrListBean>applySchedulers())
        .subscribe(new Consumer<RecruitFootPrinrListBean>() {
                       @Override
                       public void accept(RecruitFootPrinrListBean bean) throws Exception {
                           view.OnFootPrintListSuccess(bean);
                       }
                   },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // API errors supply their display message; anything else gets the fixed
                        // generic text.
                        if (throwable instanceof ApiException) {
                            ApiException ex = (ApiException) throwable;
                            onFail(ex.getDisplayMessage());
                        } else
                            onFail("失败");
                    }
                })
        );
    }

    public void delFootPrintAll(final OnDefListener onDefListener) {

        // Unlike getFootPrintList, the whole Token object goes to the model, since there is no
        // parameter object to carry the token string.
        Token token = YHDApplication.getInstance().getToken();
        add(footPointModel.delFootPrintAll(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.<Object>applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {
                                   if (onDefListener!=null)
                                   onDefListener.success();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // err() fires before the view's message; a null listener is
                                // skipped, but the view still hears of the failure.
                                if (onDefListener!=null)
                                onDefListener.err();

                                if (throwable instanceof ApiException) {
                                    ApiException ex = (ApiException) throwable;
                                    onFail(ex.getDisplayMessage());
                                } else
                                    onFail("失败");
                            }
                        })
        );
    }
}
