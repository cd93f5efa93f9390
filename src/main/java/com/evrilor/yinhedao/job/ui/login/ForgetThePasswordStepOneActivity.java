/*
 * First step of the forgotten-password flow: the user enters a phone number and requests an SMS
 * code for the FORGET type through the presenter. The verification code dialog offers a second
 * path. Tapping its picture loads an image code, and submitting stores the typed code in
 * phoneVCode and requests the SMS code. The activity exposes the phone number and stored code
 * through the contract getters. When the SMS request succeeds, it opens step two with both values
 * and finishes.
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
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.login.ForgetThePasswordStepOneContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.VerificationCodeType;
import com.evrilor.yinhedao.job.mvp.presenter.login.ForgetThePasswordStepOnePresenter;
import com.evrilor.yinhedao.job.ui.dialog.VerificationCodeDialog;
import com.evrilor.yinhedao.utils.PermissionUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.tamsiree.rxkit.RxKeyboardTool;

import java.util.Objects;

public class ForgetThePasswordStepOneActivity extends BaseMVPActivity implements
        ForgetThePasswordStepOneContract.View {
    /**
     * Extra keys that are also used to pass the phone number and code on to
     * ForgetThePasswordStepTwoActivity.
     */
    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_PHONE_VCODE = "phone_vcode";

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ed_phone)
    AppCompatEditText edPhone;
    @BindView(R.id.tv_get_verification_code)
    AppCompatTextView tvGetVerificationCode;

    /**
     * Created in initPresenter and registered with addToPresenterManager.
     */
    private ForgetThePasswordStepOnePresenter forgetThePasswordStepOnePresenter;

    private VerificationCodeDialog verificationCodeDialog;

    /**
     * Starts as the intent extra and is replaced when the dialog is submitted; it is forwarded to
     * step two.
     */
    private String phoneVCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_the_password_step_one);
        TextViewUtil.setText(tvTitle, getString(R.string.title_forget_the_password));
        PermissionUtil.initpermissionStorage(this);
        initData();
        initOnClick();
        // Runs after initOnClick, but the dialog is only used once a picture tap or submit
        // happens.
        initDialog();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands the dialog to resetDialog once the activity is destroyed.
        resetDialog(verificationCodeDialog);
    }

    @Override
    protected void initPresenter() {
        forgetThePasswordStepOnePresenter = new ForgetThePasswordStepOnePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(forgetThePasswordStepOnePresenter);
    }

    private void initData() {
        phoneVCode = getIntent().getStringExtra(EXTRA_PHONE_VCODE);
    }


    private void initOnClick() {
        // The debounced button takes the path that requests the SMS code directly and does not
        // open the dialog.
        ClickUtils.applySingleDebouncing(tvGetVerificationCode, v -> {
            getPictureCodeNoPhoneVCode();
        });
    }

    /**
     * Description: 获取验证码
     */
    private void getPictureCode() {
        // Reached only from the dialog's picture tap; it requests the image code and shows the
        // dialog only when a phone number is present.
        RxKeyboardTool.hideSoftInput(this);
        if (!TextUtils.isEmpty(getPhone())) {
            forgetThePasswordStepOnePresenter.getVerificationCode();
            verificationCodeDialog.show();
        } else {
            ToastUtils.showShort(getString(R.string.mobile_number_not_filled_in));
        }
    }

    /**
     * Description: 获取验证码
     */
    private void getPictureCodeNoPhoneVCode() {
        RxKeyboardTool.hideSoftInput(this);
        if (!TextUtils.isEmpty(getPhone())) {
            forgetThePasswordStepOnePresenter.getPhoneCodeNoPhoneVCode(VerificationCodeType.FORGET.toValue());
        } else {
            ToastUtils.showShort(getString(R.string.mobile_number_not_filled_in));
        }
    }


    private void initDialog() {
        // The null check means a second call reuses the existing dialog instead of creating
        // another.
        if (verificationCodeDialog == null) {
            verificationCodeDialog = new VerificationCodeDialog(this);
        }
        verificationCodeDialog.setOnClickListener(new VerificationCodeDialog.OnClickListener() {
            @Override
            public void submit(String phoneVCode) {
                // Stored before getPhoneCode so that getPhoneVCode returns the newly typed code.
                ForgetThePasswordStepOneActivity.this.phoneVCode = phoneVCode;
                verificationCodeDialog.dismiss();
                forgetThePasswordStepOnePresenter.getPhoneCode(VerificationCodeType.FORGET.toValue());
            }

            @Override
            public void cancel() {
                verificationCodeDialog.dismiss();
            }

            @Override
            public void onClickPicture() {
                getPictureCode();
            }
        });
    }

    /**
     * Description: 错误
     */
    @Override
    public void onFail(String message) {
        // Only closes the loading dialog; the message is not shown.
        loadingDialog.close();
    }


    @Override
    public String getPhone() {
        // Returns the raw text without trimming, so input made only of spaces passes the emptiness
        // checks.
        return Objects.requireNonNull(edPhone.getText()).toString();
    }

    @Override
    public String getPhoneVCode() {
        return phoneVCode;
    }

    /**
     * Description: 获取图形验证码成功
     */
    @Override
    public void OnVerificationCodeSuccess(String url) {
        loadingDialog.close();
        // Shows the image code from the returned url inside the dialog.
        verificationCodeDialog.setImageUel(url);
    }

    /**
     * Description: 获取短信验证码成功
     */
    @Override
    public void OnGetPhoneCodeSuccess() {
        loadingDialog.close();
        // The phone number is read again from the field at success time, so edits made while the
        // request was running are what step two receives.
        Intent intent = new Intent(ForgetThePasswordStepOneActivity.this, ForgetThePasswordStepTwoActivity.class);
        intent.putExtra(EXTRA_PHONE, getPhone());
        intent.putExtra(EXTRA_PHONE_VCODE, getPhoneVCode());
        ActivityUtils.startActivity(intent);
        finish();
    }
}
