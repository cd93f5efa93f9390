/*
 * Screen for two per-company switches, a company state and a person state, plus a link to the
 * feedback form. onCreate reads the company id from the intent, and initPresenter provides the
 * presenter used by the other methods. On every resume the current settings are fetched; on
 * success both switches are set and listeners attached, and on failure the switches are disabled.
 * A user toggle sends the new state and flips the switch back if saving fails.
 */
package com.evrilor.yinhedao.job.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.company.CompanySetContract;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyBlackSet;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanySetInfoBean;
import com.evrilor.yinhedao.job.mvp.entity.emnu.FeedBackType;
import com.evrilor.yinhedao.job.mvp.presenter.company.CompanySetPresenter;
import com.evrilor.yinhedao.job.ui.mine.FeedbackActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class CompanySettingActivity extends BaseMVPActivity implements CompanySetContract.View {
    /**
     * Intent key callers must supply; without it company_id is null and every request carries a
     * null id.
     */
    public final static String EXTRA_COMPANY_ID = "company_id";
    private CompanySetPresenter companySetPresenter;
    private String company_id;

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.ly_feedback_company)
    LinearLayout lyFeedbackCompany;

    @BindView(R.id.sw_company)
    Switch swCompany;
    @BindView(R.id.sw_person)
    Switch swPerson;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_person)
    TextView tvPerson;

    @Override
    protected void initPresenter() {
        companySetPresenter = new CompanySetPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companySetPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_setting);
        immersionBar.statusBarView(statusBarView)
                .init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_setting));
        // Read once here; onResume and both toggles use it.
        company_id =  getIntent().getStringExtra(EXTRA_COMPANY_ID);

    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view){
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the feedback screen reloads both switches.
        CompanyId companyId = new CompanyId();
        companyId.setCompanyId(company_id);
        companyId.setToken(YHDApplication.getInstance().getToken().getToken());
        companySetPresenter.getCompanyInfo(companyId,new CompanySetPresenter.OnCompanySetGetListener() {
            @Override
            public void onCompanySetGet(CompanySetInfoBean companySetInfoBean) {
                loadingDialog.close();
                swCompany.setEnabled(true);
                swPerson.setEnabled(true);
                // State 1 means checked, any other value unchecked; these programmatic changes
                // don't send requests because the listeners require the switch to be pressed.
                swPerson.setChecked(companySetInfoBean.getPersonalState() == 1);
                swCompany.setChecked(companySetInfoBean.getCompanyState() == 1);
                // Called after each successful fetch, so listeners are replaced rather than
                // stacked, and only attached once state is known.
                initListener();
            }

            @Override
            public void err() {
                loadingDialog.close();
                // Both switches are disabled on failure so the user can't toggle from an unknown
                // state.
                swPerson.setEnabled(false);
                swCompany.setEnabled(false);
                ToastUtils.showShort("配置获取失败");
            }
        });
    }

    private void initListener(){
        swCompany.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes made while the switch is not pressed, such as the setChecked calls in
                // this class, are ignored so they don't send a request.
                if(!buttonView.isPressed()) {
                    return;
                }
                CompanyBlackSet companyBlackSet = new CompanyBlackSet();
                companyBlackSet.setCompanyId(company_id);
                // Checked maps to "1" and unchecked to "0", matching the read side where 1 means
                // checked.
                companyBlackSet.setState(isChecked ? "1" : "0");
                companyBlackSet.setToken(YHDApplication.getInstance().getToken().getToken());
                showLoadingDialog();
                companySetPresenter.setCompanyblackState(companyBlackSet, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                        // A failed save flips the switch back; because it isn't pressed then, this
                        // doesn't fire another request.
                        swCompany.setChecked(!isChecked);
                    }
                });
            }
        });
        // Same flow as the company switch, but saved through setPersonblackState.
        swPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!buttonView.isPressed()) {
                    return;
                }
                CompanyBlackSet companyBlackSet = new CompanyBlackSet();
                companyBlackSet.setCompanyId(company_id);
                companyBlackSet.setState(isChecked ? "1" : "0");
                companyBlackSet.setToken(YHDApplication.getInstance().getToken().getToken());
                showLoadingDialog();
                companySetPresenter.setPersonblackState(companyBlackSet, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                        swPerson.setChecked(!isChecked);
                    }
                });
            }
        });
        // Opens the feedback form with type STATE_2; debouncing blocks duplicate screens from
        // quick taps.
        ClickUtils.applySingleDebouncing(lyFeedbackCompany, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanySettingActivity.this, FeedbackActivity.class);
                intent.putExtra("type", FeedBackType.STATE_2.toValue());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void onFail(String msg) {
        // Closes the loading dialog when a presenter request fails.
        loadingDialog.close();
    }
}
