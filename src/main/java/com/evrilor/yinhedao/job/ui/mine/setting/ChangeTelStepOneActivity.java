/*
 * Collects the phone number that starts the change-of-number flow and gets an SMS code sent to it.
 * Each edit re-checks the number and enables or disables submit. A submit tap hides the keyboard,
 * asks the presenter for a picture code and opens the dialog that shows it. Submitting the dialog
 * stores the typed picture code in phoneVCode, then asks the presenter for an SMS code. getPhone
 * and getPhoneVCode hand the number and picture code to the presenter through the view contract.
 * When the SMS code has been sent, both values go to ChangeTelStepTwoActivity and this screen
 * finishes.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.evrilor.yinhedao.job.mvp.contract.login.ForgetThePasswordStepOneContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.VerificationCodeType;
import com.evrilor.yinhedao.job.mvp.presenter.login.ForgetThePasswordStepOnePresenter;
import com.evrilor.yinhedao.job.ui.dialog.VerificationCodeDialog;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.tamsiree.rxkit.RxKeyboardTool;

import java.util.Objects;

public class ChangeTelStepOneActivity extends BaseMVPActivity implements ForgetThePasswordStepOneContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.ed_phone)
    AppCompatEditText edPhone;

    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;


    /**
     * Built once in initDialog and reused for every picture-code request, including refreshes
     * started from inside the dialog.
     */
    private VerificationCodeDialog verificationCodeDialog;

    private ForgetThePasswordStepOnePresenter forgetThePasswordStepOnePresenter;

    /**
     * Picture code typed into the dialog; null until the first submit, then forwarded as the
     * "phone_vcode" extra.
     */
    private String phoneVCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_tel_step_one);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_change_tel_step_one));

        // The dialog and its listener are set up before the click handlers that can show it.
        initDialog();
        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // On...Success and onFail callbacks below.
        forgetThePasswordStepOnePresenter = new ForgetThePasswordStepOnePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(forgetThePasswordStepOnePresenter);
    }

    private void initOnClick() {
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so removing one digit from a valid number disables submit
                // again until the text matches RegexUtils' simple mobile pattern.
                tvSubmit.setEnabled(RegexUtils.isMobileSimple(getPhone()));
            }
        });
        // Single debouncing drops rapid repeat taps, so one tap opens one picture-code dialog.
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The SMS code needs the picture code first, so a number opens the dialog and an
                // empty field shows a toast.
                if (!TextUtils.isEmpty(getPhone())) {
                    getPictureCode();
                } else {
                    ToastUtils.showShort(getString(R.string.mobile_number_not_filled_in));
                }
            }
        });
    }

    private void getPictureCode() {

        // The soft keyboard is hidden before the dialog is shown.
        RxKeyboardTool.hideSoftInput(ChangeTelStepOneActivity.this);

        // Checked again here because the dialog's picture tap also calls this method, not only the
        // submit button.
        if (!TextUtils.isEmpty(getPhone())) {
            //获取图片验证码
            forgetThePasswordStepOnePresenter.getVerificationCode();
            // The dialog opens at once; its image is filled in later by OnVerificationCodeSuccess
            // when the presenter's response arrives.
            verificationCodeDialog.show();
        } else {
            ToastUtils.showShort(getString(R.string.mobile_number_not_filled_in));
        }
    }

    private void initDialog() {
        if (verificationCodeDialog == null) {
            verificationCodeDialog = new VerificationCodeDialog(this);
        }

        verificationCodeDialog.setOnClickListener(new VerificationCodeDialog.OnClickListener() {
            @Override
            public void submit(String verificationCode) {
                // Stored before getPhoneCode is called so that getPhoneVCode already returns this
                // code for that request.
                phoneVCode = verificationCode;
                verificationCodeDialog.dismiss();
                forgetThePasswordStepOnePresenter.getPhoneCode(VerificationCodeType.SETTING.toValue());
            }

            @Override
            public void cancel() {
                verificationCodeDialog.dismiss();
            }

            @Override
            public void onClickPicture() {
                // Tapping the picture repeats the request, so the dialog, which is already
                // showing, receives a new image.
                getPictureCode();
            }
        });
    }


    @Override
    public void onFail(String error) {
        // A failed request only closes the loading dialog; the picture-code dialog and the typed
        // number are left as they are.
        loadingDialog.close();
    }

    @Override
    public String getPhone() {
        // requireNonNull throws if the field has no Editable; an empty field gives "", which the
        // click checks reject.
        return Objects.requireNonNull(edPhone.getText()).toString();
    }

    /**
     * 图片验证码
     *
     * @return
     */
    @Override
    public String getPhoneVCode() {
        return phoneVCode;
    }

    /**
     * 图片验证码
     *
     * @param data
     */
    @Override
    public void OnVerificationCodeSuccess(String data) {
        loadingDialog.close();
        verificationCodeDialog.setImageUel(data);
    }

    /**
     * 获取手机验证码成功
     */
    @Override
    public void OnGetPhoneCodeSuccess() {
        // Step two reads these extras under the same keys, "phone" and "phone_vcode", declared
        // there as EXTRA_PHONE and EXTRA_PHONE_VCODE.
        loadingDialog.close();

        Intent intent = new Intent(this, ChangeTelStepTwoActivity.class);
        intent.putExtra("phone", getPhone());
        intent.putExtra("phone_vcode", getPhoneVCode());
        ActivityUtils.startActivity(intent);
        // Finishing here means Back from step two does not return to this screen.
        finish();
    }
}
