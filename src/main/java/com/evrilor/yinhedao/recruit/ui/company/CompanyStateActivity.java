/*
 * Shows the review status of the user's company and offers four actions: re-submitting, replacing
 * the company, switching to the personal identity and logging out. Presenter setup requests the
 * recruiter profile. Its callback stores the company id and asks for the business licence state,
 * and that state's status code sets the title, the hint and whether the re-auth row shows.
 * companyId stays null until that first callback, so re-auth and company deletion do nothing
 * before it arrives. Presenter results and failures close the shared loadingDialog, and a
 * switch-identity result starts a further profile request for the returned identity.
 */
package com.evrilor.yinhedao.recruit.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.InfoContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.SwitchIdentity;
import com.evrilor.yinhedao.job.mvp.model.mine.JobSeekerInfoBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.InfoPresenter;
import com.evrilor.yinhedao.job.ui.login.LoginActivity;
import com.evrilor.yinhedao.recruit.mvp.contract.createCompany.CompanyStateContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.BusinessLicenseStateBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;
import com.evrilor.yinhedao.recruit.mvp.presenter.createCompany.CompanyStatePresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.tamsiree.rxui.view.dialog.RxDialog;

public class CompanyStateActivity extends BaseMVPActivity implements CompanyStateContract.View, InfoContract.View {

