/*
 * Lets a company enter its unified social credit code and submit it for verification, and shows a
 * customer service phone number. The submit handler checks the input, wraps it in a
 * CompanyQualificationParam and hands it to the presenter with a success and failure callback;
 * success closes this screen. The phone label is filled once at setup, while a tap reads the
 * number again and opens the call dialog only when a number is present. The contract callbacks
 * only close the loading dialog, since this screen loads nothing itself.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyQualificationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyQualificationParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanyQualificationPresenter;
import com.evrilor.yinhedao.utils.CompanySocialUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.CallTelDialog;

public class CompanyQualificationAuthActivity extends BaseMVPActivity implements CompanyQualificationContract.View {


    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.tel)
    TextView tel;

    private CompanyQualificationPresenter companyQualificationPresenter;
    /**
     * The last value taken from the text box at submit time; each tap overwrites it.
     */
    private String socialCreditCode;

    @Override
    protected void initPresenter() {
        companyQualificationPresenter = new CompanyQualificationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyQualificationPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_qualification_auth);
        immersionBar.statusBarView(statusBarView).init();

        initClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initClick() {
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socialCreditCode = editText.getText().toString();
                // The empty check comes first so an empty box gets its own message instead of the
                // format error.
                if (TextUtils.isEmpty(socialCreditCode)) {
                    ToastUtils.showShort("未填写社会编码");
                    return;
                }
                // CompanySocialUtil decides the format, and input it rejects never reaches the
                // presenter.
                if (!CompanySocialUtil.checkCompanySocialId(socialCreditCode)) {
                    ToastUtils.showShort("社会统一编码格式不正确");
                    return;
                }
                // Only the social credit code is set on the request.
                CompanyQualificationParam companyQualificationParam = new CompanyQualificationParam();
                companyQualificationParam.setSocialCreditCode(socialCreditCode);
                // Shown before the call so that each outcome below can close it.
                showLoadingDialog();
                companyQualificationPresenter.saveCompanyQualification(companyQualificationParam, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        // Finishing returns to the screen that opened this one. If that is the
                        // qualification list, its onResume reloads the statuses.
                        finish();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                        // The dialog closes but the screen stays open with the entered text, so
                        // the user can try again.
                        ToastUtils.showShort("提交失败");
                    }
                });
            }
        });

        // Filled once during onCreate, while the tap handler below reads the number again each
        // time.
        TextViewUtil.setText(tel, "%s", YHDApplication.getInstance().getCustomerPhone());
        ClickUtils.applySingleDebouncing(tel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the number at tap time; an empty or null value shows a toast instead of
                // the dialog.
                if (!TextUtils.isEmpty(YHDApplication.getInstance().getCustomerPhone())) {
                    new CallTelDialog(CompanyQualificationAuthActivity.this, YHDApplication.getInstance().getCustomerPhone()).show();
                } else {
                    ToastUtils.showShort("未获取到号码");
                }
            }
        });
    }

    /**
     * Part of the shared contract; here it only closes the loading dialog.
     */
    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnCompanyDetailBean(CompanyDetailBean companyDetailBean) {
        loadingDialog.close();
    }
}
