/*
 * Builds a job-posting form in which each row opens a picker (a bottom sheet, a three-part dialog
 * or another activity), shows the choice in the row's text view and copies it into a single
 * DynamicJobPublishParam created in onCreate. Choices made in other activities come back as
 * EventBus events, which the @Subscribe methods handle on the main thread; where a tag was sent
 * out in the intent, the handler accepts only events carrying that tag. Tapping release sends the
 * collected param through the presenter behind a loading dialog. That dialog closes on success, on
 * error and in onFail, and the activity finishes only on success.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.StringEvent;
import com.evrilor.yinhedao.common.dateBase.EducationTable;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicPublishContract;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair2Bean;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStairBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAddressBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicJobPublishParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicWelfareEvent;
import com.evrilor.yinhedao.job.mvp.entity.emnu.CareerType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.CareerEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkPositionNameEvent;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicPublishPresenter;
import com.evrilor.yinhedao.job.ui.common.FilterFragment;
import com.evrilor.yinhedao.job.ui.common.PositionActivity;
import com.evrilor.yinhedao.job.ui.resume.WorkPositionNameActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MajorRequireEvent;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PublisherBean;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionDescribeActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionMajorActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.PositionThreeDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布动态工作
 */
public class DynamicJobReleaseActivity extends BaseMVPActivity implements DynamicPublishContract.View {

    /**
     * Also sent as the "tag" extra to PositionActivity, and stringEvent(CareerEvent) accepts only
     * events carrying it; it is the prefix of the two tags below as well.
     */
    public static final String TAG = "DynamicJobReleaseActivity";

