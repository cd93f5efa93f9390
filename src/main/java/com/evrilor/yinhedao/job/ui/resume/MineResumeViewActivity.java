/*
 * Shows a read-only preview of the user's resume. The header comes from the resume-detail
 * response, and two tab buttons switch between the resume view fragment and the evaluation
 * fragment. initPresenter fires the account-info and resume-detail requests, and their callbacks
 * close loadingDialog. Tapping a tab sets the chosen label to size 20 and the other to 12, swaps
 * fragments through setDefaultFragment, and then records the new lastSelectedPosition.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ResumeDetailContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.AccountAndSecurityContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.AccountInfoBean;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.ResumeDetailPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.setting.AccountAndSecurityPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class MineResumeViewActivity extends BaseMVPActivity implements AccountAndSecurityContract.View, ResumeDetailContract.View {


    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.iv_logo)
    ImageView ivAvatar;

    @BindView(R.id.iv_sex)
    ImageView ivSex;

    @BindView(R.id.companyName)
    TextView tvName;

    @BindView(R.id.tv_describe)
    TextView tvDescribe;

    @BindView( R.id.btn_resume )
    TextView btnResume;

    @BindView( R.id.btn_evaluation )
    TextView btnEvaluation;

    private AccountInfoBean accountInfoBean;
    private InterviewResumeViewFragment interviewResumenViewFragment;
    private InterviewEvaluationFragment interviewEvaluationFragment;
    private Fragment fragments[];
    /**
     * This must be updated after calling setDefaultFragment, because that method needs the
     * previous index to know which fragment to hide.
     */
    private int lastSelectedPosition;

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        AccountAndSecurityPresenter accountAndSecurityPresenter = new AccountAndSecurityPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(accountAndSecurityPresenter);
        accountAndSecurityPresenter.accountInfo();
        ResumeDetailPresenter resumeDetailPresenter = new ResumeDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(resumeDetailPresenter);
        resumeDetailPresenter.getResumeDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_resume_view);
        immersionBar.statusBarView(statusBarView).init();
        initFragment();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        ClickUtils.applySingleDebouncing(btnResume, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnResume.setTextSize( 20 );
                btnEvaluation.setTextSize( 12 );
                // For example, tapping the resume tab while on evaluation calls (1, 0). Tapping
                // the current tab again calls (0, 0), which hides and re-shows the same fragment
                // in one transaction, so it stays visible.
                setDefaultFragment(lastSelectedPosition, 0);
                lastSelectedPosition = 0;
            }
        });
        ClickUtils.applySingleDebouncing(btnEvaluation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnResume.setTextSize( 12 );
                btnEvaluation.setTextSize( 20 );
                setDefaultFragment(lastSelectedPosition, 1);
                lastSelectedPosition = 1;
            }
        });
    }


    /**
     * 初始化Fragment
     */
    private void initFragment() {
        interviewResumenViewFragment = new InterviewResumeViewFragment();
        interviewEvaluationFragment = new InterviewEvaluationFragment();
        fragments = new Fragment[]{interviewResumenViewFragment, interviewEvaluationFragment};
        lastSelectedPosition = 0;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Clears fragments left in R.id.frameLayout, such as ones restored after recreation, so
        // only the fresh resume view fragment is shown.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frameLayout) {
                transaction.remove(fragment);
            }
        }
        transaction.add(R.id.frameLayout, interviewResumenViewFragment).show(interviewResumenViewFragment).commit();
    }

    /**
     * 更新Fragment
     */
    private void setDefaultFragment(int lastSelected, int currentSelect) {
        FragmentTransaction transactionDefault = getSupportFragmentManager().beginTransaction();
        transactionDefault.hide(fragments[lastSelected]);
        // The evaluation fragment is added lazily, on the first switch to index 1.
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
    public void OnResumeDetail(ResumeDetail resumeDetail) {
        loadingDialog.close();
        // A null detail or a null personal-info section leaves the header untouched.
        if ( resumeDetail != null ){
            ResumeDetail.ResumePersonalInfoBean resumePersonalInfoBean = resumeDetail.getResumePersonalInfo();
            if ( resumePersonalInfoBean != null ){
                if (!TextUtils.isEmpty(resumePersonalInfoBean.getPersonalHead())) {
                    // An empty head URL keeps the current avatar, and a failed load shows the
                    // launcher icon.
                    Glide.with(this).load(resumePersonalInfoBean.getPersonalHead()).circleCrop().error(R.mipmap.ic_launcher).into(ivAvatar);
                }
                // Missing work years, education and age each show "**", and a missing name shows
                // "***". This masks absent fields instead of using the "0" defaults of the
                // own-resume screen.
                TextViewUtil.setText(tvDescribe, "%s年工作经验/%s/%s岁", TextUtils.isEmpty(resumePersonalInfoBean.getWorkYears()) ? "**" : resumePersonalInfoBean.getWorkYears(),
                        TextUtils.isEmpty(resumePersonalInfoBean.getEducation()) ? "**" : resumePersonalInfoBean.getEducation(), !TextUtils.isEmpty(resumePersonalInfoBean.getAge()) ? resumePersonalInfoBean.getAge() : "**");
                TextViewUtil.setText(tvName, "%s", TextUtils.isEmpty(resumePersonalInfoBean.getPersonalName()) ? "***" : resumePersonalInfoBean.getPersonalName());
                ivSex.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void OnAccountInfoSuccess(AccountInfoBean accountInfoBean) {
        loadingDialog.close();
        // The bean is only cached here, and no header view changes.
        this.accountInfoBean = accountInfoBean;
    }

}
