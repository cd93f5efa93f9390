/*
 * Shows the evaluation summary for one person: an average grade as stars and as a number with one
 * decimal, the number of raters, and one tag per evaluation item. Views are bound in onCreateView
 * and released in onDestroyView. The owner calls setAccount with the person's id, which sends the
 * request through the presenter along with the app's current token. The result arrives in
 * getPersonageEvaluationSuccess, which fills the rating views and the flow layout.
 */
package com.evrilor.yinhedao.recruit.ui.talent;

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
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonageEvaluationBean;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.PersonageEvaluationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.talent.PersonageEvaluationPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.SQLFlowLayout;

import java.util.List;

/**
 * @Describe 评价
 */
public class InterviewEvaluationFragment extends BaseMVPFragment implements PersonageEvaluationContract.View {
    /**
     * Keeps the binding made in onCreateView so that onDestroyView can release the view fields.
     */
    private Unbinder unbinder;

    @BindView(R.id.rating_bar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.SQLFlowLayout)
    SQLFlowLayout MSQLFlowLayout;

    private PersonageEvaluationPresenter personageEvaluationPresenter;

    @Override
    protected void initPresenter() {
        personageEvaluationPresenter = new PersonageEvaluationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(personageEvaluationPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_evaluation, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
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

    /**
     * Needs the presenter created in initPresenter and a current token. The result arrives later
     * through the contract callbacks, not as a return value.
     */
    public void setAccount(String userAccount) {
        PersonalIdParam personalIdParam = new PersonalIdParam();
        personalIdParam.setToken(YHDApplication.getInstance().getToken().getToken());
        personalIdParam.setPersonalId(userAccount);
        personageEvaluationPresenter.getPersonageEvaluation(personalIdParam);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void getPersonageEvaluationSuccess(List<PersonageEvaluationBean> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                PersonageEvaluationBean personageEvaluationBean = data.get(i);
                // Only the first entry's gradeNumber and gradeSum drive the summary; every entry,
                // the first included, adds a tag.
                if (i == 0) {
                    int gradeNumber = personageEvaluationBean.getGradeNumber();
                    double gradeSum = personageEvaluationBean.getGradeSum();

                    // The grade is an average: a gradeSum of 9.0 over a gradeNumber of 2 gives
                    // 4.5, shown as 4.5 stars and the text 4.5. With zero raters the grade is 0,
                    // so no division by zero happens.
                    float grade = gradeNumber == 0 ? 0 : (float) (gradeSum / gradeNumber);

                    ratingBar.setRating(grade);
                    TextViewUtil.setText(tvGrade, "%.1f", grade);
                    TextViewUtil.setText(tvNumber, "%s人评价", personageEvaluationBean.getGradeNumber());
                }
                // The tag is inflated against the flow layout so its layout params suit that
                // parent, but it is only attached by addView below.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tv, MSQLFlowLayout, false);
                // The tag text is the item's value and its count, separated by a space.
                textView.setText(String.format("%s %s", personageEvaluationBean.getEvaluateValue(), personageEvaluationBean.getEvaluateSum()));
                textView.setTextSize(12.0f);
                textView.setTextColor(getResources().getColor(R.color.text_color_666));
                textView.setBackgroundResource(R.drawable.item_login_btn_false);
                MSQLFlowLayout.addView(textView);
                MSQLFlowLayout.setDefaultDisplayMode(0);
            }
        }
    }
}
