/*
 * Shows an interviewed candidate's name, description and avatar from the launching intent, asks
 * the presenter for that candidate's evaluation tags and grade summary, and lets the user set a
 * star rating and toggle tags. The presenter answers through getPersonalEvaluationEnum, which
 * fills companyEvaluationItemBeanList and builds one toggleable tag view per item. Tapping a tag
 * changes its count inside that same list and records the pick in chooseList. Submitting sends the
 * whole list with the rating and ids. On success the completion screen receives only the picked
 * tags, this screen finishes, and an EvaluationEvent carrying the candidate id is posted.
 */
package com.evrilor.yinhedao.recruit.ui.mine.InterviewManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.EvaluationEvent;
import com.evrilor.yinhedao.job.ui.mine.interviewed.EvaluateCompleteActivity;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.Interviewed.PersonalEvaluationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalEvaluationItemBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalEvaluationSave;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.Interviewed.PersonalEvaluationPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.SQLFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 公司评价界面
 */
public class EvaluateActivity extends BaseMVPActivity implements PersonalEvaluationContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.tv_grade)
    AppCompatTextView tvGrade;
    @BindView(R.id.tv_number)
    AppCompatTextView tvNumber;
    @BindView(R.id.rating_bar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.SQLFlowLayout)
    SQLFlowLayout MSQLFlowLayout;
    @BindView(R.id.personalName)
    TextView tvPersonalName;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * Intent extra keys read in onCreate; without a value under EXTRA_PERSONAL_ID no tags, name or
     * avatar are loaded.
     */
    public static final String EXTRA_PERSONAL_ID = "personalId";
    public static final String EXTRA_DELIVERYJOBID = "deliveryJobId";
    public static final String EXTRA_DELIVERY_INTERVIEW_ID = "interviewId";
    public static final String EXTRA_PERSONAL_NAME = "personal_name";
    public static final String EXTRA_PERSONAL_TEXT = "personal_text";
    public static final String EXTRA_PERSONAL_HEAD = "personal_head";
    //公司评价Prensenter
    private PersonalEvaluationPresenter personalEvaluationPresenter;
    //求职者Id
    private String personalId;
    private String personalName;
    private String personalText;
    private String personalHead;
    private String deliveryJobId;
    private String interviewId;
    //公司评价枚举类列表
    private List<PersonalEvaluationItemBean> companyEvaluationItemBeanList = new ArrayList<>();
    //选中评价列表
    private List<PersonalEvaluationItemBean> chooseList = new ArrayList<>();

    /**
     * The presenter gets this activity as its view, so its results come back through
     * getPersonalEvaluationEnum and onFail.
     */
    @Override
    protected void initPresenter() {
        personalEvaluationPresenter = new PersonalEvaluationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(personalEvaluationPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_evaluate);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_evaluate));
        personalId = getIntent().getStringExtra(EXTRA_PERSONAL_ID);
        personalName = getIntent().getStringExtra(EXTRA_PERSONAL_NAME);
        personalText = getIntent().getStringExtra(EXTRA_PERSONAL_TEXT);
        personalHead = getIntent().getStringExtra(EXTRA_PERSONAL_HEAD);
        deliveryJobId = getIntent().getStringExtra(EXTRA_DELIVERYJOBID);
        interviewId = getIntent().getStringExtra(EXTRA_DELIVERY_INTERVIEW_ID);

        // With no candidate id nothing is requested and the tag area stays empty, yet submit still
        // works and sends an empty list.
        if (!TextUtils.isEmpty(personalId)) {
            PersonalIdParam idParam = new PersonalIdParam();
            idParam.setPersonalId(personalId);
            //获取公司评价枚举
            personalEvaluationPresenter.getPersonalEvaluationEnum(idParam);
            TextViewUtil.setText(tvPersonalName, "%s", personalName);
            TextViewUtil.setText(describe, "%s", personalText);
            // The avatar is cropped round, and the default person icon shows while it loads and
            // when loading fails.
            Glide.with(this).load(personalHead).circleCrop()
                    .placeholder(R.mipmap.icon_def_person)
                    .error(R.mipmap.icon_def_person)
                    .into(ivLogo);

        }

        // The fromUser flag is ignored, so the average set by getPersonalEvaluationEnum also lands
        // here and switches the submit button to its active background; that method then replaces
        // this text with a one-decimal value.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                tvSubmit.setBackgroundResource(R.drawable.item_login_btn_normal);
                TextViewUtil.setText(tvGrade, "%s", v);
            }
        });

        // Debouncing drops rapid repeat taps, so one press sends a single save request.
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                PersonalEvaluationSave companyEvaluationSave = new PersonalEvaluationSave();
                companyEvaluationSave.setToken(YHDApplication.getInstance().getToken().getToken());
                companyEvaluationSave.setPersonalId(personalId);
                companyEvaluationSave.setDeliveryJobId(deliveryJobId);
                companyEvaluationSave.setInterviewId(interviewId);
                // The current bar value is sent even if the user never touched it, so an untouched
                // bar sends the loaded average, or 0 if none was loaded.
                companyEvaluationSave.setGrade(ratingBar.getRating());
                // The full tag list is sent, with each picked tag's count already raised by one
                // through the tag click handlers.
                companyEvaluationSave.setGetPersonageEvaluationMongoList(companyEvaluationItemBeanList);
                personalEvaluationPresenter.savePersonalEvaluation(companyEvaluationSave, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        // The same request object is reused for the completion screen, now holding
                        // only the picked tags instead of the whole catalogue.
                        companyEvaluationSave.setGetPersonageEvaluationMongoList(chooseList);
                        Intent intent = new Intent(EvaluateActivity.this, EvaluateCompleteActivity.class);
                        intent.putExtra("bean", companyEvaluationSave);
                        ActivityUtils.startActivity(intent);
                        finish();
                        // Posted on the default bus so subscribers can react to the candidate just
                        // evaluated.
                        EventBus.getDefault().post(new EvaluationEvent(personalId));
                    }

                    @Override
                    public void err() {
                        // A failed save only shows a toast, and the screen stays open.
                        ToastUtils.showShort("评价失败");
                    }
                });
            }
        });
    }

    @Override
    public void onFail(String message) {
        loadingDialog.close();
    }

    /**
     * Receives the evaluation tags; only the first item's grade totals feed the header.
     */
    @Override
    public void getPersonalEvaluationEnum(List<PersonalEvaluationItemBean> list) {
        loadingDialog.close();
        // A null list keeps the previous list, which starts empty, and adds no tags.
        if (list != null) {
            companyEvaluationItemBeanList = list;
        }
        if (list == null) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            final PersonalEvaluationItemBean companyEvaluationItemBean = list.get(i);
            // Example: a gradeSum of 9 over a gradeNumber of 2 gives 4.5, shown as "4.5" and
            // "2人评价"; a gradeNumber of 0 yields 0 instead of dividing by zero.
            if (i == 0) {
                int gradeNumber = companyEvaluationItemBean.getGradeNumber();
                double gradeSum = companyEvaluationItemBean.getGradeSum();
                float grade;
                if (gradeNumber == 0) {
                    grade = 0;
                } else {
                    grade = (float) (gradeSum / gradeNumber);
                }
                ratingBar.setRating(grade);
                TextViewUtil.setText(tvGrade, "%.1f", grade);
                TextViewUtil.setText(tvNumber, "%s人评价", companyEvaluationItemBean.getGradeNumber());
            }
            // Inflating with the flow layout as parent but without attaching gives the tag that
            // parent's layout params before addView.
            final TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.view_tv, MSQLFlowLayout, false);
            tv.setText(String.format("%s %d", companyEvaluationItemBean.getEvaluateValue(), companyEvaluationItemBean.getEvaluateSum()));
            tv.setTextColor(getResources().getColor(R.color.text_color_60));
            tv.setBackgroundResource(R.drawable.item_login_btn_false);
            // The server count is captured once, so toggling always switches between this value
            // and one more. A tag showing 3 goes to 4, back to 3, then to 4 again, never to 5.
            final int evaluateSum = companyEvaluationItemBean.getEvaluateSum();

            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The bean is the same object held at finalI in companyEvaluationItemBeanList,
                    // so setEvaluateSum updates both the submitted list and the entry kept in
                    // chooseList.
                    if (chooseList.contains(companyEvaluationItemBean)) {
                        chooseList.remove(companyEvaluationItemBean);
                        tv.setTextColor(getResources().getColor(R.color.text_color_60));
                        tv.setBackgroundResource(R.drawable.item_login_btn_false);
                        tv.setText(String.format("%s %d", companyEvaluationItemBean.getEvaluateValue(), evaluateSum));
                        companyEvaluationItemBeanList.get(finalI).setEvaluateSum(evaluateSum);
                    } else {
                        chooseList.add(companyEvaluationItemBean);
                        tv.setTextColor(getResources().getColor(R.color.light_blue));
                        tv.setBackgroundResource(R.drawable.shape_item_text_corner_5);
                        tv.setText(String.format("%s %d", companyEvaluationItemBean.getEvaluateValue(), evaluateSum + 1));
                        companyEvaluationItemBeanList.get(finalI).setEvaluateSum(evaluateSum + 1);
                    }
                }
            });
            MSQLFlowLayout.addView(tv);
            MSQLFlowLayout.setDefaultDisplayMode(0);
        }
    }
}
