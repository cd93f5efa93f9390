/*
 * Sends four token-based requests: resume refresh, completion percentage, collection counts, and
 * refresh time with its deduction count. Each method reads the token from the YHDApplication
 * singleton at call time and sends one request through MineModel, ResponseTransformer.handleResult
 * and the injected schedulers. It registers that request with the inherited add. Every success
 * goes to its own view callback and every error to onFail. The methods share no state besides the
 * view, so they can be called in any order.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.MineContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.MineCount;
import com.evrilor.yinhedao.job.mvp.entity.mine.RefreshTimeAndDeductionCountBean;
import com.evrilor.yinhedao.job.mvp.model.mine.MineModel;

import io.reactivex.functions.Consumer;

public class MinePresenter extends BasePresenter implements MineContract.Presenter {


    private MineContract.View view;
    private MineModel mineModel;
    private BaseSchedulerProvider schedulerProvider;

    public MinePresenter(MineContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.mineModel = new MineModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Every error path in this class ends here, and the message goes to the view unchanged.
     */
    @Override
    public void onFail(String errorMessage) {
        view.onFail(errorMessage);
    }


    /**
     * Only a success signal comes back from this request; the view gets no data.
     */
    public void refreshResume() {
        Token token = YHDApplication.getInstance().getToken();

        add(mineModel.refreshResume(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   view.OnRefreshResumeSuccess();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // An ApiException supplies its own display message; any other
                                   // throwable is reported with a fixed generic failure text.
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }

                ));

    }

    /**
     * The percentage arrives as a String and is passed to the view without parsing.
     */
    public void getPerfectPercentage() {
        Token token = YHDApplication.getInstance().getToken();

        add(mineModel.getPerfectPercentage(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   view.OnPerfectPercentageSuccess(s);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }

                ));

    }

    /**
     * All counts arrive together in one MineCount object, which goes to the view unchanged.
     */
    public void getCollectionsCount() {
        Token token = YHDApplication.getInstance().getToken();

        add(mineModel.getCollectionsCount(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<MineCount>() {
                               @Override
                               public void accept(MineCount mineCount) throws Exception {
                                   view.OnCollectionsCountSuccess(mineCount);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }

                ));
    }

    /**
     * The refresh time and the deduction count arrive in one bean, so the view receives both in a
     * single callback.
     */
    public void getRefreshTimeAndDeductionCount() {
        Token token = YHDApplication.getInstance().getToken();

        add(mineModel.getRefreshTimeAndDeductionCount(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<RefreshTimeAndDeductionCountBean>() {
                               @Override
                               public void accept(RefreshTimeAndDeductionCountBean bean) throws Exception {
                                   view.OnRefreshTimeAndDeductionCountSuccess(bean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }

                ));
    }
}
