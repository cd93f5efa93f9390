/*
 * Shows the settings screen. onCreate fills the title and the cache-size label, and initOnClick
 * then attaches debounced handlers to four rows. Two of those rows only open other screens. The
 * logout row drops the stored token, logs out of the chat client and opens the login screen. The
 * clear-cache row deletes several cache directories and resets the label.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.ui.login.LoginActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.tools.PictureFileUtils;

public class SettingActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.ly_account_and_security)
    LinearLayout lyAccountAndSecurity;

    @BindView(R.id.ly_privacy)
    LinearLayout lyPrivacy;

    @BindView(R.id.ly_clear_cache)
    LinearLayout lyClearCache;

    @BindView(R.id.ly_login_out)
    LinearLayout lyLoginOut;

    @BindView(R.id.tv_cache)
    TextView tvCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // immersionBar is inherited from the base class and is tied here to the statusBarView
        // placeholder.
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_setting));

        initPresenter();
        initOnClick();

        // Writes the sizes of the files, cache and external cache directories to the debug log
        // only; nothing on screen depends on it.
        LogUtils.d(Utils.getApp().getFilesDir() + ":" + FileUtils.getSize(Utils.getApp().getFilesDir()) + "\n" +
                Utils.getApp().getCacheDir() + ":" + FileUtils.getSize(Utils.getApp().getCacheDir()) + "\n" +
                Utils.getApp().getExternalCacheDir() + ":" + FileUtils.getSize(Utils.getApp().getExternalCacheDir()));

        // The label shows the size of the external files subdirectory "Caches" alone, not of the
        // other directories that the clear-cache row also empties.
        TextViewUtil.setText(tvCache, "%s ", new Object[]{FileUtils.getSize((YHDApplication.getInstance().getExternalFilesDir("Caches")))});
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        this.onBackPressed();
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(lyAccountAndSecurity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AccountAndSecurityActivity.class);
            }
        });

        ClickUtils.applySingleDebouncing(lyPrivacy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(PrivacyActivity.class);
            }
        });

        ClickUtils.applySingleDebouncing(lyLoginOut, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is cleared before the chat logout and the navigation. This screen is
                // not finished, so it stays on the back stack beneath the login screen.
                YHDApplication.getInstance().setToken(null);
                // The true argument asks the chat client to unbind its device token as well. That
                // is a server call, so the form with a callback runs it off the main thread.
                EMClient.getInstance().logout(true, null);
                ActivityUtils.startActivity(LoginActivity.class);
            }
        });

        ClickUtils.applySingleDebouncing(lyClearCache, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the external files subdirectory "Caches" is emptied; the rest of the app's
                // files dir is kept.
                CleanUtils.cleanExternalCache();
                FileUtils.deleteAllInDir(YHDApplication.getInstance().getExternalFilesDir("Caches"));
                // The internal cache dir is cleared after the external cache dir and the Caches
                // subdirectory, and the deletion results are ignored.
                CleanUtils.cleanInternalCache();
                //删除图片缓存
                PictureFileUtils.deleteAllCacheDirFile(SettingActivity.this);

                // The label is set to fixed text rather than measured again, so it reads "0 k"
                // whatever the deletions returned.
                TextViewUtil.setText(tvCache, "0 k");
            }
        });
    }

    /**
     * Left empty because this screen uses no presenter; onCreate still calls it.
     */
    @Override
    protected void initPresenter() {

    }
}
