/*
 * Searches talent résumés by keyword and shows the matching candidates in a paged list with
 * pull-to-refresh, plus optional city and talent filters. The search text, the filter choices and
 * the page number all go into one shared TalentListParam. Search, region choice, filter submit,
 * refresh and load-more each end in onRefreshData, which sends that param to TalentListPresenter;
 * replies come back through OnTalentList or onFail. A reply for page 1 replaces the adapter's rows
 * and later pages append; totalCount from the last reply decides whether load-more asks for
 * another page. The filter screens open inside mCustomFrame.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.EducationTable;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.TalentListContract;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.JobNameBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentListParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.talent.TalentListPresenter;
import com.evrilor.yinhedao.recruit.ui.talent.ResumeViewActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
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

import java.util.List;
import java.util.Objects;

/**
 * 搜索人才界面
 */
public class SearchResumeActivity extends BaseMVPActivity implements TalentListContract.View {

    @BindView(R.id.status_bar_view)
    View status_bar_view;
    @BindView(R.id.ly_title)
    LinearLayout lyTitle;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    @BindView(R.id.recycler_company)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.customView)
    CustomFrame mCustomFrame;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    /**
     * The region chosen last, handed back to the city picker so it opens on that choice; all three
     * stay null until the first choice.
     */
    private ProvinceBean provinceBean;
    private CityBean cityBean;
    private DistrictBean districtBean;

    /**
     * Option positions returned by the talent filter, given back to it on each open so the
     * previous choice shows again; they start at 0.
     */
    private int ps_salary;
    private int ps_work;
    private int ps_education;
    private int ps_sex;

    //搜索框
    @BindView(R.id.searchView)
    SearchView mSearchView;

    private TalentListPresenter talentListPresenter;

    /**
     * One request object is reused for every request, so a filter stays applied until it is
     * changed again.
     */
    private TalentListParam talentListParam;

    /**
     * Stays null until a non-empty search is submitted, and a region or filter change made before
     * that sends a null keyword.
     */
    private String searchText;

    //搜索历史
    @BindView(R.id.searchHistoryView)
    SearchHistoryView mSearchHistoryView;

    /**
     * The city picker is created once and reused, while the talent filter is rebuilt on each tap.
     */
    private FilterChooseCurCityFragment chooseCurCityFragment;
    private FilterTalentFragment filterTalentFragment;

    @Override
    protected void initPresenter() {
        talentListPresenter = new TalentListPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(talentListPresenter);
        talentListParam = new TalentListParam();
        // The token is copied once here, so every later request carries the token that was current
        // at this point.
        talentListParam.setToken(YHDApplication.getInstance().getToken().getToken());
    }


    /**
     * Click handling is attached once per view holder, and row contents are filled on every bind.
     */
    BaseAdapter<TalentBean> baseAdapter = new BaseAdapter<TalentBean>(R.layout.item_recruit_home_talent) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tourist logins get a dialog instead of the résumé screen.
                    if (LoginType.TOURIST.toValue().equals(YHDApplication.getInstance().getLoginType().toValue())) { // 游客登录，禁用该功能
                        touristDialog();
                    } else {
                        // The position is read when the tap happens, so it matches the row the
                        // recycled holder shows at that moment.
                        TalentBean data = mDataSet.get(holder.position);
                        Intent intent = new Intent(SearchResumeActivity.this, ResumeViewActivity.class);
                        intent.putExtra("account_id", String.valueOf(data.getAccountId()));
                        ActivityUtils.startActivity(intent);
                    }

                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, TalentBean o) {
            ImageView ivAvatar = holder.findViewById(R.id.iv_avatar);
            ImageView ivSex = holder.findViewById(R.id.iv_sex);
            ImageView ivLogo = holder.findViewById(R.id.image);
            TextView mName = holder.findViewById(R.id.personalName);
            TextView mYear = holder.findViewById(R.id.workYear);
            TextView mSchool = holder.findViewById(R.id.educationSchool);
            TextView mCompany = holder.findViewById(R.id.workCompanyName);
            TextView mPosition = holder.findViewById(R.id.careerName);
            TextView onlineTime = holder.findViewById(R.id.online_time);
            // A null or empty text field is replaced by an empty string before it is formatted,
            // and the same is done for the other optional fields below.
            TextViewUtil.setText(mName, "%s", TextUtils.isEmpty(o.getPersonalName()) ? "" : o.getPersonalName());
            // For example, 3 years, a degree of 本科, age 25 and pay from 5000 to 8000 give "3年工作经验
            // 本科 25岁 5000-8000元".
            TextViewUtil.setText(mYear, "%s年工作经验 %s %s岁 %s-%s元", o.getWorkYear(), TextUtils.isEmpty(o.getEducation()) ? "" : o.getEducation(), o.getAge(),
                    o.getStartSalary(), o.getEndSalary());
            TextViewUtil.setText(mSchool, "%s·%s", TextUtils.isEmpty(o.getEducationSchool()) ? "" : o.getEducationSchool(), TextUtils.isEmpty(o.getEducation()) ? "" : o.getEducation());
            TextViewUtil.setText(mCompany, "%s·%s", TextUtils.isEmpty(o.getWorkCompanyName()) ? "" : o.getWorkCompanyName(), TextUtils.isEmpty(o.getPositionName()) ? "" : o.getPositionName());


            // The company line and its logo are shown or hidden together, depending on whether a
            // company name exists.
            if (TextUtils.isEmpty(o.getWorkCompanyName())) {
                ivLogo.setVisibility(View.GONE);
                mCompany.setVisibility(View.GONE);
            } else {
                ivLogo.setVisibility(View.VISIBLE);
                mCompany.setVisibility(View.VISIBLE);
            }

            // Commas in the workplace become "·", so "A,B" is shown as "A·B".
            TextViewUtil.setText(mPosition, "%s %s %s", TextUtils.isEmpty(o.getCareerWorkplace()) ? "" : o.getCareerWorkplace().replaceAll(",", "·"), o.getCareerIndustry(), o.getCareerName());
            TextViewUtil.setText(onlineTime, "%s", o.getTimeStr());
            Glide.with(SearchResumeActivity.this)
                    .load(o.getPersonalHead())
                    .placeholder(R.mipmap.icon_def_person)
                    .error(R.mipmap.icon_def_person)
                    .circleCrop()
                    .into(ivAvatar);

            // Only a sex value equal to MAN's value gets the male icon; every other value gets the
            // female icon.
            Glide.with(SearchResumeActivity.this)
                    .load(o.getPersonalSex() == SexType.MAN.toValue() ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female)
                    .into(ivSex);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_resume);
        immersionBar.statusBarView(status_bar_view)
                .init();

        initRecycleView();
        mSearchView.setActivity(this);
        mSearchView.getHintText().setText("按关键字搜索简历");
        mSearchView.setSearchHistoryView(mSearchHistoryView);
        mSearchView.setOnSearchClickListener(new SearchView.OnSearchClickListener() {
            @Override
            public void onClick(CharSequence s) {
                LogUtils.d("s:" + s);
                // An empty submission hides the results and sends no request, and the previous
                // searchText is kept.
                lyData.setVisibility(s == null || s.length() <= 0 ? View.GONE : View.VISIBLE);
                if (s != null && s.length() > 0) {

                    searchText = Objects.requireNonNull(s).toString();
                    // A new keyword restarts at page 1, so the reply replaces the list instead of
                    // appending to it.
                    page = 1;
                    onRefreshData();
                }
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
                // Clearing the box only hides the results; searchText and the adapter rows stay,
                // so a later filter change still uses the old keyword.
                if (editable != null && editable.length() == 0) {
                    lyData.setVisibility(View.GONE);

                }
            }
        });

        ClickUtils.applySingleDebouncing(tvCity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (chooseCurCityFragment == null) {
                    chooseCurCityFragment = new FilterChooseCurCityFragment();
                }
                // Passes the current selection, which is null before the first choice.
                chooseCurCityFragment.setAddress(provinceBean, cityBean, districtBean);
                chooseCurCityFragment.setOnClickListener(new FilterChooseCurCityFragment.OnClickListener() {
                    @Override
                    public void onAddress(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
                        SearchResumeActivity.this.provinceBean = provinceBean;
                        SearchResumeActivity.this.cityBean = cityBean;
                        SearchResumeActivity.this.districtBean = districtBean;

                        // The label shows the city name, a dash, then the district name.
                        TextViewUtil.setText(tvCity, "%s-%s", cityBean.getRegionName(), districtBean.getRegionName());
                        mCustomFrame.setVisibility(View.GONE);
                        page = 1;

                        // A district of 不限 leaves the district out: the address is "province,city"
                        // instead of "province,city,district".
                        if (districtBean.getRegionName().equals("不限")) {
                            talentListParam.setAddress(provinceBean.getRegionName() + "," + cityBean.getRegionName());
                        } else {
                            talentListParam.setAddress(provinceBean.getRegionName() + "," + cityBean.getRegionName()+ ","+ districtBean.getRegionName());

                        }
                        onRefreshData();
                    }

                    @Override
                    public void onReset() {

                    }
                });
                // The frame shows the picker until a region is chosen, and onAddress then hides
                // it.
                mCustomFrame.initFrame(SearchResumeActivity.this, chooseCurCityFragment);
                mCustomFrame.setVisibility(View.VISIBLE);

            }
        });


        ClickUtils.applySingleDebouncing(tvFilter, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterTalentFragment = new FilterTalentFragment();
                // The new fragment gets the stored positions so it reopens on the last selection.
                filterTalentFragment.setPosition(ps_salary, ps_education, ps_work, ps_sex);
                filterTalentFragment.setOnClickListener(new FilterTalentFragment.OnClickListener() {
                    @Override
                    public void onSubmit(FilterTalentFragment.Salary salary, EducationTable educationTable, FilterTalentFragment.WorkYear workYear, SexType sexType) {
                        // UNLIMITED sends an empty string, and any other sex sends its numeric
                        // value as text.
                        talentListParam.setSex(sexType == SexType.UNLIMITED ? "" : String.valueOf(sexType.toValue()));
                        // Salary bounds are in thousands, and 0 to 0 means no pay range. For
                        // example, a minimum of 5 and a maximum of 10 send "5000" and "10000".
                        if (salary.getMin() == 0 && salary.getMax() == 0) {
                            talentListParam.setPayScopeMin(null);
                            talentListParam.setPayScopeMax(null);
                        }else{
                            talentListParam.setPayScopeMin(String.valueOf(salary.getMin() * 1000));
                            talentListParam.setPayScopeMax(String.valueOf(salary.getMax() * 1000));
                        }

                        // No education, or a null key, clears the minimum degree filter.
                        if (educationTable == null || educationTable.getKey() == null) {
                            talentListParam.setMinDegree(null);
                        } else {
                            talentListParam.setMinDegree(educationTable.getKey());
                        }

                        // A range of 0 to 0 years means no range; any other year counts are sent
                        // unchanged.
                        if (workYear.getMinYear() == 0 && workYear.getMaxYear() == 0) {
                            talentListParam.setWorkExperienceMin(null);
                            talentListParam.setWorkExperienceMax(null);
                        }else{
                            talentListParam.setWorkExperienceMin(String.valueOf(workYear.getMinYear()));
                            talentListParam.setWorkExperienceMax(String.valueOf(workYear.getMaxYear()));
                        }
                        // The frame closes and results restart at page 1, with the new filters
                        // already stored in talentListParam.
                        mCustomFrame.setVisibility(View.GONE);
                        page = 1;
                        onRefreshData();
                    }

                    @Override
                    public void onSubmitPosition(int ps_salary, int ps_education, int ps_work, int ps_sex) {
                        // These positions arrive separately from onSubmit and are only stored, to
                        // be restored the next time the filter opens.
                        SearchResumeActivity.this.ps_salary = ps_salary;
                        SearchResumeActivity.this.ps_education = ps_education;
                        SearchResumeActivity.this.ps_work = ps_work;
                        SearchResumeActivity.this.ps_sex = ps_sex;
                    }
                });
                mCustomFrame.initFrame(SearchResumeActivity.this, filterTalentFragment);
                mCustomFrame.setVisibility(View.VISIBLE);
            }
        });

    }


    @OnClick({R.id.back})
    public  void ivBack(View view){
        onBackPressed();
    }



    private void initRecycleView() {
        // The results area stays hidden until a non-empty search is submitted.
        lyData.setVisibility(View.GONE);
        //设置刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after 2 seconds whether or not the reply has
                // arrived.
                refreshLayout.finishRefresh(2000);
                page = 1;
                onRefreshData();
            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Example with pageSize 10 and totalCount 25: on page 2, 20 < 25, so page 3 is
                // requested; on page 3, 30 ≥ 25, so nothing is sent.
                if (page * pageSize < totalCount) {
                    page = page + 1;
                    onRefreshData();
                }
            }
        });
        //添加适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        CustomDecoration decoration = new CustomDecoration();
        // Rows are separated by a 10 dp gap in the line_gray color.
        decoration.setColor(ContextCompat.getColor(this, R.color.line_gray))
                .setDividerHeight(ConvertUtils.dp2px(10));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(baseAdapter);
    }


    /**
     * totalCount is 0 until the first reply, so load-more sends nothing before then.
     */
    private int page = 1, pageSize = 10, totalCount;

    private void onRefreshData() {
        // Paging and the keyword are written just before each send, while the filters are already
        // in talentListParam.
        talentListParam.setPage(page);
        talentListParam.setSize(pageSize);
        talentListParam.setParam(searchText);
        // The dialog is closed by whichever callback answers: OnTalentList, onFail or
        // OnJobNameList.
        showLoadingDialog();
        talentListPresenter.searchTalentList(talentListParam);
    }


    @Override
    public void onFail(String msg) {
        // On failure the dialog is closed and the list kept. A failed load-more steps the page
        // back so it is asked for again.
        loadingDialog.close();
        // A failed page 1 stays at 1, and a failed later page steps back, so the next load-more
        // asks for the same page again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void OnTalentList(TalentListBean talentListBean, String msg) {
        loadingDialog.close();
        // The reported count limits how far load-more can page.
        totalCount = talentListBean.getCount();
        // Page 1 replaces the rows and any later page appends its rows after the existing ones.
        if (page == 1) {
            baseAdapter.clear();
            baseAdapter.addAll(talentListBean.getList());
        } else {
            baseAdapter.addAll(talentListBean.getList());
        }

        // The empty view is shown whenever the adapter has no rows after the update, whichever
        // page was loaded.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void OnJobNameList(List<JobNameBean> jobNameBeans) {
        loadingDialog.close();
    }
}
