/*
 * Lets the user type the SMS code sent to a phone number and logs in with it through
 * VerificationCodePresenter once the code field reports completion. A 60-second countdown on the
 * resend text starts when the screen opens and again after each successful resend. An image-code
 * dialog records the latest picture code, which replaces the one passed in and is what
 * getPhoneVCode returns.
 */
package com.evrilor.yinhedao.job.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.login.VerificationCodeContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCodeLoginBean;
import com.evrilor.yinhedao.job.mvp.presenter.login.VerificationCodePresenter;
import com.evrilor.yinhedao.job.ui.HomeActivity;
import com.evrilor.yinhedao.job.ui.dialog.VerificationCodeDialog;
import com.evrilor.yinhedao.utils.CountDownTimerUtils;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.wynsbin.vciv.VerificationCodeInputView;

/**
 * 输入手机验证码的界面
 */
public class VerificationCodeActivity extends BaseMVPActivity implements VerificationCodeContract.View {
    /**
     * Intent extra keys read in initData.
     */
    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_PHONE_VCODE = "phone_vcode";
    private String phone;
    @BindView(R.id.input_verification)
    VerificationCodeInputView inputVerification;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.tv_resend)
    AppCompatTextView tvResend;
    private VerificationCodePresenter verificationCodePresenter;
    private String vCode;
    private String phoneCode;
    /**
     * Replaced by a new instance on each successful resend; onDestroy cancels whichever instance
     * is current.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    private VerificationCodeDialog verificationCodeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);
        // 初始化数据
        initData();
        // 初始化点击事件
        initOnClick();
        // 初始化弹窗
        initDialog();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(verificationCodeDialog);
        if (mCountDownTimerUtils != null) {
            // Stops the countdown so it no longer updates tvResend after the screen is gone.
            mCountDownTimerUtils.cancle();
        }
    }

    @Override
    protected void initPresenter() {
        verificationCodePresenter = new VerificationCodePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(verificationCodePresenter);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        phone = intent.getStringExtra(EXTRA_PHONE);
        vCode = intent.getStringExtra(EXTRA_PHONE_VCODE);
        // Counts down on tvResend for 60000 ms in 1000 ms steps, starting as soon as the screen
        // opens.
        mCountDownTimerUtils = new CountDownTimerUtils(tvResend, 60000, 1000, "");
        // 倒计时
        mCountDownTimerUtils.start();
        // 设置文本内容
        TextViewUtil.setText(tvPhone, "+86 %s", new Object[]{phone});
    }

    /**
     * 初始化点击事件
     */
    private void initOnClick() {
        inputVerification.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String content) {
                // The code is stored before the login call, so getPhoneCode returns it from then
                // on. An empty completion is stored too but sends no request.
                phoneCode = content;
                if(!TextUtils.isEmpty(content)){
                    verificationCodePresenter.phonecodeLogin();
                }
            }

            @Override
            public void onInput() {

            }
        });

        ClickUtils.applySingleDebouncing(tvResend, new View.OnClickListener() {
            // Asks for a new SMS code; success arrives in OnGetPhoneCodeSuccess, which restarts
            // the countdown.
            @Override
            public void onClick(View v) {
                // 获取短信验证码
                verificationCodePresenter.getPhoneCodeNoPhoneVCode();
            }
        });

    }

    /**
     * 初始化弹窗
     */
    private void initDialog() {
        // The dialog is created once and reused for the life of the activity.
        if (verificationCodeDialog == null) {
            verificationCodeDialog = new VerificationCodeDialog(this);
        }
        verificationCodeDialog.setOnClickListener(new VerificationCodeDialog.OnClickListener() {
            @Override
            public void submit(String code) {
                // Dismisses the dialog, then keeps the entered picture code as vCode, replacing
                // the value from the Intent for later requests.
                verificationCodeDialog.dismiss();
                // 记录最新的图片验证码
                vCode = code;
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
    public String getPhoneVCode() {
        return vCode;
    }


    @Override
    public String getType() {
        // Reads the type from the private "data" preference file and uses the job-seeker value
        // when none is stored.
        SharedPreferences prefs = getSharedPreferences("data", MODE_PRIVATE);
        String type = prefs.getString("type", LoginType.PERSON.toValue());
        return type;
    }

    @Override
    public void OnPhoneCodeLoginSuccess(PhoneCodeLoginBean bean) {
        //手机号码登录成功
        loadingDialog.setLoadingText(getString(R.string.login_success)).loadSuccess();
        // The loading dialog is switched to its success state rather than closed. An ENT result
        // starts no screen here, while a PERSON result or any other type opens HomeActivity.
        if (LoginType.ENT.toValue().equals(bean.getType())) {

        } else if (LoginType.PERSON.toValue().equals(bean.getType())) {
            //跳转到主页面
            ActivityUtils.startActivity(HomeActivity.class);
        } else {
            ActivityUtils.startActivity(HomeActivity.class);
        }
    }

    @Override
    public void OnGetPhoneCodeSuccess() {
        //取消加载弹窗
        loadingDialog.close();
        //提示验证码发送手机成功
        ToastUtils.showShort(getString(R.string.verification_code_sent_to_mobile_phone));
        // 重新开始倒计时
        mCountDownTimerUtils = new CountDownTimerUtils(tvResend, 60000, 1000, "");
        // A fresh timer restarts the 60-second countdown on tvResend after each successful send.
        mCountDownTimerUtils.start();
    }

    @Override
    public void OnVerificationCodeSuccess(String Url) {
        // The image URL is handed to the dialog, which shows the picture code for the user to
        // type.
        loadingDialog.close();
        // 图片验证码
        verificationCodeDialog.setImageUel(Url);
    }
}
