/*
 * Settings menu for the recruiter side. It opens account and privacy screens, shows the size of
 * the external Caches folder, clears the caches, and logs out. It makes no presenter calls, so
 * initPresenter is empty. Clearing and logging out run directly in click handlers: cache clearing
 * resets the size label to a fixed text, and logout drops the token, signs out of chat and opens
 * the login screen.
 */
package com.evrilor.yinhedao.recruit.ui.mine.setting;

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
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.ui.login.LoginActivity;
import com.evrilor.yinhedao.job.ui.mine.setting.AccountAndSecurityActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.tools.PictureFileUtils;

/**
 * 招聘方设置：账号与安全、隐私（屏蔽联系人、不让ta看、不看ta）、清除缓存、退出登录
 */
public class SettingActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ly_account_and_security)
    LinearLayout lyAccountAndSecurity;
    @BindView(R.id.ly_blacked_contact)
    LinearLayout lyBlackedContact;
    @BindView(R.id.ly_not_let_him_see)
    LinearLayout lyNotLetHimSee;
    @BindView(R.id.ly_not_look_at)
    LinearLayout lyNotLookAt;
    @BindView(R.id.ly_clear_cache)
    LinearLayout lyClearCache;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ly_login_out)
    LinearLayout lyLoginOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_setting);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "设置");
        // 与求职方设置页相同，显示外部 Caches 目录的大小
        TextViewUtil.setText(tvCache, "%s ", FileUtils.getSize(YHDApplication.getInstance().getExternalFilesDir("Caches")));

        initOnClick();
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        // Each row only starts its screen; debouncing stops a double tap from opening it twice.
        ClickUtils.applySingleDebouncing(lyAccountAndSecurity, v -> ActivityUtils.startActivity(AccountAndSecurityActivity.class));
        ClickUtils.applySingleDebouncing(lyBlackedContact, v -> ActivityUtils.startActivity(BlackedContactActivity.class));
        ClickUtils.applySingleDebouncing(lyNotLetHimSee, v -> ActivityUtils.startActivity(NotLetHimSeeActivity.class));
        ClickUtils.applySingleDebouncing(lyNotLookAt, v -> ActivityUtils.startActivity(NotLookAtInformationActivity.class));

        ClickUtils.applySingleDebouncing(lyClearCache, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clean-up order is: app external cache, the contents of the Caches folder,
                // internal cache, then the picture selector's cache.
                CleanUtils.cleanExternalCache();
                // Only the folder's contents are deleted, and the folder itself remains, so the
                // size shown in onCreate can still be measured next time.
                FileUtils.deleteAllInDir(YHDApplication.getInstance().getExternalFilesDir("Caches"));
                CleanUtils.cleanInternalCache();
                //删除图片缓存
                PictureFileUtils.deleteAllCacheDirFile(SettingActivity.this);
                // The label is set to a fixed zero text instead of measuring again, so any file
                // written after clearing is not shown until the screen is reopened.
                TextViewUtil.setText(tvCache, "0 k");
            }
        });

        ClickUtils.applySingleDebouncing(lyLoginOut, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 与求职方一致：先清 token，再退出聊天账号，回到登录页
                YHDApplication.getInstance().setToken(null);
                // true asks the chat SDK to also unbind the device's push token. With a null
                // callback, the result is not awaited or checked.
                EMClient.getInstance().logout(true, null);
                // This screen is not finished here; the login screen is opened on top of it.
                ActivityUtils.startActivity(LoginActivity.class);
            }
        });
    }
}
