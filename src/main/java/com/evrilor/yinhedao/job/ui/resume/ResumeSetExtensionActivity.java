/*
 * Sells resume top placements for star coins. The user picks a count, the screen shows count times
 * the per-placement cost, and submitting sends a ResumeSetTop through ResumeSetPresenter. The cost
 * is read once in onCreate and captured by the number listener, so the total updates on every
 * count change without re-reading the table. The presenter also fetches the current balance and
 * top status, which arrive in OnResumeSetGetSuccess. A loading dialog shown before submit is
 * closed by success, err or onFail.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.DeductionCountTable;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ResumeSetContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeSetGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeSetTop;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.ResumeSetPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.AddGudNumberLayout;

/**
 * 简历推广：用星币购买简历置顶份数
 */
public class ResumeSetExtensionActivity extends BaseMVPActivity implements ResumeSetContract.View {

    /**
     * 简历置顶在扣除星币表中的类型
     */
    private static final int REFRESH_TYPE_RESUME_TOP = 2;

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;
    @BindView(R.id.tv_star_count)
    AppCompatTextView tvStarCount;
    @BindView(R.id.addGudNumberLayout)
    AddGudNumberLayout addGudNumberLayout;

    /**
     * Created in initPresenter and registered with the presenter manager; onCreate uses it for
     * both the balance request and the purchase.
     */
    private ResumeSetPresenter resumeSetPresenter;

    @Override
    protected void initPresenter() {
        resumeSetPresenter = new ResumeSetPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(resumeSetPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_set_extension);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "简历推广");

        // 单次置顶所需星币，未配置时默认 20
        DeductionCountTable countTable = DataBaseUtils.getInstance(YHDApplication.getInstance()).getCountByRefreshType(REFRESH_TYPE_RESUME_TOP);
        // For example, a stored cost of 30 with 2 placements shows 60; with no table row the cost
        // falls back to 20, so 2 placements show 40.
        final int count = countTable == null ? 20 : countTable.getDeductionCount();
        // Seeds the total from the widget's starting number so the label is correct before any
        // change.
        TextViewUtil.setText(tvCount, "%s星币", addGudNumberLayout.getNumber() * count);
        addGudNumberLayout.setOnNumberChangeListener(new AddGudNumberLayout.OnNumberChangeListener() {
            @Override
            public void onNumber(int number) {
                TextViewUtil.setText(tvCount, "%s星币", number * count);
            }
        });

        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResumeSetTop resumeSetTop = new ResumeSetTop();
                // The session token and the chosen count are the only fields set on the request.
                resumeSetTop.setToken(YHDApplication.getInstance().getToken().getToken());
                resumeSetTop.setTopSize(addGudNumberLayout.getNumber());
                // The dialog is shown before the request so both callbacks can close it; err only
                // closes it and keeps the screen open for another try.
                showLoadingDialog();
                resumeSetPresenter.setTop(resumeSetTop, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        ToastUtils.showShort("置顶成功");
                        finish();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
            }
        });

        // 显示当前星币余额
        resumeSetPresenter.getSetting(null);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    public void OnResumeSetGetSuccess(ResumeSetGet resumeSetGet) {
        if (resumeSetGet != null) {
            // The top-status suffix is appended only when isTop is exactly 1; any other value
            // shows the balance alone.
            TextViewUtil.setText(tvStarCount, "当前星币：%s%s", resumeSetGet.getStarCount(), resumeSetGet.getIsTop() == 1 ? "（简历置顶中）" : "");
        }
    }

    @Override
    public void onFail(String desc) {
        loadingDialog.close();
    }
}
