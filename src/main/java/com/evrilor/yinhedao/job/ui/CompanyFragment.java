/*
 * Shows a paged list of companies that the user can narrow with an all/nearby toggle, a region
 * picker and a filter panel. Every query parameter lives in one shared CompanyList object. Each
 * control edits that object, resets page to 1 and calls onRefreshData, which sends it to the
 * presenter. Results come back through getCompanyList, and failures come back through onFail.
 * Pull-to-refresh restarts at page 1, and load-more advances page until page * pageSize reaches
 * totalCount. The region and filter panels are hosted in mCustomFrameCompany, which is hidden once
 * a choice is applied.
 */
package com.evrilor.yinhedao.job.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mapapi.search.core.PoiInfo;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.CompanyScaleTable;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.company.CompanyListContract;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryBean;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyList;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyListBean;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.presenter.company.CompanyListPresenter;
import com.evrilor.yinhedao.job.ui.common.FilterChooseCurCityFragment;
import com.evrilor.yinhedao.job.ui.common.FilterCompanyFragment;
import com.evrilor.yinhedao.job.ui.common.SearchActivity;
import com.evrilor.yinhedao.job.ui.company.CompanyDetailActivity;
import com.evrilor.yinhedao.utils.PermissionUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomFrame2;
import com.evrilor.yinhedao.widget.GlideRoundTransform;
import com.evrilor.yinhedao.widget.NoDataView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyFragment extends BaseMVPFragment implements CompanyListContract.View {


    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.recycler_company)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ly_search)
    RelativeLayout lySearch;
    @BindView(R.id.tv_all)
    AppCompatTextView tvAll;
    @BindView(R.id.tv_near)
    AppCompatTextView tvNear;
    @BindView(R.id.tv_city)
    AppCompatTextView tvCity;
    @BindView(R.id.tv_filter)
    AppCompatTextView tvFilter;

    @BindView(R.id.customView_company)
    CustomFrame2 mCustomFrameCompany;
    @BindView(R.id.noDataView)
    NoDataView noDataView;


    /**
     * 1-based page index of the next request; reset to 1 by every control that changes the query.
     */
    private int page = 1;
    private int pageSize = 10;
    // 公司规模
    private int ps_companyScale = 0;
    // 企业类型
    private int ps_companyNature = 0;
    // 所属行业
    private int ps_belongToIndustry = 0;

    /**
     * Total number of matches reported by the last successful response; the load-more guard
     * compares against it.
     */
    private int totalCount;

    /**
     * Recreated on every open of the filter panel; its earlier selection is restored from the ps_
     * fields.
     */
    private FilterCompanyFragment filterFragment;

    /**
     * The single mutable query. Settings accumulate across controls, so choosing a region keeps
     * any coordinates set earlier by Nearby.
     */
    private CompanyList companyList;

    private CompanyListPresenter companyListPresenter;

    /**
     * Last region picked in the region panel, passed back so the panel reopens with it
     * preselected.
     */
    private ProvinceBean provinceBean;
    private CityBean cityBean;
    private DistrictBean districtBean;

    private Unbinder unbinder;

    /**
     * Created lazily on the first city click and reused afterwards, unlike filterFragment.
     */
    private FilterChooseCurCityFragment chooseCurCityFragment;

    @Override
    protected void initPresenter() {
        companyListPresenter = new CompanyListPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyListPresenter);
        // The query gets its page, size and token here; the token is read once and reused for
        // every later request.
        companyList = new CompanyList();
        companyList.setPage(page);
        companyList.setSize(pageSize);
        companyList.setToken(YHDApplication.getInstance().getToken().getToken());
        // First load, before any filter is applied.
        onRefreshData();
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife.bind in onCreateView, so every @BindView field is already set.
        initRecycleLayout();
        setInitImmersionBar(false);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // viewTop is used as the status-bar spacer view.
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every @BindView field through the generated binding.
        unbinder.unbind();
    }

    private void initRecycleLayout() {
        // Debouncing drops rapid repeat taps so only one SearchActivity starts.
        ClickUtils.applySingleDebouncing(lySearch, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("isPosition", false);
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(tvAll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAll.setTextColor(getResources().getColor(R.color.white));
                tvAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_home_tab_bg));
                tvNear.setTextColor(getResources().getColor(R.color.text_color_666));
                tvNear.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                // Switching to All restarts at page 1 and drops the coordinates; any address
                // chosen earlier stays in the query.
                page = 1;
                companyList.setLatitude(null);
                companyList.setLongitude(null);
                onRefreshData();
            }
        });
        ClickUtils.applySingleDebouncing(tvNear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates are read from the application right away, so they are whatever
                // values it holds at the moment of the click.
                PermissionUtil.initPermissionLocation(mContext);
                tvAll.setTextColor(getResources().getColor(R.color.text_color_60));
                tvNear.setTextColor(getResources().getColor(R.color.light_blue));
                tvAll.setTextColor(getResources().getColor(R.color.text_color_666));
                tvAll.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                tvNear.setTextColor(getResources().getColor(R.color.white));
                tvNear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_home_tab_bg));
                page = 1;
                companyList.setAddress(null);
                companyList.setLatitude(YHDApplication.getInstance().getLatitude());
                companyList.setLongitude(YHDApplication.getInstance().getLongitude());
                onRefreshData();
            }
        });
        ClickUtils.applySingleDebouncing(tvCity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseCurCityFragment == null) {
                    chooseCurCityFragment = new FilterChooseCurCityFragment();
                }
                // Preselects the previous choice; all three are null on the first open.
                chooseCurCityFragment.setAddress(provinceBean, cityBean, districtBean);
                chooseCurCityFragment.setOnClickListener(new FilterChooseCurCityFragment.OnClickListener() {
                    @Override
                    public void onAddress(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
                        CompanyFragment.this.provinceBean = provinceBean;
                        CompanyFragment.this.cityBean = cityBean;
                        CompanyFragment.this.districtBean = districtBean;
                        TextViewUtil.setText(tvCity, "%s-%s", cityBean.getRegionName(), districtBean.getRegionName());
                        mCustomFrameCompany.setVisibility(View.GONE);
                        page = 1;
                        // A "不限" district sends only "province,city"; otherwise the address has
                        // three comma-separated parts, e.g. "P,C,D".
                        if (districtBean.getRegionName().equals("不限")) {
                            companyList.setAddress(provinceBean.getRegionName() + "," + cityBean.getRegionName());
                        } else {
                            companyList.setAddress(provinceBean.getRegionName() + "," + cityBean.getRegionName() + "," + districtBean.getRegionName());
                        }
                        onRefreshData();
                    }

                    @Override
                    public void onReset() {

                    }
                });
                // Requires the host context to be a FragmentActivity, or the cast throws.
                mCustomFrameCompany.initFrame((FragmentActivity) mContext, chooseCurCityFragment);
                mCustomFrameCompany.setVisibility(View.VISIBLE);
            }
        });
        ClickUtils.applySingleDebouncing(tvFilter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterFragment = new FilterCompanyFragment();
                // Restores the panel's earlier selection indexes, which are recorded through
                // onSubmitPosition.
                filterFragment.setPosition(ps_companyNature, ps_companyScale, ps_belongToIndustry);
                filterFragment.setOnClickListener(new FilterCompanyFragment.OnClickListener() {
                    @Override
                    public void onSubmit(CompanyScaleTable tableEntity, String natureName, IndustryBean industryBean) {
                        page = 1;
                        // A null scale entry becomes "", and nature "不限" becomes "". natureName
                        // must not be null, or equals throws.
                        companyList.setCompanyScale(tableEntity == null ? "" : tableEntity.getKey());
                        companyList.setCompanyNature(natureName.equals("不限") ? "" : natureName);
                        // Three outcomes: no industry gives null, "不限" gives "", and any other
                        // industry gives its trade id as text, e.g. 12 becomes "12".
                        companyList.setBelongToIndustry(industryBean == null ? null : !industryBean.getName().equals("不限") ? String.valueOf(industryBean.getTradeId()) : "");
                        mCustomFrameCompany.setVisibility(View.GONE);
                        page = 1;
                        onRefreshData();
                    }

                    @Override
                    public void onSubmitPosition(int ps_companyScale, int ps_companyNature, int ps_belongToIndustry) {
                        // Stores the chosen indexes so the next, freshly created panel can reopen
                        // at them.
                        CompanyFragment.this.ps_companyScale = ps_companyScale;
                        CompanyFragment.this.ps_companyNature = ps_companyNature;
                        CompanyFragment.this.ps_belongToIndustry = ps_belongToIndustry;
                    }
                });
                mCustomFrameCompany.initFrame((FragmentActivity) mContext, filterFragment);
                mCustomFrameCompany.setVisibility(View.VISIBLE);
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // The header closes after 2 seconds whether or not the request has finished.
                layout.finishRefresh(2000);
                page = 1;
                onRefreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                layout.finishLoadMore(2000);
                // Stops when every item is already loaded, e.g. page 2, pageSize 10 and totalCount
                // 20 gives 20 >= 20, so nothing is requested.
                if (page * pageSize >= totalCount) {
                    return;
                }
                // page advances before the request; onFail steps it back if the request fails.
                page++;
                onRefreshData();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // baseAdapter is a field initializer, so it already exists here.
        mRecyclerView.setAdapter(baseAdapter);
    }

    private void onRefreshData() {
        // Copies the current page and size onto the query on every call, so callers only need to
        // set page.
        companyList.setPage(page);
        companyList.setSize(pageSize);
        showLoadingDialog();
        companyListPresenter.getCompanyList(companyList);
    }


    @Override
    public void onFail(String msg) {
        // Closes the dialog and steps back a page already advanced by load-more, so the next
        // load-more requests the same page again.
        loadingDialog.close();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void getCompanyList(CompanyListBean result) {
        loadingDialog.close();
        totalCount = result.getCount();
        // Page 1 replaces the list, and later pages append. A refresh after three loaded pages
        // therefore clears 30 rows before adding the new 10.
        if (page == 1) {
            baseAdapter.clear();
            baseAdapter.addAll(result.getList());
        } else {
            baseAdapter.addAll(result.getList());
        }
        // The empty view shows only when the adapter holds no rows after this response.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    BaseAdapter<CompanyBean> baseAdapter = new BaseAdapter<CompanyBean>(R.layout.item_home_company) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tourist logins get the login prompt instead of the detail screen.
                    if (LoginType.TOURIST.toValue().equals(YHDApplication.getInstance().getLoginType().toValue())) {
                        touristDialog();
                        return;
                    }
                    // holder.position is read at click time, so a recycled holder opens the item
                    // it shows now.
                    CompanyBean companyBean = mDataSet.get(holder.position);
                    Intent intent = new Intent(mContext, CompanyDetailActivity.class);
                    intent.putExtra("company_id", companyBean.getCompanyId());
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, CompanyBean model) {
            ImageView ivLogo = (ImageView) holder.findViewById(R.id.iv_logo);
            TextView mTvName = holder.findViewById(R.id.companyName);
            TextView mTvNature = holder.findViewById(R.id.companyNature);
            TextView mTvScale = holder.findViewById(R.id.companyScale);
            TextView mTvCompanyIndustry = holder.findViewById(R.id.belongToIndustry);
            TextView tvArea = holder.findViewById(R.id.tv_area);
            LinearLayout mLayoutPosition = holder.findViewById(R.id.ly_position);
            // INVISIBLE rather than GONE keeps the area field's space in the row layout.
            tvArea.setVisibility(View.INVISIBLE);
            TextViewUtil.setText(mTvName, "%s", model.getCompanyName());
            // Each empty text field is hidden and given "" so recycled rows never show stale text.
            mTvNature.setVisibility(TextUtils.isEmpty(model.getCompanyNature()) ? View.GONE : View.VISIBLE);
            TextViewUtil.setText(mTvNature, "%s", TextUtils.isEmpty(model.getCompanyNature()) ? "" : model.getCompanyNature());
            mTvScale.setVisibility(TextUtils.isEmpty(model.getCompanyScale()) ? View.GONE : View.VISIBLE);
            TextViewUtil.setText(mTvScale, "%s", TextUtils.isEmpty(model.getCompanyScale()) ? "" : model.getCompanyScale());
            mTvCompanyIndustry.setVisibility(TextUtils.isEmpty(model.getBelongToIndustry()) ? View.GONE : View.VISIBLE);
            TextViewUtil.setText(mTvCompanyIndustry, "%s", TextUtils.isEmpty(model.getBelongToIndustry()) ? "" : model.getBelongToIndustry());
            // Shows a placeholder while loading and rounds the logo corners with a radius of 2.
            Glide.with(mContext).load(model.getCompanyLogo()).placeholder(R.mipmap.icon_def_company).apply(new RequestOptions().transform(new GlideRoundTransform(2))).into(ivLogo);
            List<CompanyBean.JobBean> job = model.getJob();
            // Visibility follows getJobCount, but chips are built from the job list.
            // removeAllViews clears chips left on a recycled row.
            mLayoutPosition.setVisibility(model.getJobCount() > 0 ? View.VISIBLE : View.GONE);
            mLayoutPosition.removeAllViews();
            if (job != null) {
                StringBuilder stringBuilder = new StringBuilder();
                // One grey chip per listed job, with a 5dp right margin; its padding is in raw
                // pixels.
                for (int i = 0; i < job.size(); i++) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, ConvertUtils.dp2px(5), 0);
                    textView.setLayoutParams(layoutParams);
                    textView.setPadding(7, 1, 7, 1);
                    textView.setBackground(getResources().getDrawable(R.color.gray_0D000000));
                    textView.setTextColor(getResources().getColor(R.color.text_color_666));
                    textView.setTextSize(12);
                    TextViewUtil.setText(textView, "%s", job.get(i).getJobName());
                    mLayoutPosition.addView(textView);
                }
                // A trailing label carries the total job count, e.g. two chips followed by a label
                // built from a count of 8.
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 5, 0);
                textView.setLayoutParams(layoutParams);
                textView.setPadding(1, 7, 1, 7);
                textView.setTextColor(getResources().getColor(R.color.text_color_333));
                textView.setTextSize(12);
                TextViewUtil.setText(textView, "等%s个职位", model.getJobCount());
                mLayoutPosition.addView(textView);
            }
        }
    };


    /**
     * Delivered on the main thread. It only changes the city label; the query and the list stay as
     * they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPoiInfo(PoiInfo poiInfo) {
        if (poiInfo != null) {
            TextViewUtil.setText(tvCity, "%s", poiInfo.city);
        }
    }


}
