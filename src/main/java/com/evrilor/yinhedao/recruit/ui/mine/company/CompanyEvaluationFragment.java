/*
 * Shows a company's evaluation summary: an average star rating, a rater count and a flow of
 * labelled tags. initPresenter creates a CompanyInfoPresenter with this fragment as its view and
 * registers it. setCompanyId then sends a request through it, and the presenter answers on the
 * contract callbacks. Only OnCompanyEvaluation fills the layout, while every callback closes the
 * shared loadingDialog when one exists. The view fields are bound in onCreateView and cleared in
 * onDestroyView, so results must arrive between those two points.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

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
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyInfoContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefnessInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyThoroughBean;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanyInfoPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.SQLFlowLayout;

import java.util.List;

public class CompanyEvaluationFragment extends BaseMVPFragment implements
		CompanyInfoContract.View {
	@BindView(R.id.rating_bar)
	AppCompatRatingBar ratingBar;
	@BindView(R.id.tv_grade)
	TextView tvGrade;
	@BindView(R.id.tv_number)
	TextView tvNumber;
	@BindView(R.id.SQLFlowLayout)
	SQLFlowLayout MSQLFlowLayout;

	/**
	 * Null until initPresenter runs; setCompanyId uses it without a check, so it may be called
	 * only after the presenter is set up.
	 */
	private CompanyInfoPresenter companyDetailPresenter;

	private Unbinder unbinder;

	@Override
	protected void initPresenter() {
		companyDetailPresenter = new CompanyInfoPresenter(this,
				SchedulerProvider.getInstance());
		addToPresenterManager(companyDetailPresenter);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.fragment_company_evaluation, container,
				false);
		// Binding right after inflation fills the @BindView fields before onViewCreated, and the
		// returned Unbinder is kept so onDestroyView can release them.
		unbinder = ButterKnife.bind(this, mView);
		return mView;
	}

	@Override
	public void onViewCreated(@NonNull View view,
							  @Nullable Bundle savedInstanceState) {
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

		// After this the bound view fields are null until a new view is created and bound.
		unbinder.unbind();
	}

	public void setCompanyId(String companyId) {
		CompanyId companyId1 = new CompanyId();
		// The request pairs the given company id with the token held by the application instance.
		companyId1.setToken(YHDApplication.getInstance().getToken().getToken());
		companyId1.setCompanyId(companyId);
		companyDetailPresenter.getCompanyEvaluation(companyId1);
	}

	@Override
	public void onFail(String err) {
		if (loadingDialog != null) {
			loadingDialog.close();
		}
	}

	@Override
	public void OnCompanyDetailBean(CompanyDetailBean companyDetailBean) {
		if (loadingDialog != null) {
			loadingDialog.close();
		}
	}

	@Override
	public void OnCompanyBriefnessInfoBean(CompanyBriefnessInfoBean companyBriefnessInfoBean) {
		if (loadingDialog != null) {
			loadingDialog.close();
		}
	}

	@Override
	public void OnCompanyThoroughBean(CompanyThoroughBean companyThoroughBean) {
		if (loadingDialog != null) {
			loadingDialog.close();
		}
	}

	@Override
	public void OnCompanyEvaluation(List<CompanyEvaluationItemBean> companyEvaluationItemBeans) {
		if (loadingDialog != null) {
			loadingDialog.close();
		}

		// Every item becomes one tag, but only the first also supplies the aggregate rating data.
		// An empty list adds nothing and leaves the rating bar and both texts unchanged.
		for (int i = 0; i < companyEvaluationItemBeans.size(); i++) {
			CompanyEvaluationItemBean companyEvaluationItemBean = companyEvaluationItemBeans.get(i);
			if (i == 0) {
				// Average grade, zero when nobody has rated yet
				int gradeNumber = companyEvaluationItemBean.getGradeNumber();
				double gradeSum = companyEvaluationItemBean.getGradeSum();
				float grade;
				if (gradeNumber==0){
					grade = 0;
				}else {
					// Division happens in double before narrowing to float. For example, gradeSum
					// 9.0 over gradeNumber 2 gives 4.5, shown as "4.5" with one decimal, and the
					// count text reads "2人评价".
					grade = (float) (gradeSum / gradeNumber);
				}
				ratingBar.setRating(grade);
				TextViewUtil.setText(tvGrade,"%.1f",grade);
				TextViewUtil.setText(tvNumber,"%s人评价",companyEvaluationItemBean.getGradeNumber());
			}
			// Inflating against MSQLFlowLayout without attaching gives the tag that parent's
			// layout params, and addView then attaches it. Tags are appended after whatever
			// children the layout already has.
			TextView inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tv, MSQLFlowLayout, false);
			// The tag text is the evaluation value and its count separated by one space, so a
			// value X with count 3 reads "X 3".
			inflate.setText(String.format("%s %s", companyEvaluationItemBean.getEvaluateValue(), companyEvaluationItemBean.getEvaluateSum()));
			inflate.setTextColor(getResources().getColor(R.color.text_color_60));
			inflate.setBackgroundResource(R.drawable.item_login_btn_false);
			MSQLFlowLayout.addView(inflate);
			MSQLFlowLayout.setDefaultDisplayMode(0);
		}
	}
}
