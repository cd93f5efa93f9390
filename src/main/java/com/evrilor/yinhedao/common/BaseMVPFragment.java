/*
 * Abstract base for fragments that ties shared UI helpers to the view lifecycle. onViewCreated
 * registers the fragment on the default EventBus, builds a loading dialog from the context
 * captured in onAttach, calls the subclass's initPresenter and then notifies an optional
 * OnViewCreatedListener. onDestroyView undoes the registration and closes both the loading dialog
 * and the tourist dialog. Presenters added to the presenter list can have all their RxJava
 * subscriptions disposed together through recyclePresenterResources. A tourist prompt lets a guest
 * either go to the login screen or post an event asking to go back home.
 */
package com.evrilor.yinhedao.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.ui.login.LoginActivity;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxui.view.dialog.RxDialog;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMVPFragment extends ImmersionFragment {

    /**
     * Created in onViewCreated and set back to null in onDestroyView, so it is null before the
     * view exists and after it is gone; showLoadingDialog checks for that.
     */
    public LoadingDialog loadingDialog;

    /**
     * Set in onAttach and cleared in onDetach; the dialogs and the divider read it, so they only
     * work while the fragment is attached.
     */
    public Context mContext;
    /**
     * Built lazily by touristDialog and reused on later calls; dismissed and dropped in
     * onDestroyView.
     */
    private RxDialog rxDialog;
    /**
     * Null until the first addToPresenterManager call; remove and recycle treat null and empty
     * alike and return early.
     */
    private List<BasePresenter> presenterManager = null;

    private boolean isInitImmersionBar = true;

    public BaseMVPFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * fragment销毁
     * 在使用Fragment这属性时，一定要在onDestroy()中设置null，否则会发生内存泄漏
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }

    @Override
    public void initImmersionBar() {
        if (isInitImmersionBar) {//是否作为fragment使用
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must stay paired with the unregister in onDestroyView, because EventBus throws when the
        // same object is registered twice, as it would be when the view is recreated.
        EventBus.getDefault().register(this);

        // Built before initPresenter, so subclass setup can already call showLoadingDialog.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setLoadStyle(1);// 设置加载动画
        loadingDialog.setLoadingText(null);// 设置加载文字
        loadingDialog.closeSuccessAnim();// 关闭成功动画
        loadingDialog.closeFailedAnim();// 关闭失败动画

        //初始化presenter
        initPresenter();

        // Runs last, after the presenter is set up, so the listener sees a fully initialised
        // fragment.
        if (onViewCreatedListener != null) {
            onViewCreatedListener.onViewCreated();
        }
    }

    /**
     * fragment销毁
     * 在对activity中的fragment做显示/隐藏时会发生销毁，避免将成员变量定义为静态变量，静态变量直到整个进程销毁才会释放
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }

        if (rxDialog != null) {
            rxDialog.dismiss();
            rxDialog = null;
        }
    }

    /**
     * 初始化presenter
     */
    protected abstract void initPresenter();

    public void setInitImmersionBar(boolean initImmersionBar) {
        isInitImmersionBar = initImmersionBar;
    }

    public void showLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.setLoadingText(null);
            loadingDialog.setSuccessText("加载成功");//显示加载成功
            loadingDialog.show();

            // 15 * 1000L is 15000 ms, so the dialog is closed after 15 seconds whether or not the
            // load has finished; the null check is needed because onDestroyView may have cleared
            // the field in the meantime.
            RxTool.delayToDo(15 * 1000L,
                    () -> {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                    }
            );
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(StringEvent event) {

    }

    /**
     * 获取通用分割线
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(int drawableRes) {
        // VERTICAL draws the drawable as a line between the rows of a vertical list; getResources
        // needs the fragment to be attached.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(drawableRes));
        return dividerItemDecoration;
    }

    /**
     * 添加到计划销毁资源集合
     */
    public final void addToPresenterManager(BasePresenter presenter) {
        if (presenterManager == null) {
            presenterManager = new ArrayList<>();
        }
        // Duplicates are not filtered, so a presenter added twice is held twice and cleared twice
        // by recyclePresenterResources.
        presenterManager.add(presenter);
    }

    /**
     * 从计划销毁资源集合移除
     */
    public final void removeFromPresenterManager(BasePresenter presenter) {
        if (presenterManager == null || presenterManager.isEmpty()) {
            return;
        }
        // List.remove takes out only the first equal entry.
        presenterManager.remove(presenter);
    }

    /**
     * 清除监听集合，防止内存泄露
     */
    public void recyclePresenterResources() {
        if (presenterManager == null || presenterManager.isEmpty()) {
            return;
        }
        // Presenters stay in the list after their subscriptions are disposed.
        for (BasePresenter presenter : presenterManager) {
            presenter.clearAllDisposables();
        }
    }

    OnViewCreatedListener onViewCreatedListener;

    public void setOnViewCreatedListener(OnViewCreatedListener onViewCreatedListener) {
        this.onViewCreatedListener = onViewCreatedListener;
    }

    public interface OnViewCreatedListener {
        void onViewCreated();
    }

    /**
     * 游客弹窗
     */
    public void touristDialog() {
        if (rxDialog == null) {
            rxDialog = new RxDialog(mContext);
        }
        // The content view and both click handlers are set again on every call, replacing the ones
        // from an earlier call on the reused dialog.
        rxDialog.setContentView(R.layout.dialog_default_content);
        // Outside taps cannot dismiss it, so the user has to pick one of the two buttons.
        rxDialog.setCanceledOnTouchOutside(false);
        ((TextView) rxDialog.findViewById(R.id.dialogTitle)).setText("当前为游客身份，确认登录账号？");
        rxDialog.findViewById(R.id.yes).setOnClickListener(
                view -> {
                    rxDialog.dismiss();

                    YHDApplication.getInstance().setToken(null);
                    YHDApplication.getInstance().setLoginType(LoginType.PERSON);

                    ActivityUtils.startActivity(LoginActivity.class);
                }
        );
        rxDialog.findViewById(R.id.no).setOnClickListener(
                view -> {
                    rxDialog.dismiss();
                    // Declining posts a SwitchBackHomeEvent on the default bus for whichever
                    // subscriber handles the return home.
                    EventBus.getDefault().post(new SwitchBackHomeEvent());
                }
        );
        rxDialog.show();
    }

}
