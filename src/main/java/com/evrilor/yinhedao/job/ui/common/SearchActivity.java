/*
 * Shows a searchable, paged list of either job positions or companies, switched by two tabs, and
 * opens on the tab named by the intent extra. Each way of querying (search submit, tab switch,
 * city choice, filter submit, pull-to-refresh, load-more) updates the shared page counter and the
 * request objects jobSearch or companyList, then calls onRefreshData. That method sends the
 * request through the presenter for the active tab. Results come back in getRecommendList or
 * getCompanyList, which replace the list on page 1 and append on later pages, while onFail steps
 * the page back.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.CompanyScaleTable;
import com.evrilor.yinhedao.common.dateBase.EducationTable;
import com.evrilor.yinhedao.common.dateBase.FinancingStageTable;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.company.CompanyListContract;
import com.evrilor.yinhedao.job.mvp.contract.position.PositionListContract;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryBean;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyList;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyListBean;
import com.evrilor.yinhedao.job.mvp.entity.position.JobSearch;
import com.evrilor.yinhedao.job.mvp.entity.position.PositionBean;
import com.evrilor.yinhedao.job.mvp.entity.position.RecommenListBean;
import com.evrilor.yinhedao.job.mvp.presenter.company.CompanyListPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.position.PositionListPresenter;
import com.evrilor.yinhedao.job.ui.company.CompanyDetailActivity;
import com.evrilor.yinhedao.job.ui.position.PositionDetailActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomFrame;
import com.evrilor.yinhedao.widget.NoDataView;
import com.evrilor.yinhedao.widget.SearchHistoryView;
import com.evrilor.yinhedao.widget.SearchView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.Map;

/**
 * Implements both list views so one screen can receive results from both presenters; which
 * callback fires depends on which presenter onRefreshData last called.
 */
public class SearchActivity extends BaseMVPActivity implements CompanyListContract.View, PositionListContract.View {

    /**
     * Boolean extra read in onCreate; when it is absent the screen opens on the position tab.
     */
    public final static String EXTRA_IS_POSITION = "isPosition";

