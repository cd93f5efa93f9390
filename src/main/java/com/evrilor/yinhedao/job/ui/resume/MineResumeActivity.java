/*
 * Shows the signed-in job seeker's own resume screen. It has a header with avatar, name and a
 * summary line, links to preview, settings, profile editing and real-name verification, and a
 * banner offering to unhide the resume. initPresenter creates four presenters, registers each with
 * the base class's presenter manager, and fires the account-info and resume-setting requests.
 * onResume re-requests job-seeker info, so the header refreshes every time the screen comes back
 * to the front. Results arrive through the contract View callbacks, and each success or failure
 * callback shown closes loadingDialog. The account info is cached in accountInfoBean so the
 * verification click handler can pick a destination.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.InfoContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.MineContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ResumeSetContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.AccountAndSecurityContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.AuthenticationStateType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.MineCount;
import com.evrilor.yinhedao.job.mvp.entity.mine.RefreshTimeAndDeductionCountBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeIsAllHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeSetGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.AccountInfoBean;
import com.evrilor.yinhedao.job.mvp.model.mine.JobSeekerInfoBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.InfoPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.MinePresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.ResumeSetPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.setting.AccountAndSecurityPresenter;
import com.evrilor.yinhedao.job.ui.mine.setting.AuthenticationActivity;
import com.evrilor.yinhedao.job.ui.mine.setting.RealNameAuthenticStepOneActivity;
import com.evrilor.yinhedao.job.ui.person.PersonActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class MineResumeActivity extends BaseMVPActivity implements AccountAndSecurityContract.View, MineContract.View, InfoContract.View, ResumeSetContract.View {


    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.iv_logo)
    ImageView ivAvatar;

    @BindView(R.id.iv_view)
    ImageView ivView;

    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;

    @BindView(R.id.iv_set)
    ImageView ivSet;

    @BindView(R.id.iv_sex)
    ImageView ivSex;

    @BindView(R.id.iv_edit)
    ImageView ivEdit;

    @BindView(R.id.companyName)
    TextView tvName;

    @BindView(R.id.tv_describe)
    TextView tvDescribe;

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    @BindView(R.id.tv_cancel_hide)
    TextView tvCancelHide;

    @BindView(R.id.view_cancel_resume)
    ConstraintLayout viewCancelResume;

    /**
     * Set only by OnAccountInfoSuccess, so it stays null until that response arrives. While it is
     * null, the verification click shows a toast and does not navigate.
     */
    private AccountInfoBean accountInfoBean;
    private ResumeSetPresenter resumeSetPresenter;
    private MinePresenter minePresenter;
    private InfoPresenter infoPresenter;
    private InterviewResumeFragment interviewResumenFragment;
    private InterviewEvaluationFragment interviewEvaluationFragment;
    /**
     * Index 0 is the resume fragment and index 1 is the evaluation fragment. lastSelectedPosition
     * must always be a valid index into this array.
     */
    private Fragment fragments[];
    private int lastSelectedPosition;

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        // This presenter is kept only as a local variable. After this method, the presenter
        // manager registration is the only reference to it in this class.
        AccountAndSecurityPresenter accountAndSecurityPresenter = new AccountAndSecurityPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(accountAndSecurityPresenter);
        resumeSetPresenter = new ResumeSetPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(resumeSetPresenter);
        accountAndSecurityPresenter.accountInfo();
        minePresenter = new MinePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(minePresenter);
        infoPresenter = new InfoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(infoPresenter);
        // The reply lands in OnResumeSetGetSuccess, which decides whether the unhide banner is
        // visible.
        resumeSetPresenter.getSetting( null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_resume);
        immersionBar.statusBarView(statusBarView).init();
        // Both calls come after setContentView because they use views from the inflated layout,
        // namely R.id.frameLayout and the bound click targets.
        initFragment();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just once, so changes made in PersonActivity show up in
        // the header after the user returns.
        infoPresenter.getMyJobSeekerInfo(YHDApplication.getInstance().getToken(), false);
    }

    private void initView() {
        ClickUtils.expandClickArea(ivCancel, 10);
        // Closing the banner only hides it here and sets an application-wide cancel flag on
        // YHDApplication. It does not change the server-side hide setting.
        ClickUtils.applyGlobalDebouncing(ivCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewCancelResume.setVisibility(View.GONE);
                YHDApplication.getInstance().setCancel( true );
            }
        });
        ClickUtils.expandClickArea(ivCancel, 10);
        ClickUtils.applyGlobalDebouncing(tvCancelHide, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the server to set isAllHide to "0". OnResumeSetGetSuccess shows the banner
                // only when isAllHide is 1, so this is the value that clears it. The banner is
                // hidden only on success, and loadingDialog is closed on both outcomes.
                ResumeIsAllHide resumeIsAllHide = new ResumeIsAllHide();
                resumeIsAllHide.setToken(YHDApplication.getInstance().getToken().getToken());
                resumeIsAllHide.setIsAllHide("0");
                resumeSetPresenter.setAllHide(resumeIsAllHide, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        viewCancelResume.setVisibility(View.GONE);
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
            }
        });
        ClickUtils.applySingleDebouncing(ivView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MineResumeViewActivity.class);
            }
        });
        ClickUtils.applySingleDebouncing(ivAuthentic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountInfoBean == null) {
                    ToastUtils.showShort("实名认证信息获取失败");
                    return;
                }
                // CERTIFIED and CERTIFICATION_IN_PROGRESS both open AuthenticationActivity.
                // NOT_CERTIFIED and any unrecognised value open the first step of real-name
                // verification.
                if (accountInfoBean.getPersonalIsReal() == AuthenticationStateType.CERTIFIED.toValue()) {
                    ActivityUtils.startActivity(AuthenticationActivity.class);
                } else if (accountInfoBean.getPersonalIsReal() == AuthenticationStateType.CERTIFICATION_IN_PROGRESS.toValue()) {
                    ActivityUtils.startActivity(AuthenticationActivity.class);
                } else if (accountInfoBean.getPersonalIsReal() == AuthenticationStateType.NOT_CERTIFIED.toValue()) {
                    ActivityUtils.startActivity(RealNameAuthenticStepOneActivity.class);
                } else {
                    ActivityUtils.startActivity(RealNameAuthenticStepOneActivity.class);
                }
            }
        });
        ClickUtils.applySingleDebouncing(ivSet, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(ResumeSettingActivity.class);
            }
        });
        ClickUtils.expandClickArea(ivEdit, 10);
        ClickUtils.applySingleDebouncing(ivEdit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(PersonActivity.class);
            }
        });
    }


    /**
     * 初始化Fragment
     */
    private void initFragment() {
        interviewResumenFragment = new InterviewResumeFragment();
        interviewEvaluationFragment = new InterviewEvaluationFragment();
        fragments = new Fragment[]{interviewResumenFragment, interviewEvaluationFragment};
        lastSelectedPosition = 0;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Removes any fragment already sitting in R.id.frameLayout, such as one the fragment
        // manager restored after the activity was recreated. Without this, the new instance would
        // stack on top of the stale one.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frameLayout) {
                transaction.remove(fragment);
            }
        }
        transaction.add(R.id.frameLayout, interviewResumenFragment).show(interviewResumenFragment).commit();
    }

    /**
     * 更新Fragment
     */
    private void setDefaultFragment(int lastSelected, int currentSelect) {
        // Hides the previous fragment and adds the target one the first time it is needed, then
        // shows it, all in one transaction. For example, (0, 1) first hides the resume fragment,
        // adds the evaluation fragment and shows it. A later (1, 0) only hides and shows, because
        // both fragments are already added.
        FragmentTransaction transactionDefault = getSupportFragmentManager().beginTransaction();
        transactionDefault.hide(fragments[lastSelected]);
        if (!fragments[currentSelect].isAdded()) {
            transactionDefault.add(R.id.frameLayout, fragments[currentSelect]);
        }
        transactionDefault.show(fragments[currentSelect]).commit();
    }

    @Override
    public void onFail(String err) {
        loadingDialog.close();
    }

    @Override
    public void OnSwitchIdentitySuccess(AccountLoginBean body) {

    }


    @Override
    public void OnResumeSetGetSuccess(ResumeSetGet resumeSetGet) {
        loadingDialog.close();
        // An isAllHide of 1 shows the banner, and any other value hides it.
        int set = resumeSetGet.getIsAllHide();
        viewCancelResume.setVisibility(set == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void OnJobSeekerInfoBeanSuccess(JobSeekerInfoBean infoBean) {
        loadingDialog.close();
        // A null bean leaves the header exactly as it was.
        if (infoBean != null) {
            if (!TextUtils.isEmpty(infoBean.getHead())) {
                // An empty head URL skips loading, so the avatar keeps whatever image it already
                // had. A failed load shows the default person icon.
                Glide.with(this).load(infoBean.getHead()).circleCrop().error(R.mipmap.icon_def_person).into(ivAvatar);
            }
            // Missing values get fallbacks before formatting. Empty work years and empty age
            // become "0", and empty education becomes placeholder text. For example, work years
            // "3", empty education and age "25" fill the three slots as 3, the placeholder and 25.
            TextViewUtil.setText(tvDescribe, "%s年工作经验/%s/%s岁", TextUtils.isEmpty(infoBean.getWorkYears()) ? "0" : infoBean.getWorkYears(),
                    TextUtils.isEmpty(infoBean.getEducation()) ? "未填写" : infoBean.getEducation(), !TextUtils.isEmpty(infoBean.getAge()) ? infoBean.getAge() : "0");
            TextViewUtil.setText(tvName, "%s", TextUtils.isEmpty(infoBean.getPersonalName()) ? "" : infoBean.getPersonalName());
            // The MAN value selects the male icon, and every other value, including unknown ones,
            // selects the female icon.
            Glide.with(this).load(infoBean.getSex() == SexType.MAN.toValue() ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female).into(ivSex);
            ivSex.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnRecruitMessageInfoSuccess(RecruitMessageInfo recruitMessageInfo) {

    }

    @Override
    public void OnRefreshResumeSuccess() {
        loadingDialog.close();
    }

    @Override
    public void OnPerfectPercentageSuccess(String bean) {
        loadingDialog.close();
    }

    @Override
    public void OnCollectionsCountSuccess(MineCount mineCount) {
        loadingDialog.close();
    }

    @Override
    public void OnRefreshTimeAndDeductionCountSuccess(RefreshTimeAndDeductionCountBean refreshTimeAndDeductionCountBean) {
        loadingDialog.close();
    }

    @Override
    public void OnAccountInfoSuccess(AccountInfoBean accountInfoBean) {
        loadingDialog.close();
        // The bean is cached before the icon is chosen so the click handler sees the latest state.
        // CERTIFIED gets the verified icon, and in-progress and not-certified get the unverified
        // icon. Any other value leaves the current icon unchanged.
        this.accountInfoBean = accountInfoBean;
        if (accountInfoBean.getPersonalIsReal() == AuthenticationStateType.CERTIFIED.toValue()) {
            Glide.with(this).load(R.mipmap.icon_resume_auth).into(ivAuthentic);
        } else if (accountInfoBean.getPersonalIsReal() == AuthenticationStateType.CERTIFICATION_IN_PROGRESS.toValue()) {
            Glide.with(this).load(R.mipmap.icon_resume_auth_false).into(ivAuthentic);
        } else if (accountInfoBean.getPersonalIsReal() == AuthenticationStateType.NOT_CERTIFIED.toValue()) {
            Glide.with(this).load(R.mipmap.icon_resume_auth_false).into(ivAuthentic);
        }
    }

}
