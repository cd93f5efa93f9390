/*
 * Drives the talent detail screen. It fetches a resume either by account id alone or by account
 * plus job id, and reads a talent's collect state. It also fetches star-and-mail data and asks the
 * server to send a resume to email. Every request follows the same path: model call,
 * ResponseTransformer.handleResult, the injected provider's applySchedulers, then registration
 * with the inherited add. Each result goes to its own view callback. Failures become a display
 * message routed through onFail to view.onFail, and only downloadtoemail also informs a
 * caller-supplied listener. Three methods read the application's token, so they depend on one
 * being held.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.talent;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.TalentDetailContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.AccountAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.StarAndMailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentCollectStateBean;
import com.evrilor.yinhedao.recruit.mvp.model.talent.TalentDetailModel;

import io.reactivex.functions.Consumer;

public class TalentDetailPresenter extends BasePresenter implements TalentDetailContract.Presenter {
    /**
     * Created by the constructor; every request in this class goes through this one model
     * instance.
     */
    private TalentDetailModel talentDetailModel;
    private TalentDetailContract.View view;
    private BaseSchedulerProvider schedulerProvider;

    public TalentDetailPresenter(TalentDetailContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.talentDetailModel = new TalentDetailModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Shared error sink for all five requests in this class.
     */
    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Sends the AccountId as given, without filling in a token. Both getTalentDetail overloads
     * report through view.OnResumeDetail, so the view cannot tell which one produced a resume.
     */
    public void getTalentDetail(AccountId accountId) {
        add(talentDetailModel.getTalentDetail(accountId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<ResumeDetail>() {
                               @Override
                               public void accept(ResumeDetail resumeDetail) throws Exception {
                                   view.OnResumeDetail(resumeDetail);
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

    /**
     * Variant keyed by account and job id. It overwrites the parameter's token with the
     * application's current token string before sending.
     */
    public void getTalentDetail(AccountAndJobIdParam accountAndJobIdParam) {
        // Throws a NullPointerException before any request starts if the application holds no
        // token object.
        accountAndJobIdParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(talentDetailModel.getTalentDetail(accountAndJobIdParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<ResumeDetail>() {
                               @Override
                               public void accept(ResumeDetail resumeDetail) throws Exception {
                                   view.OnResumeDetail(resumeDetail);
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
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
     * Fetches the collect state for one account. The AccountId is sent without a token being set
     * here.
     */
    public void getTalentCollectDetail(AccountId accountId) {
        add(talentDetailModel.getTalentCollectDetail(accountId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<TalentCollectStateBean>() {
                               @Override
                               public void accept(TalentCollectStateBean talentCollectStateBean) throws Exception {
                                   // The TalentCollectStateBean is handed to the view unchanged.
                                   view.OnGetTalentCollectDetail(talentCollectStateBean);
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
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
     * Takes no argument. The application's whole token object, not its string, is passed to the
     * model.
     */
    public void getStarAndMail() {
        add(talentDetailModel.getStarAndMail(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<StarAndMailBean>() {
                               @Override
                               public void accept(StarAndMailBean starAndMailBean) throws Exception {
                                   // The StarAndMailBean is forwarded to the view unchanged.
                                   view.OnStarAndMail(starAndMailBean);
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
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
     * Mutates accountId by setting the current token string on it. The listener is optional and
     * may be null.
     */
    public void downloadtoemail(AccountId accountId, OnDefListener onDefListener) {
        accountId.setToken(YHDApplication.getInstance().getToken().getToken());
        add(talentDetailModel.downloadtoemail(accountId)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object obj) throws Exception {
                                   // The response value is not used; reaching this consumer is the
                                   // success signal for the listener.
                                   if (onDefListener != null) {
                                       onDefListener.success();
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The listener hears of the failure before the view receives its
                                // message, the same order as in TalentCollectionPresenter.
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
}
