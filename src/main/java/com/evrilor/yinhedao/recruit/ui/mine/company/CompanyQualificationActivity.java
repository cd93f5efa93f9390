/*
 * Shows the company's two qualification statuses, for the social credit code and the business
 * license, and sends taps on the social credit code row to the next screen. initPresenter builds
 * the presenter, and onResume asks it to load the company details. The presenter reports back
 * through OnCompanyDetailBean or onFail, and both close the loading dialog. OnCompanyDetailBean
 * maps each nullable state to a label and sets the row's click handler from the same state value,
 * so the label and the navigation match. Because loading happens in onResume, the labels refresh
 * when the user returns from the auth or state screen.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyQualificationContract;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanyQualificationPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

public class CompanyQualificationActivity extends BaseMVPActivity implements CompanyQualificationContract.View {


    /**
     * Sent as the RefreshEvent payload so subscribers can tell which screen asked for a refresh.
     */
    public final static String TAG = "CompanyQualificationActivity";
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;

    @BindView(R.id.tv_socialCreditCodeState)
    TextView tvSocialCreditCodeState;
    @BindView(R.id.ly_socialCreditCodeState)
    LinearLayout lySocialCreditCodeState;

    @BindView(R.id.tv_businessLicenseState)
    TextView tvBusinessLicenseState;
    @BindView(R.id.ly_businessLicenseState)
    LinearLayout lyBusinessLicenseState;

    /**
     * Created in initPresenter and registered with the base class's presenter manager; onResume
     * uses it for every reload.
     */
    private CompanyQualificationPresenter companyQualificationPresenter;

    @Override
    protected void initPresenter() {
        companyQualificationPresenter = new CompanyQualificationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyQualificationPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, not just once, so a status changed on a screen
        // opened from here is shown when the user comes back.
        companyQualificationPresenter.getCompanyQualification();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_qualification);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "公司资质");

        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
        // Posted after leaving so that other screens listening on the default bus can reload.
        EventBus.getDefault().post(new RefreshEvent(TAG));
    }

    private void initOnClick() {
        // The confirm button is not used on this screen and stays hidden.
        tvSure.setVisibility(View.GONE);
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnCompanyDetailBean(CompanyDetailBean companyDetailBean) {
        loadingDialog.close();

        // A null bean leaves both labels and the row listener as they were.
        if (companyDetailBean != null) {
            Integer socialCreditCodeState = companyDetailBean.getSocialCreditCodeState();
            Integer businessLicenseState = companyDetailBean.getBusinessLicenseState();
            // Null is checked first because the comparisons below unbox the Integer and would
            // throw on null. Null shows the prompt to start verification, 0 in review, 1 verified
            // and 2 failed; any other number leaves the previous text.
            if (socialCreditCodeState == null) {
                TextViewUtil.setText(tvSocialCreditCodeState, "%s", "去认证");
            } else if (socialCreditCodeState == 0) {
                TextViewUtil.setText(tvSocialCreditCodeState, "%s", "认证中");
            } else if (socialCreditCodeState == 1) {
                TextViewUtil.setText(tvSocialCreditCodeState, "%s", "已认证");
            } else if (socialCreditCodeState == 2) {
                TextViewUtil.setText(tvSocialCreditCodeState, "%s", "认证失败");
            }
            // Same mapping and the same null-first order for the business license state.
            if (businessLicenseState == null) {
                TextViewUtil.setText(tvBusinessLicenseState, "%s", "去认证");
            } else if (businessLicenseState == 0) {
                TextViewUtil.setText(tvBusinessLicenseState, "%s", "认证中");
            } else if (businessLicenseState == 1) {
                TextViewUtil.setText(tvBusinessLicenseState, "%s", "已认证");
            } else if (businessLicenseState == 2) {
                TextViewUtil.setText(tvBusinessLicenseState, "%s", "认证失败");
            }

            // Registered again on every response, so the captured socialCreditCodeState is the
            // latest one. For example, after a reload returns 2, a tap opens the state screen with
            // 2.
            ClickUtils.applySingleDebouncing(lySocialCreditCodeState, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no state, the tap goes straight to the entry form. Any non-null state,
                    // including values outside 0 to 2, opens the state screen instead.
                    if (socialCreditCodeState == null) {
                        ActivityUtils.startActivity(CompanyQualificationAuthActivity.class);
                    } else {
                        Intent intent = new Intent(CompanyQualificationActivity.this, CompanyQualificationStateActivity.class);
                        // The state screen reads this back with getIntExtra under the same key.
                        // The Integer is non-null here because the null case took the other
                        // branch.
                        intent.putExtra(CompanyQualificationStateActivity.EXTRA_STATE, socialCreditCodeState);
                        ActivityUtils.startActivity(intent);
                    }
                }
            });
        }
    }
}
