/*
 * Drives the login screen: it restores a saved token for automatic login, switches the form
 * between a phone verification-code mode and an account/password mode, and passes user actions to
 * three presenters created in initPresenter. The presenters read the form through the getters
 * (getPhone, getAccount, getPassword, getPhoneVCode, getType) and report back through the
 * On...Success callbacks and onFail. A successful account login branches on the login type:
 * enterprise and personal users trigger a profile request on infoPresenter before navigation,
 * while tourists go straight to HomeActivity. Code login has two steps: the image code typed into
 * the dialog is stored in phoneVCode, and only then is the phone code requested.
 */
package com.evrilor.yinhedao.job.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.AgreeEvent;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.UserVersionEvent;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.AppVersionTable;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.VersionContract;
import com.evrilor.yinhedao.job.mvp.contract.login.LoginContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.InfoContract;
import com.evrilor.yinhedao.job.mvp.entity.common.AppVersionParam;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.login.TouristLoginBean;
import com.evrilor.yinhedao.job.mvp.model.mine.JobSeekerInfoBean;
import com.evrilor.yinhedao.job.mvp.presenter.common.VersionPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.login.LoginPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.InfoPresenter;
import com.evrilor.yinhedao.job.ui.HomeActivity;
import com.evrilor.yinhedao.job.ui.dialog.VerificationCodeDialog;
import com.evrilor.yinhedao.job.ui.mine.WebActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;
import com.evrilor.yinhedao.recruit.ui.RecruitHomeActivity;
import com.evrilor.yinhedao.recruit.ui.company.CompanyStateActivity;
import com.evrilor.yinhedao.recruit.ui.company.CreateCompanyActivity;
import com.evrilor.yinhedao.utils.PermissionUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.tamsiree.rxui.view.dialog.RxDialog;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three view contracts at once, so this same instance is the view of every presenter;
 * each callback below closes the base class's shared loadingDialog before acting, whichever
 * request opened it.
 */
public class LoginActivity extends BaseMVPActivity implements LoginContract.View, InfoContract.View, VersionContract.View {
    @BindView(R.id.tv_tourist_mode)
    AppCompatTextView tvTouristMode;
    /**
     * Heading whose text the two mode switches swap between the password-login and
     * login-or-register strings.
     */
    @BindView(R.id.textView)
    AppCompatTextView textView;

    // 手机号码输入框
    @BindView(R.id.ed_phone)
    AppCompatEditText edPhone;
    // 号码输入框
    @BindView(R.id.ed_account)
    AppCompatEditText edAccount;
    // 密码输入框
    @BindView(R.id.ed_password)
    AppCompatEditText edPassword;

    // 获取验证码
    @BindView(R.id.tv_get_verification_code)
    AppCompatTextView tvGetVerificationCode;

    // 密码登录
    @BindView(R.id.tv_login_by_password)
    AppCompatTextView tvLoginByPassword;
    // 登录或注册
    @BindView(R.id.tv_login_or_register)
    AppCompatTextView tvLoginOrRegister;

    // 忘记密码
    @BindView(R.id.tv_forget_the_password)
    AppCompatTextView tvForgetThePassword;

    // 用户服务协议
    @BindView(R.id.user_service_agreement)
    AppCompatTextView userServiceAgreement;
    // 隐私政策
    @BindView(R.id.user_privacy)
    AppCompatTextView userPrivacy;

    /**
     * Views shown only in code mode; the mode switches always set this group and groupPassword to
     * opposite visibilities.
     */
    @BindView(R.id.group_code)
    Group groupCode;
    @BindView(R.id.group_password)
    Group groupPassword;

    /**
     * Agreement box that must be ticked before the main button does anything. onCreate sets it
     * from the stored agreement flag, and an AgreeEvent ticks it.
     */
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    // 登录模块Presenter
    private LoginPresenter loginPresenter;
    // 个人信息模块Presenter
    private InfoPresenter infoPresenter;
    // 平台App版本管理模块
    private VersionPresenter versionPresenter;

    // 手机号码
    private String phone;

    // 图形验证码
    private VerificationCodeDialog verificationCodeDialog;
    // 手机验证码
    private String phoneVCode;
    // 是否是密码登录
    private boolean isPasswordLogin = false;

    /**
     * Storage-permission prompt, built anew on each image tap made without permission, and handed
     * to resetDialog in onDestroy.
     */
    private RxDialog rxDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // 退出其他Activity
        ActivityUtils.finishOtherActivities(LoginActivity.class);

