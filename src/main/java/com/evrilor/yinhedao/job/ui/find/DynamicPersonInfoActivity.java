/*
 * Lets the user edit the profile shown with their dynamics and saves it. Setting up the presenter
 * requests the stored profile, and OnDynamicPersonInfoBean copies the reply into both the views
 * and dynamicPersonInfoParam, the one object that collects every pending edit. Avatar and sex
 * edits come from dialogs. Position and city come from separate activities and arrive back as
 * EventBus events, handled by the two stringEvent methods. Save reads the name field, requires
 * name, address and position name to be non-empty, then hands the param to the presenter and
 * finishes on success.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicPersonInfoContract;
import com.evrilor.yinhedao.job.mvp.entity.common.AddressCodeEvent;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPersonInfoBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPersonInfoParam;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.AsPositionEvent;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicPersonInfoPresenter;
import com.evrilor.yinhedao.job.ui.common.ChooseCurCityActivity;
import com.evrilor.yinhedao.recruit.ui.mine.personInfo.AsPositionActivity;
import com.evrilor.yinhedao.utils.OssService;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.ChosePhotoDialog;
import com.evrilor.yinhedao.widget.dialog.ChoseSexDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 动态个人资料
 */
public class DynamicPersonInfoActivity extends BaseMVPActivity implements DynamicPersonInfoContract.View {

	/**
	 * Sent as the "tag" extra to the city picker and compared in the AddressCodeEvent handler, so
	 * only address events meant for this screen are applied.
	 */
	public static String TAG = "DynamicPersonInfoActivity";

	@BindView(R.id.status_bar_view)
	View statusBarView;

	@BindView(R.id.tv_title)
	AppCompatTextView tvTitle;

	@BindView(R.id.btn_save)
	AppCompatTextView btnSave;

	@BindView(R.id.iv_avatar)
	ImageView ivAvatar;

	@BindView(R.id.ed_personal_name)
	EditText edPersonalName;

	@BindView(R.id.ly_sex)
	ConstraintLayout lySex;
	@BindView(R.id.tv_personal_sex)
	TextView tvPersonalSex;

	@BindView(R.id.ly_position)
	ConstraintLayout lyPosition;
	@BindView(R.id.tv_personal_position)
	TextView tvPersonalPosition;

	@BindView(R.id.ly_personal_city)
	ConstraintLayout lyPersonalCity;
	@BindView(R.id.tv_personal_city)
	TextView tvPersonalCity;

	/**
	 * Performs both the initial profile fetch and the save; it is registered with the presenter
	 * manager in initPresenter.
	 */
	private DynamicPersonInfoPresenter dynamicPersonInfoPresenter;

	private ChosePhotoDialog chosePhotoDialog;
	private ChoseSexDialog choseSexDialog;
	/**
	 * Collects the values that will be saved: server data from OnDynamicPersonInfoBean,
	 * overwritten by each edit handler.
	 */
	private DynamicPersonInfoParam dynamicPersonInfoParam;

	@Override
	protected void initPresenter() {
		dynamicPersonInfoPresenter = new DynamicPersonInfoPresenter(this, SchedulerProvider.getInstance());
		addToPresenterManager(dynamicPersonInfoPresenter);
		// The reply arrives in OnDynamicPersonInfoBean or onFail, and both close loadingDialog.
		dynamicPersonInfoPresenter.getDynamicPersonInfo();
	}

	@OnClick({R.id.iv_back})
	public void ivBack(View view) {
		onBackPressed();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_find_person_info);
		immersionBar.statusBarView(statusBarView).init();
		TextViewUtil.setText(tvTitle, getString(R.string.title_activity_recruit_person_info));

