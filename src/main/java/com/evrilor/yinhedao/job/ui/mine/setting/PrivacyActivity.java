/*
 * Shows three privacy rows, each of which opens its own list screen. The screen has no presenter
 * and loads no data. onCreate sets the layout, ties the status bar view to the immersion bar, sets
 * the title, and then attaches the row listeners, which need the bound row views.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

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
 * 隐私设置：屏蔽的联系人、不让其看我简历的公司、不看其招聘信息的公司
 */
public class PrivacyActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ly_blacked_contact)
    LinearLayout lyBlackedContact;
    @BindView(R.id.ly_not_let_him_see_my_resume)
    LinearLayout lyNotLetHimSeeMyResume;
    @BindView(R.id.ly_not_look_at_the_recruitment_information)
    LinearLayout lyNotLookAtTheRecruitmentInformation;

    /**
     * Left empty because this screen makes no requests and has nothing to register.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "隐私设置");
        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * Each row uses single-view debouncing, so a quick double tap starts only one screen. The
     * three handlers are independent and share no state.
     */
    private void initOnClick() {
        ClickUtils.applySingleDebouncing(lyBlackedContact, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(BlackedContactActivity.class);
            }
        });

        ClickUtils.applySingleDebouncing(lyNotLetHimSeeMyResume, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(NotLetHimSeeMyResumeActivity.class);
            }
        });

        ClickUtils.applySingleDebouncing(lyNotLookAtTheRecruitmentInformation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(NotLookAtTheRecruitmentInformationActivity.class);
            }
        });
    }
}
