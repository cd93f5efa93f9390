/*
 * Changes the account password from a form holding the old password, a new one and its repeat. A
 * debounced submit shows the loading dialog and calls updatePassword on the presenter, which can
 * read the inputs through getOldPassword and getPassword. getPassword checks the new password
 * locally; on a problem it shows a toast and returns null. OnUpdatePasswordSuccess closes the
 * dialog, shows a toast and finishes, while onFail only closes the dialog and leaves the form as
 * typed.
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
 *     desc   : 密码修改Activity
 * </pre>
 */
public class PasswordChangeActivity extends BaseMVPActivity implements UpdatePasswordContract.View{

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;

    @BindView(R.id.ed_old_password)
    AppCompatEditText edOldPassword;

    @BindView(R.id.ed_password)
    AppCompatEditText edPassword;

    @BindView(R.id.ed_re_password)
    AppCompatEditText edRePassword;

    private UpdatePasswordPresenter updatePasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_change);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_password_change));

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
        // applySingleDebouncing drops repeated taps within its debounce window, so a quick double
        // tap does not start two update requests.
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                updatePasswordPresenter.updatePassword();
            }
        });
    }

    @Override
    public void onFail(String error) {
        loadingDialog.close();
    }

    @Override
    public String getPassword() {
        // requireNonNull throws if an EditText returns a null Editable instead of text.
        String psw = Objects.requireNonNull(edPassword.getText()).toString();
        String rePsw = Objects.requireNonNull(edRePassword.getText()).toString();
        // Checks run in order: empty, then match, then pattern. Only the first failure's toast is
        // shown; e.g. "abc123" and "abc124" stop at the mismatch toast and return null.
        if (TextUtils.isEmpty(psw) || TextUtils.isEmpty(rePsw)){
            ToastUtils.showShort(getString(R.string.the_passwords_not_null));
            return null;
        }
        if (!psw.equals(rePsw)){
            ToastUtils.showShort(getString(R.string.the_two_passwords_are_inconsistent));
            return null;
        }
        // The pattern comes from the regex_account string resource; the toast text states the rule
        // as 6 to 20 characters combining digits and letters.
        if (!RegexUtils.isMatch(getString(R.string.regex_account), psw)){
            ToastUtils.showShort("6-20位数字与字母组合");
            return null;
        }
        return psw;
    }

    @Override
    public String getOldPassword() {
        // Returned without any local check, so it may be empty.
        return Objects.requireNonNull(edOldPassword.getText()).toString();
    }

    @Override
    public void OnUpdatePasswordSuccess() {
        loadingDialog.close();
        ToastUtils.showShort("修改成功");
        // The screen closes only after the presenter reports success.
        finish();
    }
}
