/*
 * Shows a launch screen with a three-second countdown, then signs the user in from a stored token
 * or sends them to LoginActivity. With a token, the saved identity type picks the next step.
 * Company users fetch recruiter info and are routed by company and license state. Job seekers
 * fetch their profile and land on HomeActivity. Tourists go straight to HomeActivity. The Timer
 * thread only posts work to the UI thread, where recLen and the view change, and onDestroy cancels
 * it.
 */
package com.evrilor.yinhedao.job.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.login.LoginContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.InfoContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.login.TouristLoginBean;
import com.evrilor.yinhedao.job.mvp.model.mine.JobSeekerInfoBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.InfoPresenter;
import com.evrilor.yinhedao.job.ui.HomeActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;
import com.evrilor.yinhedao.recruit.ui.RecruitHomeActivity;
import com.evrilor.yinhedao.recruit.ui.company.CompanyStateActivity;
import com.evrilor.yinhedao.recruit.ui.company.CreateCompanyActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动页面
 */
public class StartupPageActivity extends BaseMVPActivity implements LoginContract.View,
        InfoContract.View {

    /**
     * Seconds left on the countdown; each tick lowers it before displaying, so the screen shows
     * 2s, then 1s, then the skip label.
     */
    private int recLen = 3;
    private TextView tv;
    private Timer timer = new Timer();
    private boolean isJump = false;

    private InfoPresenter infoPresenter;
    private String username;
    private String password;

    @Override
    protected void initPresenter() {
        infoPresenter = new InfoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(infoPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app already has a task and the launcher starts this activity again, it finishes
        // at once, so the existing screens stay on top and no second launch sequence runs.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        immersionBar
                .statusBarDarkFont(true);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        setContentView(com.evrilor.yinhedao.R.layout.activity_startup_page);
        tv = (TextView) findViewById(com.evrilor.yinhedao.R.id.tv);
        //显示它
        tv.setVisibility(View.VISIBLE);
        //这里使用定时器，每秒调用定时器处理，使tv显示剩余的秒数
        timer.schedule(task, 100, 1000);       // timeTask
        //设置防暴击点击
        ClickUtils.applySingleDebouncing(tv, 1500, new View.OnClickListener() {
            // Taps only count once the countdown has replaced the text with the skip label, and
            // the 1500 ms debounce keeps repeat taps from opening LoginActivity twice.
            @Override
            public void onClick(View v) {
                if (tv.getText().toString().equals("跳过")) {
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        });
    }

    /**
     * Runs on the Timer's background thread and posts each tick to the UI thread, where recLen and
     * tv are touched. With the 100 ms delay and 1000 ms period from initView, recLen goes from 3
     * to 2 at 0.1 s, to 1 at 1.1 s and to 0 at 2.1 s. At that point login runs, the text becomes
     * the skip label and the timer stops.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {      // UI thread
                @Override
                public void run() {
                    recLen--;

                    TextViewUtil.setText(tv, "%ss", new Object[]{recLen});
                    // timer.cancel here stops later ticks, so login runs once per launch.
                    if (recLen <= 0) {
                        login();
                        TextViewUtil.setText(tv, "跳过");
                        timer.cancel();
                        tv.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };

    //开始登录
    private void login() {
        // Points SPStaticUtils at the default SPUtils store, so the token read here and the type
        // read in getType use the same preferences.
        SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance());
        String token = SPStaticUtils.getString("token");
        //如果有token 则调用token登录
        if (!TextUtils.isEmpty(token)) {
            // No server call is made. The stored token is put on the application object and
            // wrapped in a locally built AccountLoginBean, which then goes through the same
            // routing as a real login.
            YHDApplication.getInstance().setToken(new Token(token));
            AccountLoginBean bean = new AccountLoginBean();
            bean.setToken(token);
            bean.setType(getType());
            LogUtils.d("自动登录身份：" + getType());
            OnAccountLoginSuccess(bean);
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }


    @Override
    public void onFail(String message) {
        loadingDialog.close();
    }

    /**
     * This screen collects no account, password, phone or image code, so these contract getters
     * return null.
     */
    @Override
    public String getAccount() {
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public void OnGetPhoneCodeSuccess() {

    }

    @Override
    public void OnSwitchIdentitySuccess(AccountLoginBean bean) {
        loadingDialog.close();
    }

    @Override
    public String getType() {
        //默认求职用户 身份
        String type =SPStaticUtils.getString("type");
        // Falls back to the job-seeker value when no type has been saved.
        if (TextUtils.isEmpty(type)) {
            type = LoginType.PERSON.toValue();
        }
        return type;
    }

    @Override
    public void OnAccountLoginSuccess(AccountLoginBean bean) {
        loadingDialog.close();
        // The bean's type decides the branch, and the matching login type is stored on the
        // application before any info request is sent.
        if (LoginType.ENT.toValue().equals(bean.getType())) {
            YHDApplication.getInstance().setLoginType(LoginType.ENT);
            // The result arrives in OnRecruitMessageInfoSuccess, which picks the next screen.
            infoPresenter.getRecruitMessageInfo(YHDApplication.getInstance().getToken(), false);
        } else if (LoginType.PERSON.toValue().equals(bean.getType())){
            YHDApplication.getInstance().setLoginType(LoginType.PERSON);
            infoPresenter.getMyJobSeekerInfo(YHDApplication.getInstance().getToken(), false);
        } else if (LoginType.TOURIST.toValue().equals(bean.getType())){
            YHDApplication.getInstance().setLoginType(LoginType.TOURIST);
            ActivityUtils.startActivity(HomeActivity.class);
            finish();
        }
    }

    @Override
    public void OnJobSeekerInfoBeanSuccess(JobSeekerInfoBean bean) {
        // Reached after the job-seeker branch of OnAccountLoginSuccess; the profile itself is not
        // read, only the success moves on.
        loadingDialog.close();
        //跳转到个人主页
        ActivityUtils.startActivity(HomeActivity.class);
        finish();
    }

    @Override
    public void OnRecruitMessageInfoSuccess(RecruitMessageInfo info) {
        loadingDialog.close();
        // With null info, no screen is started.
        if (info != null) {
            if (TextUtils.isEmpty(info.getCompanyId())) {
                //跳转到用户公司信息，进行创建
                ActivityUtils.startActivity(CreateCompanyActivity.class);
            } else {
                // The state is checked for null before the numeric comparisons, which unbox it.
                // For example, an empty companyId opens CreateCompanyActivity. A company id with
                // state 1 opens RecruitHomeActivity and finishes this page. State 0 or 2 opens
                // CompanyStateActivity and leaves this page in the back stack.
                if (info.getBusinessLicenseState() == null) {
                    //跳转到用户公司信息，进行创建
                    ActivityUtils.startActivity(CreateCompanyActivity.class);
                } else {
                    if (info.getBusinessLicenseState() == 0) {
                        ActivityUtils.startActivity(CompanyStateActivity.class);
                    } else if (info.getBusinessLicenseState() == 1) {
                        //跳转到招聘主页
                        ActivityUtils.startActivity(RecruitHomeActivity.class);
                        finish();
                    } else if (info.getBusinessLicenseState() == 2) {
                        ActivityUtils.startActivity(CompanyStateActivity.class);
                    }
                }
            }
        }
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public String getPhoneVCode() {
        return null;
    }

    @Override
    public void OnVerificationCodeSuccess(String url) {

    }

    @Override
    public void OnTouristLoginSuccess(TouristLoginBean bean) {

    }

    //进入引导页面
    private void entryGuidePage() {
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so no further tick posts work to a destroyed activity.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // The animation is applied right after finishing, so it replaces the default exit
        // transition.
        super.finish();
        //设置页面切换动画
        overridePendingTransition(R.anim.slide_in_from_left_no_anim, R.anim.slide_out_to_right_no_anim);
    }
}
