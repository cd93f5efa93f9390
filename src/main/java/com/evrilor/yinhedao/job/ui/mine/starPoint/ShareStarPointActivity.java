/*
 * Shows the star-point sharing screen. initData fills the name, avatar and sex icon from the
 * job-seeker record held by the application object and puts the giftable count in the input hint.
 * initOnClick then wires the detail link, the share button and a text watcher, and the watcher
 * caps the typed number at the count read at creation. shareWechatFriend sends plain text through
 * an explicit component and is not called from this class.
 */
package com.evrilor.yinhedao.job.ui.mine.starPoint;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.mvp.model.mine.JobSeekerInfoBean;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.utils.WeChatShareManager;

import java.util.Objects;

public class ShareStarPointActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.companyName)
    TextView tvName;

    @BindView(R.id.iv_logo)
    ImageView ivAvatar;

    @BindView(R.id.iv_sex)
    ImageView ivSex;

    @BindView(R.id.ed_star_point_number)
    AppCompatEditText edStarPointNumber;

    @BindView(R.id.tv_detailed)
    AppCompatTextView tvDetailed;

    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;

    private JobSeekerInfoBean jobSeekerInfoBean;
    private int starPointCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_star_point);

        immersionBar.statusBarView(statusBarView).init();

        initData();
        initOnClick();
    }

    private void initData() {
        jobSeekerInfoBean = YHDApplication.getInstance().getJobSeekerInfoBean();
        starPointCount = YHDApplication.getInstance().getStarPointCount();

        if (jobSeekerInfoBean != null) {
            // As a side effect, the account id is written back into the application object as a
            // string, so 1024 becomes "1024".
            YHDApplication.getInstance().setAccountId(String.valueOf(jobSeekerInfoBean.getAccountId()));
            TextViewUtil.setText(tvName, "%s", new Object[]{TextUtils.isEmpty(jobSeekerInfoBean.getPersonalName()) ? "" : jobSeekerInfoBean.getPersonalName()});
            // With no head URL, the avatar view keeps what the layout gives it; a failed load
            // falls back to the launcher icon.
            if (!TextUtils.isEmpty(jobSeekerInfoBean.getHead()))
                Glide.with(this)
                        .load(jobSeekerInfoBean.getHead())
                        .circleCrop()
                        .error(R.mipmap.ic_launcher)
                        .into(ivAvatar);
            // Any sex value other than SexType.MAN's, including an unset one, shows the female
            // icon. The icon is set as the background, not the image.
            ivSex.setBackgroundResource(jobSeekerInfoBean.getSex() == SexType.MAN.toValue() ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female);
        }

        // Set whether or not the record exists; with a count of 30 the hint ends in "30".
        edStarPointNumber.setHint("可赠送" + starPointCount);
    }


    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        this.onBackPressed();
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvDetailed, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(StarPointDetailedActivity.class);
            }
        });

        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeChatShareManager.ShareContentWebpage shareContentWebpag = (WeChatShareManager.ShareContentWebpage) WeChatShareManager.getInstance(YHDApplication.getInstance())
                        .getShareContentWebpag("分享标题", "分享内容", "www.baidu.com", R.mipmap.ic_launcher);
                // The shared content is fixed, and the amount typed in the field is not read here.
                WeChatShareManager.getInstance(YHDApplication.getInstance()).shareByWebchat(shareContentWebpag, 0);
            }
        });

        edStarPointNumber.addTextChangedListener(new TextWatcher() {
            //文本改变之后会调用的方法
            @Override
            public void afterTextChanged(Editable s) {
                // Caps the input. If starPointCount is 50 and the user types 120, then 50 < 120.0,
                // so the text is replaced with "50". That setText fires this watcher again, but 50
                // < 50.0 is false, so it stops after one round. Empty text short-circuits before
                // the parse.
                if (s != null && s.length() > 0 && starPointCount < Double.parseDouble(Objects.requireNonNull(edStarPointNumber.getText()).toString())) {
                    edStarPointNumber.setText(String.valueOf(starPointCount));
                }
            }

            //文本改变之前会执行的方法
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            //文本改变的时候会执行的方法
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    @Override
    protected void initPresenter() {

    }


    public void shareWechatFriend(Context context, String remarks) {
        Intent shareIntent = new Intent();

        // Targets one named activity in another app instead of letting the system choose, so
        // startActivity throws ActivityNotFoundException when that component is absent.
        ComponentName comp = new ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareImgUI");
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, remarks);
        shareIntent.putExtra("Kdescription", TextUtils.isEmpty(remarks) ? "" : remarks);
        // Needed because context need not be an Activity, and starting an activity from another
        // kind of context requires a new task.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(shareIntent);
    }

}
