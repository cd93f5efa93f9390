/*
 * Shows the About screen: it puts a title and the installed version name on screen, then gives
 * four rows debounced click handlers. Two rows open WebActivity for the user agreement or the
 * privacy page, one calls AppConstants.toGoScore, and one opens FeedbackActivity with a type
 * chosen from the current login type. onCreate reads the annotated view fields right after
 * setContentView, so they must already be bound by then; AboutMineActivity_ViewBinding fills them
 * and routes the back arrow to ivBack.
 */
package com.evrilor.yinhedao.job.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.AppConstants;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.emnu.FeedBackType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.utils.TextViewUtil;

/**
 * 关于
 */
public class AboutMineActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_version)
    AppCompatTextView tvVersion;
    @BindView(R.id.ly_user_agreement)
    LinearLayout lyUserAgreement;
    @BindView(R.id.ly_privacy_agreement)
    LinearLayout lyPrivacyAgreement;
    @BindView(R.id.ly_to_score)
    LinearLayout lyToScore;
    @BindView(R.id.ly_feedback)
    LinearLayout lyFeedback;

    /**
     * Left empty because this screen does no presenter work, so nothing is registered with the
     * presenter manager, unlike FeedbackActivity.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_mine);
        immersionBar.statusBarView(statusBarView)
                .init();

        TextViewUtil.setText(tvTitle, getString(R.string.title_about_mine));
        initOnClick();
        // The "%s" pattern places the version name from YHDApplication into the label as it is,
        // with no prefix added.
        TextViewUtil.setText(tvVersion, "%s", YHDApplication.getLocalVersionName(this));
    }

    /**
     * Called through the debounced back-arrow listener set up in AboutMineActivity_ViewBinding.
     */
    @OnClick(R.id.iv_back)
    public void ivBack(View view){
        onBackPressed();
    }

    /**
     * applySingleDebouncing ignores repeat clicks on the same view within a short window, so a
     * double tap opens only one screen.
     */
    private void initOnClick(){
        ClickUtils.applySingleDebouncing(lyUserAgreement, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutMineActivity.this, WebActivity.class);
                // The extra carries the full page address, and WebActivity picks its title by
                // exact string comparison, so this value must match one of the two addresses
                // WebActivity checks.
                intent.putExtra(WebActivity.EXTRA_TYPE, "http://www.sample-site.example/user.html");
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(lyPrivacyAgreement, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutMineActivity.this, WebActivity.class);
                intent.putExtra(WebActivity.EXTRA_TYPE, "http://www.sample-site.example/privacy.html");
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(lyToScore, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.toGoScore(AboutMineActivity.this);
            }
        });

        ClickUtils.applySingleDebouncing(lyFeedback, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutMineActivity.this, FeedbackActivity.class);
                // An ENT login sends STATE_7, which FeedbackActivity titles as a report; every
                // other login type sends STATE_3, the plain feedback form.
                if (LoginType.ENT == YHDApplication.getInstance().getLoginType()){
                    intent.putExtra(FeedbackActivity.EXTRA_TYPE, FeedBackType.STATE_7.toValue());
                }else {
                    intent.putExtra(FeedbackActivity.EXTRA_TYPE, FeedBackType.STATE_3.toValue());
                }
                ActivityUtils.startActivity(intent);
            }
        });
    }
}