		// Created empty here; the fetch reply and the edit handlers fill it, so it must exist
		// before either of them runs.
		dynamicPersonInfoParam = new DynamicPersonInfoParam();
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A dialog field is still null if its picker was never opened on this screen.
		resetDialog(chosePhotoDialog);
		resetDialog(choseSexDialog);
	}


	private void initView() {

		ClickUtils.applySingleDebouncing(btnSave, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The name is read from the EditText only at save time; typing alone does not
				// update the param.
				dynamicPersonInfoParam.setPersonalName(edPersonalName.getText().toString());
				if (TextUtils.isEmpty(dynamicPersonInfoParam.getPersonalName())) {
					ToastUtils.showShort("昵称未填写");
					return;
				}
				// The address is set only by server data or by an AddressCodeEvent, never by
				// typing, so this fails until one of them has arrived.
				if (TextUtils.isEmpty(dynamicPersonInfoParam.getPersonalAddress())) {
					ToastUtils.showShort("城市未填写");
					return;
				}

				if (TextUtils.isEmpty(dynamicPersonInfoParam.getPersonalPositionName())) {
					ToastUtils.showShort("职业未填写");
					return;
				}

				// Both callbacks close this dialog; only success leaves the screen.
				showLoadingDialog();

				dynamicPersonInfoPresenter.saveDynamicPersonInfo(dynamicPersonInfoParam, new OnDefListener() {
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

		ClickUtils.applySingleDebouncing(ivAvatar, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				chosePhoto();
			}
		});

		ClickUtils.applySingleDebouncing(lySex, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new dialog is built on every tap and replaces the field, so onDestroy resets
				// only the most recent one.
				choseSexDialog = new ChoseSexDialog(DynamicPersonInfoActivity.this);
				choseSexDialog.setOnClickListener(new ChoseSexDialog.OnClickListener() {
					@Override
					public void submit(SexType s) {
						choseSexDialog.dismiss();
						// The label shows the enum's text, while the param stores its toValue()
						// code.
						TextViewUtil.setText(tvPersonalSex, "%s", s.toString());
						dynamicPersonInfoParam.setPersonalSex(s.toValue());
					}

					@Override
					public void cancel() {
						choseSexDialog.dismiss();
					}
				});
				choseSexDialog.show();
			}
		});

		ClickUtils.applySingleDebouncing(lyPosition, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DynamicPersonInfoActivity.this, AsPositionActivity.class);
				// The current position text goes out as the "string" extra; the choice comes back
				// as an AsPositionEvent.
				intent.putExtra("string", tvPersonalPosition.getText().toString());
				ActivityUtils.startActivity(intent);
			}
		});

		ClickUtils.applySingleDebouncing(lyPersonalCity, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DynamicPersonInfoActivity.this, ChooseCurCityActivity.class);
				intent.putExtra("tag", TAG);
				// The picker's title is the registered-address string resource.
				intent.putExtra("title", getResources().getString(R.string.registered_address));
				ActivityUtils.startActivity(intent);
			}
		});
	}

	/**
	 * 选择照片
	 */
	private void chosePhoto() {
		chosePhotoDialog = new ChosePhotoDialog(DynamicPersonInfoActivity.this);
		chosePhotoDialog.setCallBack(new ChosePhotoDialog.callBackListener() {
			@Override
			public void filePath(String path, String compressedPath) {
				// A non-empty compressed path wins over the original, so the smaller file is
				// decoded and uploaded.
				if (!TextUtils.isEmpty(compressedPath)) {
					path = compressedPath;
				}
				// Decoded from the local file so the avatar can show the chosen image as soon as
				// the upload completes, without loading it back from the uploaded URL.
				Bitmap bitmap = BitmapFactory.decodeFile(path);
				OssService oss = new OssService(DynamicPersonInfoActivity.this);
				oss.initOSSClient();
				// The object name comes from getLastName applied to the local path, and the same
				// file is uploaded.
				oss.startUpload(YHDApplication.getInstance().getLastName(path), path);
				oss.setProgressCallback(new OssService.ProgressCallback() {
					@Override
					public void onProgressCallback(String url, final double progress) {
						Log.d("", "上传进度：" + progress);
						// Progress is handed to the UI thread before any view or Glide work.
						// isDestroyed keeps Glide from being asked to load into an activity that
						// has already been destroyed.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Progress must equal exactly 100. Only then is the image shown
								// and the uploaded url stored as the head value that the next save
								// sends.
								if (progress == 100 && !isDestroyed()) {
									Glide.with(DynamicPersonInfoActivity.this)
											.load(bitmap)
											.error(R.mipmap.icon_def_person)
											.circleCrop()
											.into(ivAvatar);
									dynamicPersonInfoParam.setPersonalHead(url);
								}
							}
						});
					}

					@Override
					public void onSuccess(String url) {
					}

					@Override
					public void onFailure() {
					}
				});
			}
		});

		chosePhotoDialog.show();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void stringEvent(AddressCodeEvent addressCodeEvent) {
		// Events posted for another screen carry a different tag and are ignored.
		if (addressCodeEvent != null && addressCodeEvent.getTag().equals(TAG)) {
			ProvinceBean provinceBean = addressCodeEvent.getProvinceBean();
			CityBean cityBean = addressCodeEvent.getCityBean();
			DistrictBean districtBean = addressCodeEvent.getDistrictBean();
			// Names and codes are joined in province, city, district order, with a comma before
			// each part after the first. For example, province "A", city "B" and no district gives
			// "A,B".
			StringBuilder stringAddress = new StringBuilder();
			StringBuilder stringAddressCode = new StringBuilder();
			if (provinceBean != null) {
				stringAddress.append(provinceBean.getRegionName());
				stringAddressCode.append(provinceBean.getRegionCode());
			}
			if (cityBean != null) {
				stringAddress.append(",");
				stringAddress.append(cityBean.getRegionName());
				stringAddressCode.append(",");
				stringAddressCode.append(cityBean.getRegionCode());
			}
			if (districtBean != null) {
				stringAddress.append(",");
				stringAddress.append(districtBean.getRegionName());
				stringAddressCode.append(",").append(districtBean.getRegionCode());
			}

			TextViewUtil.setText(tvPersonalCity, "%s", stringAddress);
			// The param stores the comma-joined region names, the same text the label shows.
			dynamicPersonInfoParam.setPersonalAddress(stringAddress.toString());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void stringEvent(AsPositionEvent positionEvent) {
		// Unlike the address handler, this has no tag check, so any AsPositionEvent received here
		// is applied.
		if (positionEvent != null) {
			TextViewUtil.setText(tvPersonalPosition, "%s", positionEvent.getPosition());
			dynamicPersonInfoParam.setPersonalPositionName(positionEvent.getPosition());
		}
	}

	@Override
	public void onFail(String msg) {
		loadingDialog.close();
	}

	@Override
	public void OnDynamicPersonInfoBean(DynamicPersonInfoBean dynamicPersonInfoBean) {
		// Closes the same loadingDialog used by the save path.
		loadingDialog.close();
		if (dynamicPersonInfoBean != null) {
			// A null or empty name becomes "" so the field is cleared rather than showing stale
			// text.
			edPersonalName.setText(TextUtils.isEmpty(dynamicPersonInfoBean.getPersonalName()) ? "" : dynamicPersonInfoBean.getPersonalName());
			// The stored sex code is turned back into its display text through SexType.parse.
			TextViewUtil.setText(tvPersonalSex, "%s", SexType.parse(dynamicPersonInfoBean.getPersonalSex()).toString());
			TextViewUtil.setText(tvPersonalPosition, "%s", TextUtils.isEmpty(dynamicPersonInfoBean.getPersonalPositionName()) ? "" : dynamicPersonInfoBean.getPersonalPositionName());
			TextViewUtil.setText(tvPersonalCity, "%s", !TextUtils.isEmpty(dynamicPersonInfoBean.getPersonalAddress()) ? dynamicPersonInfoBean.getPersonalAddress() : "");
			Glide.with(this)
					.load(dynamicPersonInfoBean.getPersonalHead())
					.error(R.mipmap.icon_def_person)
					.circleCrop()
					.into(ivAvatar);

			// Copying the server values means saving with no edits resubmits the current profile,
			// and the address and position checks pass if the server had them.
			dynamicPersonInfoParam.setPersonalHead(dynamicPersonInfoBean.getPersonalHead());
			dynamicPersonInfoParam.setPersonalName(dynamicPersonInfoBean.getPersonalName());
			dynamicPersonInfoParam.setPersonalSex(dynamicPersonInfoBean.getPersonalSex());
			dynamicPersonInfoParam.setPersonalPositionName(dynamicPersonInfoBean.getPersonalPositionName());
			dynamicPersonInfoParam.setPersonalAddress(dynamicPersonInfoBean.getPersonalAddress());
		}
	}
}