    public static final String TAG = "tag";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.ly_reauth)
    LinearLayout lyReAuth;
    @BindView(R.id.ly_change_company)
    LinearLayout lyChangeCompany;
    @BindView(R.id.ly_switch)
    LinearLayout lySwitch;
    @BindView(R.id.ly_login_out)
    LinearLayout lyLoginOut;
    @BindView(R.id.tv_title_state)
    TextView tvTitleState;
    @BindView(R.id.tv_hint_re_auth)
    TextView tvHintReAuth;
    @BindView(R.id.ly_registed)
    LinearLayout lyRegisted;

    /**
     * Created on the first company-change tap and reused afterwards. onDestroy passes it to
     * resetDialog.
     */
    private RxDialog rxDialog;

    private CompanyStatePresenter companyStatePresenter;
    private InfoPresenter infoPresenter;
    /**
     * Set only in OnRecruitMessageInfoSuccess. It guards both the re-auth action and the delete
     * action.
     */
    private String companyId;

    /**
     * Builds both presenters, registers them with the presenter manager, and then immediately
     * fetches the recruiter info using the stored token.
     */
    @Override
    protected void initPresenter() {
        companyStatePresenter = new CompanyStatePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyStatePresenter);

        infoPresenter = new InfoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(infoPresenter);

        infoPresenter.getRecruitMessageInfo(YHDApplication.getInstance().getToken(), false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_state);
        immersionBar.statusBarView(statusBarView).init();

        initClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(rxDialog);
    }

    /**
     * Back is not plain navigation here. It sends the same switch-to-personal request as the
     * switch row, and the result arrives in OnSwitchIdentitySuccess.
     */
    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        SwitchIdentity switchIdentity = new SwitchIdentity();
        switchIdentity.setToken(YHDApplication.getInstance().getToken().getToken());
        switchIdentity.setType(LoginType.PERSON.toValue());
        showLoadingDialog();
        infoPresenter.switchIdentity(switchIdentity);
    }

    private void initClick() {

        ClickUtils.applySingleDebouncing(lyReAuth, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored until companyId is known. The id is handed to the next step under the
                // key "companyId".
                if (!TextUtils.isEmpty(companyId)) {
                    Intent intent = new Intent(CompanyStateActivity.this, CreateCompanyStepTwoActivity.class);
                    intent.putExtra("companyId", companyId);
                    ActivityUtils.startActivity(intent);
                }
            }
        });

        ClickUtils.applySingleDebouncing(lyChangeCompany, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delCompanyDialog();
            }
        });

        ClickUtils.applySingleDebouncing(lySwitch, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SwitchIdentity switchIdentity = new SwitchIdentity();
                switchIdentity.setToken(YHDApplication.getInstance().getToken().getToken());
                switchIdentity.setType(LoginType.PERSON.toValue());
                showLoadingDialog();
                infoPresenter.switchIdentity(switchIdentity);
            }
        });

        ClickUtils.applySingleDebouncing(lyLoginOut, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the saved token before the login screen opens.
                YHDApplication.getInstance().setToken(null);
                ActivityUtils.startActivity(LoginActivity.class);
            }
        });

    }


    /**
     * Reuses one dialog instance. setContentView and both button listeners are applied again on
     * every call, so each call works on freshly inflated views.
     */
    private void delCompanyDialog() {
        if (rxDialog == null) {
            rxDialog = new RxDialog(this);
        }

        rxDialog.setContentView(R.layout.dialog_default_content);
        // Touching outside cannot dismiss the dialog, so the user must pick yes or no.
        rxDialog.setCanceledOnTouchOutside(false);

        TextView title = rxDialog.findViewById(R.id.dialogTitle);
        title.setText("之前的公司信息将会被清除，确认继续？");

        // Yes deletes the company on the server and, on success, opens CreateCompanyActivity. If
        // companyId is empty, the button does nothing.
        rxDialog.findViewById(R.id.yes).setOnClickListener(view -> {
            if (!TextUtils.isEmpty(companyId)) {
                CompanyId id = new CompanyId();
                id.setCompanyId(companyId);
                id.setToken(YHDApplication.getInstance().getToken().getToken());
                showLoadingDialog();
                companyStatePresenter.delCompanyByCompanyId(id, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        ActivityUtils.startActivity(CreateCompanyActivity.class);
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
            }
        });

        rxDialog.findViewById(R.id.no).setOnClickListener(view -> rxDialog.dismiss());

        rxDialog.show();
    }


    /**
     * Any presenter failure only closes the loading dialog; the message is not shown.
     */
    @Override
    public void onFail(String string) {
        loadingDialog.close();
    }

    /**
     * Only status 0 (in progress), 1 (passed) and 2 (failed) change the views; a null bean or any
     * other value leaves them as they are. Status 1 hides re-auth and asks the user to log in
     * again. Status 2 shows the server's message after a "reason for failure" prefix.
     */
    @Override
    public void onBusinessLicenseState(BusinessLicenseStateBean businessLicenseStateBean) {
        loadingDialog.close();
        if (businessLicenseStateBean != null) {
            if (businessLicenseStateBean.getStatus() == 0) {
                TextViewUtil.setText(tvTitleState, "%s", "认证处理中");
                TextViewUtil.setText(tvHintReAuth, "%s", "你的认证已提交，我们将尽快处理");
                lyReAuth.setVisibility(View.VISIBLE);
            } else if (businessLicenseStateBean.getStatus() == 1) {
                TextViewUtil.setText(tvTitleState, "%s", "认证通过");
                TextViewUtil.setText(tvHintReAuth, "%s", "请退出重新登录");
                lyReAuth.setVisibility(View.GONE);
            } else if (businessLicenseStateBean.getStatus() == 2) {
                TextViewUtil.setText(tvTitleState, "%s", "认证失败");
                TextViewUtil.setText(tvHintReAuth, "失败原因：%s", businessLicenseStateBean.getMessage());
                lyReAuth.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reached after switching to the personal identity; it only ends the loading dialog.
     */
    @Override
    public void OnJobSeekerInfoBeanSuccess(JobSeekerInfoBean jobSeekerInfoBean) {
        loadingDialog.close();
    }

    /**
     * Without a company id nothing further is requested, so the status texts keep whatever the
     * layout shows.
     */
    @Override
    public void OnRecruitMessageInfoSuccess(RecruitMessageInfo info) {
        loadingDialog.close();
        if (info != null && !TextUtils.isEmpty(info.getCompanyId())) {
            companyId = info.getCompanyId();
            CompanyId id = new CompanyId();
            id.setToken(YHDApplication.getInstance().getToken().getToken());
            id.setCompanyId(info.getCompanyId());
            companyStatePresenter.getBusinessLicenseState(id);
        }
    }

    /**
     * The returned type picks the follow-up. For the personal value it loads the job-seeker info;
     * otherwise it loads the recruiter info. Both use the token from the response rather than the
     * stored one, and each reopens the loading dialog with a matching label ("getting personal
     * info" or "getting company info").
     */
    @Override
    public void OnSwitchIdentitySuccess(AccountLoginBean accountLoginBean) {
        loadingDialog.close();

        if (LoginType.PERSON.toValue().equals(accountLoginBean.getType())) {
            loadingDialog.setLoadingText("获取个人信息").show();
            infoPresenter.getMyJobSeekerInfo(new Token(accountLoginBean.getToken()), true);
        } else {
            loadingDialog.setLoadingText("获取企业信息").show();
            infoPresenter.getRecruitMessageInfo(new Token(accountLoginBean.getToken()), true);
        }
    }
}
