/*
 * Compares the server's app version and user-agreement version with the locally stored
 * AppVersionTable and announces the actions needed over EventBus. When no row is stored yet, the
 * server record is saved and a UserVersionEvent is posted. With a stored row, a higher server
 * versionCode posts a VersionEvent and stops before the row is touched. Otherwise, a newer
 * agreement version or a row not yet agreed to posts a UserVersionEvent, and the row is then
 * overwritten with the server values. Each event is tagged with the local class name of the
 * current top activity.
 */
package com.evrilor.yinhedao.job.mvp.presenter.common;

import com.blankj.utilcode.util.ActivityUtils;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.UserVersionEvent;
import com.evrilor.yinhedao.common.VersionEvent;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.AppVersionTable;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.VersionContract;
import com.evrilor.yinhedao.job.mvp.entity.common.AppVersionParam;
import com.evrilor.yinhedao.job.mvp.model.common.VersionModel;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class VersionPresenter extends BasePresenter implements VersionContract.Presenter {

    private VersionContract.View view;
    private VersionModel versionModel;
    private BaseSchedulerProvider schedulerProvider;

    public VersionPresenter(VersionContract.View view,
                            BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        versionModel = new VersionModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String errorMsg) {
        view.onFail(errorMsg);
    }

    /**
     * 获取版本信息
     */
    public void getAppVersion(AppVersionParam param) {
        add(versionModel
                .getAppVersion(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<AppVersionTable>() {
                    @Override
                    public void accept(AppVersionTable bean) throws Exception {
                        // A null body means nothing is stored and no event is posted.
                        if (bean != null) {
                            //要存储添加或者修改
                            AppVersionTable table = DataBaseUtils.getInstance(YHDApplication.getInstance()).getAppVersionTable();
                            if (table == null) {
                                bean.save();
                                // The event carries the freshly saved server bean.
                                // ActivityUtils.getTopActivity is dereferenced directly, so a top
                                // activity must exist when the response arrives.
                                UserVersionEvent userVersionEvent = new UserVersionEvent(ActivityUtils.getTopActivity().getLocalClassName(),bean);
                                EventBus.getDefault().post(userVersionEvent);
                            } else {
                                // Example: stored versionCode 3 and server 4 post a VersionEvent
                                // and return. The row keeps 3, so every later check posts the same
                                // event again while the server stays at 4.
                                if (table.getVersionCode() < bean.getVersionCode()) {
                                    //需要更新
                                    VersionEvent versionEvent = new VersionEvent(ActivityUtils.getTopActivity().getLocalClassName(), bean);
                                    EventBus.getDefault().post(versionEvent);
                                    return;
                                }
                                // Example: a stored agreement version of 1 against a server value
                                // of 2 posts the event. Equal versions also post it when isAgree
                                // is false. The event carries the stored table, not the server
                                // bean.
                                if (table.getUserAgreementVersion() < bean.getUserAgreementVersion() || !table.isAgree()) {
                                    //需要阅读隐私，或者之前用户没有阅读过
                                    table.setAgree(false);
                                    UserVersionEvent userVersionEvent = new UserVersionEvent(ActivityUtils.getTopActivity().getLocalClassName(),table);
                                    EventBus.getDefault().post(userVersionEvent);

                                }
                                // isAgree is not copied from the server, so the flag cleared above
                                // is what gets saved. A row that was already agreed keeps its
                                // agreement when only other fields change.
                                table.setVersion(bean.getVersion());
                                table.setVersionCode(bean.getVersionCode());
                                table.setUserAgreementVersion(bean.getUserAgreementVersion());
                                table.setCreateTime(bean.getCreateTime());
                                table.setDescription(bean.getDescription());
                                table.setUrl(bean.getUrl());
                                table.save();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Version-check failures reach the view like any other: an ApiException's
                        // display message, or otherwise the fixed fallback text.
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
