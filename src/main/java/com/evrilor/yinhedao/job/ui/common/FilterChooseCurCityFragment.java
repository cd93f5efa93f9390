/*
 * Shows a current city and lets the user pick one district under it as a filter, then hands
 * province, city and district to a listener. The city comes from setAddress, from a CityEvent
 * carrying this fragment's TAG after the switch button opens ChooseCityActivity, or else from the
 * fixed default in initDefData. Each of these leads to a presenter request for that city's
 * districts. OnGetDistrictListSuccess refills mAdapter with a leading "不限" row. The shared
 * districtBean field decides which row is highlighted: row clicks set it, reset clears it and
 * submit reads it.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.ChooseCityContract;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.CityEvent;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.GetCitiesUnderProvince;
import com.evrilor.yinhedao.job.mvp.entity.common.GetDistrictUnderCity;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.mvp.presenter.common.ChooseCityPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FilterChooseCurCityFragment extends BaseMVPFragment implements ChooseCityContract.View {


    /**
     * ButterKnife.bind in onCreateView fills these fields and unbind in onDestroyView nulls them,
     * so they are usable only between those two calls.
     */
    @BindView(R.id.switch_city)
    AppCompatTextView switchCity;
    @BindView(R.id.tv_cur_city)
    AppCompatTextView tvCurCity;
    @BindView(R.id.recycler_main)
    RecyclerView mMainRecycleView;
    @BindView(R.id.recycler_sub)
    RecyclerView mSubRecyclerView;

    private Unbinder unbinder;
    private OnClickListener onClickListener;


    /**
     * The selection is held in districtBean rather than in each row, so every rebind recolours
     * each row by comparing its region code with that field.
     */
    BaseAdapter<DistrictBean> mAdapter = new BaseAdapter<DistrictBean>(R.layout.item_position) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // holder.position is read when the tap happens, so the tapped row becomes
                    // districtBean; notifyDataSetChanged rebinds all rows so the old highlight
                    // turns grey and the new one blue.
                    districtBean = mDataSet.get(holder.position);
                    defPosition = holder.position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, DistrictBean bean) {
            ImageView ivView = holder.findViewById(R.id.iv_view);
            AppCompatTextView companyName = holder.findViewById(R.id.companyName);

            ivView.setVisibility(View.GONE);
            TextViewUtil.setText(companyName, "%s", bean.getRegionName());

            //如果设置了默认位置，显示默认
            if (districtBean == null) {
                // Selection is a side effect of binding. When districtBean is null, the first row
                // bound becomes the selection. A district given through setAddress is kept.
                districtBean = bean;
            }

            // Matching is by region code string, so the "不限" row, with code "0", is highlighted
            // when districtBean carries "0"; every row's code must be non-null for equals.
            if (bean.getRegionCode().equals(districtBean.getRegionCode())) {
                companyName.setTextColor(getResources().getColor(R.color.light_blue));
            } else {
                companyName.setTextColor(getResources().getColor(R.color.text_color_60));
            }
        }
    };
    /**
     * Binds the CityBean rows of the second list to item_city and shows only each region name.
     */
    BaseAdapter<CityBean> subAdapter = new BaseAdapter<CityBean>(R.layout.item_city) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CityBean bean = mDataSet.get(holder.position);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, CityBean bean) {
            AppCompatTextView companyName = holder.findViewById(R.id.companyName);
            ImageView selectIcon = holder.findViewById(R.id.iv_hook);

            TextViewUtil.setText(companyName, "%s", bean.getRegionName());
        }
    };

    private int defPosition;

    private ChooseCityPresenter chooseCityPresenter;


    private ProvinceBean provinceBean;

    private CityBean cityBean;

    private DistrictBean districtBean;


    /**
     * 业务处理
     */
    @Override
    protected void initPresenter() {
        // The presenter gets this fragment as its view plus the shared scheduler provider;
        // initView, setAddress and stringEvent all call getDistrictList on it, so it must exist
        // before any of them runs.
        chooseCityPresenter = new ChooseCityPresenter
                (this, SchedulerProvider.getInstance());
        addToPresenterManager(chooseCityPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_filter_choose_current_city, container, false);

        // The Unbinder is kept so onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView runs before initOnClick; it fills the default city and sends the first district
        // request, so tvCurCity shows a city before any click is possible.
        initView(view);

        initOnClick();

        setInitImmersionBar(false);
    }

    @Override
    public void onResume() {
        super.onResume();


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second call throws, since the binding allows only one
        // unbind.
        unbinder.unbind();
    }


    private void defData() {

    }


    private void initView(View view) {
        initDefData();

        tvCurCity.setText(cityBean.getRegionName());

        GetDistrictUnderCity districtUnderCity = new GetDistrictUnderCity();
        districtUnderCity.setMerName(cityBean.getRegionName());
        // The city code string is parsed as the parent code, so the default "500100" is sent as
        // 500100; a code that is not a whole number makes parseInt throw NumberFormatException.
        districtUnderCity.setParentCodp(Integer.parseInt(cityBean.getRegionCode()));

        //获取三级地区
        chooseCityPresenter.getDistrictList(districtUnderCity);

        ClickUtils.applySingleDebouncing((TextView) view.findViewById(R.id.btn_reset), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With districtBean cleared, the redraw below lets binding choose the selection
                // again; the listener then learns of the reset through onReset.
                districtBean = null;
                defPosition = 0;
                mAdapter.notifyDataSetChanged();
                subAdapter.notifyDataSetChanged();

                if (onClickListener != null) {
                    onClickListener.onReset();
                }

            }
        });


        ClickUtils.applySingleDebouncing((TextView) view.findViewById(R.id.btn_submit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This fills the default province and city only if both are still null, so the
                // listener gets them even when no address was ever set; districtBean can still be
                // null if no row has been bound yet.
                initDefData();

                if (onClickListener != null) {
                    onClickListener.onAddress(provinceBean, cityBean, districtBean);
                }
            }
        });
        /*
         * 地区选择
         * */
        mMainRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mMainRecycleView.setAdapter(mAdapter);

        mSubRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSubRecyclerView.setAdapter(subAdapter);
    }

    /**
     * TAG is sent as the intent extra and matched again in stringEvent, so only CityEvents
     * carrying this string change this fragment.
     */
    private String TAG = "FilterChooseCurCityFragment";

    private void initDefData() {
        // The fallback applies only when both are null; a setAddress call with a city but no
        // province keeps that city and leaves provinceBean null.
        if (provinceBean == null && this.cityBean == null) {
            provinceBean = new ProvinceBean();
            provinceBean.setRegionName("直辖市");
            provinceBean.setRegionCode("100000");
            this.cityBean = new CityBean();
            this.cityBean.setRegionName("重庆市");
            this.cityBean.setRegionCode("500100");
        }
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(switchCity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ChooseCityActivity gets TAG under the "tag" extra; the chosen city comes back as
                // a CityEvent handled in stringEvent.
                Intent intent = new Intent(mContext, ChooseCityActivity.class);
                intent.putExtra("tag", TAG);
                ActivityUtils.startActivity(intent);
            }
        });
    }


    /**
     * The listener is optional; reset and submit check it for null before calling it.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnGetProvinceListSuccess(List<ProvinceBean> list) {
        loadingDialog.close();

    }

    @Override
    public void OnGetCurrentProvinceSuccess(ProvinceBean provinceBean) {
        loadingDialog.close();
    }

    @Override
    public void OnGetCityListSuccess(List<CityBean> list) {
        loadingDialog.close();

    }

    @Override
    public void OnGetDistrictListSuccess(List<DistrictBean> list) {
        // The dialog is closed first, so it also closes when list is null, and in that case the
        // old rows stay.
        loadingDialog.close();


        if (list != null) {
            mAdapter.clear();
            // This local DistrictBean shadows the field; the "不限" row with code "0" is placed
            // ahead of the fetched districts, so n districts give n + 1 rows.
            DistrictBean districtBean = new DistrictBean();
            districtBean.setRegionName("不限");
            districtBean.setRegionCode("0");
            mAdapter.add(districtBean);
            mAdapter.addAll(list);
        }
    }

    @Override
    public GetCitiesUnderProvince getCitiesUnderProvince() {
        return null;
    }

    /**
     * Receives the result of this fragment's buttons: onAddress on submit with the current three
     * selections, onReset after the district selection is cleared.
     */
    public interface OnClickListener {
        void onAddress(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean);

        void onReset();
    }


    /**
     * @param provinceBean 省
     * @param cityBean     市
     * @param districtBean 区
     */
    public void setAddress(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
        // The given district is kept, so once rows bind, the row with its region code is
        // highlighted instead of the first bound row.
        this.provinceBean = provinceBean;
        this.cityBean = cityBean;
        this.districtBean = districtBean;
        //获取三级地区
        if (provinceBean != null) {
            // Districts are requested only when a province is given, and cityBean must then be
            // non-null because its name and code are read here.
            GetDistrictUnderCity districtUnderCity = new GetDistrictUnderCity();
            districtUnderCity.setMerName(cityBean.getRegionName());
            districtUnderCity.setParentCodp(Integer.parseInt(cityBean.getRegionCode()));
            //获取三级地区
            chooseCityPresenter.getDistrictList(districtUnderCity);

        }
        // The redraw uses the rows already loaded, so the highlight follows the new district at
        // once, before a new list arrives.
        mAdapter.notifyDataSetChanged();
        subAdapter.notifyDataSetChanged();
    }


    /**
     * EventBus calls this on the main thread, so views and adapters can be touched directly; the
     * fragment receives events only while it is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(CityEvent event) {
        // The province and city are replaced and the district selection is cleared, so the new
        // rows start from the "不限" row.
        if (event != null && event.getTag().equals(TAG)) {
            this.provinceBean = event.getProvinceBean();
            this.cityBean = event.getCityBean();
            this.districtBean = null;
            // The event's city must be non-null, since its name and code are read here and below.
            TextViewUtil.setText(tvCurCity, "%s", this.cityBean.getRegionName());

            GetDistrictUnderCity districtUnderCity = new GetDistrictUnderCity();
            districtUnderCity.setMerName(cityBean.getRegionName());
            districtUnderCity.setParentCodp(Integer.parseInt(cityBean.getRegionCode()));
            //获取三级地区
            chooseCityPresenter.getDistrictList(districtUnderCity);
        }
    }
}
