/*
 * Finishes a phone-number change using the number and picture code passed in by step one. initData
 * reads both from the intent and shows the number with a +86 prefix. When the code input view
 * reports a complete SMS code, the code is stored in phoneCode and the presenter's updatePhone
 * runs behind a loading dialog. The resend button asks for a new SMS code and starts a 60-second
 * countdown on itself. The presenter receives the phone, both codes and the account type through
 * the getters, and a successful update closes this screen.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.ChangeTelContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.presenter.mine.setting.ChangeTelPresenter;
import com.evrilor.yinhedao.job.ui.dialog.VerificationCodeDialog;
import com.evrilor.yinhedao.utils.CountDownTimerUtils;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.wynsbin.vciv.VerificationCodeInputView;

public class ChangeTelStepTwoActivity extends BaseMVPActivity implements ChangeTelContract.View {

    /**
     * These keys must match the strings that step one passes to putExtra.
     */
    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_PHONE_VCODE = "phone_vcode";

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;

    @BindView(R.id.tv_resend)
    AppCompatTextView tvResend;

    @BindView(R.id.input_verification)
    VerificationCodeInputView inputVerification;

    private VerificationCodeDialog verificationCodeDialog;

    private CountDownTimerUtils mCountDownTimerUtils;

    private ChangeTelPresenter changeTelPresenter;

    /**
     * Set once from the intent in initData; getStringExtra gives null if step one sent nothing.
     */
    private String phone;

    private String phoneVCode;

    /**
     * Filled only when the input view reports a complete code; null before then.
     */
    private String phoneCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_tel_step_two);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_change_tel_step_one));

        initData();
        initDialog();
        initOnClick();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        resetDialog(verificationCodeDialog);

        if (mCountDownTimerUtils != null) {
            // The timer exists only after the first resend tap, hence the null check; cancelling
            // it here stops further ticks after the activity is destroyed.
            mCountDownTimerUtils.cancle();
        }
    }

    @Override
    protected void initPresenter() {
        changeTelPresenter = new ChangeTelPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(changeTelPresenter);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initData() {
        Intent intent = getIntent();
        phone = intent.getStringExtra(EXTRA_PHONE);
        phoneVCode = intent.getStringExtra(EXTRA_PHONE_VCODE);

        // The number fills %s, so "13800000000" is shown as "+86 13800000000".
        TextViewUtil.setText(tvPhone, "+86 %s", phone);
    }

    private void initOnClick() {

        inputVerification.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // The code is stored before updatePhone so that getPhoneCode returns it; the
                // loading dialog shown here is closed by OnUpdatePhoneSuccess or onFail.
                if (!TextUtils.isEmpty(code)) {
                    phoneCode = code;
                    showLoadingDialog();
                    changeTelPresenter.updatePhone();
                }
            }

            @Override
            public void onInput() {

            }
        });

        ClickUtils.applySingleDebouncing(tvResend, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                changeTelPresenter.getPhoneCode();

                // 60 * 1000L = 60000 ms in 1000 ms steps, which is 60 ticks. Each tap creates a
                // new timer and replaces the stored one, so onDestroy cancels only the latest.
                mCountDownTimerUtils = new CountDownTimerUtils(tvResend, 60 * 1000L, 1000L, "");
                mCountDownTimerUtils.start();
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
                phoneVCode = verificationCode;
            }

            @Override
            public void cancel() {
                verificationCodeDialog.dismiss();
            }

            @Override
            public void onClickPicture() {

            }
        });
    }


    @Override
    public void onFail(String error) {
        loadingDialog.close();
    }

    @Override
    public String getPhone() {
        return phone;
    }


    /**
     * 验证码
     *
     * @return
     */
    @Override
    public String getPhoneCode() {
        return phoneCode;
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


    @Override
    public String getType() {
        // Reads key "type" from the private (mode 0) "data" preferences; if the key was never
        // saved, LoginType.PERSON's value is returned.
        return getSharedPreferences("data", 0).getString("type", LoginType.PERSON.toValue());
    }

    /**
     * 图片验证码
     *
     * @param data
     */
    @Override
    public void OnVerificationCodeSuccess(String data) {
        loadingDialog.close();
    }

    /**
     * 获取手机验证码成功
     */
    @Override
    public void OnGetPhoneCodeSuccess() {
        loadingDialog.close();
        // Confirms that a resend succeeded; the countdown was already started when the button was
        // tapped.
        ToastUtils.showShort(getString(R.string.verification_code_sent_to_mobile_phone));
    }

    @Override
    public void OnUpdatePhoneSuccess() {
        loadingDialog.close();
        // Step one finished itself before starting this screen, so closing here leaves both steps.
        finish();
    }
}
