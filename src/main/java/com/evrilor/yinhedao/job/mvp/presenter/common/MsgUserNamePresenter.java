/*
 * Fetches contact user info and changes blacklist settings for a view. getUserInfo does not run
 * without a session token. On success it inserts or updates the returned UserNameTable in the
 * local database, keyed by user name, before it signals the listener. setContactBlackList and
 * setContractBlackState only stamp the token and report the outcome. Every method registers its
 * subscription with the inherited add and reports success only through an optional OnDefListener.
 * On error each method calls the listener's err before handing a message to the view's onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.common;

import android.text.TextUtils;

import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.UserNameTable;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.MsgUserNameContract;
import com.evrilor.yinhedao.job.mvp.entity.common.UserNameParam;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetContactBlack;
import com.evrilor.yinhedao.job.mvp.model.common.MsgUserNameModel;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;

import io.reactivex.functions.Consumer;

public class MsgUserNamePresenter extends BasePresenter implements MsgUserNameContract.Presenter {
    /**
     * Receives only failure messages; all success reporting goes through the per-call listeners.
     */
    private MsgUserNameContract.View view;
    private MsgUserNameModel msgUserNameModel;
    private BaseSchedulerProvider schedulerProvider;


    public MsgUserNamePresenter(MsgUserNameContract.View view,
                                BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        msgUserNameModel = new MsgUserNameModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String errorMsg) {
        view.onFail(errorMsg);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(UserNameParam param, OnDefListener onDefListener) {
        // When the token is null or empty the request is never sent. The view gets the fallback
        // failure message, and the listener receives neither success nor err on this path.
        if (TextUtils.isEmpty(YHDApplication.getInstance().getToken().getToken())) {
            onFail("失败");
            return;
        }
        // The token is set on the caller's param, which is changed in place.
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        add(msgUserNameModel.getUserInfo(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<UserNameTable>() {
                    @Override
                    public void accept(UserNameTable bean) throws Exception {
                        // A null body skips the database write but still signals success to the
                        // listener.
                        if (bean != null) {
                            //要存储添加或者修改
                            UserNameTable table = DataBaseUtils.getInstance(YHDApplication.getInstance()).getUserNameTable(bean.getUserName());
                            if (table == null) {
                                // A new row is saved directly from the server object.
                                bean.save();
                            } else {
                                // An existing row is updated field by field and then saved, so the
                                // found row is rewritten instead of a second row being added. Only
                                // the fields listed here are refreshed; any other column keeps its
                                // stored value.
                                table.setCompanyName(bean.getCompanyName());
                                table.setHead(bean.getHead());
                                table.setName(bean.getName());
                                table.setPosition(bean.getPosition());
                                table.setSex(bean.getSex());
                                table.setType(bean.getType());
                                table.setUserName(bean.getUserName());
                                table.setWorkYears(bean.getWorkYears());
                                table.setDegress(bean.getDegress());
                                table.setIsBlack(bean.getIsBlack());
                                table.setContactId(bean.getContactId());
                                table.save();
                            }
                        }
                        // Runs after the database write, so a listener that reads the user table
                        // sees the new data.
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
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
     * 设置联系人黑名单
     */
    public void setContactBlackList(SetContactBlack setContactBlack, OnDefListener onDefListener) {
        // Unlike getUserInfo there is no empty-token check, so the request is sent with whatever
        // token the holder returns.
        setContactBlack.setToken(YHDApplication.getInstance().getToken().getToken());
        add(msgUserNameModel.setContactBlackList(setContactBlack)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bean) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // err runs first, then the view receives the mapped message: an
                        // ApiException's display text or the fixed fallback.
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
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
     * 设置拉黑状态
     */
    public void setContractBlackState(SetRecruitPersonBlackState state, OnDefListener onDefListener) {
        // Same flow as setContactBlackList, but with a SetRecruitPersonBlackState request. The
        // response body is ignored, and only the listener hears of success.
        state.setToken(YHDApplication.getInstance().getToken().getToken());
        add(msgUserNameModel.setContractBlackState(state)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bean) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.success();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onDefListener != null) {
                            onDefListener.err();
                        }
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
