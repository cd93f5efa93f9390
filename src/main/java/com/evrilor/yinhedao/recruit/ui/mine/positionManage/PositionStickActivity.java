/*
 * Screen for buying top placement for one job. It reads the job id from the launching intent,
 * looks up the per-unit star-coin price, and keeps the cost label equal to that price times the
 * quantity chosen in AddGudNumberLayout. Submitting sends the job id and quantity through
 * PositionManagePresenter.updateJobStick behind a loading dialog, and the screen closes on
 * success. The presenter is created in initPresenter and registered with the base class's
 * presenter manager. The contract callbacks onFail and OnGetJobManagementList do nothing but close
 * the dialog.
 */
package com.evrilor.yinhedao.recruit.ui.mine.positionManage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.DeductionCountTable;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionManageContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobStickSizeParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.positionMange.PositionManagePresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.AddGudNumberLayout;

/**
 * 设置职位置顶
 */
public class PositionStickActivity extends BaseMVPActivity implements PositionManageContract.View {

    /**
     * Intent key for the id of the job being promoted. It is read in onCreate and sent unchanged,
     * and it is null if the extra is absent.
     */
    public static final String EXTRA_ID = "job_id";
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;
    @BindView(R.id.addGudNumberLayout)
    AddGudNumberLayout addGudNumberLayout;

    private PositionManagePresenter positionManagePresenter;
    private String jobId;

    @Override
    protected void initPresenter() {
        positionManagePresenter = new PositionManagePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(positionManagePresenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_set_stick);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_resume_set_extension));

        jobId = getIntent().getStringExtra(EXTRA_ID);

        // 单次置顶所需星币，未配置时默认 20
        int count;
        // The price comes from the local deduction table row for refresh type 4. The stored
        // deduction count becomes the price per unit.
        DeductionCountTable countTable = DataBaseUtils.getInstance(YHDApplication.getInstance()).getCountByRefreshType(4);
        if (countTable == null) {
            count = 20;
        } else {
            count = countTable.getDeductionCount();
        }
        // Shows the single-unit price before the quantity widget reports any change, for example
        // '20星币' with the default.
        TextViewUtil.setText(tvCount, "%s星币", count);

        // ClickUtils single debouncing ignores rapid repeat taps, so one tap submits once.
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobStickSizeParam param = new JobStickSizeParam();
                param.setJobId(jobId);
                param.setStickSize(addGudNumberLayout.getNumber());
                showLoadingDialog();

                // On success the dialog closes and the activity finishes. On error only the dialog
                // closes, so the user stays on the screen to retry.
                positionManagePresenter.updateJobStick(param, new OnDefListener() {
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

        addGudNumberLayout.setOnNumberChangeListener(new AddGudNumberLayout.OnNumberChangeListener() {
            @Override
            public void onNumber(int number) {
                // Recomputes the total from the captured price: with a price of 20 and a quantity
                // of 3, the label reads '60星币'.
                TextViewUtil.setText(tvCount, "%s星币", number * count);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed(); // 返回
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnGetJobManagementList(GetJobManagementBean getJobManagementBean) {
        loadingDialog.close();
    }
}
