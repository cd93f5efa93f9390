/*
 * Activity base that adds MVP plumbing on top of BaseActivity. It stays registered with EventBus
 * for its whole life, builds a loading dialog, and calls initPresenter at the end of onCreate so
 * subclasses can create presenters and register them with addToPresenterManager. App-wide events
 * (token failure, new version, user agreement) are handled only by the activity whose local class
 * name matches the event tag, or by every registered activity when the tag is null. One RxDialog
 * is reused for all confirmation prompts. onDestroy clears the presenters' disposables and closes
 * the dialogs.
 */
package com.evrilor.yinhedao.common;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.dateBase.AppVersionTable;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.ui.login.LoginActivity;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxui.view.dialog.RxDialog;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity 基类：presenter 管理、加载框、EventBus，以及token失效、版本更新、用户协议的统一处理
 */
public abstract class BaseMVPActivity extends BaseActivity {

    /**
     * Public so subclasses and other callers can close it; it becomes null after onDestroy.
     */
    public LoadingDialog loadingDialog;

    /**
     * Created lazily and shared by showRxDialog and touristDialog. Its content and listeners are
     * reset on each use, so the latest prompt replaces any earlier one.
     */
    private RxDialog rxDialog;
    private List<BasePresenter> presenterManager = null;

    private boolean isInitImmersionBar = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering before initPresenter means events posted while presenters are being set up
        // already reach this activity.
        EventBus.getDefault().register(this);

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadStyle(1);// 设置加载动画
        loadingDialog.setLoadingText(null);// 设置加载文字
        loadingDialog.closeSuccessAnim();// 关闭成功动画
        loadingDialog.closeFailedAnim();// 关闭失败动画

        //初始化presenter
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops event handlers from running while the dialogs below are being
        // closed and nulled.
        EventBus.getDefault().unregister(this);
        recyclePresenterResources();
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
        resetDialog(rxDialog);
        rxDialog = null;
        super.onDestroy();
    }

    /**
     * 初始化presenter
     */
    protected abstract void initPresenter();

    public void setInitImmersionBar(boolean initImmersionBar) {
        isInitImmersionBar = initImmersionBar;
    }

    public void showLoadingDialog() {
        // After onDestroy loadingDialog is null, so a late call does nothing.
        if (loadingDialog != null) {
            loadingDialog.setLoadingText(null);
            loadingDialog.setSuccessText("加载成功");//显示加载成功
            loadingDialog.show();

            // 15秒后没有关闭时自动关闭
            RxTool.delayToDo(15 * 1000L,
                    () -> {
                        // The delayed task can fire after the activity is destroyed, so it checks
                        // for null before closing.
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                    }
            );
        }
    }

    /**
     * 关闭弹窗
     */
    public void resetDialog(Dialog dialog) {
        // Null dialogs and dialogs that aren't showing are left alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(StringEvent event) {

    }

    /**
     * token失效：回到登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(TokenFailEvent event) {
        // Subscribers whose local class name differs from the tag ignore the event.
        if (!isTop(event.getTag())) {
            return;
        }
        // The token is cleared before LoginActivity opens, so login starts unauthenticated.
        YHDApplication.getInstance().setToken(null);
        ActivityUtils.startActivity(LoginActivity.class);
    }

    /**
     * 有新版本：提示下载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(VersionEvent event) {
        AppVersionTable table = event.getAppVersionTable();
        // Without a version record, no prompt is shown.
        if (!isTop(event.getTag()) || table == null) {
            return;
        }
        // A null version is left out of the text; version "2.1" gives "发现新版本2.1，是否更新？". With an
        // empty URL, "yes" only closes the dialog.
        showRxDialog("发现新版本" + (table.getVersion() == null ? "" : table.getVersion()) + "，是否更新？", () -> {
            if (!TextUtils.isEmpty(table.getUrl())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(table.getUrl())));
            }
        });
    }

    /**
     * 用户协议有更新或未同意：同意后记下并通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(UserVersionEvent event) {
        AppVersionTable table = event.getAppVersionTable();
        if (!isTop(event.getTag()) || table == null) {
            return;
        }
        showRxDialog("请阅读并同意《用户协议》和《隐私政策》", () -> {
            // The flag is saved on the same LitePal record, and AgreeEvent then tells listeners to
            // continue. Declining only closes the dialog and saves nothing.
            table.setAgree(true);
            table.save();
            EventBus.getDefault().post(new AgreeEvent());
        });
    }

    private boolean isTop(String tag) {
        // getLocalClassName returns the class name with the application package prefix removed,
        // for example "job.ui.login.LoginActivity", and the tag must equal that string.
        return tag == null || tag.equals(getLocalClassName());
    }

    private void showRxDialog(String title, Runnable onYes) {
        if (rxDialog == null) {
            rxDialog = new RxDialog(this);
        }
        // Setting the content again re-inflates the layout, which drops the previous prompt's
        // listeners.
        rxDialog.setContentView(R.layout.dialog_default_content);
        rxDialog.setCanceledOnTouchOutside(false);
        ((TextView) rxDialog.findViewById(R.id.dialogTitle)).setText(title);
        rxDialog.findViewById(R.id.yes).setOnClickListener(view -> {
            rxDialog.dismiss();
            onYes.run();
        });
        rxDialog.findViewById(R.id.no).setOnClickListener(view -> rxDialog.dismiss());
        rxDialog.show();
    }

    /**
     * 添加到计划销毁资源集合
     */
    public final void addToPresenterManager(BasePresenter presenter) {
        // The list is created on the first registration.
        if (presenterManager == null) {
            presenterManager = new ArrayList<>();
        }
        presenterManager.add(presenter);
    }

    /**
     * 清除监听集合，防止内存泄露
     */
    public void recyclePresenterResources() {
        if (presenterManager == null || presenterManager.isEmpty()) {
            return;
        }
        for (BasePresenter presenter : presenterManager) {
            // Each registered presenter's disposables are cleared; the presenters themselves stay
            // in the list.
            presenter.clearAllDisposables();
        }
    }

    /**
     * 游客弹窗
     */
    public void touristDialog() {
        if (rxDialog == null) {
            rxDialog = new RxDialog(this);
        }
        rxDialog.setContentView(R.layout.dialog_default_content);
        rxDialog.setCanceledOnTouchOutside(false);
        ((TextView) rxDialog.findViewById(R.id.dialogTitle)).setText("当前为游客身份，确认登录账号？");
        rxDialog.findViewById(R.id.yes).setOnClickListener(
                view -> {
                    rxDialog.dismiss();
                    // Choosing to log in clears the token and resets the login type to PERSON
                    // before LoginActivity opens.
                    YHDApplication.getInstance().setToken(null);
                    YHDApplication.getInstance().setLoginType(LoginType.PERSON);
                    ActivityUtils.startActivity(LoginActivity.class);
                }
        );
        rxDialog.findViewById(R.id.no).setOnClickListener(
                view -> {
                    rxDialog.dismiss();
                    // Declining posts SwitchBackHomeEvent, asking subscribers to return to the
                    // home screen.
                    EventBus.getDefault().post(new SwitchBackHomeEvent());
                }
        );
        rxDialog.show();
    }
}
