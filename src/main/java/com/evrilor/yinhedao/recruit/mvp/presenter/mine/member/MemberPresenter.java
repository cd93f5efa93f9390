/*
 * Backs the team-member screens: it fetches the member list and one member's details, and performs
 * admin handover, member removal and leaving the team through MemberModel. Each request carries
 * the current login token, either as the whole Token object or as its string written into a
 * ContractIdParam. The five chains have the same shape: handleResult, then the injected scheduler
 * transformer, then success and error consumers, with the subscription handed to the base class's
 * add. They differ in where results go: the two reads call the view, and the three actions call an
 * optional OnDefListener. All failures reach the view through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.member;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.member.MemberContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ContractIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MemberInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MemberListBean;
import com.evrilor.yinhedao.recruit.mvp.model.mine.member.MemberModel;

import io.reactivex.functions.Consumer;

public class MemberPresenter extends BasePresenter
        implements MemberContract.Presenter {

    /**
     * Receives list, detail and failure callbacks; it is not null-checked, so every result needs a
     * live view.
     */
    private MemberContract.View view;
    /**
     * Built in the constructor, not passed in.
     */
    private MemberModel memberModel;
    private BaseSchedulerProvider schedulerProvider;

    public MemberPresenter(MemberContract.View view,
                           BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.memberModel = new MemberModel();
        this.schedulerProvider = schedulerProvider;

    }

    /**
     * Single path for failure text from all five requests.
     */
    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * There is no parameter object here, so the Token itself is passed; the result goes to
     * OnGetMemberList.
     */
    public void getMemberList() {
        add(memberModel.getMemberList(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.<MemberListBean>applySchedulers())
                .subscribe(new Consumer<MemberListBean>() {
                               @Override
                               public void accept(MemberListBean memberListBean) throws Exception {

                                   view.OnGetMemberList(memberListBean);

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // An ApiException supplies display text; other errors get the
                                // fixed generic text.
                                if (throwable instanceof ApiException) {
                                    ApiException ex = (ApiException) throwable;
                                    onFail(ex.getDisplayMessage());
                                } else
                                    onFail("失败");
                            }
                        })
        );
    }

    /**
     * Writes the token string into contractIdParam before requesting the details, changing the
     * caller's object; getToken() must return a token object for the chained call to work.
     */
    public void getMemberInfo(ContractIdParam contractIdParam) {

        contractIdParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(memberModel.getMemberInfo(contractIdParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.<MemberInfoBean>applySchedulers())
                .subscribe(new Consumer<MemberInfoBean>() {
                               @Override
                               public void accept(MemberInfoBean memberInfoBean) throws Exception {

                                   view.OnGetMemberInfo(memberInfoBean);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException ex = (ApiException) throwable;
                                    onFail(ex.getDisplayMessage());
                                } else
                                    onFail("失败");
                            }
                        })
        );
    }

    /**
     * The id the caller put into contractIdParam is sent as is; only the token is set here.
     */
    public void changeAdmin(ContractIdParam contractIdParam, final OnDefListener onDefListener) {

        contractIdParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(memberModel.changeAdmin(contractIdParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.<Object>applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {

                                   // Success carries no data back; the listener only learns that
                                   // the call completed.
                                   if (onDefListener!=null)
                                       onDefListener.success();

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // err() runs before onFail, so listener code runs ahead of the
                                // view's message; a null listener still leaves the view notified.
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

    /**
     * Same shape as changeAdmin; the param is sent to the model's delete call.
     */
    public void delmember(ContractIdParam contractIdParam, final OnDefListener onDefListener) {

        contractIdParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(memberModel.delmember(contractIdParam)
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

    /**
     * Like getMemberList, the whole Token goes to the model, since no other input is needed.
     */
    public void quitTeam( final OnDefListener onDefListener) {

        add(memberModel.quitTeam(YHDApplication.getInstance().getToken())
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
                                // Same order as the other actions: first the listener, then the
                                // view.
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
