/*
 * Runs a QR scanner fragment and acts on the text it decodes. A JSON result with type 1 asks the
 * user to authorize a web login with the code's key. Type 2 asks to join the code's company team,
 * unless the current login type is ENT. Text that is not JSON is shown as it is. All prompts reuse
 * one RxDialog: each prompt sets the title and binds new yes and no listeners before show(), so
 * only the latest prompt's actions apply. Declining a prompt starts a new scan by swapping in a
 * fresh capture fragment.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseActivity;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.SwitchIdentityEvent;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.AppScanCodeContract;
import com.evrilor.yinhedao.job.mvp.entity.common.AppScanCode;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.presenter.common.AppScanCodePresenter;
import com.tamsiree.rxui.view.dialog.RxDialog;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：二维码</p>
 */

public class ScanCodeActivity extends BaseMVPActivity implements AppScanCodeContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.titleBack)
    ImageView titleBack;

    /**
     * Shared by every prompt and by the scan-failure message; created in onCreate and released in
     * onDestroy.
     */
    RxDialog rxDialog;
    /**
     * Title view of rxDialog, looked up once and reused by the prompt methods.
     */
    private TextView title;

    private AppScanCodePresenter appScanCodePresenter;

    @Override
    protected void initPresenter() {
        appScanCodePresenter = new AppScanCodePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(appScanCodePresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);

        immersionBar.statusBarView(statusBarView).init();

        // The permission request does not block: initScan runs right after it without waiting for
        // a grant.
        permission(ScanCodeActivity.this);
        initScan();

        rxDialog = new RxDialog(this);
        rxDialog.setContentView(R.layout.dialog_default_content);
        title = rxDialog.findViewById(R.id.dialogTitle);

        ClickUtils.applySingleDebouncing(titleBack, view -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rxDialog != null) {
            // The dialog is dismissed so its window does not stay attached after the activity is
            // destroyed.
            rxDialog.dismiss();
            rxDialog = null;
        }
    }

    private void initScan() {
        // A new fragment is made each time, and replace() swaps out any earlier one in
        // fl_my_container, so calling this again restarts scanning.
        CaptureFragment captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.view_scan_code_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // An empty decode shows a toast and closes the screen with no result set.
            if (TextUtils.isEmpty(result)) {
                ToastUtils.showShort("无法识别该二维码");
                finish();
            } else {
                // type 1: web login authorization, type 2: join a company team
                try {
                    // parseObject throws JSONException for text that is not JSON, such as a plain
                    // URL, and that case goes to showCodeMessage. A null object or any other type
                    // value, such as 3, does nothing further.
                    JSONObject json = JSON.parseObject(result);
                    if (json != null) {
                        if (json.getIntValue("type") == 1) {
                            loginWeb(json.getString("key"));
                        } else if (json.getIntValue("type") == 2) {
                            if (YHDApplication.getInstance().getLoginType() != LoginType.ENT) {
                                joinTeam(json.getString("companyId"));
                            } else {
                                ToastUtils.showShort("当前为企业身份");
                            }
                        }
                    }
                }catch (JSONException e) {
                    showCodeMessage(result);
                }
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // The title is written again here because an earlier prompt may have changed it.
            TextView title = rxDialog.findViewById(R.id.dialogTitle);
            title.setText("识别二维码失败");
            // "Yes" only closes the message, while "no" ends the screen with a failure result.
            rxDialog.findViewById(R.id.yes).setOnClickListener(v -> rxDialog.dismiss());
            rxDialog.findViewById(R.id.no).setOnClickListener(v -> {
                rxDialog.dismiss();
                Intent resultIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
                bundle.putString(CodeUtils.RESULT_STRING, "");
                resultIntent.putExtras(bundle);
                // The code is RESULT_OK even on failure, so callers must read
                // CodeUtils.RESULT_TYPE from the extras to see RESULT_FAILED.
                setResult(RESULT_OK, resultIntent);
                finish();
            });
            rxDialog.show();
        }
    };


    private void showCodeMessage(String code) {
        title.setText(code);
        // "Yes" leaves the screen, and "no" scans again.
        rxDialog.findViewById(R.id.yes).setOnClickListener(v -> {
            rxDialog.dismiss();
            finish();
        });

        rxDialog.findViewById(R.id.no).setOnClickListener(v -> {
            rxDialog.dismiss();
            initScan();
        });
        rxDialog.show();
    }

    private void loginWeb(final String key) {
        title.setText("确认是否授权");
        rxDialog.findViewById(R.id.yes).setOnClickListener(v -> {
            AppScanCode appScanCode = new AppScanCode();
            // The request carries the app's current token, the key from the QR code and the
            // numeric value of the current login type.
            appScanCode.setToken(YHDApplication.getInstance().getToken().getToken());
            appScanCode.setKey(key);
            appScanCode.setType(YHDApplication.getInstance().getLoginType().toValue());
            showLoadingDialog();
            appScanCodePresenter.appScanCodeToken(appScanCode, new OnDefListener() {
                @Override
                public void success() {
                    loadingDialog.close();
                    ToastUtils.showShort("授权成功");
                    rxDialog.dismiss();
                    finish();
                }

                @Override
                public void err() {
                    loadingDialog.close();
                    // On failure the dialog closes but the activity stays open.
                    ToastUtils.showShort("授权失败");
                    rxDialog.dismiss();
                }
            });
        });

        rxDialog.findViewById(R.id.no).setOnClickListener(v -> {
            rxDialog.dismiss();
            initScan();
        });
        rxDialog.show();
    }

    private void joinTeam(final String companyId) {
        title.setText("确认是否加入团队");
        rxDialog.findViewById(R.id.yes).setOnClickListener(v -> {
            AppScanCode appScanCode = new AppScanCode();
            appScanCode.setToken(YHDApplication.getInstance().getToken().getToken());
            appScanCode.setCompanyId(companyId);
            // Unlike loginWeb, no loading dialog is shown for this request.
            appScanCodePresenter.appScanCodeJoinTeam(appScanCode, new OnDefListener() {
                @Override
                public void success() {
                    ToastUtils.showShort("加入成功");
                    rxDialog.dismiss();
                    finish();

                    // finish() does not return from this method, so the identity-switch event is
                    // still posted after the activity begins closing.
                    EventBus.getDefault().post(new SwitchIdentityEvent());
                }

                @Override
                public void err() {
                    rxDialog.dismiss();
                }
            });
        });

        rxDialog.findViewById(R.id.no).setOnClickListener(v -> {
            rxDialog.dismiss();
            initScan();
        });
        rxDialog.show();
    }

    public void permission(Context context) {
        PermissionUtils.permission("STORAGE", "CAMERA")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        // Each time a rationale is needed the request is simply made again, with
                        // no explanation shown first.
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Called for both permanently and temporarily denied permissions, and
                        // shows the same camera message in either case.
                        BaseActivity.showMissingPermissionDialog(context, "相机");
                    }
                })
                .request();
    }

    @Override
    public void onFail(String message) {
        // Failures through the contract only close the loading dialog. The prompt outcomes go
        // through the OnDefListener passed to each presenter call.
        loadingDialog.close();
    }
}
