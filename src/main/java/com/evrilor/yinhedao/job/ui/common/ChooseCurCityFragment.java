/*
 * Lets the user pick a district within a current city. It starts from a fixed default province and
 * city, asks the presenter for that city's districts, and lists them in the main RecyclerView
 * behind a leading "不限" row. Tapping a row hands the current province, city and tapped district to
 * the listener set through setOnClickListener. The switch button opens ChooseCityActivity tagged
 * with TAG, and a CityEvent carrying the same tag replaces the province and city and reloads the
 * districts. setAddress lets the host push a selection in, and districtBean decides which district
 * row is highlighted.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

/**
 * 选择当前城市的Fragment
 */
public class ChooseCurCityFragment extends BaseMVPFragment implements ChooseCityContract.View {
    /**
     * stringEvent compares a CityEvent's tag with this value, and it equals the "tag" extra sent
     * when the city picker is opened.
     */
    private String TAG = "ChooseCurCityFragment";

    @BindView(R.id.switch_city)
    AppCompatTextView switchCity;

    @BindView(R.id.tv_cur_city)
    AppCompatTextView tvCurCity;

    @BindView(R.id.ly_data)
    LinearLayout lyData;

    @BindView(R.id.recycler_main)
    RecyclerView mMainRecycleView; // 区域选择

    @BindView(R.id.recycler_sub)
    RecyclerView mSubRecyclerView; // 城市选择

    /**
     * The current selection. districtBean stays null until setAddress runs or row 0 of the
     * district list is first bound.
     */
    private ProvinceBean provinceBean;
    private CityBean cityBean;
    private DistrictBean districtBean;

    /**
     * Optional; district taps are ignored while it is null.
     */
    private OnClickListener onClickListener;

    private ChooseCityPresenter chooseCityPresenter;

    private Unbinder unbinder;

    @Override
    protected void initPresenter() {
        chooseCityPresenter = new ChooseCityPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(chooseCityPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_current_city, container, false);
        // The Unbinder is kept so onDestroyView can release the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView calls chooseCityPresenter, so initPresenter must have run before this point.
        initView();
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
        // unbind nulls the bound view fields, and calling it a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    private void initView() {
        // Both adapters are field initializers, so they already exist when they are attached here.
        mMainRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mMainRecycleView.setAdapter(mAdapter);

        mSubRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSubRecyclerView.setAdapter(subAdapter);

        // The default province and city stay in use until setAddress or a matching CityEvent
        // replaces them. Only the city name is shown.
        provinceBean = new ProvinceBean();
        provinceBean.setRegionName("直辖市");
        provinceBean.setRegionCode("100000");

        cityBean = new CityBean();
        cityBean.setRegionName("重庆市");
        cityBean.setRegionCode("500100");
        tvCurCity.setText(cityBean.getRegionName());

        // The result arrives in OnGetDistrictListSuccess. parseInt needs a decimal-digit region
        // code and otherwise throws NumberFormatException.
        GetDistrictUnderCity getDistrictUnderCity = new GetDistrictUnderCity();
        getDistrictUnderCity.setMerName(cityBean.getRegionName());
        getDistrictUnderCity.setParentCodp(Integer.parseInt(cityBean.getRegionCode()));
        chooseCityPresenter.getDistrictList(getDistrictUnderCity);
    }

