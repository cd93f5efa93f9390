/*
 * Shows the result of an evaluation that has just been saved, using only the Serializable bean
 * passed in the intent extra, with no presenter and no network call. onCreate checks whether the
 * bean is a company or a personal evaluation save, then shows its grade to one decimal place, sets
 * the rating bar and adds one tag per item with just its text. If the extra is missing or of
 * another type, neither branch runs and only the title and the close button work. The submit
 * button closes the screen.
 */
package com.evrilor.yinhedao.job.ui.mine.interviewed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationSave;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalEvaluationItemBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalEvaluationSave;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.SQLFlowLayout;

import java.io.Serializable;
import java.util.List;

/**
 * @Desc 评价完成
 */
public class EvaluateCompleteActivity extends BaseMVPActivity {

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
     * Key for the Serializable bean that the evaluation screen puts into the intent.
     */
    public static final String EXTRA_BEAN = "bean";

    @OnClick({R.id.iv_back,})
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_complete);

        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_evaluate_complete));

        Serializable serializable = getIntent().getSerializableExtra(EXTRA_BEAN);

        // instanceof is false for null, so a missing extra skips this branch without error.
        if (serializable instanceof CompanyEvaluationSave) {
            // The grade prints with one decimal, e.g. 4 stars shows as 4.0.
            TextViewUtil.setText(tvGrade, "%.1f", ((CompanyEvaluationSave) serializable).getGrade());
            ratingBar.setRating(((CompanyEvaluationSave) serializable).getGrade().floatValue());
            // For company saves this is only the tags the user selected, because the evaluation
            // screen replaces the list before starting this screen.
            List<CompanyEvaluationItemBean> companyEvaluationItemBeanList = ((CompanyEvaluationSave) serializable).getGetCompanyEvaluationMongoList();
            for (int i = 0; i < companyEvaluationItemBeanList.size(); i++) {
                CompanyEvaluationItemBean companyEvaluationItemBean = companyEvaluationItemBeanList.get(i);
                TextView tv = (TextView) LayoutInflater.from(this)
                        .inflate(R.layout.view_tv, MSQLFlowLayout, false);
                // Tags here show only their text, not the counts shown while evaluating.
                tv.setText(String.format("%s", companyEvaluationItemBean.getEvaluateValue()));
                MSQLFlowLayout.addView(tv);
                MSQLFlowLayout.setDefaultDisplayMode(0);
            }
        }

        // Handles the personal-evaluation bean the same way, reading its own item list.
        if (serializable instanceof PersonalEvaluationSave) {
            TextViewUtil.setText(tvGrade, "%.1f", ((PersonalEvaluationSave) serializable).getGrade());
            ratingBar.setRating(((PersonalEvaluationSave) serializable).getGrade().floatValue());
            List<PersonalEvaluationItemBean> personalEvaluationItemBeanList = ((PersonalEvaluationSave) serializable).getGetPersonageEvaluationMongoList();
            for (int i = 0; i < personalEvaluationItemBeanList.size(); i++) {
                PersonalEvaluationItemBean personalEvaluationItemBean = personalEvaluationItemBeanList.get(i);
                TextView tv = (TextView) LayoutInflater.from(this)
                        .inflate(R.layout.view_tv, MSQLFlowLayout, false);
                tv.setText(String.format("%s", personalEvaluationItemBean.getEvaluateValue()));
                MSQLFlowLayout.addView(tv);
                MSQLFlowLayout.setDefaultDisplayMode(0);
            }
        }
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The submit button only closes this screen and sends nothing.
               finish();
            }
        });
    }
}
