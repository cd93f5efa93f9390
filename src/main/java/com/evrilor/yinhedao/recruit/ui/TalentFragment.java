/*
 * Shows a paged list of talent entries. The job tabs, the recommend/new/near mode, the region
 * picker and the salary, education, experience and sex filter narrow the list. onViewCreated wires
 * the views and asks the presenter for job names. OnJobNameList builds the tabs and sends the
 * first talent query. After that, every control writes into the shared talentListParam, resets
 * page to 1 and calls onRefreshData, which picks the presenter method from conditionStart. Results
 * come back through OnTalentList, which replaces or appends rows depending on page. onFail undoes
 * a failed load-more.
 */
package com.evrilor.yinhedao.recruit.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.EducationTable;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.ui.common.FilterChooseCurCityFragment;
import com.evrilor.yinhedao.job.ui.common.FilterTalentFragment;
import com.evrilor.yinhedao.job.ui.common.SearchResumeActivity;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.TalentListContract;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.JobNameBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.JobNameRefreshEvent;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentListParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.talent.TalentListPresenter;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionReleaseActivity;
import com.evrilor.yinhedao.recruit.ui.talent.ResumeViewActivity;
import com.evrilor.yinhedao.utils.PermissionUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomFrame;
import com.evrilor.yinhedao.widget.NoDataView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：人才页面
 */

public class TalentFragment extends BaseMVPFragment implements TalentListContract.View {