        // Storage permission is requested up front; the image-code dialog later checks the outcome
        // through isPermissionForStorage before loading a picture.
        PermissionUtil.initpermissionStorage(this);

        initOnClick();
        // Must run before anything can show verificationCodeDialog, because the dialog and its
        // listener are created there.
        initDialog();

        // The stored version record, when present, drives the checkbox; if the user has not agreed
        // yet, an event carrying the top activity's class name and the record is posted.
        AppVersionTable appVersionTable = DataBaseUtils.getInstance(YHDApplication.getInstance()).getAppVersionTable();

        if (appVersionTable != null) {
            if (!appVersionTable.isAgree()) {
                EventBus.getDefault().post(new UserVersionEvent(ActivityUtils.getTopActivity().getLocalClassName(), appVersionTable));
            }
            checkBox.setChecked(appVersionTable.isAgree());
        }

        // The version request is sent on every start, whether or not a saved token leads to
        // automatic login below.
        AppVersionParam appVersionParam = new AppVersionParam(3);
        versionPresenter.getAppVersion(appVersionParam);

        // 读取默认的缓存
        SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance());
        // A non-empty saved token skips the form: it is installed on the application and fed into
        // OnAccountLoginSuccess as if a login had just returned, using the stored type, or PERSON
        // when none is stored.
        String token = SPStaticUtils.getString("token");

        if (!TextUtils.isEmpty(token)) {
            YHDApplication.getInstance().setToken(new Token(token));

            AccountLoginBean accountLoginBean = new AccountLoginBean();
            accountLoginBean.setToken(token);
            accountLoginBean.setType(getType());
            LogUtils.d("自动登录身份：" + getType());
            OnAccountLoginSuccess(accountLoginBean);
        }

        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the main button only when RegexUtils.isMobileExact accepts the whole
                // phone text, so a partly typed number keeps it disabled.
                tvGetVerificationCode.setEnabled(RegexUtils.isMobileExact(getPhone()));
            }
        });

        edAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The account field enables the same button for any non-empty text; both watchers
                // write one enabled flag, so the field edited last decides it.
                tvGetVerificationCode.setEnabled(!(s == null || s.length() <= 0));
            }
        });

    }

    /**
     * onCreate calls versionPresenter and loginPresenter after super.onCreate, so these fields
     * must be set by the time that call returns. Each presenter receives this activity as its
     * view, shares the scheduler provider, and is registered with the base class manager.
     */
    @Override
    protected void initPresenter() {
        loginPresenter = new LoginPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(loginPresenter);

        infoPresenter = new InfoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(infoPresenter);

        versionPresenter = new VersionPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(versionPresenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // rxDialog may still be null here if the permission prompt was never shown.
        resetDialog(verificationCodeDialog);
        resetDialog(rxDialog);
    }

    /**
     * 初始化点击监听
     */
    private void initOnClick() {
        // The tourist entry opens the loading dialog first, and OnTouristLoginSuccess or onFail
        // closes it. applySingleDebouncing ignores rapid repeat taps on every view wired here.
        ClickUtils.applySingleDebouncing(tvTouristMode, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                loginPresenter.touristlogin();
            }
        });

        // The main button also serves as the login button. In password mode it hides the keyboard
        // and calls accountLogin; in code mode it starts the phone-code step. Both paths require
        // the agreement box to be ticked.
        ClickUtils.applySingleDebouncing(tvGetVerificationCode, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked() == false) {
                    ToastUtils.showShort("未同意用户协议和隐私政策");
                    return;
                }

                if (isPasswordLogin) {
                    showLoadingDialog();
                    KeyboardUtils.hideSoftInput(LoginActivity.this);
                    loginPresenter.accountLogin();
                } else {
                    loginPresenter.getPhoneCodeNoPhoneVCode();
                }

            }
        });

        ClickUtils.applySingleDebouncing(tvLoginByPassword, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to password mode. If the stored type is tourist, the application's
                // login type becomes PERSON, while the stored type that getType reads stays
                // unchanged.
                isPasswordLogin = true;
                groupCode.setVisibility(View.GONE);
                groupPassword.setVisibility(View.VISIBLE);
                if (SPStaticUtils.getString("type").equals(LoginType.TOURIST.toValue())) {
                    YHDApplication.getInstance().setLoginType(LoginType.PERSON);
                }
                TextViewUtil.setText(tvGetVerificationCode, LoginActivity.this.getString(R.string.login));
                TextViewUtil.setText(textView, LoginActivity.this.getString(R.string.login_by_password));
            }
        });

        ClickUtils.applySingleDebouncing(tvLoginOrRegister, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to code mode by reversing the visibility and text changes of the
                // password switch; the application's login type is left as it was.
                isPasswordLogin = false;
                groupCode.setVisibility(View.VISIBLE);
                groupPassword.setVisibility(View.GONE);
                TextViewUtil.setText(tvGetVerificationCode, LoginActivity.this.getString(R.string.get_verification_code));
                TextViewUtil.setText(textView, LoginActivity.this.getString(R.string.login_or_register));
            }
        });

        ClickUtils.applySingleDebouncing(tvForgetThePassword, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgetThePasswordStepOneActivity.class);
                // phoneVCode is null until an image code has been submitted in the dialog, so this
                // extra may be null.
                intent.putExtra("phone_vcode", getPhoneVCode());
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(userServiceAgreement, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both agreement links open WebActivity and pass a page address in EXTRA_TYPE.
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra(WebActivity.EXTRA_TYPE, "http://www.sample-site.example/user.html");
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(userPrivacy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra(WebActivity.EXTRA_TYPE, "http://www.sample-site.example/privacy.html");
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * Creates the dialog once and wires its buttons on every call. Submit stores the typed image
     * code before calling getPhoneCode, so getPhoneVCode returns that code during the request and
     * OnGetPhoneCodeSuccess forwards it.
     */
    private void initDialog() {
        if (verificationCodeDialog == null) {
            verificationCodeDialog = new VerificationCodeDialog(this);
        }
        verificationCodeDialog.setOnClickListener(new VerificationCodeDialog.OnClickListener() {
            @Override
            public void submit(String verificationCode) {
                phoneVCode = verificationCode;
                verificationCodeDialog.dismiss();
                loginPresenter.getPhoneCode();
            }

            @Override
            public void cancel() {
                verificationCodeDialog.dismiss();
            }

            @Override
            public void onClickPicture() {
                // Without storage permission, tapping the picture shows a prompt whose confirm
                // button dismisses it and asks for permission again. With permission, it fetches a
                // new image code.
                if (!YHDApplication.getInstance().isPermissionForStorage()) {
                    rxDialog = new RxDialog(LoginActivity.this);
                    rxDialog.setContentView(R.layout.dialog_default_content);
                    rxDialog.setCanceledOnTouchOutside(false);
                    // This local textView hides the heading field of the same name inside the
                    // callback.
                    TextView textView = (TextView) rxDialog.findViewById(R.id.dialogTitle);
                    textView.setText("未授权存储，无法获取图形验证码，建议使用游客登录或再次授权");
                    rxDialog.findViewById(R.id.yes).setOnClickListener(view -> {
                        rxDialog.dismiss();
                        PermissionUtil.initpermissionStorage(LoginActivity.this);
                    });
                    rxDialog.findViewById(R.id.no).setOnClickListener(view -> rxDialog.dismiss());
                    rxDialog.show();
                } else {
                    getPictureCode();
                }
            }
        });
    }

    /**
     * 获取图片验证码
     */
    private void getPictureCode() {
        // Hides the keyboard. For any non-empty phone, it requests an image code for the current
        // mode and shows the dialog at once; the picture URL arrives later in
        // OnVerificationCodeSuccess.
        RxKeyboardTool.hideSoftInput(LoginActivity.this);
        if (!TextUtils.isEmpty(getPhone())) {
            loginPresenter.getVerificationCode(isPasswordLogin);
            verificationCodeDialog.show();
        } else if (!RegexUtils.isMobileSimple(getPhone())) {
            ToastUtils.showShort(getString(R.string.mobile_number_not_true));
        } else {
            ToastUtils.showShort(getString(R.string.mobile_number_not_filled_in));
        }
    }

    @Override
    public void onFail(String message) {
        // Shared failure path for every presenter request: it closes the loading dialog and shows
        // the message.
        loadingDialog.close();
        ToastUtils.showShort(message);
    }

    @Override
    public String getPhone() {
        // Also keeps the text in the phone field; requireNonNull throws if the EditText has no
        // Editable.
        phone = Objects.requireNonNull(edPhone.getText()).toString();
        return phone;
    }

    @Override
    public String getAccount() {
        return Objects.requireNonNull(edAccount.getText()).toString();
    }

    @Override
    public String getPhoneVCode() {
        return phoneVCode;
    }

    @Override
    public String getPassword() {
        return Objects.requireNonNull(edPassword.getText()).toString();
    }

    @Override
    public String getType() {
        // Falls back to PERSON when nothing is stored; for example, an empty stored string yields
        // LoginType.PERSON.toValue().
        String type = SPStaticUtils.getString("type");
        if (TextUtils.isEmpty(type)) {
            type = LoginType.PERSON.toValue();
        }

        return type;
    }

    @Override
    public void OnTouristLoginSuccess(TouristLoginBean message) {
        // Finishing removes login from the back stack once the tourist lands on HomeActivity.
        loadingDialog.close();
        ActivityUtils.startActivity(HomeActivity.class);
        finish();
    }

    /**
     * 获取图形验证码成功
     *
     * @param url 图形验证码URL地址
     */
    @Override
    public void OnVerificationCodeSuccess(String url) {
        loadingDialog.close();
        // Loads the picture into the dialog that getPictureCode has already shown.
        verificationCodeDialog.setImageUel(url);
    }

    @Override
    public void OnGetPhoneCodeSuccess() {
        loadingDialog.close();
        // Hands the phone and the image code to the code-entry screen; this activity stays open
        // underneath.
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("phone", getPhone());
        intent.putExtra("phone_vcode", getPhoneVCode());
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void OnAccountLoginSuccess(AccountLoginBean bean) {
        // Also called directly from onCreate for a saved token, so close runs even when no dialog
        // was open.
        loadingDialog.close();
        // Enterprise and personal types reopen the loading dialog with a message and fetch profile
        // data using the application's token; the result arrives in OnRecruitMessageInfoSuccess or
        // OnJobSeekerInfoBeanSuccess. A type that matches no branch leaves the screen as it is.
        if (LoginType.ENT.toValue().equals(bean.getType())) {
            YHDApplication.getInstance().setLoginType(LoginType.ENT);
            loadingDialog.setLoadingText("获取企业信息").show();
            infoPresenter.getRecruitMessageInfo(YHDApplication.getInstance().getToken(), false);
        } else if (LoginType.PERSON.toValue().equals(bean.getType())) {
            YHDApplication.getInstance().setLoginType(LoginType.PERSON);
            loadingDialog.setLoadingText("获取个人信息").show();
            infoPresenter.getMyJobSeekerInfo(YHDApplication.getInstance().getToken(), false);
        } else if (LoginType.TOURIST.toValue().equals(bean.getType())) {
            YHDApplication.getInstance().setLoginType(LoginType.TOURIST);
            ActivityUtils.startActivity(HomeActivity.class);
            finish();
        }
    }

    @Override
    public void OnJobSeekerInfoBeanSuccess(JobSeekerInfoBean info) {
        // The profile only gates navigation; the bean itself is not used here.
        loadingDialog.close();
        ActivityUtils.startActivity(HomeActivity.class);
        finish();
    }

    @Override
    public void OnRecruitMessageInfoSuccess(RecruitMessageInfo info) {
        // Routes by company data: no company id or a null license state leads to company creation,
        // state 1 to the recruiting home, and states 0 and 2 to the status page. Only state 1
        // finishes this activity. A null info or any other state only closes the dialog.
        loadingDialog.close();
        if (info != null) {
            if (TextUtils.isEmpty(info.getCompanyId())) {
                // 如果不存在企业
                // 则新建企业
                ActivityUtils.startActivity(CreateCompanyActivity.class);
            } else if (info.getBusinessLicenseState() == null) {
                // 如果企业状态为null，则新建企业
                ActivityUtils.startActivity(CreateCompanyActivity.class);
            } else if (info.getBusinessLicenseState() == 0) {
                // 企业状态为0，跳转至企业状态页面
                ActivityUtils.startActivity(CompanyStateActivity.class);
            } else if (info.getBusinessLicenseState() == 1) {
                // 企业状态为1，跳转至招聘首页
                ActivityUtils.startActivity(RecruitHomeActivity.class);
                finish();
            } else if (info.getBusinessLicenseState() == 2) {
                // 企业状态为2，跳转至企业状态页面
                ActivityUtils.startActivity(CompanyStateActivity.class);
            }
        }
    }

    @Override
    public void OnSwitchIdentitySuccess(AccountLoginBean bean) {
        // Nothing beyond closing the loading dialog happens on an identity switch.
        loadingDialog.close();
    }

    /**
     * Runs on the main thread, so the checkbox can be changed directly when an agreement is posted
     * from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(AgreeEvent agreeEvent) {
        checkBox.setChecked(true);
    }
}
