/*
 * Shows the team's QR invitation code. As soon as the presenter is created, it asks
 * AppScanCodePresenter to fetch the join-team code as a file. When the download completes, the
 * local path is loaded into the image view. Failures either close the loading dialog through
 * onFail or are ignored in the download callback.
 */
package com.evrilor.yinhedao.recruit.ui.mine.memberManage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.AppScanCodeContract;
import com.evrilor.yinhedao.job.mvp.presenter.common.AppScanCodePresenter;
import com.evrilor.yinhedao.utils.DownloadUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;

/**
 * 类描述：     二维码邀请
 */
public class QCodeInviteActivity extends BaseMVPActivity implements AppScanCodeContract.View {

    public static final String TAG = "QCodeInviteActivity";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.image)
    ImageView image;

    private AppScanCodePresenter appScanCodePresenter;

    @Override
    protected void initPresenter() {
        appScanCodePresenter = new AppScanCodePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(appScanCodePresenter);
        // The request starts as part of presenter setup, not in onCreate, so it is issued once for
        // each time initPresenter runs.
        appScanCodePresenter.getScanCodeJoinTeam(new DownloadUtil.OnBackListener() {
            @Override
            public void onComplete(String path) {
                // Receives a file path from DownloadUtil, and Glide decodes the image from that
                // path into the QR image view.
                Glide.with(QCodeInviteActivity.this).load(path).into(image);
            }

            // A failed download leaves the image view empty, with no message shown.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_member_qcode_invite);

        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "二维码邀请");
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    public void onFail(String msg) {
        // Closes the loading dialog from the base class when the presenter reports a failure.
        loadingDialog.close();
    }

}
