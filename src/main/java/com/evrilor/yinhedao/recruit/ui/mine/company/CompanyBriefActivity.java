/*
 * Edits the company brief. initPresenter asks the presenter for the current synopsis, and its
 * result arrives in OnCompanyDetailBean, which fills the text box when the stored brief is
 * non-empty. Confirm rejects empty input with a toast. Otherwise it puts the text into
 * CompanyBriefParam, shows the loading dialog, saves, and finishes the activity on success.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanySynopsisContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanySynopsisPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.EditTextCount;

/**
 * 公司简介 Activity
 */

public class CompanyBriefActivity extends BaseMVPActivity implements CompanySynopsisContract.View {
    /**
     * Key name for a string extra.
     */
    public static final String EXTRA_STR = "string";

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;

    @BindView(R.id.editText)
    EditTextCount editText;


    private CompanySynopsisPresenter companySynopsisPresenter;

    /**
     * Created in onCreate and reused by every save attempt, so it always carries the latest
     * submitted text.
     */
    private CompanyBriefParam companyBriefParam;

    @Override
    protected void initPresenter() {
        companySynopsisPresenter = new CompanySynopsisPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companySynopsisPresenter);
        // The fetch starts as soon as the presenter is registered; its result or failure closes
        // loadingDialog.
        companySynopsisPresenter.getSynopsisList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_brief);

        // 需要指定沉浸式virnew的ID
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle,"公司简介");

        companyBriefParam = new CompanyBriefParam();

        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view){
        onBackPressed();
    }

    private void initOnClick(){
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = editText.getText().toString();
                // Only fully empty input is rejected, so whitespace-only text is still saved.
                if(TextUtils.isEmpty(value)){
                    ToastUtils.showShort("未输入公司简介");
                }else{
                    companyBriefParam.setCompanyBrief(value);
                    showLoadingDialog();
                    // On success the screen closes; err does nothing, so the typed text stays for
                    // another attempt.
                    companySynopsisPresenter.saveSynopsisList(companyBriefParam, new OnDefListener() {
                        @Override
                        public void success() {
                            finish();
                        }

                        @Override
                        public void err() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void OnCompanyDetailBean(CompanyDetailBean companyDetailBean) {
        loadingDialog.close();
        // A null bean or an empty brief leaves the box as it is, so nothing the user typed is
        // overwritten with blank text.
        if(companyDetailBean != null && !TextUtils.isEmpty(companyDetailBean.getCompanyBrief())){
            editText.setText(companyDetailBean.getCompanyBrief());
        }
    }

    /**
     * Load or save failure only dismisses the dialog.
     */
    @Override
    public void onFail(String string) {
        loadingDialog.close();
    }
}
