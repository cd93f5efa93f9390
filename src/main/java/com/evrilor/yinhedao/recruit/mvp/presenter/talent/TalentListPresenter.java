/*
 * Loads talent lists and the list of job names used alongside them. The nearby, recommended and
 * new lists share one pipeline driven by TalentListParam, as does the search. All four deliver
 * through the single view.OnTalentList callback together with a string tag, so the view tells
 * results apart by that tag, not by separate callbacks. Each request goes through
 * ResponseTransformer.handleResult and the injected provider's applySchedulers and is registered
 * with the inherited add. Failures reach view.onFail as a display message or the generic text.
 * getJobNameList is the only method here that reads the application's token.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.talent;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.TalentListContract;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.JobNameBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentListParam;
import com.evrilor.yinhedao.recruit.mvp.model.talent.TalentListModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TalentListPresenter extends BasePresenter implements TalentListContract.Presenter {
    /**
     * Tag values passed as the second argument of view.OnTalentList. They are public so the view
     * side can match the tag it receives against these constants.
     */
    public static final String tag_recommend = "recommend";//推荐人才
    public static final String tag_near = "near";//附近人才
    public static final String tag_new = "new";//新牛人
    /**
     * Created by the constructor; all list and job-name requests share this one model.
     */
    private TalentListModel talentListModel;
    private TalentListContract.View view;
    private BaseSchedulerProvider schedulerProvider;

    public TalentListPresenter(TalentListContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.talentListModel = new TalentListModel();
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
     * The param is passed to the model unchanged; no token is set here, unlike getJobNameList.
     */
    public void getNearTalentList(TalentListParam talentListParam) {
        add(talentListModel.getNearTalentList(talentListParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<TalentListBean>() {
                               @Override
                               public void accept(TalentListBean list) throws Exception {
                                   // tag_near marks this result as the nearby list.
                                   view.OnTalentList(list, tag_near);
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
     * Same pipeline as getNearTalentList, but calls the model's recommended-list request.
     */
    public void getRecommendTalentList(TalentListParam talentListParam) {
        add(talentListModel.getRecommendTalentList(talentListParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<TalentListBean>() {
                               @Override
                               public void accept(TalentListBean list) throws Exception {
                                   // tag_recommend marks this result as the recommended list.
                                   view.OnTalentList(list, tag_recommend);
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
     * Same pipeline again, calling the model's new-talent request.
     */
    public void getNewTalentList(TalentListParam talentListParam) {
        add(talentListModel.getNewTalentList(talentListParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<TalentListBean>() {
                               @Override
                               public void accept(TalentListBean list) throws Exception {
                                   // tag_new marks this result as the new-talent list.
                                   view.OnTalentList(list, tag_new);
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
     * Search results arrive through the same OnTalentList callback as the three fixed lists. The
     * param is sent as the caller built it.
     */
    public void searchTalentList(TalentListParam talentListParam) {
        add(talentListModel.searchTalentList(talentListParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<TalentListBean>() {
                               @Override
                               public void accept(TalentListBean list) throws Exception {
                                   view.OnTalentList(list, tag_new);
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
     * Passes the application's token object itself to the model rather than its string. It
     * therefore throws nothing here if the held token is null, unlike the methods that call
     * getToken().getToken().
     */
    public void getJobNameList() {
        add(talentListModel.getJobNameList(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<List<JobNameBean>>() {
                               @Override
                               public void accept(List<JobNameBean> list) throws Exception {
                                   // The job-name list is handed to the view without filtering or
                                   // copying.
                                   view.OnJobNameList(list);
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
