/*
 * Shows the invite-to-team screen. Once the layout is set, the status bar spacer is handed to the
 * immersion bar and the title is filled in. Tapping the QR-code row opens QCodeInviteActivity, and
 * the back arrow behaves like the system back key.
 */
package com.evrilor.yinhedao.recruit.ui.mine.memberManage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;

/**
 * 类描述：     邀请加入团队（二维码邀请）
 */
public class InviteJoinActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ly_qcode)
    LinearLayout lyQcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_invite_join);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "邀请加入");

        // Single debouncing ignores further taps for a short window, so a fast double tap opens
        // only one QR invite screen.
        ClickUtils.applySingleDebouncing(lyQcode, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(QCodeInviteActivity.class);
            }
        });
    }

    /**
     * No presenter is needed because this screen makes no requests.
     */
    @Override
    protected void initPresenter() {

    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }
}
