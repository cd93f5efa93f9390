/*
 * Shows the result of a social credit code verification, driven entirely by the integer passed in
 * EXTRA_STATE, and offers a way to submit again. onCreate reads the state, and onState sets the
 * title, the hint and whether the re-auth row is visible. A tap on that row asks for confirmation
 * before opening the entry form. There is no presenter, and nothing is loaded from the network.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.tamsiree.rxui.view.dialog.RxDialog;

public class CompanyQualificationStateActivity extends BaseMVPActivity {

    /**
     * Intent key shared with CompanyQualificationActivity, which puts the Integer status under it.
     */
    public static final String EXTRA_STATE = "state";

    @BindView(R.id.status_bar_view)
    View statusBarView;


    @BindView(R.id.tv_title_state)
    TextView tvTitleState;
    @BindView(R.id.tv_hint_re_auth)
    TextView tvHintReAuth;
    @BindView(R.id.ly_reauth)
    LinearLayout lyReAuth;

    /**
     * 0 means in review, 1 approved and 2 failed, as mapped in onState.
     */
    private int state;
    /**
     * Created on first use and then reused; onDestroy passes it to the base class's resetDialog.
     */
    private RxDialog rxDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_qualification_state);
        immersionBar.statusBarView(statusBarView).init();

        // A missing extra falls back to 0, so the screen then shows the in-review text.
        state = getIntent().getIntExtra(EXTRA_STATE, 0);
        onState(state);

        initClick();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(rxDialog);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initClick() {
        ClickUtils.applySingleDebouncing(lyReAuth, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delCompanyDialog();
            }
        });
    }

    private void delCompanyDialog() {
        // The same dialog object is reused. Its content and button listeners are set again below
        // on each call, so repeated opens behave the same.
        if (rxDialog == null) {
            rxDialog = new RxDialog(this);
        }
        rxDialog.setContentView(R.layout.dialog_default_content);
        rxDialog.setCanceledOnTouchOutside(false);
        TextView title = rxDialog.findViewById(R.id.dialogTitle);
        // Warns that the earlier verification data will be cleared before continuing.
        title.setText("之前的认证信息将会被清除，确认继续？");
        rxDialog.findViewById(R.id.yes).setOnClickListener(v -> {
            rxDialog.dismiss();
            // This screen stays in the back stack, so leaving the form returns here still showing
            // the old state.
            ActivityUtils.startActivity(new Intent(this, CompanyQualificationAuthActivity.class));
        });
        rxDialog.findViewById(R.id.no).setOnClickListener(v -> rxDialog.dismiss());
        rxDialog.show();
    }

    /**
     * States 0 and 2 keep the re-auth row visible and 1 hides it. Any other value changes nothing,
     * leaving the layout's own text and visibility.
     */
    private void onState(int state) {
        if (state == 0) {
            TextViewUtil.setText(tvTitleState, "%s", "认证处理中");
            TextViewUtil.setText(tvHintReAuth, "%s", "你的认证已提交，我们将尽快处理");
            lyReAuth.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            TextViewUtil.setText(tvTitleState, "%s", "认证通过");
            TextViewUtil.setText(tvHintReAuth, "%s", "你的认证已通过");
            lyReAuth.setVisibility(View.GONE);
        } else if (state == 2) {
            TextViewUtil.setText(tvTitleState, "%s", "认证失败");
            TextViewUtil.setText(tvHintReAuth, "%s", "认证失败，请重新提交认证");
            lyReAuth.setVisibility(View.VISIBLE);
        }
    }
}
