/*
 * Drives the interview-contact screen: it fetches the contact list and saves, updates or deletes a
 * contact through LinkmanModel. Each request carries the current login token from YHDApplication.
 * Every method builds the same chain: the model's observable, then
 * ResponseTransformer.handleResult, then the injected scheduler transformer, then a success
 * consumer and an error consumer. The resulting subscription is passed to the base class's add.
 * The list fetch reports its result to the view, while the three writes report to an optional
 * OnDefListener; failures from all four reach the view through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.mine.deliverManage;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage.LinkmanContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManParam;
import com.evrilor.yinhedao.recruit.mvp.model.mine.deliverManage.LinkmanModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class LinkmanPresenter extends BasePresenter
        implements LinkmanContract.Presenter {

    /**
     * Receives the fetched list and every failure message; it is never null-checked, so it must be
     * set for any callback to arrive.
     */
    private LinkmanContract.View view;
    /**
     * Created in the constructor rather than passed in, so each presenter works with its own
     * LinkmanModel.
     */
    private LinkmanModel linkmanModel;
    /**
     * Supplies the scheduler transformer applied to each chain, which decides where the request
     * runs and where the consumers are called.
     */
    private BaseSchedulerProvider schedulerProvider;

    public LinkmanPresenter(LinkmanContract.View view,
                            BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.linkmanModel = new LinkmanModel();
        this.schedulerProvider = schedulerProvider;

    }

    /**
     * Single path for failure text from all four requests; the text goes to the view unchanged.
     */
    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }

    /**
     * Passes the whole token object to the model and hands the list to the view; with no listener,
     * a failure shows up only through onFail.
     */
    public void getInterviewLinkmanList() {

        add(linkmanModel.getInterviewLinkmanList(YHDApplication.getInstance().getToken())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.<List<LinkManBean>>applySchedulers())
                .subscribe(new Consumer<List<LinkManBean>>() {
                               @Override
                               public void accept(List<LinkManBean> linkManBeans) throws Exception {

                                   view.OnGetInterviewLinkmanList(linkManBeans);

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // An ApiException carries a message meant for display; any other
                                // throwable gets the fixed generic text instead.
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
     * Writes the current token string into the caller's linkManParam, so the object passed in is
     * changed before it is sent; the chained getToken() calls need a token object to be present.
     */
    public void saveInterviewLinkman(LinkManParam linkManParam, final OnDefListener onDefListener) {

        linkManParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(linkmanModel.saveInterviewLinkman(linkManParam)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.<Object>applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {

                                   // The listener is optional; when it is null, success produces
                                   // no callback at all.
                                   if (onDefListener!=null)
                                   onDefListener.success();

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // err() runs before onFail, so listener code sees the failure
                                // before the view shows its message; with a null listener the view
                                // is still told.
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
     * Same token handling and callback order as saveInterviewLinkman; only the model call differs.
     */
    public void updateInterviewLinkmanList(LinkManParam linkManParam, final OnDefListener onDefListener) {

        linkManParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(linkmanModel.updateInterviewLinkmanList(linkManParam)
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
     * Same pattern again: the token string is copied into the param, and on error the listener is
     * notified first and then the view.
     */
    public void delInterviewLinkmanList(LinkManParam linkManParam, final OnDefListener onDefListener) {

        linkManParam.setToken(YHDApplication.getInstance().getToken().getToken());
        add(linkmanModel.delInterviewLinkmanList(linkManParam)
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
}
