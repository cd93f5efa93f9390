/*
 * Adds a talent to the collection and loads pages of collected talents. Both use the same
 * pipeline: model call, ResponseTransformer.handleResult, the injected provider's applySchedulers,
 * then registration with the inherited add. Results go to callbacks supplied by the caller, not to
 * the view, while error messages still reach the view through onFail. getTalentCollectionList
 * writes the application's current token string into the page before sending it.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.talent;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.TalentCollectionContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitCollectionBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentCollectionParam;
import com.evrilor.yinhedao.recruit.mvp.model.talent.TalentCollectionModel;

import io.reactivex.functions.Consumer;

public class TalentCollectionPresenter extends BasePresenter implements TalentCollectionContract.Presenter {
    /**
     * Created by the constructor; the view and scheduler provider are the only collaborators
     * supplied from outside.
     */
    private TalentCollectionModel talentCollectionModel;
    private TalentCollectionContract.View view;
    private BaseSchedulerProvider schedulerProvider;

    public TalentCollectionPresenter(TalentCollectionContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.talentCollectionModel = new TalentCollectionModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * onDefListener may be null. In that case a successful call has no visible effect, and a
     * failed one is reported only to the view through onFail.
     */
    public void setTalentCollection(TalentCollectionParam talentCollectionParam, OnDefListener onDefListener) {
        add(talentCollectionModel.setTalentCollection(talentCollectionParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object obj) throws Exception {
                                   if (onDefListener != null) {
                                       onDefListener.success();
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The caller's err callback runs before the view's onFail message,
                                // so any state the caller resets is already reset when the message
                                // is shown.
                                if (onDefListener != null) {
                                    onDefListener.err();
                                }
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

    /**
     * Mutates the caller's Page by overwriting its token. If the listener is null, a page that
     * loads successfully is dropped without notice.
     */
    public void getTalentCollectionList(Page page, TalentCollectionListListener talentCollectionListListener) {
        // The application's getToken() returns a token object whose own getToken() yields the
        // string sent with the request. If no token object is held, this line throws a
        // NullPointerException before any request starts.
        page.setToken(YHDApplication.getInstance().getToken().getToken());
        add(talentCollectionModel.getTalentCollectionList(page)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<RecruitCollectionBean>() {
                               @Override
                               public void accept(RecruitCollectionBean recruitCollectionBean) throws Exception {
                                   // The null check lets callers that only want errors shown skip
                                   // the listener.
                                   if (talentCollectionListListener != null) {
                                       talentCollectionListListener.collectionList(recruitCollectionBean);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures here reach only the view; TalentCollectionListListener
                                // has no error method, so the caller is not told.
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
     * Receives the RecruitCollectionBean for one requested page; it is used only by
     * getTalentCollectionList.
     */
    public interface TalentCollectionListListener {
        void collectionList(RecruitCollectionBean recruitCollectionBean);
    }

}
