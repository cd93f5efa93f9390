/*
 * Edits a company's registered address and office location. The presenter is created and sent its
 * first request in initPresenter; OnCompanyDetailBean then shows both addresses as text and copies
 * their ids into companySiteParam. Tapping a row records which address is being changed in type
 * and opens CompanyAddressMangerActivity. The new address comes back as a CompanySiteMangerBean
 * event in getEvent. The confirm button checks that both ids are set, shows a loading dialog and
 * saves, and finishes the page on success.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanySiteContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanySitePresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @category 公司地址
 */
public class CompanyAddressActivity extends BaseMVPActivity implements CompanySiteContract.View {

    public static final String TAG = "CompanyAddressActivity";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;

    @BindView(R.id.tv_companyDomicileStr)
    TextView tvCompanyDomicileStr;

    @BindView(R.id.tv_companyOfficeLocation)
    TextView tvCompanyOfficeLocationr;

    @BindView(R.id.ly_companyDomicileStr)
    ConstraintLayout lyCompanyDomicileStr;

    @BindView(R.id.ly_companyOfficeLocation)
    ConstraintLayout lyCompanyOfficeLocationr;

    private CompanySitePresenter companySitePresenter;

    /**
     * Set to 0 for the registered-address row and 1 for the office row just before the picker
     * opens, and read when the picked address arrives. Any value other than 0 is treated as the
     * office row.
     */
    private int type;

    /**
     * Holds the two address ids, not their display strings; this is what saveCompanySite sends.
     */
    CompanySiteParam companySiteParam;

    @Override
    protected void initPresenter() {
        companySitePresenter = new CompanySitePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companySitePresenter);
        companySitePresenter.getCompanySite();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_address);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "公司地址");

        initOnClick();

        companySiteParam = new CompanySiteParam();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The registered address is checked first, so when both ids are empty only the
                // registered-address toast appears.
                if (TextUtils.isEmpty(companySiteParam.getCompanyDomicile())) {
                    ToastUtils.showShort("注册地未填写");
                    return;
                } else if (TextUtils.isEmpty(companySiteParam.getCompanyOfficeLocation())) {
                    ToastUtils.showShort("办公地未填写");
                    return;
                }
                // The dialog is shown before the request, and both callbacks close it; only
                // success also finishes the page.
                showLoadingDialog();
                companySitePresenter.saveCompanySite(companySiteParam, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        finish();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
            }
        });

        ClickUtils.applySingleDebouncing(lyCompanyDomicileStr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                Intent intent = new Intent(CompanyAddressActivity.this, CompanyAddressMangerActivity.class);
                // Sends the current id under "address_id"; it is null if the company details have
                // not arrived yet.
                intent.putExtra("address_id", companySiteParam.getCompanyDomicile());
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(lyCompanyOfficeLocationr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                Intent intent = new Intent(CompanyAddressActivity.this, CompanyAddressMangerActivity.class);
                intent.putExtra("address_id", companySiteParam.getCompanyOfficeLocation());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void onFail(String msg) {
        // Closes the loading dialog; the message is not shown.
        loadingDialog.close();
    }

    @Override
    public void OnCompanyDetailBean(CompanyDetailBean companyDetailBean) {
        loadingDialog.close();
        if (companyDetailBean != null) {
            // Null or empty display strings are shown as empty text.
            TextViewUtil.setText(tvCompanyDomicileStr, "%s", TextUtils.isEmpty(companyDetailBean.getCompanyDomicileStr()) ? "" : companyDetailBean.getCompanyDomicileStr());
            TextViewUtil.setText(tvCompanyOfficeLocationr, "%s", TextUtils.isEmpty(companyDetailBean.getCompanyOfficeLocationStr()) ? "" : companyDetailBean.getCompanyOfficeLocationStr());
            // The ids are copied into the save parameter separately from the display text, so the
            // confirm button sends them even if no row is edited.
            companySiteParam.setCompanyOfficeLocation(companyDetailBean.getCompanyOfficeLocation());
            companySiteParam.setCompanyDomicile(companyDetailBean.getCompanyDomicile());
        }
    }

    /**
     * Runs on the main thread, so the text views can be updated directly. The type set by the last
     * row tap decides which address the picked one replaces, and both its display text and its id
     * are updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(CompanySiteMangerBean companySiteMangerBean) {
        if (companySiteMangerBean != null) {
            if (type == 0) {
                TextViewUtil.setText(tvCompanyDomicileStr, "%s", companySiteMangerBean.getDetailedSite());
                companySiteParam.setCompanyDomicile(companySiteMangerBean.getAddressId());
            } else {
                TextViewUtil.setText(tvCompanyOfficeLocationr, "%s", companySiteMangerBean.getDetailedSite());
                companySiteParam.setCompanyOfficeLocation(companySiteMangerBean.getAddressId());
            }
        }
    }
}