    public static final String EXTRA_BEAN = "bean";


    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.release)
    AppCompatTextView release;

    @BindView(R.id.tv_recruitmentType)
    TextView tvRecruitmentType;

    @BindView(R.id.tv_jobName)
    TextView tvJobName;

    @BindView(R.id.tv_jobType)
    TextView tvJobType;

    @BindView(R.id.tv_workExperience)
    TextView tvWorkExperience;

    @BindView(R.id.tv_minDegree)
    TextView tvMinDegree;

    @BindView(R.id.tv_payScope)
    TextView tvPayScope;

    @BindView(R.id.tv_majorRequire)
    TextView tvMajorRequire;

    @BindView(R.id.tv_workSite)
    TextView tvWorkSite;

    @BindView(R.id.tv_jobWelfare)
    TextView tvJobWelfare;

    @BindView(R.id.tv_jobDescribe)
    TextView tvJobDescribe;

    /**
     * Recreated on each tap of the experience/degree/pay row; onDestroy passes the latest instance
     * to resetDialog.
     */
    private PositionThreeDialog positionThreeDialog;

    /**
     * A distinct tag lets getEvent(StringEvent) tell a job-description result apart from other
     * StringEvents that reach this subscriber.
     */
    private String tag_JobDescribe = TAG + "JobDescribe";

    /**
     * Sent as the "tag" extra when the welfare screen is opened.
     */
    private String tag_JobWelfare = TAG + "JobWelfare";

    private BottomSheetDialog recruitmentTypeDialog;

    private boolean isEdit = false;

    /**
     * Collects every field the user picks and is sent as it stands on release, so any field never
     * picked keeps whatever the new object holds.
     */
    private DynamicJobPublishParam dynamicJobPublishParam;

    private DynamicPublishPresenter dynamicPublishPresenter;

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {

        // Created with this activity as its view and registered with the base class's presenter
        // manager.
        dynamicPublishPresenter = new DynamicPublishPresenter(this,SchedulerProvider.getInstance());

        addToPresenterManager(dynamicPublishPresenter);

    }

    @Override
    protected void onResume() {

        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initOnClick looks the rows up with findViewById, and the status bar setup uses
        // statusBarView, so both must come after setContentView.
        setContentView(R.layout.activity_home_find_job_release);

        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle,"发布工作");

        initOnClick();

        // Created after the listeners are attached, but those listeners run only on later taps, so
        // the object exists before any click handler writes to it.
        dynamicJobPublishParam = new DynamicJobPublishParam();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both dialog fields start null and are set only when the user opens them, so resetDialog
        // can receive null here.
        resetDialog(recruitmentTypeDialog);

        resetDialog(positionThreeDialog);

    }




    private void initOnClick() {

        //发布
        ClickUtils.applySingleDebouncing(release, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shown before the request goes out; the success and error callbacks and onFail
                // all close it.
                showLoadingDialog();

                // On success the activity finishes; on error it stays open with the form filled
                // in, so the user can tap release again.
                dynamicPublishPresenter.publishDynamicJob(dynamicJobPublishParam, new OnDefListener() {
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

        //招聘工作类型
        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_recruitmentType), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recruitmentTypeDialog();

            }
        });

        //工作名称
        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_jobName), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DynamicJobReleaseActivity.this, WorkPositionNameActivity.class);
                // The current name is passed under "string" so the picker can start from it; the
                // result comes back as a WorkPositionNameEvent.
                intent.putExtra("string", tvJobName.getText());
                ActivityUtils.startActivity(intent);
            }
        });

        //所属职位
        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_jobType), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(DynamicJobReleaseActivity.this, PositionActivity.class);
                // The tag is echoed back in the CareerEvent; events carrying any other tag are
                // ignored.
                intent.putExtra("tag", TAG);
                ActivityUtils.startActivity(intent);

            }
        });

        //工作经验  最低学历 薪资
        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_work_and_degree_and_payScope), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on each tap; the submit callback writes all three values
                // and then dismisses it.
                positionThreeDialog = new PositionThreeDialog(DynamicJobReleaseActivity.this);

                positionThreeDialog.setOnClickListener(new PositionThreeDialog.OnClickListener() {
                    @Override
                    public void submit(FilterFragment.WorkYear workYear, EducationTable educationTable, int minPayScope, int maxPayScope) {

                        //工作经验
                        TextViewUtil.setText(tvWorkExperience, "%s-%s", workYear.getMinYear(), workYear.getMaxYear());
                        // The screen shows the bare min-max range while the param stores the same
                        // range with the 年 (years) suffix, e.g. 1 and 3 become "1-3年".
                        dynamicJobPublishParam.setWorkYears(workYear.getMinYear() + "-" + workYear.getMaxYear() + "年");

                        //最低学历
                        TextViewUtil.setText(tvMinDegree, "%s", educationTable.getValue());
                        // The screen shows the education's value, while the param stores its key.
                        dynamicJobPublishParam.setDegree(educationTable.getKey());

                        //薪资
                        TextViewUtil.setText(tvPayScope, "%s-%s", minPayScope, maxPayScope);
                        // The param is read back from the text just formatted, so it holds exactly
                        // what the pay row displays.
                        dynamicJobPublishParam.setPayScope(tvPayScope.getText().toString());

                        positionThreeDialog.dismiss();

                    }
                });

                positionThreeDialog.show();

            }
        });

        //专业要求
        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_majorRequire), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(DynamicJobReleaseActivity.this, PositionMajorActivity.class);
                // The current text seeds the major picker; its result comes back as a
                // MajorRequireEvent.
                intent.putExtra("string", tvMajorRequire.getText().toString());
                ActivityUtils.startActivity(intent);
            }
        });

        //职位描述
        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_jobDescribe), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(DynamicJobReleaseActivity.this, PositionDescribeActivity.class);
                // The tag lets the description result be matched in getEvent(StringEvent); the
                // current text is passed so editing resumes from it.
                intent.putExtra("tag", tag_JobDescribe);
                intent.putExtra("string", tvJobDescribe.getText().toString());
                ActivityUtils.startActivity(intent);

            }
        });

        //动态福利
        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_jobWelfare), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DynamicJobReleaseActivity.this, DynamicWelfareActivity.class);
                intent.putExtra("tag", tag_JobWelfare);
                // The current welfare text is passed under "JobWelfare"; the result comes back as
                // a DynamicWelfareEvent.
                intent.putExtra("JobWelfare", tvJobWelfare.getText().toString());
                ActivityUtils.startActivity(intent);
            }
        });

        //工作地址
        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_workSite), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen address comes back as a DynamicAddressBean event.
                ActivityUtils.startActivity(new Intent(DynamicJobReleaseActivity.this, DynamicAddressMangerActivity.class));
            }
        });
    }

    /**
     * 发布人员信息
     */
    private void setPublisher(PublisherBean publisherBean) {

        ImageView avatar = findViewById(R.id.iv_avatar);
        ImageView sex = findViewById(R.id.iv_sex);

        TextViewUtil.setText((TextView) findViewById(R.id.personalName), "%s / %s", publisherBean.getName(), publisherBean.getPosition());

        // Glide shows the default person icon while loading and if the head image fails, and crops
        // the result to a circle.
        Glide.with(this).load(publisherBean.getHead()).placeholder(R.mipmap.icon_def_person).error(R.mipmap.icon_def_person).circleCrop().into(avatar);

        // The male icon is used only when the sex equals SexType.MAN's value; any other value gets
        // the female icon.
        Glide.with(this).load(publisherBean.getSex() == SexType.MAN.toValue() ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female).into(sex);

    }

    /**
     * 招聘工作类型
     */
    private void recruitmentTypeDialog() {

        // A new bottom sheet is built on each call; the field keeps the latest one so onDestroy
        // can reset it.
        recruitmentTypeDialog = new BottomSheetDialog(this);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_job_career_type, null);

        //全职
        view.findViewById(R.id.full_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recruitmentTypeDialog.dismiss();
                TextViewUtil.setText(tvRecruitmentType, "%s", getResources().getString(R.string.full_time));

                // The screen shows the localized label, while the param stores the CareerType
                // name: STATE_0 for full time here and STATE_1 for part time below.
                dynamicJobPublishParam.setRecruitmentType(CareerType.STATE_0.toString());
            }
        });

        //兼职
        view.findViewById(R.id.part_time_job).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recruitmentTypeDialog.dismiss();
                TextViewUtil.setText(tvRecruitmentType, "%s", getResources().getString(R.string.part_time_job));

                dynamicJobPublishParam.setRecruitmentType(CareerType.STATE_1.toString());
            }
        });

        //取消
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses, leaving both the label and the param unchanged.
                recruitmentTypeDialog.dismiss();
            }
        });

        recruitmentTypeDialog.setContentView(view);
        recruitmentTypeDialog.show();

    }

    /**
     * 招聘职能获取
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(CareerEvent event) {

        // The null check must come first, since the tag comparison dereferences the event; events
        // from a picker opened with another tag are ignored.
        if (event != null && event.getTag().equals(TAG)) {

            PositionStairBean positionStairBean = event.getPositionStairBean();
            PositionStair2Bean positionStair2Bean = event.getPositionStair2Bean();
            PositionStair2Bean.PositionRankDictionariesBean positionRankDictionariesBean = event.getPositionRankDictionariesBean();

            // Two parallel comma lists are built, one entry for each non-null level, e.g. all
            // three levels present give names "A,B,C" and ids "1,2,3".
            StringBuilder typeBean = new StringBuilder();
            StringBuilder typeId = new StringBuilder();

            if (positionStairBean != null) {
                typeBean.append(positionStairBean.getName());
                typeId.append(positionStairBean.getPositionId());
            }

            if (positionStair2Bean != null) {
                typeBean.append(",");
                typeBean.append(positionStair2Bean.getName());

                typeId.append(",");
                typeId.append(positionStair2Bean.getPositionId());
            }

            if (positionRankDictionariesBean != null) {
                typeBean.append(",");
                typeBean.append(positionRankDictionariesBean.getName());

                typeId.append(",");
                typeId.append(positionRankDictionariesBean.getPositionId());

            }

            // The screen shows the joined names, while the param stores the joined ids.
            TextViewUtil.setText(tvJobType, "%s", typeBean);

            dynamicJobPublishParam.setJobType(typeId.toString());

        }

    }

    /**
     * 工作地址获取
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(DynamicAddressBean event) {

        // Every address event posted replaces the site, since no tag is checked; the screen shows
        // the city and the param keeps the address id.
        TextViewUtil.setText(tvWorkSite, "%s", event.getAddressCity());

        //设置动态地址ID
        dynamicJobPublishParam.setDynamicJobAddressId(event.getDynamicJobAddressId());
    }

    /**
     * 职位描述获取
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void getEvent(StringEvent event) {
        // Only StringEvents tagged for the job description are taken; the text is shown and stored
        // unchanged.
        if (event.getTag().equals(tag_JobDescribe)) {

            TextViewUtil.setText(tvJobDescribe, "%s", event.getString());

            //职位描述
            dynamicJobPublishParam.setJobDescribe(event.getString());

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(DynamicWelfareEvent event) {

        // A null or empty list leaves the earlier welfare text and param value as they were.
        if (event.getStrings() != null && event.getStrings().size() > 0) {

            List<String> strings = event.getStrings();

            StringBuilder builder = new StringBuilder();

            // The comma goes before every item but the first, so ["A","B","C"] becomes "A,B,C"
            // with no leading or trailing comma.
            for (int i = 0; i < strings.size(); i++) {
                if (i > 0) {
                    builder.append(",");
                    builder.append(strings.get(i));
                } else {
                    builder.append(strings.get(i));
                }
            }

            TextViewUtil.setText(tvJobWelfare, "%s", builder);

            //职位福利
            dynamicJobPublishParam.setJobWelfare(builder.toString());
        }

    }

    /**
     * 工作名称获取
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(WorkPositionNameEvent event) {

        // A non-null event's name replaces both the label and the param's job name.
        if (event != null) {
            TextViewUtil.setText(tvJobName, "%s", event.getWorkPositionName());

            //职位名称
            dynamicJobPublishParam.setJobName(event.getWorkPositionName());
        }

    }


    /**
     * 专业要求获取
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(MajorRequireEvent event) {

        if (event != null) {
            TextViewUtil.setText(tvMajorRequire, "%s", event.getMajorRequire());

            //专业要求及是否接受所有专业
            dynamicJobPublishParam.setMajorRequire(event.getMajorRequire());

            // Besides the text, the event's flag for whether any major is accepted is stored too.
            dynamicJobPublishParam.setIsAcceptMajor(event.getIshideNoMajorRequire());
        }

    }


    @Override
    public void onFail(String msg) {
        // Called when the presenter reports a failure; only the loading dialog is closed, so the
        // activity and form stay as they are.
        loadingDialog.close();
    }
}
