/*
 * Publishes a text dynamic with up to nine pictures. A text watcher enables the submit view only
 * while the text is non-empty. Submit checks the text again, puts it in the title, joins the
 * picture map's values with commas into the content and sets the DYNAMIC type. The presenter then
 * sends the request; success closes the loader and finishes, and an error only closes the loader.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicPublishContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPublishParam;
import com.evrilor.yinhedao.job.mvp.entity.emnu.DynamicType;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicPublishPresenter;
import com.evrilor.yinhedao.widget.EditTextCount;
import com.evrilor.yinhedao.widget.ShowPictureManagerLayout;

import java.util.Map;

/**
 * @describe 发布动态
 */
public class DynamicReleaseActivity extends BaseMVPActivity implements DynamicPublishContract.View {

	@BindView(R.id.status_bar_view)
	View statusBarView;

	@BindView(R.id.tv_title)
	AppCompatTextView tvTitle;

	@BindView(R.id.tv_submit)
	AppCompatTextView tvSubmit;

	@BindView(R.id.editText)
	EditTextCount mEditText;

	@BindView(R.id.pictures)
	ShowPictureManagerLayout mPictures;

	/**
	 * Only publishes; it is registered with the presenter manager in initPresenter.
	 */
	private DynamicPublishPresenter dynamicPublishPresenter;

	@Override
	protected void initPresenter() {
		dynamicPublishPresenter = new DynamicPublishPresenter(this, SchedulerProvider.getInstance());
		addToPresenterManager(dynamicPublishPresenter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_dynamic_release);
		immersionBar.statusBarView(statusBarView).init();

		initOnClick();
	}

	@OnClick({R.id.iv_back})
	public void ivBack(View view) {
		onBackPressed();
	}

	private void initOnClick() {
		// The picture layout accepts at most 9 images.
		mPictures.setMax(9);

		mEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Submit stays enabled only while at least one character is present.
				if (s != null && s.length() > 0) {
					tvSubmit.setEnabled(true);
				} else {
					tvSubmit.setEnabled(false);
				}
			}
		});


		ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String content = mEditText.getText().toString();
				// The watcher fires only after an edit, so this also covers a tap made before any
				// typing.
				if (TextUtils.isEmpty(content)) {
					ToastUtils.showShort("动态内容不能为空");
					return;
				}
				DynamicPublishParam dynamicPublishParam = new DynamicPublishParam();
				// The typed text is sent as the title; the content field carries the picture list.
				dynamicPublishParam.setTitle(content);
				dynamicPublishParam.setType(DynamicType.DYNAMIC.toValue());
				// Entries are read by index key from 0 to size - 1.
				Map<Integer, String> map = mPictures.getMap();
				StringBuilder stringBuilder = new StringBuilder();
				// For the map {0:"u0", 1:"u1", 2:"u2"} this builds "u0,u1,u2". An empty map gives
				// "".
				for (int i = 0; i < map.size(); i++) {
					if (i > 0) {
						stringBuilder.append(",");
						stringBuilder.append(map.get(i));
					} else {
						stringBuilder.append(map.get(i));
					}
				}
				dynamicPublishParam.setContent(stringBuilder.toString());
				showLoadingDialog();
				dynamicPublishPresenter.publishDynamic(dynamicPublishParam, new OnDefListener() {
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
	}

	/**
	 * Closes the loader shown before publishing.
	 */
	@Override
	public void onFail(String msg) {
		loadingDialog.close();
	}
}
