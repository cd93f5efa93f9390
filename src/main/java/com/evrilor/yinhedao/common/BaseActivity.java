/*
 * Base activity for the app. It creates an ImmersionBar helper in onCreate, binds ButterKnife
 * views each time a layout resource is set, and releases that binding on destroy. It also offers a
 * static dialog that sends the user to the app's settings page when a permission is missing.
 */
package com.evrilor.yinhedao.common;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 沉浸式状态栏，setContentView 之后绑定 ButterKnife
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected ImmersionBar immersionBar;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // immersionBar exists only after this runs, so subclasses must call super.onCreate before
        // they use it.
        immersionBar = ImmersionBar.with(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must come after super.setContentView, because ButterKnife looks up views that
        // only exist once the layout is inflated. Only this int overload binds;
        // setContentView(View) does not.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null when setContentView(int) was never called.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 缺少权限时提示去设置中打开
     */
    public static void showMissingPermissionDialog(Context context, String permissionName) {
        // The dialog is not cancelable, so the user must tap either cancel or settings.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前应用缺少" + permissionName + "权限，请点击\"设置\"-\"权限\"打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", (dialog, which) -> PermissionUtils.launchAppDetailsSettings())
                .setCancelable(false)
                .show();
    }
}