    private void initOnClick() {
        // Single debouncing drops rapid repeat taps, so one burst of taps opens the picker only
        // once.
        ClickUtils.applySingleDebouncing(switchCity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChooseCityActivity.class);
                intent.putExtra("tag", "ChooseCurCityFragment");
                ActivityUtils.startActivity(intent);
            }
        });
    }

    // 设置数据high
    public void setLayoutParams(LinearLayout.LayoutParams layoutParams) {
        // The host replaces the data area's layout params, for example to set its height.
        lyData.setLayoutParams(layoutParams);
    }


    /**
     * District list. Row 0 is the "不限" entry added in OnGetDistrictListSuccess.
     */
    BaseAdapter<DistrictBean> mAdapter = new BaseAdapter<DistrictBean>(R.layout.item_position) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is looked up by holder.position when the click happens, not when
                    // the listener is attached.
                    DistrictBean bean = mDataSet.get(holder.position);

                    if (onClickListener != null) {
                        // Only the listener is told. districtBean is not changed here, so the
                        // highlight moves only if the host then calls setAddress.
                        onClickListener.onAddress(provinceBean, cityBean, bean);
                    }
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, DistrictBean bean) {
            ImageView ivView = (ImageView) holder.findViewById(R.id.iv_view);
            AppCompatTextView tvName = (AppCompatTextView) holder.findViewById(R.id.companyName);
            ivView.setVisibility(View.GONE);

            TextViewUtil.setText(tvName, "%s", bean.getRegionName());
            // With no district chosen, the row bound at position 0 becomes the selection. After a
            // load that row is "不限".
            if(districtBean == null && holder.position == 0){
                districtBean = bean;
            }

            // A row turns light_blue when its code equals districtBean's code; otherwise it uses
            // text_color_60. With nothing chosen, "不限" (code "0") becomes the blue row.
            tvName.setTextColor(bean.getRegionCode().equals(districtBean.getRegionCode()) ? getResources().getColor(R.color.light_blue) : getResources().getColor(R.color.text_color_60));
        }
    };


    /**
     * City list. Its click handler only reads the bean, and it is redrawn by setAddress.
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
            AppCompatTextView tvName = (AppCompatTextView) holder.findViewById(R.id.companyName);
            ImageView ivHook = (ImageView) holder.findViewById(R.id.iv_hook);

            TextViewUtil.setText(tvName,"%s",bean.getRegionName());
        }
    };



    public interface OnClickListener {
        public void onAddress(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onFail(String msg) {
        // Every presenter callback closes the loading dialog. A failure does nothing more.
        loadingDialog.close();
    }

    @Override
    public void OnGetProvinceListSuccess(List<ProvinceBean> result) {
        loadingDialog.close();
    }

    @Override
    public void OnGetCurrentProvinceSuccess(ProvinceBean result) {
        loadingDialog.close();
    }

    @Override
    public void OnGetCityListSuccess(List<CityBean> result) {
        loadingDialog.close();
    }

    @Override
    public void OnGetDistrictListSuccess(List<DistrictBean> result) {
        loadingDialog.close();
        // A null result leaves the current list untouched.
        if(result != null){
            // 刷新区域选择的列表
            mAdapter.clear();

            // The "不限" row is prepended with code "0", so three districts from the presenter give
            // four rows.
            DistrictBean bean = new DistrictBean();
            bean.setRegionName("不限");
            bean.setRegionCode("0");
            mAdapter.add(bean);
            mAdapter.addAll(result);
        }
    }

    /**
     *  设置当前的地址
     */
    public void setAddress(ProvinceBean provinceBean,CityBean cityBean,DistrictBean districtBean){
        // Passing a null district lets the next bind of row 0 pick the selection again.
        this.provinceBean = provinceBean;
        this.cityBean = cityBean;
        this.districtBean = districtBean;

        // This only redraws the lists. No districts are requested for the new city, so the
        // district list keeps whatever was loaded last.
        mAdapter.notifyDataSetChanged(); // 刷新区域
        subAdapter.notifyDataSetChanged(); // 刷新城市选择
    }


    /**
     * The event is delivered on the main thread, so this handler can update tvCurCity directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(CityEvent event) {
        // Null events are ignored. Events with another tag belong to other screens and are
        // skipped.
        if(event == null)return;
        // 来自switch
        if(event.getTag().equals(TAG)){
            // districtBean keeps its old value, so a district in the new list is highlighted only
            // if its code equals the old one.
            provinceBean = event.getProvinceBean();
            cityBean = event.getCityBean();
            TextViewUtil.setText(tvCurCity, "%s",cityBean.getRegionName());

            // This is the same request initView makes, now sent for the city carried by the event.
            GetDistrictUnderCity getDistrictUnderCity = new GetDistrictUnderCity();
            getDistrictUnderCity.setMerName(cityBean.getRegionName());
            getDistrictUnderCity.setParentCodp(Integer.parseInt(cityBean.getRegionCode()));
            chooseCityPresenter.getDistrictList(getDistrictUnderCity);
        }
    }

    @Override
    public GetCitiesUnderProvince getCitiesUnderProvince() {
        return null;
    }
}
