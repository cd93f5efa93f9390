/*
 * Shows a paged list of job positions with tabs for the user's job intentions, three sort modes, a
 * city picker and a filter panel. initPresenter builds the shared request object and asks the
 * presenter for the intention map. Its success or failure callback rebuilds the tabs and then
 * calls onRefreshData. That call copies the current page, sort mode and career into the request
 * and sends it, and getRecommendList or onFail handles the answer. Every user action changes the
 * shared fields (page, loadingMore, conditionStart, career, objectiveRecommend) before calling
 * onRefreshData. A RefreshEvent tagged objectiveSaveOrUpdate starts the whole chain again from the
 * intention request.
 */
package com.evrilor.yinhedao.job.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mapapi.search.core.PoiInfo;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.RefreshEvent;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.CompanyScaleTable;
import com.evrilor.yinhedao.common.dateBase.EducationTable;
import com.evrilor.yinhedao.common.dateBase.FinancingStageTable;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.position.PositionListContract;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.position.ObjectiveRecommend;
import com.evrilor.yinhedao.job.mvp.entity.position.PositionBean;
import com.evrilor.yinhedao.job.mvp.entity.position.RecommenListBean;
import com.evrilor.yinhedao.job.mvp.presenter.position.PositionListPresenter;
import com.evrilor.yinhedao.job.ui.common.FilterChooseCurCityFragment;
import com.evrilor.yinhedao.job.ui.common.FilterFragment;
import com.evrilor.yinhedao.job.ui.common.SearchActivity;
import com.evrilor.yinhedao.job.ui.mine.jobIntention.JobIntentionListActivity;
import com.evrilor.yinhedao.job.ui.position.PositionDetailActivity;
import com.evrilor.yinhedao.utils.MapUtil;
import com.evrilor.yinhedao.utils.PermissionUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomFrame;
import com.evrilor.yinhedao.widget.GlideRoundTransform;
import com.evrilor.yinhedao.widget.NoDataView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: the presenter calls back into getCareerObject,
 * getCareerObjectFail, getRecommendList and onFail, and each of these closes the loading dialog
 * that onRefreshData opened.
 */
