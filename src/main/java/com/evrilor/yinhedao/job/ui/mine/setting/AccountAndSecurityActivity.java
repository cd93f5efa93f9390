/*
 * Shows the account name, whether a password is set, and a masked phone number, and opens the
 * screen that edits each one. The presenter created in initPresenter fetches account info on every
 * onResume and returns it through OnAccountInfoSuccess, which caches the bean. The row click
 * handlers read that cached bean. Before the first reply arrives, they pass an empty account name
 * and send the password row to the set-password screen.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.AccountAndSecurityContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.AccountInfoBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.setting.AccountAndSecurityPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

/**
 * 账号与安全：账号名、登录密码、绑定手机号，各行进入对应的修改页面
 */
public class AccountAndSecurityActivity extends BaseMVPActivity implements AccountAndSecurityContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ly_account)
    LinearLayout lyAccount;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.ly_password)
    LinearLayout lyPassword;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.ly_phone)
    LinearLayout lyPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Must be non-null by onResume, which calls it. It is registered with the base activity's
     * presenter manager when it is created.
     */
    private AccountAndSecurityPresenter accountAndSecurityPresenter;
    /**
     * The latest reply from the server. It is null until the first reply arrives, and null again
     * after a null reply.
     */
    private AccountInfoBean accountInfoBean;

    @Override
    protected void initPresenter() {
        accountAndSecurityPresenter = new AccountAndSecurityPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(accountAndSecurityPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_and_security);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "账号与安全");
        initOnClick();
    }

    /**
     * 从修改页面返回时重新读取账号信息
     */
    @Override
    protected void onResume() {
        super.onResume();
        accountAndSecurityPresenter.accountInfo();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(lyAccount, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountAndSecurityActivity.this, AccountChangeActivity.class);
                // Without account info, an empty string is passed rather than null, so the change
                // screen always receives a string extra.
                intent.putExtra(AccountChangeActivity.EXTRA_STR, accountInfoBean == null ? "" : accountInfoBean.getAccountName());
                ActivityUtils.startActivity(intent);
            }
        });

        // 未设置过密码时设置密码，否则修改密码
        ClickUtils.applySingleDebouncing(lyPassword, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any hasPassword value other than 1, or having no bean at all, counts as no
                // password.
                if (accountInfoBean != null && accountInfoBean.getHasPassword() == 1) {
                    ActivityUtils.startActivity(PasswordChangeActivity.class);
                } else {
                    ActivityUtils.startActivity(PasswordSetActivity.class);
                }
            }
        });

        ClickUtils.applySingleDebouncing(lyPhone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(ChangeTelStepOneActivity.class);
            }
        });
    }

    /**
     * Errors are ignored, so the rows keep whatever the previous reply showed, or the layout's
     * defaults.
     */
    @Override
    public void onFail(String error) {
    }

    @Override
    public void OnAccountInfoSuccess(AccountInfoBean bean) {
        // Stored before the null check, so a null reply also clears the cache and later taps take
        // the not-set paths.
        accountInfoBean = bean;
        if (bean == null) {
            return;
        }
        TextViewUtil.setText(tvAccount, "%s", TextUtils.isEmpty(bean.getAccountName()) ? "未设置" : bean.getAccountName());
        // Only the value 1 counts as having a password, which matches the check in the password
        // row's click handler.
        TextViewUtil.setText(tvPassword, "%s", bean.getHasPassword() == 1 ? "修改" : "未设置");
        // 手机号中间四位隐藏，如 13812345678 显示为 138****5678
        TextViewUtil.setText(tvPhone, "%s", TextUtils.isEmpty(bean.getPhone()) ? "" : bean.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }
}
