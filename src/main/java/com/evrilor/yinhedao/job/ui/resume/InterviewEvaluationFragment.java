/*
 * Shows a rating summary and a set of evaluation tags. initPresenter creates the presenter,
 * registers it with the base fragment's presenter manager and starts the request straight away.
 * The presenter answers through getPersonageEvaluationSuccess or onFail. On success, the first
 * item drives the rating bar, the average and the count. Every item, the first included, becomes
 * one tag view appended to the flow layout.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.PersonageEvaluationContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonageEvaluationBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.PersonageEvaluationPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.SQLFlowLayout;

import java.util.List;

public class InterviewEvaluationFragment extends BaseMVPFragment implements PersonageEvaluationContract.View {

    private PersonageEvaluationPresenter personageEvaluationPresenter;

    @BindView(R.id.rating_bar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.SQLFlowLayout)
    SQLFlowLayout MSQLFlowLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView and used to clear the bound fields in
     * onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    protected void initPresenter() {
        personageEvaluationPresenter = new PersonageEvaluationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(personageEvaluationPresenter);
        personageEvaluationPresenter.getPersonageEvaluation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_evaluation, container, false);
        // Fills the annotated view fields from the inflated root; the result callback writes to
        // these fields.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setInitImmersionBar(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is gone.
        unbinder.unbind();
    }

    @Override
    public void onFail(String msg) {
        // Only closes the loading dialog; the message is not shown and the views keep their
        // earlier content.
        loadingDialog.close();
    }

    @Override
    public void getPersonageEvaluationSuccess(List<PersonageEvaluationBean> list) {

        // A null or empty list leaves the rating and the tags untouched.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {

                PersonageEvaluationBean personageEvaluationBean = list.get(i);

                // The overall rating is taken from the first item
                if (i == 0) {

                    int gradeNumber = personageEvaluationBean.getGradeNumber();

                    double gradeSum = personageEvaluationBean.getGradeSum();

                    float gradeAverage = 0;

                    // Double division by zero would give NaN or Infinity rather than throw, so
                    // with no ratings the bar and the text both stay at 0.
                    if (gradeNumber != 0) {
                        gradeAverage = (float) (gradeSum / gradeNumber);
                    }

                    ratingBar.setRating(gradeAverage);
                    // For example, a sum of 14 over 3 ratings gives 4.666..., which the bar
                    // receives unrounded and the text shows as 4.7.
                    TextViewUtil.setText(tvGrade, "%.1f", gradeAverage);

                    TextViewUtil.setText(tvNumber, "%s人评价", personageEvaluationBean.getGradeNumber());
                }

                // Inflating with the flow layout as parent, but without attaching, gives the tag
                // that parent's layout params; the tag is added explicitly below.
                TextView MTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tv, MSQLFlowLayout, false);

                // Each tag reads as the value followed by its count after a space, e.g. "Punctual
                // 5".
                MTextView.setText(String.format("%s %s", personageEvaluationBean.getEvaluateValue(), personageEvaluationBean.getEvaluateSum()));
                MTextView.setTextColor(getResources().getColor(R.color.text_color_60));
                MTextView.setBackgroundResource(R.drawable.item_login_btn_false);

                MSQLFlowLayout.addView(MTextView);
                MSQLFlowLayout.setDefaultDisplayMode(0);
            }
        }

    }

}
