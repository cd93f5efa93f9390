/*
 * Sets a password from a single input field, using the same contract and presenter as the
 * change-password screen. A debounced submit shows the loading dialog and calls setPassword; the
 * presenter can read the new value through getPassword. getPassword shows a toast and returns null
 * when the input is empty or fails the shared pattern. Success closes the dialog, shows a toast
 * and finishes; failure only closes the dialog.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.UpdatePasswordContract;
import com.evrilor.yinhedao.job.mvp.presenter.mine.setting.UpdatePasswordPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.Objects;

/**
 * <pre>
 *     desc   : 密码设置Activity
 * </pre>
 */
public class PasswordSetActivity extends BaseMVPActivity implements UpdatePasswordContract.View{

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;

    @BindView(R.id.editText)
    EditText editText;

    private UpdatePasswordPresenter updatePasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_set);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_password_set));

        initClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view){
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        updatePasswordPresenter = new UpdatePasswordPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(updatePasswordPresenter);
    }

    private void initClick(){
        // Debouncing keeps a quick double tap from sending setPassword twice.
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                updatePasswordPresenter.setPassword();
            }
        });
    }

    @Override
    public void onFail(String error) {
        loadingDialog.close();
    }

    @Override
    public String getOldPassword() {
        // Always null, because this screen has no old-password input; the contract still requires
        // the method.
        return null;
    }

    @Override
    public String getPassword() {
        // requireNonNull throws if the EditText returns a null Editable instead of text.
        String psw = Objects.requireNonNull(editText.getText()).toString();
        if (TextUtils.isEmpty(psw)){
            ToastUtils.showShort(getString(R.string.the_passwords_not_null));
            return null;
        }
        // Same regex_account pattern as the change screen, but there is no repeat entry to
        // compare, so any non-empty value matching the pattern is returned.
        if (!RegexUtils.isMatch(getString(R.string.regex_account), psw)){
            ToastUtils.showShort("6-20位数字与字母组合");
            return null;
        }
        return psw;
    }

    @Override
    public void OnUpdatePasswordSuccess() {
        loadingDialog.close();
        ToastUtils.showShort("设置成功");
        // The screen closes only after the presenter reports success.
        finish();
    }
}
