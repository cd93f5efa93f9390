/*
 * Handles the personal homepage section of a résumé: saving it, fetching it, and toggling whether
 * it is shown. Each operation asks HomepageModel for a stream, unwraps it with
 * ResponseTransformer.handleResult, applies the injected scheduler provider, and hands the
 * subscription to add. The fetch returns a HomepageBean through OnHomepageListener, while save and
 * the toggle report success or err through OnDefListener. Every failure reaches the view through
 * onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.resume;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.HomepageContract;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.Homepage;
import com.evrilor.yinhedao.job.mvp.entity.resume.HomepageBean;
import com.evrilor.yinhedao.job.mvp.model.mine.resume.HomepageModel;

import io.reactivex.functions.Consumer;

public class HomepagePresenter extends BasePresenter implements HomepageContract.Presenter {
    private HomepageContract.View view;
    /**
     * Holds the HomepageModel built in the constructor; every request in this presenter goes
     * through it.
     */
    private HomepageModel resumeModel;

    private BaseSchedulerProvider schedulerProvider;

    /**
     * Receives the fetched homepage bean. A null listener is accepted, and the result is then
     * ignored.
     */
    public interface OnHomepageListener{
        void onHomepageBean(HomepageBean homepageBean);
    }


    public HomepagePresenter(HomepageContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.resumeModel = new HomepageModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Forwards failure text to the view supplied at construction.
     */
    @Override
    public void onFail(String msg) {
        this.view.onFail(msg);
    }

    /**
     * saveHomepage 添加或修改个人主页
     * @param homepage
     */
    public void saveHomepage(Homepage homepage, final OnDefListener onDefListener){
        // The Homepage object is sent as given, with no local validation. The caller learns the
        // outcome from success or err.
        add(resumeModel.saveHomepage(homepage)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(schedulerProvider.<Object> applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if(onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The listener's err runs before onFail, so both fire on each failure, in
                        // that order.
                        if(onDefListener != null) {
                            onDefListener.err();
                        }
                        // ApiException messages are shown as provided; other errors use the fixed
                        // generic text.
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
     * homepageInfo 获取个人主页信息
     */
    public void homepageInfo(final OnHomepageListener onHomepageListener){
        // The token is taken from the application at call time and passed to the model with the
        // request.
        Token token =  YHDApplication.getInstance().getToken();
        add(resumeModel.homepageInfo(token)
                .compose(ResponseTransformer.<HomepageBean>handleResult())
                .compose(schedulerProvider.<HomepageBean>applySchedulers())
                .subscribe(new Consumer<HomepageBean>() {
                    @Override
                    public void accept(HomepageBean homepageBean) throws Exception {
                        // The bean is delivered exactly as emitted by handleResult.
                        if(onHomepageListener != null) {
                            onHomepageListener.onHomepageBean(homepageBean);
                        }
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
                })
        );
    }

    /**
     * setHideHomepage 个人主页隐藏或显示
     */
    public void setHideHomepage(ISHide isHide, final OnDefListener onDefListener){
        // Forwards the ISHide object unchanged, and no token is read here.
        add(resumeModel.setHideHomepage(isHide)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(schedulerProvider.<Object> applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if(onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same failure order as saveHomepage: listener first, then the view
                        // message.
                        if(onDefListener != null) {
                            onDefListener.err();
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
}