public class PositionFragment extends BaseMVPFragment implements PositionListContract.View {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tabLayout)
    TabLayout mTableLayout;
    @BindView(R.id.recycler_position)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_recommend)
    AppCompatTextView tvRecommend;
    @BindView(R.id.tv_new)
    AppCompatTextView tvNew;
    @BindView(R.id.tv_near)
    AppCompatTextView tvNear;
    @BindView(R.id.tv_city)
    AppCompatTextView tvCity;
    @BindView(R.id.tv_filter)
    AppCompatTextView tvFilter;
    @BindView(R.id.ly_search)
    RelativeLayout lySearch;
    @BindView(R.id.customView)
    CustomFrame mCustomFrame;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release the bound
     * views.
     */
    private Unbinder unbinder;
    /**
     * One-based page index sent with each request. Every action that starts a new list resets it
     * to 1; only load-more raises it, and onFail lowers it again when that load-more request
     * fails.
     */
    private int page = 1;
    /**
     * Page size sent to the server, also used with totalCount to decide whether another page
     * exists.
     */
    private int pageSize = 10;
    /**
     * True only while an appended page is being requested, so onFail knows whether to roll page
     * back.
     */
    private boolean loadingMore;
    /**
     * Sort mode sent as conditionStart: 1 recommended, 2 newest, 3 nearby; only mode 3 sends
     * coordinates.
     */
    private int conditionStart = 1;
    /**
     * Career value of the selected tab, looked up in map by tab title; it becomes null when the
     * only tab is the fallback one added in getCareerObjectFail.
     */
    private String career = "";
    /**
     * Total item count reported by the last list response; load-more compares it with page times
     * pageSize.
     */
    private int totalCount;
    /**
     * Selection state reported by the filter panel through onSubmitPosition and handed back
     * through setPosition, so a newly created panel opens with the previous choices.
     */
    private int ps_salary = 0;
    private int ps_education = 0;
    private int ps_work = 0;
    private int ps_companyScale = 0;
    private int ps_financing = 0;

    /**
     * 地址信息
     **/
    private ProvinceBean provinceBean;
    /**
     * Together with provinceBean and districtBean, stays null until the city picker first reports
     * an address, and is passed back to the picker each time it opens.
     */
    private CityBean cityBean;
    private DistrictBean districtBean;

    /**
     * Created on first use and then reused; the filter panel below is instead created anew on each
     * open.
     */
    private FilterChooseCurCityFragment chooseCurCityFragment;
    /**
     * Single request object reused for every list call. Filter and work-site fields set by the
     * panels persist across requests until a panel overwrites them, while page, size, sort, career
     * and coordinates are rewritten by onRefreshData.
     */
    private ObjectiveRecommend objectiveRecommend;
    private PositionListPresenter positionListPresenter;
    private FilterFragment filterFragment;

    /**
     * Maps each tab title to its career value. Tabs are added in this map's iteration order, which
     * a HashMap does not fix.
     */
    Map<String, String> map = new HashMap<>();

    /**
     * Row adapter for the list; rows are bound from PositionBean values and a tap opens the
     * position detail.
     */
    BaseAdapter<PositionBean> baseAdapter = new BaseAdapter<PositionBean>(R.layout.item_home_position) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // Debounced tap: tourists get the tourist dialog, other users open the detail screen
            // with the row's job id. The row is read from holder.position when the tap happens,
            // not when the row is bound.
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (LoginType.TOURIST.toValue().equals(YHDApplication.getInstance().getLoginType().toValue())) {
                        touristDialog();
                    } else {
                        //跳转职位详情
                        PositionBean positionBean = mDataSet.get(holder.position);
                        Intent intent = new Intent(mContext, PositionDetailActivity.class);
                        intent.putExtra("job_id", positionBean.getJobId());
                        ActivityUtils.startActivity(intent);
                    }
                }
            });
        }

        @Override
        protected void onBindData(final RecyclerViewHolder holder, PositionBean position) {
            ImageView ivImportant = holder.findViewById(R.id.worryJob);
            TextView tvName = holder.findViewById(R.id.jobName);
            TextView tvSalary = holder.findViewById(R.id.payScope);
            TextView tvX2 = holder.findViewById(R.id.workExperience);
            TextView tvX3 = holder.findViewById(R.id.minDegree);
            TextView tvMoreInfo = holder.findViewById(R.id.majorRequire);
            TextView tvBottomInfo = holder.findViewById(R.id.workSite);
            TextView tvCompany = holder.findViewById(R.id.companyName);
            TextView tvX5 = holder.findViewById(R.id.companyScale);
            TextView tvX4 = holder.findViewById(R.id.companyNature);
            TextView tvX7 = holder.findViewById(R.id.jobWelfare);
            TextView tvX12 = holder.findViewById(R.id.logoTime);
            ImageView ivLogo = holder.findViewById(R.id.iv_logo);
            TextViewUtil.setText(tvName, "%s", TextUtils.isEmpty(position.getJobName()) ? "" :
                    position.getJobName());
            // Shows the raw minimum and maximum pay, for example 5000 and 8000 become
            // "5000-8000元".
            TextViewUtil.setText(tvSalary, "%s-%s元", position.getPayScopeMin(),
                    position.getPayScopeMax());
            // A minimum of -1 means no requirement, and exactly 10 to 100 is shown as "10年以上". Any
            // other pair is shown as a range, for example 3 and 5 become "3-5年".
            if (position.getWorkExperienceMin() == -1) {
                TextViewUtil.setText(tvX2, "%s", "不限");
            } else if (position.getWorkExperienceMin() == 10 &&
                    position.getWorkExperienceMax() == 100) {
                TextViewUtil.setText(tvX2, "%s", "10年以上");
            } else {
                TextViewUtil.setText(tvX2, "%s-%s年", position.getWorkExperienceMin(), position.getWorkExperienceMax());
            }
            TextViewUtil.setText(tvX3, "%s", TextUtils.isEmpty(position.getMinDegreeStr()) ?
                    "不限" : position.getMinDegreeStr());
            // Joins the major with whether non-majors are accepted, which is the case when
            // getIshideNoMajorRequire is 0. The whole line is hidden below when no major is given.
            TextViewUtil.setText(tvMoreInfo, "%s·%s",
                    TextUtils.isEmpty(position.getMajorRequire()) ? "" :
                            position.getMajorRequire(),
                    position.getIshideNoMajorRequire() == 0 ? "接受非专业" : "不接受非专业");
            tvMoreInfo.setVisibility(TextUtils.isEmpty(position.getMajorRequire()) ? View.GONE : View.VISIBLE);
            // Commas in the site code become middle dots, for example "A,B,C" shows as "A·B·C".
            TextViewUtil.setText(tvBottomInfo, "%s", TextUtils.isEmpty(position.getSiteCode()) ? "" :
                    position.getSiteCode().replaceAll(",", "·"));
            TextViewUtil.setText(tvCompany, "%s", TextUtils.isEmpty(position.getCompanyName()) ? "" :
                    position.getCompanyName());
            TextViewUtil.setText(tvX4, "%s", TextUtils.isEmpty(position.getFinancingStage()) ? "" :
                    position.getFinancingStage());
            TextViewUtil.setText(tvX5, "%s", TextUtils.isEmpty(position.getCompanyScale()) ? "" :
                    position.getCompanyScale());
            // Only the first comma-separated welfare item is shown, for example "x,y" shows "x".
            // An empty value hides the view with INVISIBLE, which keeps its space in the row.
            if (!TextUtils.isEmpty(position.getJobWelfare())) {
                String[] strings = position.getJobWelfare().split(",");
                TextViewUtil.setText(tvX7, "%s", strings.length > 0 ? strings[0] : "");
                tvX7.setVisibility(View.VISIBLE);
            } else {
                tvX7.setVisibility(View.INVISIBLE);
            }
            TextViewUtil.setText(tvX12, "%s", position.getJobRefreshTimeStr());
            // The urgent marker is shown when getWorryJob is 0 and removed from layout otherwise.
            ivImportant.setVisibility(position.getWorryJob() == 0 ? View.VISIBLE : View.GONE);
            // Loads the company logo with a placeholder while loading and a rounded-corner
            // transform of radius 2.
            Glide.with(mContext)
                    .load(position.getCompanyLogo())
                    .placeholder(R.mipmap.icon_def_company)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(
                            2)))
                    .into(ivLogo);
        }
    };

    /**
     * Creates objectiveRecommend before asking for the intention map, because both intention
     * callbacks end in onRefreshData, which writes into that object.
     */
    @Override
    protected void initPresenter() {
        objectiveRecommend = new ObjectiveRecommend();
        positionListPresenter = new PositionListPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(positionListPresenter);
        positionListPresenter.getCareerObject();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_position, container, false);
        // Binds the @BindView fields. The fields are only usable after this and until
        // onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Uses viewTop as the status bar placeholder so the content sits below the status bar.
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wires every click, refresh and load-more listener and attaches the adapter. The list
        // request itself is made later, from the intention callbacks.
        initRecycleLayout();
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

    /**
     * Rebuilds the intention tabs from map, takes career from the first tab and styles that tab as
     * selected. It also shows the add button only while fewer than three intentions exist, and
     * installs the add-button and tab-selection listeners.
     */
    private void initTableLayout() {
        mTableLayout.removeAllTabs();
        for (String titleName : map.keySet()) {
            mTableLayout.addTab(mTableLayout.newTab().setText(titleName));
        }
        if (mTableLayout.getTabCount() > 0) {
            // Sets the first tab's career before any request, so the list first loads for that
            // tab.
            career = map.get(Objects.requireNonNull(mTableLayout.getTabAt(0)).getText().toString());
        }
        if (mTableLayout.getTabCount() > 0) {
            // Tabs get the custom tab_text_layout view on demand, because the title TextView is
            // found through android.R.id.text1 inside it.
            if (mTableLayout.getTabAt(0).getCustomView() == null) {
                mTableLayout.getTabAt(0).setCustomView(R.layout.tab_text_layout);
            }
            TextView textView = mTableLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
            textView.setTextAppearance(mContext, R.style.TabLayoutTextSelected);
        }
        // For example two intentions keep the add button visible, while three hide it.
        if (map.size() < 3) {
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.GONE);
        }
        ClickUtils.applySingleDebouncing(ivAdd, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tourists get the tourist dialog instead of the intention list screen.
                if (LoginType.TOURIST.toValue().equals(YHDApplication.getInstance().getLoginType().toValue())) {
                    touristDialog();
                } else {
                    ActivityUtils.startActivity(JobIntentionListActivity.class);
                }
            }
        });
        mTableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs restyles the tab, takes its career value and reloads from page 1.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(mContext, R.style.TabLayoutTextSelected);
                career = map.get(tab.getText().toString());
                page = 1;
                loadingMore = false;
                onRefreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Returns the tab title to the unselected style, creating the custom view first if
                // the tab has none yet.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(mContext, R.style.TabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initRecycleLayout() {

        // Requests address data for the coordinates the application currently holds.
        MapUtil.getInstance(mContext).getAddressData(YHDApplication.getInstance().getLatLng());

        ClickUtils.applySingleDebouncing(lySearch, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(SearchActivity.class);
            }
        });

        // The three sort buttons follow one pattern. The tapped button gets the highlighted
        // background and white text, the other two go back to grey on white, and the list reloads
        // from page 1 with that button's sort mode.
        ClickUtils.applySingleDebouncing(tvRecommend, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvRecommend.setTextColor(getResources().getColor(R.color.white));
                tvRecommend.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_home_tab_bg));
                tvNew.setTextColor(getResources().getColor(R.color.text_color_666));
                tvNew.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                tvNear.setTextColor(getResources().getColor(R.color.text_color_666));
                tvNear.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                page = 1;
                loadingMore = false;
                conditionStart = 1;
                onRefreshData();
            }
        });

        ClickUtils.applySingleDebouncing(tvNew, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvRecommend.setTextColor(getResources().getColor(R.color.text_color_666));
                tvRecommend.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                tvNew.setTextColor(getResources().getColor(R.color.white));
                tvNew.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_home_tab_bg));
                tvNear.setTextColor(getResources().getColor(R.color.text_color_666));
                tvNear.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                page = 1;
                loadingMore = false;
                conditionStart = 2;
                onRefreshData();
            }
        });

        ClickUtils.applySingleDebouncing(tvNear, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //申请定位权限
                PermissionUtil.initPermissionLocation(mContext);
                tvRecommend.setTextColor(getResources().getColor(R.color.text_color_666));
                tvRecommend.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                tvNew.setTextColor(getResources().getColor(R.color.text_color_666));
                tvNew.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                tvNear.setTextColor(getResources().getColor(R.color.white));
                tvNear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_home_tab_bg));
                page = 1;
                loadingMore = false;
                conditionStart = 3;
                onRefreshData();
            }
        });

        ClickUtils.applySingleDebouncing(tvCity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is given the current address each time so it opens on the previous
                // choice; its listener is replaced on each open.
                if (chooseCurCityFragment == null) {
                    chooseCurCityFragment = new FilterChooseCurCityFragment();
                }
                chooseCurCityFragment.setAddress(provinceBean, cityBean, districtBean);
                chooseCurCityFragment.setOnClickListener(new FilterChooseCurCityFragment.OnClickListener() {
                    @Override
                    public void onAddress(ProvinceBean provinceBean, CityBean cityBean,
                                          DistrictBean districtBean) {
                        PositionFragment.this.provinceBean = provinceBean;
                        PositionFragment.this.cityBean = cityBean;
                        PositionFragment.this.districtBean = districtBean;
                        // The label shows city and district joined by a hyphen.
                        TextViewUtil.setText(tvCity, "%s-%s", cityBean.getRegionName(),
                                districtBean.getRegionName());
                        mCustomFrame.setVisibility(View.GONE);
                        page = 1;
                        loadingMore = false;
                        // A district of "不限" leaves the district out of the work site, giving
                        // "province,city" instead of "province,city,district".
                        if (districtBean.getRegionName().equals("不限")) {
                            objectiveRecommend.setWorkSite(provinceBean.getRegionName() + "," + cityBean.getRegionName());
                        } else {
                            objectiveRecommend.setWorkSite(provinceBean.getRegionName() + "," + cityBean.getRegionName() + "," + districtBean.getRegionName());
                        }
                        onRefreshData();
                    }

                    @Override
                    public void onReset() {
                    }
                });
                // The picker is hosted inside mCustomFrame, and each submit hides that frame
                // again.
                mCustomFrame.initFrame(((FragmentActivity) mContext), chooseCurCityFragment);
                mCustomFrame.setVisibility(View.VISIBLE);
            }
        });

        ClickUtils.applySingleDebouncing(tvFilter, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh panel is made on every open; setPosition restores the earlier selection
                // from the ps_ fields.
                filterFragment = new FilterFragment();
                filterFragment.setPosition(ps_salary, ps_education, ps_work, ps_companyScale, ps_financing);
                filterFragment.setOnClickListener(new FilterFragment.OnClickListener() {
                    @Override
                    public void onSubmit(FilterFragment.Salary s, EducationTable educationTable,
                                         FilterFragment.WorkYear w,
                                         CompanyScaleTable cs, FinancingStageTable fst) {
                        //选中薪资选择
                        if (s.getMin() == 0 && s.getMax() == 0) {
                            objectiveRecommend.setPayScopeMin(null);
                            objectiveRecommend.setPayScopeMax(null);
                        } else {
                            objectiveRecommend.setPayScopeMin(s.getMin() * 1000);
                            objectiveRecommend.setPayScopeMax(s.getMax() * 1000);
                        }
                        //最低学历
                        if (educationTable == null || educationTable.getKey() == null) {
                            objectiveRecommend.setMinDegree(null);
                        } else {
                            // The education key is parsed as an integer; Integer.valueOf throws
                            // NumberFormatException for a non-numeric key.
                            objectiveRecommend.setMinDegree(Integer.valueOf(educationTable.getKey()));
                        }
                        //选择工作年限
                        if (w.getMinYear() == 0 && w.getMaxYear() == 0) {
                            objectiveRecommend.setWorkExperienceMin(null);
                            objectiveRecommend.setWorkExperienceMax(null);
                        } else {
                            objectiveRecommend.setWorkExperienceMin(w.getMinYear());
                            objectiveRecommend.setWorkExperienceMax(w.getMaxYear());
                        }
                        //公司规模
                        if (TextUtils.isEmpty(cs.getKey())) {
                            objectiveRecommend.setCompanyScale(null);
                        } else {
                            objectiveRecommend.setCompanyScale(Integer.valueOf(cs.getKey()));
                        }
                        //融资阶段
                        if (TextUtils.isEmpty(fst.getKey())) {
                            objectiveRecommend.setFinancingStage(null);
                        } else {
                            objectiveRecommend.setFinancingStage(Integer.valueOf(fst.getKey()));
                        }
                        // Closes the panel and reloads from page 1 with the new filters.
                        mCustomFrame.setVisibility(View.GONE);
                        page = 1;
                        loadingMore = false;
                        onRefreshData();
                    }

                    @Override
                    public void onSubmitPosition(int salary, int education, int work,
                                                 int companyScale, int financingStage) {
                        // Keeps the panel's selection so the next panel can be opened with it.
                        ps_salary = salary;
                        ps_education = education;
                        ps_work = work;
                        ps_companyScale = companyScale;
                        ps_financing = financingStage;
                    }
                });
                mCustomFrame.initFrame(((FragmentActivity) mContext), filterFragment);
                mCustomFrame.setVisibility(View.VISIBLE);
            }
        });

        // 设置刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after 2000 ms, independent of when the response
                // arrives.
                refreshLayout.finishRefresh(2000);
                page = 1;
                loadingMore = false;
                onRefreshData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Requests another page only while items remain. For example with 25 items, page 2
                // gives 20 < 25 and page 3 is loaded, while page 3 gives 30 and no further request
                // is made.
                if (page * pageSize < totalCount) {
                    page++;
                    loadingMore = true;
                    onRefreshData();
                }
            }
        });


        // 设置内容
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // All pages share this one adapter, which getRecommendList clears or appends to.
        mRecyclerView.setAdapter(baseAdapter);
    }

    /**
     * Closes the dialog and, if the failed request was a load-more, steps page back. For example a
     * failed page 3 leaves page at 2, so the next load-more asks for page 3 again. A failed page-1
     * load keeps the current list on screen.
     */
    @Override
    public void onFail(String msg) {
        loadingDialog.close();
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }

    /**
     * Stores the new total, then replaces the list on page 1 or appends to it on later pages. The
     * empty view is shown only when the adapter ends up holding no items.
     */
    @Override
    public void getRecommendList(RecommenListBean recommenListBean) {
        loadingDialog.close();
        loadingMore = false;
        totalCount = recommenListBean.getCount();
        if (page == 1) {
            baseAdapter.clear();
            baseAdapter.addAll(recommenListBean.getList());
        } else {
            baseAdapter.addAll(recommenListBean.getList());
        }
        if (baseAdapter.getItemCount() > 0) {
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the intention map and rebuilds the tabs. If the map is null, the old tabs and
     * career are kept, but the list is still reloaded.
     */
    @Override
    public void getCareerObject(Map<String, String> mapList) {
        loadingDialog.close();
        map.clear();
        if (mapList != null) {
            map.putAll(mapList);
            initTableLayout();
        }
        onRefreshData();
    }

    /**
     * 获取意向岗位失败回调
     */
    @Override
    public void getCareerObjectFail() {
        loadingDialog.close();
        map.clear();
        map.put("推荐", null);
        initTableLayout();
        onRefreshData();
    }

    /**
     * Writes the current page, size, token, sort mode and career into the shared request; filter
     * and work-site fields keep whatever the panels last set. Coordinates are sent only for the
     * nearby mode 3 and cleared for modes 1 and 2. The loading dialog opened here is closed by
     * getRecommendList or onFail.
     */
    private void onRefreshData() {
        objectiveRecommend.setPage(page);
        objectiveRecommend.setSize(pageSize);
        objectiveRecommend.setToken(YHDApplication.getInstance().getToken().getToken());
        //排序方式(1推荐、2最新、3附近)
        objectiveRecommend.setConditionStart(conditionStart);
        objectiveRecommend.setCareer(career);
        if (conditionStart == 3) {
            objectiveRecommend.setLatitude(YHDApplication.getInstance().getLatitude());
            objectiveRecommend.setLongitude(YHDApplication.getInstance().getLongitude());
        } else {
            objectiveRecommend.setLatitude(null);
            objectiveRecommend.setLongitude(null);
        }
        showLoadingDialog();
        positionListPresenter.getRecommendList(objectiveRecommend);
    }

    /**
     * Stores the city of a delivered PoiInfo on the application; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPoiInfo(PoiInfo poiInfo) {
        if (poiInfo != null) {
            YHDApplication.getInstance().setCity(poiInfo.city);
        }
    }

    /**
     * An event tagged "objectiveSaveOrUpdate" fetches the intention map again, which rebuilds the
     * tabs and reloads the list through getCareerObject or getCareerObjectFail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefreshEvent(RefreshEvent refreshEvent) {
        if (refreshEvent != null) {
            if (refreshEvent.getTag().equals("objectiveSaveOrUpdate")) {
                positionListPresenter.getCareerObject();
            }
        }
    }
}
