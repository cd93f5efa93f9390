/*
 * Form for creating a job address or editing an existing one, gathering an area string, a detailed
 * address and coordinates into one DynamicAddressParam. In edit mode onCreate copies the passed
 * DynamicAddressBean's id, area, address and coordinates into the param and shows them. The area
 * and address rows open other screens, and the chosen values come back through the @Subscribe
 * methods, which update the text views and the param. The confirm button copies the address text
 * into the param and calls dynamicAddressSave. onDefListener then closes the screen on success.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicAddressContract;
import com.evrilor.yinhedao.job.mvp.entity.common.AddressCodeEvent;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAddressBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAddressParam;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicAddressPresenter;
import com.evrilor.yinhedao.job.ui.common.ChooseCurCityActivity;
import com.evrilor.yinhedao.job.ui.common.MapPioActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.AddressEvent;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyAddressEditActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicAddressMangerAddActivity extends BaseMVPActivity implements DynamicAddressContract.View {

    public static final String TAG = "DynamicAddressMangerAddActivity";

    /**
     * Extra keys read in onCreate. The list screen sets EXTRA_IS_EDIT to true and EXTRA_BEAN to
     * the tapped row's bean when editing.
     */
    public static final String EXTRA_IS_EDIT = "is_edit";
    public static final String EXTRA_BEAN = "bean";

    private boolean isEdit = false;

    /**
     * Created once in onCreate and then filled field by field from the intent, the event handlers
     * and the confirm click. This object is what dynamicAddressSave receives.
     */
    private DynamicAddressParam dynamicAddressParam;

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;

    @BindView(R.id.ly_area)
    ConstraintLayout lyArea;

    @BindView(R.id.ly_address)
    ConstraintLayout lyAddress;

    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    private DynamicAddressPresenter dynamicAddressPresenter;

    @Override
    protected void initPresenter() {
        dynamicAddressPresenter = new DynamicAddressPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicAddressPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_address_manger_add);
        immersionBar.statusBarView(statusBarView).init();
        // 设置页面标题
        TextViewUtil.setText(tvTitle, "新增地址");
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        dynamicAddressParam = new DynamicAddressParam();
        // If EXTRA_BEAN is missing or is not a DynamicAddressBean, the param gets no id and the
        // form stays empty.
        if (isEdit) {
            Serializable serializable = getIntent().getSerializableExtra(EXTRA_BEAN);
            if (serializable instanceof DynamicAddressBean) {
                DynamicAddressBean dynamicAddressBean = (DynamicAddressBean) serializable;
                dynamicAddressParam.setDynamicJobAddressId(dynamicAddressBean.getDynamicJobAddressId());
                dynamicAddressParam.setDetaileAddress(dynamicAddressBean.getDetaileAddress());
                dynamicAddressParam.setAddressCity(dynamicAddressBean.getAddressCity());
                dynamicAddressParam.setLongitude(dynamicAddressBean.getLongitude());
                dynamicAddressParam.setLatitude(dynamicAddressBean.getLatitude());
                TextViewUtil.setText(tvAddress, "%s", dynamicAddressParam.getDetaileAddress());
                TextViewUtil.setText(tvArea, "%s", dynamicAddressParam.getAddressCity());
            }
        }
        initOnClick();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is read from the view at submit time. This is how text delivered by
                // an AddressEvent reaches the param, since that handler only updates the view.
                dynamicAddressParam.setDetaileAddress(tvAddress.getText().toString());
                showLoadingDialog();
                dynamicAddressPresenter.dynamicAddressSave(dynamicAddressParam, onDefListener);
            }
        });
        ClickUtils.applySingleDebouncing(lyArea, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "tag" extra carries TAG. stringEvent applies an AddressCodeEvent only when
                // its tag equals TAG.
                Intent intent = new Intent(DynamicAddressMangerAddActivity.this, ChooseCurCityActivity.class);
                intent.putExtra("tag", TAG);
                intent.putExtra("title", "所在地区");
                ActivityUtils.startActivity(intent);
            }
        });
        ClickUtils.applySingleDebouncing(lyAddress, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If an address is already shown, CompanyAddressEditActivity opens prefilled with
                // that text. If none is shown, MapPioActivity opens instead; PoiInfo events are
                // handled by getEvent.
                if (tvAddress.getText() != null && tvAddress.getText().length() > 0) {
                    Intent intent = new Intent(DynamicAddressMangerAddActivity.this, CompanyAddressEditActivity.class);
                    intent.putExtra("string", tvAddress.getText().toString());
                    ActivityUtils.startActivity(intent);
                } else {
                    ActivityUtils.startActivity(MapPioActivity.class);
                }
            }
        });

    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnDynamicAddressList(List<DynamicAddressBean> list) {
        loadingDialog.close();
    }

    /**
     * On success the loading dialog closes and the screen finishes, and the list screen reloads in
     * its onResume. On failure only the loading dialog closes, so the form keeps its values for
     * another attempt.
     */
    OnDefListener onDefListener = new OnDefListener() {
        @Override
        public void success() {
            loadingDialog.close();
            finish();
        }

        @Override
        public void err() {
            loadingDialog.close();
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(AddressCodeEvent message) {
        if (message != null) {
            ProvinceBean provinceBean = message.getProvinceBean();
            CityBean cityBean = message.getCityBean();
            DistrictBean districtBean = message.getDistrictBean();
            StringBuilder area = new StringBuilder();
            StringBuilder areaCode = new StringBuilder();
            if (provinceBean != null) {
                area.append(provinceBean.getRegionName());
                areaCode.append(provinceBean.getRegionCode());
            }
            if (cityBean != null) {
                area.append(",");
                area.append(cityBean.getRegionName());
                areaCode.append(",");
                areaCode.append(cityBean.getRegionCode());
            }
            if (districtBean != null) {
                area.append(",");
                area.append(districtBean.getRegionName());
                areaCode.append(",").append(districtBean.getRegionCode());
            }
            // Only events carrying this screen's TAG are applied, so an area picked for another
            // screen does not change this form.
            if (message.getTag().equals(TAG)) {
                // 所选地区
                TextViewUtil.setText(tvArea, "%s", area);
                dynamicAddressParam.setAddressCity(area.toString());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(PoiInfo poiInfo) {
        if (poiInfo != null) {
            tvAddress.setText(poiInfo.getAddress());
            // Each coordinate is stored as a string by concatenating it with "", so a latitude of
            // 30.5 becomes "30.5".
            dynamicAddressParam.setLatitude(poiInfo.getLocation().latitude + "");
            dynamicAddressParam.setLongitude(poiInfo.getLocation().longitude + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(AddressEvent addressEvent) {
        if (addressEvent != null) {
            tvAddress.setText(addressEvent.getAddress());
        }
    }

}
