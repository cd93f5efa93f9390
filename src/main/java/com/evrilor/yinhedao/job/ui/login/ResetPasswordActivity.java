/*
 * Collects a new password typed twice and passes it, with the phone number and SMS code from the
 * launching Intent, to ResetThePasswordPresenter when the submit button is tapped. The contract
 * getters expose those inputs. Submit shows a loading dialog, and both onFail and
 * OnResetPasswordSuccess close it. Success then opens LoginActivity.
 */
package com.evrilor.yinhedao.job.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.login.ResetThePasswordContract;
import com.evrilor.yinhedao.job.mvp.presenter.login.ResetThePasswordPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.Objects;

/**
 * 重置密码界面
 */
public class ResetPasswordActivity extends BaseMVPActivity implements ResetThePasswordContract.View {
    /**
     * Keys for the Intent extras read in initData; a launching screen must put its values under
     * these names.
     */
    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_PHONE_VCODE = "phone_vcode";
    public static final String EXTRA_PHONE_CODE = "phone_code";
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ed_password)
    AppCompatEditText edPassword;
    @BindView(R.id.ed_re_password)
    AppCompatEditText edRePassword;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;

    private ResetThePasswordPresenter resetThePasswordPresenter;
    private String phone;
    private String phoneCode;
    private String phoneVCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        TextViewUtil.setText(tvTitle, getString(R.string.title_reset_the_password));
        //初始化数据
        initData();
        //初始化点击事件
        initOnClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        resetThePasswordPresenter = new ResetThePasswordPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(resetThePasswordPresenter);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // An extra missing from the Intent leaves its field null, and getPhone or getPhoneCode
        // then return that null as is.
        Intent intent = getIntent();
        phone = intent.getStringExtra(EXTRA_PHONE);
        phoneVCode = intent.getStringExtra(EXTRA_PHONE_VCODE);
        phoneCode = intent.getStringExtra(EXTRA_PHONE_CODE);
    }

    /**
     * 初始化点击事件
     */
    private void initOnClick() {
        //防止重复点击
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示加载弹窗
                showLoadingDialog();
                // The loading dialog is shown before the request so that onFail or
                // OnResetPasswordSuccess has one to close; applySingleDebouncing keeps a double
                // tap from sending two requests.
                resetThePasswordPresenter.resetPassword();
            }
        });
    }

    @Override
    public void onFail(String message) {
        //取消加载弹窗
        loadingDialog.close();
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getPhoneCode() {
        return phoneCode;
    }

    @Override
    public String getPassword() {
        // requireNonNull throws NullPointerException if a field's Editable is null, instead of
        // treating it as empty.
        String password = Objects.requireNonNull(edPassword.getText()).toString();
        String rePassword = Objects.requireNonNull(edRePassword.getText()).toString();
        // Checks run in order: emptiness, then equality, then pattern. The first failure shows its
        // toast and returns null. For example, "abc123" and "abc124" pass the emptiness check and
        // stop at the mismatch. Two empty fields get the empty message, not a match.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(rePassword)) {
            ToastUtils.showShort(getString(R.string.the_passwords_not_null));
            return null;
        }
        if (!password.equals(rePassword)) {
            ToastUtils.showShort(getString(R.string.the_two_passwords_are_inconsistent));
            return null;
        }
        // The pattern comes from the regex_account string resource and must match the whole
        // password, not just part of it.
        if (!RegexUtils.isMatch(getString(R.string.regex_account), password)) {
            ToastUtils.showShort("6-20位数字或字母组合");
            return null;
        }
        return password;
    }

    @Override
    public void OnResetPasswordSuccess() {
        //取消加载弹窗
        loadingDialog.close();
        //跳转到登录页面
        ActivityUtils.startActivity(LoginActivity.class);
    }

}
