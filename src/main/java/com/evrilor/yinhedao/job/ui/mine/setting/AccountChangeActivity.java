/*
 * Screen for changing the account name: it fills an edit field from an intent extra, and a
 * debounced submit tap shows the loading dialog and asks UpdateAccountPresenter to update. The
 * presenter reads the entered name back through getAccountName. That method checks the name
 * against a regex string resource and returns null with a toast when it does not match. Success
 * closes the dialog, shows a toast and finishes the screen; failure only closes the dialog.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.UpdateAccountContract;
import com.evrilor.yinhedao.job.mvp.presenter.mine.setting.UpdateAccountPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccountChangeActivity extends BaseMVPActivity implements UpdateAccountContract.View {

    /**
     * Intent extra key holding the current account name; a missing or empty value leaves the field
     * blank.
     */
    public static final String EXTRA_STR = "string";
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ed_account)
    AppCompatEditText edAccount;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;

    private UpdateAccountPresenter updateAccountPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_change);
        immersionBar.statusBarView(statusBarView).init();
        initClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        updateAccountPresenter = new UpdateAccountPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(updateAccountPresenter);
    }

    private void initClick() {
        String str = getIntent().getStringExtra(EXTRA_STR);
        TextViewUtil.setText(edAccount,"%s",TextUtils.isEmpty(str)?"":str);
        // applySingleDebouncing ignores taps that come within its debounce window, so quick repeat
        // presses do not send duplicate update requests.
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                updateAccountPresenter.updateAccount();
            }
        });

    }

    @Override
    public void onFail(String error) {
        loadingDialog.close();
    }

    @Override
    public String getAccountName() {
        // requireNonNull throws if the editable is null, so a null is never passed on as an empty
        // name.
        String str = Objects.requireNonNull(edAccount.getText()).toString();
        Pattern pattern = Pattern.compile(getString(R.string.regex_account_6_to_20));
        Matcher matcher = pattern.matcher(str);
        // matches() needs the whole text to fit the pattern, not just part of it.
        if (!matcher.matches()) {
            ToastUtils.showShort("6-20位数字或字母");
            return null;
        }
        return str;
    }

    @Override
    public void OnUpdateAccountSuccess() {
        loadingDialog.close();
        ToastUtils.showShort("修改成功");
        finish();
    }
}
