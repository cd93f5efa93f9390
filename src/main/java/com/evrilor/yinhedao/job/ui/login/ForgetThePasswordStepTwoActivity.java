/*
 * Second step of password recovery: it shows the phone number handed over by the previous screen,
 * takes the SMS code the user types, and asks the presenter to check it. The presenter reads its
 * inputs back through the View getters (phone, phoneVCode, phoneCode, type), so each field must be
 * set before the matching presenter call. If the check succeeds, ResetPasswordActivity opens with
 * the phone, the phoneVCode and the entered code. A 60-second countdown on the resend label starts
 * on entry and again after each resend that succeeds.
 */
package com.evrilor.yinhedao.job.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.login.ForgetThePasswordStepTwoContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.presenter.login.ForgetThePasswordStepTwoPresenter;
import com.evrilor.yinhedao.job.ui.dialog.VerificationCodeDialog;
import com.evrilor.yinhedao.utils.CountDownTimerUtils;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.wynsbin.vciv.VerificationCodeInputView;

/**
 * Gets presenter results back through the ForgetThePasswordStepTwoContract.View callbacks below.
 */
public class ForgetThePasswordStepTwoActivity extends BaseMVPActivity implements ForgetThePasswordStepTwoContract.View {

    /**
     * Intent keys shared with the previous screen and with ResetPasswordActivity.
     */
    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_PHONE_VCODE = "phone_vcode";

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.tv_resend)
    AppCompatTextView tvResend;
    @BindView(R.id.input_verification)
    VerificationCodeInputView inputVerification;

    private ForgetThePasswordStepTwoPresenter forgetThePasswordPresenter;
    private CountDownTimerUtils mCountDownTimerUtils;
    private VerificationCodeDialog verificationCodeDialog;
    private String phone;
    private String phoneVCode;
    /**
     * Stays null until the code input reports a complete, non-empty entry.
     */
    private String phoneCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_the_password_step_two);
        TextViewUtil.setText(tvTitle, getString(R.string.title_forget_the_password));
        // Called after setContentView because initData and initOnClick both write to or listen on
        // the bound views.
        initData();
        initOnClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(verificationCodeDialog);
        // The null check covers an activity destroyed before initData created a timer.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancle();
        }
    }

    @Override
    protected void initPresenter() {
        // Stored in a field because initOnClick and initDialog call it later.
        forgetThePasswordPresenter = new ForgetThePasswordStepTwoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(forgetThePasswordPresenter);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initData() {
        Intent intent = getIntent();
        phone = intent.getStringExtra(EXTRA_PHONE);
        phoneVCode = intent.getStringExtra(EXTRA_PHONE_VCODE);
        // A 60000 ms span with 1000 ms steps gives 60 one-second ticks shown on tvResend.
        mCountDownTimerUtils = new CountDownTimerUtils(tvResend, 60000, 1000, "");
        mCountDownTimerUtils.start();
        // For a phone value "123" the label reads "+86 123".
        TextViewUtil.setText(tvPhone, "+86 %s", phone);
    }

    private void initOnClick() {
        inputVerification.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String content) {
                if (!TextUtils.isEmpty(content)) {
                    // Stored before the presenter call so that getPhoneCode returns this entry
                    // during the check.
                    phoneCode = content;
                    forgetThePasswordPresenter.reSetPasswordCheckCode(new OnDefListener() {
                        @Override
                        public void success() {
                            Intent intent = new Intent(ForgetThePasswordStepTwoActivity.this, ResetPasswordActivity.class);
                            intent.putExtra(EXTRA_PHONE, getPhone());
                            intent.putExtra(EXTRA_PHONE_VCODE, getPhoneVCode());
                            intent.putExtra("phone_code", getPhoneCode());
                            ActivityUtils.startActivity(intent);
                        }

                        @Override
                        public void err() {

                        }
                    });
                }
            }

            @Override
            public void onInput() {

            }
        });
        // Debouncing stops rapid taps from sending several resend requests at once.
        ClickUtils.applySingleDebouncing(tvResend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgetThePasswordPresenter.getPhoneCodeNoPhoneVCode();
            }
        });
    }

    private void initDialog() {
        if (verificationCodeDialog == null) {
            verificationCodeDialog = new VerificationCodeDialog(this);
        }
        verificationCodeDialog.setOnClickListener(new VerificationCodeDialog.OnClickListener() {

            @Override
            public void submit(String verificationCode) {
                verificationCodeDialog.dismiss();
                // The typed dialog code replaces the phoneVCode from the intent, and getPhoneCode
                // then runs with the new value.
                phoneVCode = verificationCode;
                forgetThePasswordPresenter.getPhoneCode();
            }

            @Override
            public void cancel() {
                verificationCodeDialog.dismiss();
            }

            @Override
            public void onClickPicture() {

            }
        });
        verificationCodeDialog.show();
    }

    @Override
    public void onFail(String message) {
        loadingDialog.close();
    }

    @Override
    public String getPhone() {
        return this.phone;
    }

    @Override
    public String getPhoneCode() {
        return phoneCode;
    }

    @Override
    public String getPhoneVCode() {
        return phoneVCode;
    }

    @Override
    public String getType() {
        // Reads the "type" entry from the private "data" preferences and falls back to the PERSON
        // login type when it is absent.
        return getSharedPreferences("data", Context.MODE_PRIVATE).getString("type", LoginType.PERSON.toValue());
    }

    @Override
    public void OnGetPhoneCodeSuccess() {
        loadingDialog.close();
        ToastUtils.showShort(getString(R.string.verification_code_sent_to_mobile_phone));
        // Replaces the timer reference with a fresh 60-second countdown, so onDestroy only reaches
        // the newest timer.
        mCountDownTimerUtils = new CountDownTimerUtils(tvResend, 60000, 1000, "");
        mCountDownTimerUtils.start();
    }

    @Override
    public void OnVerificationCodeSuccess(String message) {
        loadingDialog.close();
    }
}
