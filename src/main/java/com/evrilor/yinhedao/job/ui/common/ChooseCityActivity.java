/*
 * Lets the user pick a province and then a city from two lists, and reports the pick through
 * EventBus. onCreate asks the presenter for provinces, and each result refills provinceAdapter.
 * Binding the first province row, or clicking any row, stores the chosen province, builds a
 * GetCitiesUnderProvince request in a shared field and asks the presenter for cities; that result
 * refills cityAdapter. getCityList() takes no arguments and getCitiesUnderProvince() returns the
 * field, so the field must be set before the call. Clicking a city posts a CityEvent with the
 * intent tag and both selections, then closes the screen.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.ChooseCityContract;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.CityEvent;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.GetCitiesUnderProvince;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.mvp.presenter.common.ChooseCityPresenter;
import com.evrilor.yinhedao.utils.PermissionUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCityActivity extends BaseMVPActivity implements ChooseCityContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.recycler_province)
    RecyclerView mProvinceRecycleView;
    @BindView(R.id.recycler_city)
    RecyclerView mCityRecyclerView;

    // intent
    public static final String EXTRA_TAG = "tag";
    /**
     * Caller-supplied key copied into the posted CityEvent so a subscriber can match the event to
     * its request; null when the intent carries no such extra.
     */
    private String tag;

    /**
     * Currently highlighted province and city; both stay null until the first row of each list is
     * bound or a row is clicked, and the adapters compare every row against them by region code.
     */
    private ProvinceBean provinceBean;
    private CityBean cityBean;

    private ChooseCityPresenter chooseCityPresenter;
    /**
     * Latest city-list request built from the selected province; a new object replaces it on each
     * province change rather than being edited.
     */
    private GetCitiesUnderProvince getCitiesUnderProvince;

    @OnClick({R.id.iv_back})
    public void ivBack(View view) {
        onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_choose_city));

        // 定位权限申请
        PermissionUtil.initPermissionLocation(this);

        // initPresenter() runs before initView(), so the province request goes out before the
        // adapters are attached; the adapters are field initializers and already exist, so a
        // result fills provinceAdapter either way.
        initPresenter();
        initView();
    }

    private void initView() {
        tag = getIntent().getStringExtra(EXTRA_TAG);

        mProvinceRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mProvinceRecycleView.setAdapter(provinceAdapter);

        mCityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCityRecyclerView.setAdapter(cityAdapter);
    }

    @Override
    protected void initPresenter() {
        chooseCityPresenter = new ChooseCityPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(chooseCityPresenter);

        chooseCityPresenter.getProvinceList();
    }

    /**
     * A failure shows nothing to the user; only the loading dialog is dismissed.
     */
    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public GetCitiesUnderProvince getCitiesUnderProvince() {
        return getCitiesUnderProvince;
    }

    @Override
    public void OnGetProvinceListSuccess(List<ProvinceBean> provinceList) {
        loadingDialog.close();

        // Clearing first makes a repeated response replace the list instead of appending to it.
        provinceAdapter.clear();
        provinceAdapter.addAll(provinceList);
    }

    @Override
    public void OnGetCurrentProvinceSuccess(ProvinceBean provinceBean) {
        loadingDialog.close();
    }

    @Override
    public void OnGetCityListSuccess(List<CityBean> cityList) {
        loadingDialog.close();

        cityAdapter.clear();
        cityAdapter.addAll(cityList);
    }

    @Override
    public void OnGetDistrictListSuccess(List<DistrictBean> districtList) {
        loadingDialog.close();
    }


    /**
     * Province adapter: each bind compares the row's region code with the selected province to
     * show the iv_view marker and blue text, so a selection change only needs
     * notifyDataSetChanged().
     */
    BaseAdapter<ProvinceBean> provinceAdapter = new BaseAdapter<ProvinceBean>(R.layout.item_province) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // holder.position is read when the click happens, so the lookup uses the row's
                    // current item rather than one captured when the listener was attached.
                    ProvinceBean provinceBean = mDataSet.get(holder.position);
                    ChooseCityActivity.this.provinceBean = provinceBean;

                    getCitiesUnderProvince = new GetCitiesUnderProvince();
                    // regionCode must parse as an int, e.g. "42" becomes parent code 42; a
                    // non-numeric code throws NumberFormatException inside the click.
                    getCitiesUnderProvince.setParentCodp(Integer.parseInt(provinceBean.getRegionCode()));
                    getCitiesUnderProvince.setMerName(provinceBean.getMerName());
                    chooseCityPresenter.getCityList();

                    // Rebinds every province row so the marker moves from the old selection to the
                    // clicked one.
                    provinceAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, ProvinceBean item) {
            ImageView ivView = (ImageView) holder.findViewById(R.id.iv_view);
            AppCompatTextView mCompanyName = (AppCompatTextView) holder.findViewById(R.id.companyName);

            TextViewUtil.setText(mCompanyName, "%s", item.getRegionName());

            // 默认选中第一个
            if (ChooseCityActivity.this.provinceBean == null && holder.position == 0) {
                // This branch runs only while nothing is selected and row 0 is bound; afterwards
                // provinceBean is non-null, so rebinding rows does not reload cities.
                ChooseCityActivity.this.provinceBean = item;
                // Clearing the city lets the city adapter default-select the first row of the new
                // list.
                cityBean = null;

                getCitiesUnderProvince = new GetCitiesUnderProvince();
                getCitiesUnderProvince.setParentCodp(Integer.parseInt(item.getRegionCode()));
                getCitiesUnderProvince.setMerName(item.getMerName());
                chooseCityPresenter.getCityList();
            }

            // Example: with province "42" selected, the "42" row shows iv_view and light_blue
            // text, while every other row gets INVISIBLE (space kept) and text_color_60.
            ivView.setVisibility(item.getRegionCode().equals(ChooseCityActivity.this.provinceBean.getRegionCode()) ? View.VISIBLE : View.INVISIBLE);
            mCompanyName.setTextColor(item.getRegionCode().equals(ChooseCityActivity.this.provinceBean.getRegionCode()) ? getResources().getColor(R.color.light_blue) : getResources().getColor(R.color.text_color_60));
        }
    };

    /**
     * City adapter; works like the province one, with the iv_hook image marking the selected city.
     */
    BaseAdapter<CityBean> cityAdapter = new BaseAdapter<CityBean>(R.layout.item_city) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cityBean = mDataSet.get(holder.position);
                    cityAdapter.notifyDataSetChanged();

                    // The event is posted before finish(), so subscribers get the tag, the last
                    // selected or default province and the tapped city, and then this screen
                    // closes.
                    EventBus.getDefault().post(new CityEvent(tag, provinceBean, cityBean));
                    finish();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, CityBean item) {
            AppCompatTextView mCompanyName = (AppCompatTextView) holder.findViewById(R.id.companyName);
            ImageView mHookImage = (ImageView) holder.findViewById(R.id.iv_hook);

            TextViewUtil.setText(mCompanyName, "%s", item.getRegionName());

            // 默认选中第一个
            if (cityBean == null && holder.position == 0) {
                // Default-selecting row 0 posts no event; a result is sent only when the user taps
                // a city.
                cityBean = item;
            }

            // Matching by region code rather than object identity keeps the hook on the selected
            // city even when the list holds new objects with the same code.
            mHookImage.setVisibility(item.getRegionCode().equals(cityBean.getRegionCode()) ? View.VISIBLE : View.INVISIBLE);
            mCompanyName.setTextColor(item.getRegionCode().equals(cityBean.getRegionCode()) ? getResources().getColor(R.color.light_blue) : getResources().getColor(R.color.text_color_60));
        }
    };
}
