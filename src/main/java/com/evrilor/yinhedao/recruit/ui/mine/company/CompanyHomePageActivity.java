/*
 * Lets a company edit its homepage address. initPresenter creates and registers the presenter and
 * at once requests the current homepage, which OnCompanyDetailBean writes into the edit box.
 * onCreate sets the layout, status bar and title, then pre-fills the box from the EXTRA_STRING
 * intent extra. Whichever of the extra and the fetched value is written last stays in the box. The
 * confirm button saves the text through the presenter behind a loading dialog and closes the
 * screen on success.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyHomePageContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHomePageParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanyHomePagePresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class CompanyHomePageActivity extends BaseMVPActivity implements
		CompanyHomePageContract.View {
	public static final String TAG = "CompanyHomePageActivity";
	/**
	 * Intent extra key for the homepage text to pre-fill. An absent or empty extra leaves the box
	 * untouched.
	 */
	public static final String EXTRA_STRING = "string";

	@BindView(R.id.status_bar_view)
	View statusBarView;
	@BindView(R.id.tv_title)
	AppCompatTextView tvTitle;
	@BindView(R.id.tv_sure)
	AppCompatTextView tvSure;
	@BindView(R.id.ed_homepage)
	EditText edHomepage;

	private CompanyHomePagePresenter companyHomePagePresenter;

	@Override
	protected void initPresenter() {
		companyHomePagePresenter = new CompanyHomePagePresenter(this,
				SchedulerProvider.getInstance());
		addToPresenterManager(companyHomePagePresenter);
		companyHomePagePresenter.getCompanyHomePage();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_home_page);

		immersionBar.statusBarView(statusBarView).init();

		TextViewUtil.setText(tvTitle,"公司主页");
		initOnClick();
	}

	@OnClick(R.id.iv_back)
	public void ivBack(View view) {
		onBackPressed();
	}

	private void initOnClick() {
		String stringExtra = getIntent().getStringExtra(EXTRA_STRING);
		if (!TextUtils.isEmpty(stringExtra)) {
			edHomepage.setText(stringExtra);
		}

		// Single debouncing ignores rapid repeat taps on the confirm button, so one tap sends one
		// save.
		ClickUtils.applySingleDebouncing(tvSure,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String s = edHomepage.getText().toString();
						// Only a zero-length entry is rejected with a toast; whitespace such as "
						// " passes and is saved.
						if (TextUtils.isEmpty(s)) {
							ToastUtils.showShort("主页为空");
							return;
						}

						CompanyHomePageParam companyHomePageParam = new CompanyHomePageParam();
						companyHomePageParam.setCompanyHomePage(s);

						showLoadingDialog();

						companyHomePagePresenter
								.saveCompanyHomePage(
										companyHomePageParam,
										new OnDefListener() {
											@Override
											public void success() {
												// Closing the screen only on success leaves the
												// entered text in place after an error, so the user
												// can retry.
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
	}

	@Override
	public void onFail(String err) {
		loadingDialog.close();
	}

	@Override
	public void OnCompanyDetailBean(CompanyDetailBean companyDetailBean) {
		loadingDialog.close();

		if (null != companyDetailBean) {
			// A null or empty homepage is written as "", so the box is cleared rather than keeping
			// the pre-filled extra.
			edHomepage.setText(TextUtils.isEmpty(companyDetailBean
					.getCompanyHomePage()) ? "" : companyDetailBean
					.getCompanyHomePage());
		}
	}
}