    private Unbinder unbinder;
    @BindView(R.id.tabLayout)
    TabLayout mTableLayout;
    @BindView(R.id.recycler_position)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.customView)
    CustomFrame mCustomFrame;
    @BindView(R.id.tv_add)
    AppCompatTextView tvAdd;
    @BindView(R.id.ly_search)
    RelativeLayout lySearch;
    @BindView(R.id.noDataView)
    NoDataView noDataView;
    @BindView(R.id.tv_new)
    AppCompatTextView tvNew;
    @BindView(R.id.tv_recommend)
    AppCompatTextView tvRecommend;
    @BindView(R.id.tv_city)
    AppCompatTextView tvCity;
    @BindView(R.id.tv_filter)
    AppCompatTextView tvFilter;
    @BindView(R.id.tv_near)
    AppCompatTextView tvNear;
    /**
     * Created in initPresenter and used by every request in this fragment: job names, plus the
     * recommend, new and near talent lists.
     */
    private TalentListPresenter talentListPresenter;

    /**
     * One-based page of the next request. Every reset sets it to 1, load-more increments it, and a
     * failed load-more decrements it again.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True only while a load-more request is outstanding. onFail checks it to decide whether the
     * page number must be stepped back.
     */
    private boolean loadingMore;
    /**
     * Total entry count from the last successful response. Load-more stops once page * pageSize
     * reaches it.
     */
    private int totalCount;
    /**
     * Selects the query in onRefreshData: 1 is recommend, 2 is new, 3 is near. The mode buttons
     * set it, and tab or filter changes keep it.
     */
    private int conditionStart = 1;

    /**
     * The last region picked in the city picker, handed back through setAddress so the picker
     * opens on the previous choice.
     */
    private ProvinceBean provinceBean;
    private CityBean cityBean;
    private DistrictBean districtBean;
    /**
     * Holds every query field: token, job id, address, filters, page, size and location. It is
     * created once and never rebuilt, so each filter stays in force when the tab or mode changes.
     */
    private TalentListParam talentListParam;
    /**
     * The city picker is created once and reused. The filter panel below is recreated on each
     * open.
     */
    private FilterChooseCurCityFragment chooseCurCityFragment;
    private FilterTalentFragment filterTalentFragment;

    private String jobId = "";
    /**
     * Tab i in mTableLayout shows tabs.get(i). Index 0 is always the local "全部" entry with a null
     * job id.
     */
    private List<JobNameBean> tabs = new ArrayList<>();

    /**
     * Option positions last chosen in the filter panel. onSubmitPosition saves them and
     * setPosition passes them back, so reopening the panel shows the earlier choice.
     */
    private int ps_salary, ps_education, ps_work, ps_sex;

    @Override
    protected void initPresenter() {
        talentListPresenter = new TalentListPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(talentListPresenter);

        talentListParam = new TalentListParam();
        // The login token is copied into the query object once, here, and sent with every later
        // list request.
        talentListParam.setToken(YHDApplication.getInstance().getToken().getToken());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recruit_talent, container, false);
        // Fills the @BindView fields. initRecycleLayout in onViewCreated depends on them being
        // set.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners and the adapter are attached before any data arrives. This way the first
        // OnTalentList result already has an adapter to fill.
        initRecycleLayout();

        setInitImmersionBar(false);

        // No talent list is requested here. The list loads only after OnJobNameList handles this
        // response, builds the tabs and calls onRefreshData.
        talentListPresenter.getJobNameList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view is gone.
        unbinder.unbind();
    }

    /**
     * 初始化职位标签
     */
    private void initTableLayout() {

        // Clears old tabs first, because this method runs again each time the job-name list is
        // fetched.
        mTableLayout.removeAllTabs();
        for (int i = 0; i < tabs.size(); i++) {
            mTableLayout.addTab(mTableLayout.newTab().setText(tabs.get(i).getJobName()));
        }

        if (mTableLayout.getChildCount() > 0) {
            // Tab 0 is styled as selected by hand. It gets the same custom text layout that
            // onTabSelected installs, so selected and unselected tabs look alike in structure.
            if (mTableLayout.getTabAt(0).getCustomView() == null) {
                mTableLayout.getTabAt(0).setCustomView(R.layout.tab_text_layout);
            }
            TextView tab = mTableLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
            tab.setTextAppearance(mContext, R.style.TabLayoutTextSelected);
        }

        // Guests get the tourist dialog. Any other login type opens PositionReleaseActivity.
        ClickUtils.applySingleDebouncing(tvAdd, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginType.TOURIST.toValue().equals(YHDApplication.getInstance().getLoginType().toValue())) {
                    touristDialog();
                } else {
                    ActivityUtils.startActivity(PositionReleaseActivity.class);
                }
            }
        });

        mTableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The custom view is created on first use so that both selected and unselected
                // tabs expose the android.R.id.text1 label being restyled.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }

                TextView tabMessage = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                tabMessage.setTextAppearance(mContext, R.style.TabLayoutTextSelected);

                // A new tab restarts paging. Because page is 1, OnTalentList replaces the list
                // instead of appending to it.
                page = 1;
                loadingMore = false;
                // Tab position indexes tabs directly. Choosing "全部" at index 0 sets the job id to
                // null.
                talentListParam.setJobId(tabs.get(tab.getPosition()).getJobId());
                onRefreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }

                TextView tabMessage = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                tabMessage.setTextAppearance(mContext, R.style.TabLayoutTextUnSelected);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Adapter for the talent rows. Each row shows name, a summary line, school, last company,
     * desired job, online time and avatar.
     */
    BaseAdapter<TalentBean> baseAdapter = new BaseAdapter<TalentBean>(R.layout.item_recruit_home_talent) {

        @Override
        protected void configRecyclerViewHolder(final RecyclerViewHolder holder) {
            // The listener is attached once per holder. The entry is looked up by holder.position
            // at click time, so a recycled holder opens the entry it currently shows.
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (LoginType.TOURIST.toValue().equals(YHDApplication.getInstance().getLoginType().toValue())) {
                        touristDialog();
                    } else {
                        TalentBean _position = mDataSet.get(holder.position);
                        Intent _intent = new Intent(mContext, ResumeViewActivity.class);
                        // The account id goes out as a String extra, and delivered is always false
                        // from this screen.
                        _intent.putExtra("account_id", String.valueOf(_position.getAccountId()));
                        _intent.putExtra("delivered", false);//是否投递过
                        ActivityUtils.startActivity(_intent);
                    }
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, TalentBean item) {
            final ImageView iv_avatar = holder.findViewById(R.id.iv_avatar);//头像
            final ImageView iv_sex = holder.findViewById(R.id.iv_sex);
            final ImageView image = holder.findViewById(R.id.image);

            final TextView personalName = holder.findViewById(R.id.personalName);
            final TextView workYear = holder.findViewById(R.id.workYear);
            final TextView educationSchool = holder.findViewById(R.id.educationSchool);
            final TextView workCompanyName = holder.findViewById(R.id.workCompanyName);
            final TextView careerName = holder.findViewById(R.id.careerName);
            final TextView onlineTime = holder.findViewById(R.id.online_time);

            TextViewUtil.setText(personalName, "%s", item.getPersonalName());
            // The placeholders are filled in order. For example, workYear 3, age 28 and salary
            // 5000 to 8000 give "3年工作经验 <education> 28岁 5000-8000元".
            TextViewUtil.setText(workYear, "%s年工作经验 %s %s岁 %s-%s元",
                    item.getWorkYear(),
                    item.getEducation(),
                    item.getAge(),
                    item.getStartSalary(),
                    item.getEndSalary());

            // Empty school or major become "", so a missing school still prints the separator, as
            // in "·<major>".
            TextViewUtil.setText(educationSchool, "%s·%s",
                    TextUtils.isEmpty(item.getEducationSchool()) ? "" : item.getEducationSchool(),
                    TextUtils.isEmpty(item.getMajorName()) ? "" : item.getMajorName());

            TextViewUtil.setText(workCompanyName, "%s·%s",
                    TextUtils.isEmpty(item.getWorkCompanyName()) ? "" : item.getWorkCompanyName(),
                    TextUtils.isEmpty(item.getPositionName()) ? "" : item.getPositionName());

            // With no company name, the line and the icon beside it are hidden rather than showing
            // a bare "·<position>".
            if (TextUtils.isEmpty(item.getWorkCompanyName())){
                image.setVisibility(View.GONE);
                workCompanyName.setVisibility(View.GONE);
            }else{
                image.setVisibility(View.VISIBLE);
                workCompanyName.setVisibility(View.VISIBLE);
            }

            // Commas in the workplace become "·". For example, "A,B" shows as "A·B", followed by
            // industry and job name, separated by spaces.
            TextViewUtil.setText(careerName, "%s %s %s",
                    TextUtils.isEmpty(item.getCareerWorkplace()) ? "" : item.getCareerWorkplace().replaceAll(",","·"),
                    TextUtils.isEmpty(item.getCareerIndustry()) ? "" : item.getCareerIndustry(),
                    TextUtils.isEmpty(item.getCareerName()) ? "" : item.getCareerName());


            TextViewUtil.setText(onlineTime, "%s", item.getTimeStr());//刚刚在线 /10分钟前
            // The color is set only when the time text is non-empty. Exactly "刚刚在线" is shown in
            // light blue, and any other text in grey.
            if (!TextUtils.isEmpty(item.getTimeStr())) {
                if (item.getTimeStr().equals("刚刚在线")) {
                    onlineTime.setTextColor(mContext.getResources().getColor(R.color.light_blue));
                } else {
                    onlineTime.setTextColor(mContext.getResources().getColor(R.color.text_color_AAAAAA));
                }
            }



            // Glide crops the avatar to a circle and shows icon_def_person both while loading and
            // when loading fails.
            Glide.with(mContext).load(item.getPersonalHead()).placeholder(R.mipmap.icon_def_person).error(R.mipmap.icon_def_person).circleCrop().into(iv_avatar);

            // The sex icon is hidden for every row.
            iv_sex.setVisibility(View.GONE);
        }
    };

    private void initRecycleLayout() {

        // Search does not filter this list. It opens SearchResumeActivity instead.
        ClickUtils.applySingleDebouncing(lySearch, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SearchResumeActivity.class);
            }
        });

        // The three mode buttons work the same way. Each highlights itself, greys the other two,
        // clears the adapter at once, sets conditionStart and reloads from page 1.
        ClickUtils.applySingleDebouncing(tvRecommend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvRecommend.setTextColor(getResources().getColor(R.color.white));
                tvRecommend.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_home_tab_bg));

                tvNew.setTextColor(getResources().getColor(R.color.text_color_60));
                tvNew.setBackgroundDrawable(getResources().getDrawable(R.color.white));

                tvNear.setTextColor(getResources().getColor(R.color.text_color_60));
                tvNear.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                page = 1;
                loadingMore = false;
                baseAdapter.clear();
                conditionStart = 1;
                onRefreshData();
            }
        });

        ClickUtils.applySingleDebouncing(tvNew, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvRecommend.setTextColor(getResources().getColor(R.color.text_color_666));
                tvRecommend.setBackgroundDrawable(getResources().getDrawable(R.color.white));

                tvNew.setTextColor(getResources().getColor(R.color.white));
                tvNew.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_home_tab_bg));

                tvNear.setTextColor(getResources().getColor(R.color.text_color_666));
                tvNear.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                page = 1;
                loadingMore = false;
                baseAdapter.clear();
                conditionStart = 2;
                onRefreshData();
            }
        });

        ClickUtils.applySingleDebouncing(tvNear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location permission is requested, but the request below goes out right away
                // using whatever latitude and longitude the application currently holds.
                PermissionUtil.initPermissionLocation(mContext);

                tvRecommend.setTextColor(getResources().getColor(R.color.text_color_666));
                tvRecommend.setBackgroundDrawable(getResources().getDrawable(R.color.white));

                tvNew.setTextColor(getResources().getColor(R.color.text_color_666));
                tvNew.setBackgroundDrawable(getResources().getDrawable(R.color.white));

                tvNear.setTextColor(getResources().getColor(R.color.white));
                tvNear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_home_tab_bg));
                page = 1;
                loadingMore = false;
                baseAdapter.clear();
                conditionStart = 3;
                onRefreshData();
            }
        });

        ClickUtils.applySingleDebouncing(tvCity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker instance is kept between opens, but its listener is replaced on every
                // click.
                if (chooseCurCityFragment == null) {
                    chooseCurCityFragment = new FilterChooseCurCityFragment();
                }
                chooseCurCityFragment.setAddress(provinceBean, cityBean, districtBean);

                chooseCurCityFragment.setOnClickListener(new FilterChooseCurCityFragment.OnClickListener() {
                    @Override
                    public void onAddress(ProvinceBean _provinceBean, CityBean _cityBean, DistrictBean _districtBean) {

                        provinceBean = _provinceBean;
                        cityBean = _cityBean;
                        districtBean = _districtBean;

                        // The button shows "city-district".
                        TextViewUtil.setText(tvCity, "%s-%s", _cityBean.getRegionName(), _districtBean.getRegionName());
                        mCustomFrame.setVisibility(View.GONE);
                        page = 1;
                        loadingMore = false;
                        // A district of "不限" is left out of the address. For example, province P
                        // and city C give "P,C", and a named district D gives "P,C,D".
                        if (_districtBean.getRegionName().equals("不限")) {
                            talentListParam.setAddress(_provinceBean.getRegionName() + "," + _cityBean.getRegionName());
                        } else {
                            talentListParam.setAddress(_provinceBean.getRegionName() + "," + _cityBean.getRegionName() + "," + _districtBean.getRegionName());
                        }
                        onRefreshData();
                    }

                    @Override
                    public void onReset() {

                    }
                });

                mCustomFrame.initFrame((FragmentActivity) mContext, chooseCurCityFragment);
                mCustomFrame.setVisibility(View.VISIBLE);
            }
        });

        ClickUtils.applySingleDebouncing(tvFilter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new panel is made on every open. The ps_ fields carry the previous option
                // positions into it.
                filterTalentFragment = new FilterTalentFragment();
                filterTalentFragment.setPosition(ps_salary, ps_education, ps_work, ps_sex);
                filterTalentFragment.setOnClickListener(new FilterTalentFragment.OnClickListener() {
                    @Override
                    public void onSubmitPosition(int psSalary, int psEducation, int psWork, int psSex) {
                        ps_salary = psSalary;
                        ps_education = psEducation;
                        ps_work = psWork;
                        ps_sex = psSex;
                    }

                    @Override
                    public void onSubmit(FilterTalentFragment.Salary salary, EducationTable educationTable, FilterTalentFragment.WorkYear workYear, SexType sexType) {
                        // UNLIMITED clears the sex filter to "". Any other value sends its numeric
                        // value as a string.
                        talentListParam.setSex(sexType == SexType.UNLIMITED ? "" : String.valueOf(sexType.toValue()));
                        // A 0/0 salary range clears both bounds. Otherwise the values are
                        // multiplied by 1000, so min 5 and max 8 become "5000" and "8000".
                        if (salary.getMin() == 0 && salary.getMax() == 0) {
                            talentListParam.setPayScopeMin(null);
                            talentListParam.setPayScopeMax(null);
                        } else {
                            talentListParam.setPayScopeMin(String.valueOf(salary.getMin() * 1000));
                            talentListParam.setPayScopeMax(String.valueOf(salary.getMax() * 1000));
                        }
                        // Education key "0" clears the minimum degree. Any other key is sent as
                        // is.
                        if (educationTable.getKey().equals("0")) {
                            talentListParam.setMinDegree(null);
                        } else {
                            talentListParam.setMinDegree(educationTable.getKey());
                        }
                        // A 0/0 year range clears both experience bounds. Otherwise the years are
                        // sent unchanged, as in 1 to 3 giving "1" and "3".
                        if (workYear.getMinYear() == 0 && workYear.getMaxYear() == 0) {
                            talentListParam.setWorkExperienceMin(null);
                            talentListParam.setWorkExperienceMax(null);
                        } else {
                            talentListParam.setWorkExperienceMin(String.valueOf(workYear.getMinYear()));
                            talentListParam.setWorkExperienceMax(String.valueOf(workYear.getMaxYear()));
                        }

                        // The panel closes and the list reloads from page 1 in the current mode.
                        // conditionStart is not touched.
                        mCustomFrame.setVisibility(View.GONE);
                        page = 1;
                        loadingMore = false;
                        onRefreshData();
                    }
                });

                mCustomFrame.initFrame((FragmentActivity) mContext, filterTalentFragment);
                mCustomFrame.setVisibility(View.VISIBLE);

            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed after a 2000 ms delay, whatever happens to the request.
                refreshLayout.finishRefresh(2000);
                page = 1;
                loadingMore = false;
                onRefreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Nothing is fetched once all entries are shown. For example, with totalCount 25
                // and pageSize 10, page 3 gives 30, which is at least 25, so it stops there.
                if (page * pageSize >= totalCount) {
                    return;
                }
                // loadingMore is set before the request, so onFail can undo this increment.
                page++;
                loadingMore = true;
                onRefreshData();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(baseAdapter);
    }

    /**
     * Every request path funnels through here. Page and size are copied into the shared query
     * object just before sending.
     */
    private void onRefreshData() {
        talentListParam.setPage(page);
        talentListParam.setSize(pageSize);
        // The dialog opened here is closed by OnTalentList or onFail.
        showLoadingDialog();
        if (conditionStart == 1) {
            talentListPresenter.getRecommendTalentList(talentListParam);
        } else if (conditionStart == 2) {
            talentListPresenter.getNewTalentList(talentListParam);
        } else if (conditionStart == 3) {
            // Near mode reads the application's latitude and longitude at each request, so a
            // location that arrives later is picked up on the next reload.
            talentListParam.setLatitude(YHDApplication.getInstance().getLatitude());
            talentListParam.setLongitude(YHDApplication.getInstance().getLongitude());
            talentListPresenter.getNearTalentList(talentListParam);
        }

    }

    @Override
    public void onFail(String msg) {
        // A failed request closes the dialog; the list and totalCount stay. A failed load-more
        // steps the page back so it is asked for again.
        loadingDialog.close();
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }

    /**
     * On page 1 the adapter is cleared and refilled, which covers pull-to-refresh, tab, mode,
     * region and filter changes. On later pages rows are appended.
     */
    @Override
    public void OnTalentList(TalentListBean entity, String msg) {
        loadingDialog.close();
        loadingMore = false;
        // Kept for the load-more guard in onLoadMore.
        totalCount = entity.getCount();
        if (page == 1) {
            baseAdapter.clear();
            baseAdapter.addAll(entity.getList());
        } else {
            baseAdapter.addAll(entity.getList());
        }
        // The empty view depends on the adapter's total, not on this page. A load-more that brings
        // nothing still leaves earlier rows visible.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void OnJobNameList(List<JobNameBean> entity) {
        // Rebuilds tabs with "全部" first and a null job id, then the received names. A null or
        // empty list leaves only "全部".
        loadingDialog.close();
        tabs.clear();
        JobNameBean _jobNameBean = new JobNameBean();
        _jobNameBean.setJobName("全部");
        _jobNameBean.setJobId(null);
        tabs.add(_jobNameBean);
        if (entity != null && entity.size() > 0) {
            tabs.addAll(entity);
        }
        // After rebuilding the tabs, paging restarts and the list is fetched again in the current
        // mode.
        page = 1;
        loadingMore = false;
        initTableLayout();
        onRefreshData();
    }

    /**
     * 刷新职位名称列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(JobNameRefreshEvent event) {
        // Refetches the job names. OnJobNameList then rebuilds the tabs and reloads the list from
        // page 1. The @Subscribe annotation delivers this call on the main thread.
        talentListPresenter.getJobNameList();
    }
}
