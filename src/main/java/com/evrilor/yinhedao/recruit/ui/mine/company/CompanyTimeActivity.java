/*
 * Lets a company user view and edit its working hours: start and end time, vacation time and
 * overtime condition. When the presenter is set up, it requests the saved settings, and
 * OnCompanyDetailBean fills the views and the startTime/endTime strings. Tapping the time row
 * opens a picker dialog whose submit overwrites both strings. The confirm button requires both
 * strings to be non-empty, builds a CompanyTimeParam from them and the two text fields, and saves
 * it through the presenter, closing the screen on success. startTime and endTime are the state
 * shared by loading, picking and saving.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyTimeContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyTimeParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanyTimePresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.CompanyTimeDialog;

/**
 * 作息时间
 *
 */
public class CompanyTimeActivity extends BaseMVPActivity implements CompanyTimeContract.View {

    public static final String TAG = "CompanyTimeActivity";

    /**
     * Created in initPresenter and used later by the confirm button's save call.
     */
    private CompanyTimePresenter companyTimePresenter;

    /**
     * Replaced by a new dialog on every tap of the time row and handed to resetDialog in
     * onDestroy; it is still null if the row was never tapped.
     */
    private CompanyTimeDialog companyTimeDialog;

    /**
     * Kept exactly as the server or the picker returned it; null or empty blocks saving.
     */
    private String startTime;

    private String endTime;

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;

    @BindView(R.id.ly_time)
    LinearLayout lyTime;

    @BindView(R.id.tv_startTime)
    TextView tvStartTime;

    @BindView(R.id.tv_endTime)
    TextView tvEndTime;


    @BindView(R.id.ed_vacationTime)
    EditText edVacationTime;

    @BindView(R.id.ed_overCondition)
    EditText edOverCondition;


    @Override
    protected void initPresenter() {
        // Registers the presenter with the base activity before requesting data; the answer
        // arrives in OnCompanyDetailBean or onFail.
        companyTimePresenter = new CompanyTimePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyTimePresenter);
        //获取作息时间
        companyTimePresenter.getCompanyTime();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_time);

        // Uses statusBarView, bound from the layout, as the status bar area for the immersion bar.
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "作息时间");


        // Runs after setContentView because the listeners go onto tvSure and lyTime, which come
        // from that layout.
        initOnClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last dialog built by the time row, if any, when the screen is destroyed.
        resetDialog(companyTimeDialog);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        // Single debouncing drops quick repeat taps, so one tap sends at most one save request.
        ClickUtils.applySingleDebouncing(tvSure, view -> {

            // startTime and endTime are set by the picker's submit or by the times loaded in
            // OnCompanyDetailBean.
            if (TextUtils.isEmpty(startTime)) {
                ToastUtils.showShort("未选择上班时间");
                return;
            }

            if (TextUtils.isEmpty(endTime)) {
                ToastUtils.showShort("未选择下班时间");
                return;
            }


            // Only the two times are required; vacation time and overtime condition are sent as
            // typed, even when empty.
            CompanyTimeParam param = new CompanyTimeParam();
            param.setOverCondition(edOverCondition.getText().toString());
            param.setVacationTime(edVacationTime.getText().toString());
            param.setStartTime(startTime);
            param.setEndTime(endTime);

            // The loading dialog opened here is closed in both the success and the error callback.
            showLoadingDialog();
            companyTimePresenter.saveCompanyTime(param, new OnDefListener() {
                @Override
                public void success() {
                    loadingDialog.close();
                    ToastUtils.showShort("保存成功");
                    // The screen closes only on success; on error the inputs stay so the user can
                    // retry.
                    finish();
                }

                @Override
                public void err() {
                    loadingDialog.close();
                    ToastUtils.showShort("保存失败");
                }
            });

        });

        ClickUtils.applySingleDebouncing(lyTime, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog and listener are built on each tap, so the reference always
                // points to the last one shown.
                companyTimeDialog = new CompanyTimeDialog(CompanyTimeActivity.this);
                companyTimeDialog.setOnClickListener(new CompanyTimeDialog.OnClickListener() {
                    @Override
                    public void submit(String value, String endTime) {
                        // The outer class name is needed because the parameter endTime shadows the
                        // field; the first parameter is the start time.
                        CompanyTimeActivity.this.startTime = value;
                        CompanyTimeActivity.this.endTime = endTime;
                        TextViewUtil.setText(tvStartTime, "%s", value);
                        TextViewUtil.setText(tvEndTime, "%s", endTime);
                        companyTimeDialog.dismiss();
                    }
                });
                companyTimeDialog.show();
            }
        });

    }

    @Override
    public void onFail(String message) {
        loadingDialog.close();
    }

    @Override
    public void OnCompanyDetailBean(CompanyDetailBean companyDetailBean) {
        loadingDialog.close();
        if (companyDetailBean != null) {
            startTime = companyDetailBean.getStartTime();
            endTime = companyDetailBean.getEndTime();
            // Fields get the raw getter values, while the views show "" for null or empty ones;
            // for example, a null start time leaves tvStartTime blank and makes the confirm button
            // show the missing-start toast.
            TextViewUtil.setText(tvStartTime, "%s", TextUtils.isEmpty(companyDetailBean.getStartTime()) ? "" : companyDetailBean.getStartTime());
            TextViewUtil.setText(tvEndTime, "%s", TextUtils.isEmpty(companyDetailBean.getEndTime()) ? "" : companyDetailBean.getEndTime());
            edOverCondition.setText(TextUtils.isEmpty(companyDetailBean.getOverCondition()) ? "" : companyDetailBean.getOverCondition());
            edVacationTime.setText(TextUtils.isEmpty(companyDetailBean.getVacationTime()) ? "" : companyDetailBean.getVacationTime());
        }
    }
}
