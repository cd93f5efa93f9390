/*
 * Shows a company's rating summary and a row of evaluation chips fetched through
 * CompanyDetailPresenter. A caller passes an id to setCompanyId, which builds a request carrying
 * the current user's token and hands it to the presenter. The presenter answers through the
 * CompanyDetailContract.View callbacks, and OnCompanyEvaluation then fills the rating bar, the
 * grade and count labels, and the flow layout. Every callback closes the loading dialog when one
 * exists, and views are bound in onCreateView and released in onDestroyView.
 */
package com.evrilor.yinhedao.job.ui.company;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.company.CompanyDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.job.mvp.presenter.company.CompanyDetailPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.SQLFlowLayout;

import java.util.List;

public class CompanyEvaluationFragment extends BaseMVPFragment implements CompanyDetailContract.View {

    @BindView(R.id.rating_bar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.SQLFlowLayout)
    SQLFlowLayout MSQLFlowLayout;

    private Unbinder unbinder;
    /**
     * Created in initPresenter and registered with the base fragment's presenter manager;
     * setCompanyId depends on it already existing.
     */
    private CompanyDetailPresenter companyDetailPresenter;

    @Override
    protected void initPresenter() {
        companyDetailPresenter = new CompanyDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyDetailPresenter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_evaluation, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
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
        unbinder.unbind();
    }

    public void setCompanyId(String companyId) {
        CompanyEvaluationGet request = new CompanyEvaluationGet();
        // The token is read from the application at call time, so setCompanyId expects getToken to
        // return a non-null object.
        request.setToken(YHDApplication.getInstance().getToken().getToken());
        request.setCompanyId(companyId);
        // The result arrives later through OnCompanyEvaluation or onFail, not as a return value.
        companyDetailPresenter.getCompanyEvaluation(request);
    }

    @Override
    public void onFail(String message) {
        // A failure only dismisses the dialog, and the views keep whatever they showed before.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    @Override
    public void getCompanyDetailInfo(CompanyDetailBean companyDetailBean) {
        // This fragment only displays evaluations, so the detail callback does nothing beyond
        // dismissing the dialog.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    @Override
    public void OnCompanyEvaluation(List<CompanyEvaluationItemBean> companyEvaluationItemBeans) {
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        // An empty list leaves the rating and chips untouched; otherwise each item, the first
        // included, adds one chip.
        for (int i = 0; i < companyEvaluationItemBeans.size(); i++) {
            CompanyEvaluationItemBean item = companyEvaluationItemBeans.get(i);
            if (i == 0) {
                // average grade, taken from the first item
                float ratingScore = item.getGradeNumber() == 0 ? 0f : (float) (item.getGradeSum() / item.getGradeNumber());
                ratingBar.setRating(ratingScore);
                TextViewUtil.setText(tvGrade, "%.1f", ratingScore);
                TextViewUtil.setText(tvNumber, "%s人评价", item.getGradeNumber());
            }
            // Inflating with the flow layout as parent but attachToRoot false gives the chip that
            // parent's layout params, while leaving the actual adding to addView below.
            TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tv, MSQLFlowLayout, false);
            // The chip text is the evaluation value followed by its count, separated by a space.
            textView.setText(String.format("%s %s", item.getEvaluateValue(), item.getEvaluateSum()));
            textView.setTextSize(12);
            textView.setTextColor(getResources().getColor(R.color.text_color_666));
            textView.setBackgroundResource(R.drawable.item_login_btn_false);
            MSQLFlowLayout.addView(textView);
            MSQLFlowLayout.setDefaultDisplayMode(0);
        }
    }
}