    @BindView(R.id.status_bar_view)
    View status_bar_view;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recycler_company)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.noDataView)
    NoDataView noDataView;
    @BindView(R.id.searchView)
    SearchView mSearchView;
    @BindView(R.id.searchHistoryView)
    SearchHistoryView mSearchHistoryView;

    @BindView(R.id.tv_company)
    AppCompatTextView tvCompany;
    @BindView(R.id.tv_position)
    AppCompatTextView tvPosition;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_filter)
    TextView tvFilter;

    @BindView(R.id.ly_data)
    LinearLayout lyData;

    @BindView(R.id.ly_title)
    LinearLayout lyTitle;
    @BindView(R.id.customView)
    CustomFrame mCustomFrame;

    /**
     * Company filter panel, rebuilt on each filter tap while the company tab is active.
     */
    private FilterCompanyFragment filterCompanyFragment;
    /**
     * Position filter panel, rebuilt on each filter tap while the position tab is active.
     */
    private FilterFragment filterFragment;
    /**
     * City chooser, created once and reused, so it is handed the last chosen address each time it
     * opens.
     */
    private FilterChooseCurCityFragment chooseCurCityFragment;


    /**
     * Selects the tab, and with it the adapter, presenter and request object that onRefreshData
     * and the filter button use.
     */
    private boolean isPosition = true;

    private CompanyListPresenter companyListPresenter;
    private PositionListPresenter positionListPresenter;

    /**
     * One-based page number shared by both tabs; it is reset to 1 whenever the query changes and
     * raised only by load-more.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Total result count from the last successful response of either tab, used by load-more to
     * decide whether another page exists.
     */
    private int totalCount;

    private CompanyList companyList;
    private JobSearch jobSearch;

    /**
     * Search text sent as the job keyword or the company name; it stays null until the first
     * search submit.
     */
    private String searchText;

    /**
     * Selected option indexes for the position filter, passed back into a new FilterFragment so it
     * reopens with the previous choices.
     */
    private int ps_salary = 0;
    private int ps_education = 0;
    private int ps_work = 0;
    private int ps_companyScale = 0;
    private int ps_financing = 0;
    /**
     * Selected option indexes for the company filter, kept for the same reason as the position
     * ones.
     */
    private int cp_companyScale = 0;
    private int cp_companyNature = 0;
    private int cp_belongToIndustry = 0;

    /**
     * Last address picked in the city chooser, including incomplete picks, so the chooser reopens
     * on it.
     */
    private ProvinceBean provinceBean;
    private CityBean cityBean;
    private DistrictBean districtBean;

    @Override
    protected void initPresenter() {
        // Both presenters are registered with the base class's presenter manager.
        companyListPresenter = new CompanyListPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyListPresenter);
        positionListPresenter = new PositionListPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(positionListPresenter);
        // The request objects must exist before onRefreshData below, which writes paging and
        // search fields into them; each carries the login token from the application.
        companyList = new CompanyList();
        companyList.setToken(YHDApplication.getInstance().getToken().getToken());
        jobSearch = new JobSearch();
        jobSearch.setConditionStart(1);
        jobSearch.setToken(YHDApplication.getInstance().getToken().getToken());

        onRefreshData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        immersionBar.statusBarView(status_bar_view).init();

        isPosition = getIntent().getBooleanExtra(EXTRA_IS_POSITION, true);

        // Only the text colours mark the starting tab here; the tab click handlers also swap the
        // backgrounds.
        tvPosition.setTextColor(isPosition ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_666));
        tvCompany.setTextColor(isPosition ? getResources().getColor(R.color.text_color_666) : getResources().getColor(R.color.white));

        // Must run before any request so the adapter for the starting tab is attached.
        initRecycleView();
        mSearchView.setActivity(this);
        mSearchView.setSearchHistoryView(mSearchHistoryView);
        mSearchView.setOnSearchClickListener(new SearchView.OnSearchClickListener() {
            @Override
            public void onClick(CharSequence s) {
                LogUtils.d("s:"+s);
                // An empty search hides the result area, but the request is still sent with the
                // empty text.
                lyData.setVisibility(s == null || s.length() <= 0 ? View.GONE : View.VISIBLE);
                searchText = s.toString();
                page = 1;
                // Both adapters are emptied because a new keyword makes the results of either tab
                // stale.
                positionAdapter.clear();
                companyAdapter.clear();
                onRefreshData();
            }
        });
        mSearchView.setSearchCallback(new SearchView.SearchCallback() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field hides the results at once, before any new search is sent.
                if (editable != null && editable.length() == 0) {
                    lyData.setVisibility(View.GONE);
                }
            }
        });

        ClickUtils.applySingleDebouncing(tvPosition, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs does not clear the adapter here; getRecommendList clears it when
                // the page 1 response arrives, so old rows stay until then.
                mRecyclerView.setAdapter(positionAdapter);
                isPosition = true;
                page = 1;
                tvPosition.setTextColor(getResources().getColor(R.color.white));
                tvPosition.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_home_tab_bg));
                tvCompany.setTextColor(getResources().getColor(R.color.text_color_666));
                tvCompany.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                onRefreshData();
            }
        });

        ClickUtils.applySingleDebouncing(tvCompany, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the position tab: the company adapter is refilled from page 1 when the
                // response arrives.
                mRecyclerView.setAdapter(companyAdapter);
                isPosition = false;
                page = 1;
                tvCompany.setTextColor(getResources().getColor(R.color.white));
                tvCompany.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_home_tab_bg));
                tvPosition.setTextColor(getResources().getColor(R.color.text_color_666));
                tvPosition.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                onRefreshData();
            }
        });

        ClickUtils.applySingleDebouncing(tvCity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseCurCityFragment == null) {
                    chooseCurCityFragment = new FilterChooseCurCityFragment();
                }
                chooseCurCityFragment.setAddress(provinceBean,cityBean,districtBean);
                chooseCurCityFragment.setOnClickListener(new FilterChooseCurCityFragment.OnClickListener() {
                    @Override
                    public void onAddress(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
                        // The picked beans are stored before the null check, so even an incomplete
                        // pick is offered again the next time the chooser opens.
                        SearchActivity.this.provinceBean = provinceBean;
                        SearchActivity.this.cityBean = cityBean;
                        SearchActivity.this.districtBean = districtBean;

                        // Without both a city and a district nothing is shown or queried, and the
                        // chooser frame stays open.
                        if (cityBean == null || districtBean == null) return;
                        TextViewUtil.setText(tvCity, "%s-%s", cityBean.getRegionName(), districtBean.getRegionName());
                        mCustomFrame.setVisibility(View.GONE);
                        page = 1;
                        // A district of 不限 (no limit) drops the district part, so the address
                        // becomes "province,city" instead of "province,city,district"; the same
                        // string filters both tabs.
                        if(districtBean.getRegionName().equals("不限")){
                            companyList.setAddress(provinceBean.getRegionName() + "," + cityBean.getRegionName());
                            jobSearch.setWorkSite(provinceBean.getRegionName() + "," + cityBean.getRegionName());
                        }else {
                            companyList.setAddress(provinceBean.getRegionName() + "," + cityBean.getRegionName() + "," + districtBean.getRegionName());
                            jobSearch.setWorkSite(provinceBean.getRegionName() + "," + cityBean.getRegionName() + "," + districtBean.getRegionName());
                        }
                        onRefreshData();
                    }

                    @Override
                    public void onReset() {

                    }
                });

                mCustomFrame.initFrame(SearchActivity.this, chooseCurCityFragment);
                mCustomFrame.setVisibility(View.VISIBLE);
            }
        });
        ClickUtils.applySingleDebouncing(tvFilter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel type follows the active tab, and only that tab's request object is
                // changed on submit.
                if (isPosition) {
                    filterFragment = new FilterFragment();
                    filterFragment.setPosition(ps_salary, ps_education, ps_work, ps_companyScale, ps_financing);
                    filterFragment.setOnClickListener(new FilterFragment.OnClickListener() {
                        @Override
                        public void onSubmit(FilterFragment.Salary salary, EducationTable educationTable, FilterFragment.WorkYear workYear, CompanyScaleTable companyScaleTable, FinancingStageTable financingStageTable) {
                            page = 1;
                            // Zero for both bounds means no salary choice, so the bounds are
                            // cleared to null; otherwise they are scaled by 1000, for example 5
                            // and 10 become 5000 and 10000.
                            if (salary.getMin() == 0 && salary.getMax() == 0) {
                                jobSearch.setPayScopeMin(null);
                                jobSearch.setPayScopeMax(null);
                            } else {
                                jobSearch.setPayScopeMin(salary.getMin() * 1000);
                                jobSearch.setPayScopeMax(salary.getMax() * 1000);
                            }
                            if (educationTable == null || educationTable.getKey() == null) {
                                jobSearch.setMinDegree(null);
                            } else {
                                // The education key is stored as text and parsed to an integer
                                // degree code.
                                jobSearch.setMinDegree(Integer.valueOf(educationTable.getKey()));
                            }
                            // Zero for both years clears the experience bounds; any other pair is
                            // sent as it is.
                            if (workYear.getMinYear() == 0 && workYear.getMaxYear() == 0) {
                                jobSearch.setWorkExperienceMin(null);
                                jobSearch.setWorkExperienceMax(null);
                            } else {
                                jobSearch.setWorkExperienceMin(workYear.getMinYear());
                                jobSearch.setWorkExperienceMax(workYear.getMaxYear());
                            }
                            // An empty key clears the company scale and financing stage filters;
                            // otherwise the key is parsed to an integer.
                            if (TextUtils.isEmpty(companyScaleTable.getKey())) {
                                jobSearch.setCompanyScale(null);
                            } else {
                                jobSearch.setCompanyScale(Integer.valueOf(companyScaleTable.getKey()));
                            }
                            if (TextUtils.isEmpty(financingStageTable.getKey())) {
                                jobSearch.setFinancingStage(null);
                            } else {
                                jobSearch.setFinancingStage(Integer.valueOf(financingStageTable.getKey()));
                            }
                            mCustomFrame.setVisibility(View.GONE);
                            onRefreshData();
                        }

                        @Override
                        public void onSubmitPosition(int salary, int education, int work, int companyScale, int financing) {
                            // Stores the chosen option indexes so setPosition can restore them in
                            // the next FilterFragment.
                            ps_salary = salary;
                            ps_education = education;
                            ps_work = work;
                            ps_companyScale = companyScale;
                            ps_financing = financing;
                        }
                    });
                    mCustomFrame.initFrame(SearchActivity.this, filterFragment);
                } else {
                    filterCompanyFragment = new FilterCompanyFragment();
                    filterCompanyFragment.setPosition(cp_companyNature, cp_companyScale, cp_belongToIndustry);
                    filterCompanyFragment.setOnClickListener(new FilterCompanyFragment.OnClickListener() {
                        @Override
                        public void onSubmit(CompanyScaleTable scale, String nature, IndustryBean industryBean) {
                            page = 1;
                            // A null scale becomes an empty string, and a nature of 不限 also
                            // becomes empty.
                            companyList.setCompanyScale(scale == null ? "" : scale.getKey());
                            companyList.setCompanyNature(nature.equals("不限") ? "" : nature);
                            // A null industry sends null, 不限 sends an empty string, and any other
                            // industry sends its trade id as text.
                            companyList.setBelongToIndustry(industryBean != null ? (industryBean.getName().equals("不限") ? "" : String.valueOf(industryBean.getTradeId())) : null);
                            mCustomFrame.setVisibility(View.GONE);
                            onRefreshData();
                        }

                        @Override
                        public void onSubmitPosition(int cScale, int cNature, int cInd) {
                            // Stores the company filter indexes so the next FilterCompanyFragment
                            // reopens on them.
                            cp_companyScale = cScale;
                            cp_companyNature = cNature;
                            cp_belongToIndustry = cInd;
                        }
                    });
                    mCustomFrame.initFrame(SearchActivity.this, filterCompanyFragment);
                }
                mCustomFrame.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * 初始化 RecycleView
     */
    private void initRecycleView() {
        // The result area starts hidden until a non-empty search is submitted.
        lyData.setVisibility(View.GONE);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after a fixed 2000 ms delay, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(2000);
                page = 1;
                onRefreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is closed the same way, and no request is sent when no further page
                // exists.
                refreshLayout.finishLoadMore(2000);
                // Another page exists only while the rows loaded so far are fewer than the total;
                // for example, with 25 results, page 2 gives 20 < 25 and loads page 3, then 30 <
                // 25 is false and loading stops.
                if (page * pageSize < totalCount) {
                    page++;
                    onRefreshData();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapters are field initializers and already exist when onCreate runs this.
        mRecyclerView.setAdapter(isPosition ? positionAdapter : companyAdapter);
    }

    /**
     * 刷新数据
     */
    private void onRefreshData() {
        // Writes the current page, page size and search text into the active tab's request object
        // and sends it; the filter and address fields set earlier stay in the object.
        if (isPosition) {
            jobSearch.setPage(page);
            jobSearch.setSize(pageSize);
            jobSearch.setJobSearch(searchText);
            positionListPresenter.getJobInfo(jobSearch);
        } else {
            companyList.setPage(page);
            companyList.setSize(pageSize);
            companyList.setCompanyName(searchText);
            companyListPresenter.getCompanyList(companyList);
        }
    }

    /**
     * Rows for the position tab; tapping a row opens the position detail page with its job id.
     */
    BaseAdapter<PositionBean> positionAdapter = new BaseAdapter<PositionBean>(R.layout.item_home_position) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the bean by the holder's position at tap time, so the row currently
                    // bound there is used.
                    PositionBean positionBean = (PositionBean) mDataSet.get(holder.position);
                    Intent extra = new Intent(SearchActivity.this, PositionDetailActivity.class);
                    extra.putExtra("job_id", positionBean.getJobId());
                    ActivityUtils.startActivity(extra);

                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, PositionBean item) {
            ImageView worryJob = (ImageView) holder.findViewById(R.id.worryJob);
            TextView jobName = (TextView) holder.findViewById(R.id.jobName);
            TextView payScope = (TextView) holder.findViewById(R.id.payScope);
            TextView workExperience = (TextView) holder.findViewById(R.id.workExperience);
            TextView minDegree = (TextView) holder.findViewById(R.id.minDegree);
            TextView majorRequire = (TextView) holder.findViewById(R.id.majorRequire);
            TextView workSite = (TextView) holder.findViewById(R.id.workSite);
            TextView companyName = (TextView) holder.findViewById(R.id.companyName);
            TextView companyScale = (TextView) holder.findViewById(R.id.companyScale);
            TextView companyNature = (TextView) holder.findViewById(R.id.companyNature);
            TextView jobWelfare = (TextView) holder.findViewById(R.id.jobWelfare);
            TextView logoTime = (TextView) holder.findViewById(R.id.logoTime);
            ImageView iv_logo = (ImageView) holder.findViewById(R.id.iv_logo);

            TextViewUtil.setText(jobName, "%s", item.getJobName());
            // Salary is shown as the raw min and max values followed by the currency sign.
            TextViewUtil.setText(payScope, "%s-%s元", item.getPayScopeMin(), item.getPayScopeMax());
            // -1 means no requirement (不限); the pair 10 and 100 is shown as more than ten years;
            // any other pair is shown as a range, for example 3 and 5 as "3-5年".
            if (item.getWorkExperienceMin() == -1) {
                TextViewUtil.setText(workExperience, "%s", "不限");
            } else if (item.getWorkExperienceMin() == 10 && item.getWorkExperienceMax() == 100) {
                TextViewUtil.setText(workExperience, "%s", "10年以上");
            } else {
                TextViewUtil.setText(workExperience, "%s-%s年", item.getWorkExperienceMin(), item.getWorkExperienceMax());
            }
            TextViewUtil.setText(minDegree, "%s", item.getMinDegreeStr());

            // A flag of 0 marks the job as open to applicants from other majors; any other value
            // marks it as closed to them.
            TextViewUtil.setText(majorRequire, "%s·%s", TextUtils.isEmpty(item.getMajorRequire()) ? "" : item.getMajorRequire(), item.getIshideNoMajorRequire()==0?"接受非专业":"不接受非专业");
            // The comma-joined site string is shown with middle dots, for example "A,B,C" as
            // "A·B·C".
            TextViewUtil.setText(workSite, "%s", TextUtils.isEmpty(item.getSiteCode()) ? "" : item.getSiteCode().replaceAll(",", "·"));
            TextViewUtil.setText(companyName, "%s", TextUtils.isEmpty(item.getCompanyName()) ? "" : item.getCompanyName());
            TextViewUtil.setText(companyNature, "%s", TextUtils.isEmpty(item.getFinancingStage()) ? "" : item.getFinancingStage());
            TextViewUtil.setText(companyScale, "%s", TextUtils.isEmpty(item.getCompanyScale()) ? "" : item.getCompanyScale());
            // Only the first comma-separated welfare item is shown; INVISIBLE keeps the row layout
            // the same when there is none.
            if (!TextUtils.isEmpty(item.getJobWelfare())) {
                String[] split = item.getJobWelfare().split(",");
                TextViewUtil.setText(jobWelfare, "%s", split.length > 0 ? split[0] : "");
                jobWelfare.setVisibility(View.VISIBLE);
            } else {
                jobWelfare.setVisibility(View.INVISIBLE);
            }
            // Uses the formatted refresh time if it is present and falls back to the raw value.
            TextViewUtil.setText(logoTime, "%s", TextUtils.isEmpty(item.getJobRefreshTimeStr()) ? item.getJobRefreshTime() : item.getJobRefreshTimeStr());
            // The urgent badge shows when the flag is 0.
            worryJob.setVisibility(item.getWorryJob() == 0 ? View.VISIBLE : View.GONE);
            // The default company icon is shown while the logo loads and when it fails, cropped to
            // a circle.
            Glide.with(SearchActivity.this).load(item.getCompanyLogo()).placeholder(R.mipmap.icon_def_company).error(R.mipmap.icon_def_company).circleCrop().into(iv_logo);
        }
    };

    /**
     * Rows for the company tab; tapping a row opens the company detail page with its id.
     */
    BaseAdapter<CompanyBean> companyAdapter = new BaseAdapter<CompanyBean>(R.layout.item_home_company) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompanyBean companyBean = (CompanyBean) mDataSet.get(holder.position);

                    Intent extras = new Intent(SearchActivity.this, CompanyDetailActivity.class);
                    extras.putExtra("company_id",companyBean.getCompanyId());
                    ActivityUtils.startActivity(extras);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, CompanyBean item) {
            ImageView iv_logo = (ImageView) holder.findViewById(R.id.iv_logo);
            TextView companyName = (TextView) holder.findViewById(R.id.companyName);
            TextView companyNature = (TextView) holder.findViewById(R.id.companyNature);
            TextView companyScale = (TextView) holder.findViewById(R.id.companyScale);
            TextView belongToIndustry = (TextView) holder.findViewById(R.id.belongToIndustry);
            TextView careerName = (TextView) holder.findViewById(R.id.careerName);
            TextView jobCount = (TextView) holder.findViewById(R.id.jobCount);
            TextView tv_area = (TextView) holder.findViewById(R.id.tv_area);
            LinearLayout ly_position = (LinearLayout) holder.findViewById(R.id.ly_position);

            // The area label is always hidden in this list.
            tv_area.setVisibility(View.INVISIBLE);
            TextViewUtil.setText(companyName, "%s", item.getCompanyName());
            // Missing nature, scale or industry is shown as 未公开 (not disclosed).
            TextViewUtil.setText(companyNature, "%s", TextUtils.isEmpty(item.getCompanyNature()) ? "未公开" : item.getCompanyNature());
            TextViewUtil.setText(companyScale, "%s", TextUtils.isEmpty(item.getCompanyScale()) ? "未公开" : item.getCompanyScale());
            TextViewUtil.setText(belongToIndustry, "%s", !TextUtils.isEmpty(item.getBelongToIndustry()) ? item.getBelongToIndustry() : "未公开");
            Glide.with(SearchActivity.this).load(item.getCompanyLogo()).placeholder(R.mipmap.icon_def_company).error(R.mipmap.icon_def_company).circleCrop().into(iv_logo);

            item.getJob();

            // The position strip shows only for companies with at least one job.
            ly_position.setVisibility(item.getJobCount() <= 0 ? View.GONE : View.VISIBLE);
        }
    };

    @Override
    public void onFail(String error) {
        // A failure closes the dialog and steps a load-more page back; the list is left as it is.
        loadingDialog.close();
        if (page > 1) {
            page--;
        }
    }

    /**
     * Page 1 replaces the position rows and later pages append to them; the empty view follows the
     * adapter's total row count.
     */
    @Override
    public void getRecommendList(RecommenListBean msg) {
        loadingDialog.close();
        // The count is stored for the load-more check before the rows are added.
        totalCount = msg.getCount();
        if (page == 1) {
            positionAdapter.clear();
            positionAdapter.addAll(msg.getList());
        } else {
            positionAdapter.addAll(msg.getList());
        }
        noDataView.setVisibility(positionAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Only closes the loading dialog; the returned map is not used on this screen.
     */
    @Override
    public void getCareerObject(Map<String, String> msg) {
        loadingDialog.close();
    }

    @Override
    public void getCareerObjectFail() {
        loadingDialog.close();
    }

    /**
     * Handles the company response the same way as positions: replace on page 1, append otherwise,
     * then show the empty view if no rows remain.
     */
    @Override
    public void getCompanyList(CompanyListBean msg) {
        loadingDialog.close();
        totalCount = msg.getCount();
        if (page == 1) {
            companyAdapter.clear();
            companyAdapter.addAll(msg.getList());
        } else {
            companyAdapter.addAll(msg.getList());
        }
        noDataView.setVisibility(companyAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
