/*
 * Loads a company's rating summary, evaluation tags and profile, lets the user pick a star rating
 * and toggle tags, and submits the evaluation. onCreate sends two presenter requests whose results
 * arrive in OnCompanyEvaluation and OnCompanyEvaluationInformation. Toggling a tag adds it to or
 * removes it from chooseList and raises or restores that tag's count in
 * companyEvaluationItemBeanList. The submit button sends the full list, then hands a copy holding
 * only the chosen tags to EvaluateCompleteActivity and posts an EvaluationEvent.
 */
package com.evrilor.yinhedao.job.ui.mine.interviewed;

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
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.CompanyEvaluationContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationInformation;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationSave;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.EvaluationEvent;
import com.evrilor.yinhedao.job.mvp.presenter.mine.delivered.CompanyEvaluationPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.SQLFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Desc 评价
 */
public class EvaluateActivity extends BaseMVPActivity implements CompanyEvaluationContract.View {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.SQLFlowLayout)
    SQLFlowLayout MSQLFlowLayout;
    @BindView(R.id.rating_bar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.tv_number)
    AppCompatTextView tvNumber;
    @BindView(R.id.tv_grade)
    AppCompatTextView tvGrade;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.status_bar_view)
    View statusBarView;

    /**
     * Intent extra keys read in onCreate; companyId decides whether any data is requested,
     * deliveryJobId is only copied into the save request.
     */
    public static final String EXTRA_COMPANYID = "companyId";
    public static final String EXTRA_DELIVERYJOBID = "deliveryJobId";

    private String companyId;
    private String deliveryJobId;

    private CompanyEvaluationPresenter companyEvaluationPresenter;
    /**
     * Holds the server's tag list once OnCompanyEvaluation runs; tag clicks rewrite the counts in
     * place, and the whole list is sent as the save payload.
     */
    private List<CompanyEvaluationItemBean> companyEvaluationItemBeanList = new ArrayList<>();
    /**
     * Tags the user has currently selected; after a successful save it replaces the list in the
     * bean passed to the completion screen.
     */
    private List<CompanyEvaluationItemBean> chooseList = new ArrayList<>();

    @OnClick({R.id.iv_back,})
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        // The presenter is used by the requests in onCreate and by the submit handler, so it has
        // to exist before either runs.
        companyEvaluationPresenter = new CompanyEvaluationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyEvaluationPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);

        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_evaluate));

        companyId = getIntent().getStringExtra(EXTRA_COMPANYID);
        deliveryJobId = getIntent().getStringExtra(EXTRA_DELIVERYJOBID);

        // With a null or empty companyId no request is sent, so no tags, grade or company details
        // appear, though submit still posts whatever the rating bar shows.
        if (!TextUtils.isEmpty(companyId)) {
            CompanyEvaluationGet companyEvaluation = new CompanyEvaluationGet();
            companyEvaluation.setToken(YHDApplication.getInstance().getToken().getToken());
            companyEvaluation.setCompanyId(companyId);
            companyEvaluationPresenter.getCompanyEvaluation(companyEvaluation);
            companyEvaluationPresenter.getCompanyInformation(companyEvaluation);
        }

        // Any rating change restyles the submit button and shows the raw float in tvGrade, e.g.
        // 3.5 for three and a half stars.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, final float rating, boolean fromUser) {
                tvSubmit.setBackgroundResource(R.drawable.item_login_btn_normal);
                TextViewUtil.setText(tvGrade, "%s", rating);
            }
        });

        // Single debouncing keeps a quick double tap from sending the same evaluation twice.
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                CompanyEvaluationSave companyEvaluationSave = new CompanyEvaluationSave();
                companyEvaluationSave.setToken(YHDApplication.getInstance().getToken().getToken());
                companyEvaluationSave.setCompanyId(companyId);
                companyEvaluationSave.setDeliveryJobId(deliveryJobId);
                // The grade is the rating bar's current value, whether the user changed it or it
                // is still the average set in OnCompanyEvaluation.
                companyEvaluationSave.setGrade((double) ratingBar.getRating());
                // This is the full tag list with the counts raised for selected tags, not just the
                // chosen ones.
                companyEvaluationSave.setGetCompanyEvaluationMongoList(companyEvaluationItemBeanList);
                companyEvaluationPresenter.saveCompanyEvaluation(companyEvaluationSave, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        // The same request object is reused for display, so its list is swapped to
                        // only the selected tags before it goes into the intent.
                        companyEvaluationSave.setGetCompanyEvaluationMongoList(chooseList);
                        Intent intent = new Intent(EvaluateActivity.this, EvaluateCompleteActivity.class);
                        intent.putExtra(EvaluateCompleteActivity.EXTRA_BEAN, companyEvaluationSave);
                        ActivityUtils.startActivity(intent);
                        finish();
                        // The event carries the companyId so that subscribers elsewhere can tell
                        // which company was evaluated.
                        EventBus.getDefault().post(new EvaluationEvent(companyId));
                    }

                    @Override
                    public void err() {
                        ToastUtils.showShort("评价失败");
                    }
                });
            }
        });
    }

    /**
     * Any request failure only closes the loading dialog; the screen keeps whatever it already
     * shows.
     */
    @Override
    public void onFail(String errorContent) {
        loadingDialog.close();
    }


    @Override
    public void OnCompanyEvaluation(List<CompanyEvaluationItemBean> companyEvaluationItemBeanList) {
        loadingDialog.close();
        // A null result leaves the earlier (initially empty) list in place and adds no tags.
        if (companyEvaluationItemBeanList != null) {
            this.companyEvaluationItemBeanList = companyEvaluationItemBeanList;
        } else {
            return;
        }
        for (int i = 0; i < companyEvaluationItemBeanList.size(); i++) {
            CompanyEvaluationItemBean companyEvaluationItemBean = companyEvaluationItemBeanList.get(i);

            // Only the first item's gradeSum and gradeNumber are read for the overall score and
            // rater count.
            if (i == 0) {
                Float number;
                // A zero rater count would make the division meaningless, so it shows 0; otherwise
                // a sum of 20 over 5 raters gives 4.0 stars.
                if (companyEvaluationItemBean.getGradeNumber() == 0) {
                    number = (float) 0;
                } else {
                    number = (float) (companyEvaluationItemBean.getGradeSum() / companyEvaluationItemBean.getGradeNumber());
                }
                ratingBar.setRating(number);
                TextViewUtil.setText(tvGrade, "%.1f", number);
                TextViewUtil.setText(tvNumber, "%s人评价", companyEvaluationItemBean.getGradeNumber());
            }
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.view_tv, MSQLFlowLayout, false);
            tv.setText(String.format("%s %d", companyEvaluationItemBean.getEvaluateValue(), companyEvaluationItemBean.getEvaluateSum()));
            tv.setTextColor(getResources().getColor(R.color.text_color_60));
            tv.setBackgroundResource(R.drawable.item_login_btn_false);
            // The server count is captured once, so a selected tag always shows count+1 and a
            // deselected one the original, e.g. 3 becomes 4 then 3 again however often it is
            // toggled.
            final int evaluateSum = companyEvaluationItemBean.getEvaluateSum();
            final int index = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Membership in chooseList decides whether this click selects or deselects the
                    // tag; each branch updates colour, background, label and the stored count
                    // together.
                    if (chooseList.contains(companyEvaluationItemBean)) {
                        chooseList.remove(companyEvaluationItemBean);
                        tv.setTextColor(getResources().getColor(R.color.text_color_60));
                        tv.setBackgroundResource(R.drawable.item_login_btn_false);
                        tv.setText(String.format("%s %d", companyEvaluationItemBean.getEvaluateValue(), evaluateSum));
                        EvaluateActivity.this.companyEvaluationItemBeanList.get(index).setEvaluateSum(evaluateSum);
                    } else {
                        chooseList.add(companyEvaluationItemBean);
                        tv.setTextColor(getResources().getColor(R.color.light_blue));
                        tv.setBackgroundResource(R.drawable.shape_item_text_corner_5);
                        tv.setText(String.format("%s %d", companyEvaluationItemBean.getEvaluateValue(), evaluateSum + 1));
                        EvaluateActivity.this.companyEvaluationItemBeanList.get(index).setEvaluateSum(evaluateSum + 1);
                    }
                }
            });
            MSQLFlowLayout.addView(tv);
            MSQLFlowLayout.setDefaultDisplayMode(0);
        }
    }

    @Override
    public void OnCompanyEvaluationInformation(CompanyEvaluationInformation companyEvaluationInformation) {
        loadingDialog.close();
        // A null result leaves the company header as laid out; otherwise name, rates, the
        // four-part description and logo are filled in.
        if (companyEvaluationInformation != null) {
            TextView companyName = findViewById(R.id.companyName);
            TextView describe = findViewById(R.id.describe);
            TextView reversionRate = findViewById(R.id.reversionRate);
            TextView processingRatio = findViewById(R.id.processingRatio);
            ImageView logo = findViewById(R.id.iv_logo);
            TextViewUtil.setText(companyName, "%s", companyEvaluationInformation.getCompanyName());
            TextViewUtil.setText(reversionRate, "%s", companyEvaluationInformation.getReversionRate());
            TextViewUtil.setText(processingRatio, "%s", companyEvaluationInformation.getProcessingRatio());
            TextViewUtil.setText(describe, "%s %s %s %s",companyEvaluationInformation.getCompanyNature(),companyEvaluationInformation.getFinancingStage(),companyEvaluationInformation.getCompanyScale(),companyEvaluationInformation.getBelongToIndustryStr());
            // If the logo fails to load, the app launcher icon is shown instead.
            Glide.with(this).load(companyEvaluationInformation.getCompanyLogo()).error(R.mipmap.ic_launcher).into(logo);
        }
    }
}
