/*
 * Shows the user's interview arrangements for one chosen date in a paged list with
 * pull-to-refresh. The list is split into a pending tab (index 0) and a finished tab (index 1).
 * Every load goes through onRefreshList, which fills one reused request object from the shared
 * fields position, page and calendar and hands it to the presenter. The presenter answers in
 * OnJobstayAndFinishList or onFail, which replace or extend the rows depending on page and
 * loadingMore. A date picker fragment shown in customView changes calendar and asks for that
 * month's interview dates, which come back in OnGetMonthTime as marks on the picker. onCreate must
 * set calendar and the request object before onResume issues the first load.
 */
package com.evrilor.yinhedao.job.ui.mine.interviewed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.JobStayAndFinishContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.JobStayAndFinish;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.JobStayAndFinishBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.JobStayAndFinishPageBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.delivered.JobStayAndFinishPresenter;
import com.evrilor.yinhedao.job.ui.common.ChooseDateFragment;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeParam;
import com.evrilor.yinhedao.utils.CalendarUtil;
import com.evrilor.yinhedao.utils.MapUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.CustomFrame;
import com.evrilor.yinhedao.widget.NoDataView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.Calendar;
import java.util.List;

/**
 * 面试邀约
 */
public class InterviewedActivity extends BaseMVPActivity implements JobStayAndFinishContract.View {
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.customView)
    CustomFrame customView;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    private JobStayAndFinishPresenter jobStayAndFinishPresenter;
    private ChooseDateFragment chooseDateFragment;
    private Calendar calendar;
    private JobStayAndFinish jobStayAndFinish;
    // 面试类型  0:待面试、1:已面试
    private int position = 0;
    /**
     * 1-based page number; every action that starts a fresh list resets it to 1, and only
     * load-more raises it.
     */
    private int page = 1;
    /**
     * True while a request for a page above 1 is out, so onFail knows to step page back instead of
     * clearing the list.
     */
    private boolean loadingMore;
    /**
     * Total row count from the last successful response; load-more uses it to decide whether
     * another page exists, and it stays 0 until a response arrives.
     */
    private int totalCount;
    private int pageSize = 10;
    // 指定Tab栏标题
    private String[] tabs = {"待面试", "已面试"};
    /**
     * The row adapter reads the activity's current position field when it binds and when it is
     * tapped, so rows follow the tab selected at that moment, not the tab they were loaded under.
     */
    BaseAdapter<JobStayAndFinishBean> baseAdapter = new BaseAdapter<JobStayAndFinishBean>(R.layout.item_interviewed) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // 条目点击事件，跳转面试详情
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's stored position indexes mDataSet, the adapter's rows; the
                    // detail screen gets the current tab index as type plus the three ids of that
                    // row.
                    JobStayAndFinishBean bean = mDataSet.get(holder.position);
                    Intent intent = new Intent(InterviewedActivity.this, InterviewDetailActivity.class);
                    intent.putExtra("type", InterviewedActivity.this.position); //  类型
                    intent.putExtra("company_id", bean.getCompanyId()); // 单位ID
                    intent.putExtra("interview_id", bean.getInterviewId()); // 安排ID
                    intent.putExtra("job_id", bean.getJobId());// 岗位ID
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, JobStayAndFinishBean data) {
            // 面试时间
            TextView tvInterviewTime = (TextView) holder.findViewById(R.id.interviewTime);
            // 公司名称
            TextView tvCompanyName = (TextView) holder.findViewById(R.id.companyName);
            // 副标题 岗位名称、经验、最小学历
            TextView tvSubText = (TextView) holder.findViewById(R.id.subText);
            // 薪资范围
            TextView tvPayScope = (TextView) holder.findViewById(R.id.payScope);
            // 面试方式Icon
            ImageView interviewWay = (ImageView) holder.findViewById(R.id.interviewWay);
            // 面试状态
            ImageView interviewIcon = (ImageView) holder.findViewById(R.id.iv_interviewed);
            // 单位位置地图
            MapView mapView = (MapView) holder.findViewById(R.id.mapview);

            TextViewUtil.setText(tvInterviewTime, "%s", data.getInterviewTime());
            // 设置面试方式
            interviewWay.setVisibility(InterviewedActivity.this.position == 0 ? View.VISIBLE : View.GONE);
            interviewIcon.setVisibility(InterviewedActivity.this.position != 0 ? View.VISIBLE : View.GONE);
            // 设置Icon
            Glide.with(InterviewedActivity.this)
                    .load(data.getInterviewWay() == 1 ? R.mipmap.icon_recruit_interview_video : R.mipmap.icon_recruit_interview_offline)
                    .into(interviewWay);
            // 单位名称
            TextViewUtil.setText(tvCompanyName, "%s", data.getCompanyName());
            // 岗位名字、经验要求、学历要求
            if (data.getWorkExperienceMin() == -1) {
                // A minimum experience of -1 is shown as 不限, and a null or empty job name becomes
                // an empty first segment.
                TextViewUtil.setText(tvSubText, "%s/%s/%s", !TextUtils.isEmpty(data.getJobName()) ? data.getJobName() : "", "不限", data.getMinDegreeStr());
            } else if (data.getWorkExperienceMin() == 10 && data.getWorkExperienceMax() == 100) {
                // The exact pair min 10 and max 100 is shown as 10年以上 instead of a range.
                TextViewUtil.setText(tvSubText, "%s/%s/%s", !TextUtils.isEmpty(data.getJobName()) ? data.getJobName() : "", "10年以上", data.getMinDegreeStr());
            } else {
                // Any other pair prints as a range, e.g. min 3 and max 5 gives name/3-5年/degree.
                TextViewUtil.setText(tvSubText, "%s/%s-%s年/%s", data.getJobName(), data.getWorkExperienceMin(), data.getWorkExperienceMax(), data.getMinDegreeStr());
            }
            // 薪资范围
            TextViewUtil.setText(tvPayScope, "%s-%s元", data.getPayScopeMin(), data.getPayScopeMax());
            // 标注进单位位置
            if (data.getLatitude() != null && data.getLongitude() != null) {
                // A marker is added only when both coordinates are non-null; a row missing either
                // gets none from this call.
                MapUtil.getInstance(InterviewedActivity.this).addMapMarker(mapView, new LatLng(data.getLatitude(), data.getLongitude()), data.getCompanyName(), data.getLinkmanSite());
            }
        }
    };

    @Override
    protected void initPresenter() {
        // The list and date callbacks all call through this field, and the base class's presenter
        // manager is given it as well.
        jobStayAndFinishPresenter = new JobStayAndFinishPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(jobStayAndFinishPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so it is the first load. It uses the current date
        // and starts again from the first page.
        page = 1;
        // Because page is reset here, coming back from the detail screen reloads only the first
        // page for the stored date, dropping any extra pages already shown.
        onRefreshList(calendar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interviewed);
        // 沉浸式状态栏
        immersionBar.statusBarView(statusBarView).init();
        // 设置标题栏
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_interviewed));
        // Created once and reused by every request, so a value set by an earlier call, such as the
        // date, stays set until overwritten.
        jobStayAndFinish = new JobStayAndFinish();
        // Starts as the current date; later replaced by whatever date the picker selects.
        calendar = Calendar.getInstance();
        initView();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * 刷新面试邀约列表
     *
     * @param calendar 日历
     */
    private void onRefreshList(Calendar calendar) {
        // 设置Token
        jobStayAndFinish.setToken(YHDApplication.getInstance().getToken().getToken());
        // 联系状态 0待面试 1已面试
        jobStayAndFinish.setLinkmanStatus(position);
        // Page
        jobStayAndFinish.setPage(page);
        // Size
        jobStayAndFinish.setSize(pageSize);
        // 是否选择日期
        if (calendar != null) {
            // 日期搜索
            jobStayAndFinish.setDateSearch(CalendarUtil.format(calendar, "yyyy-MM-dd"));
        }
        // 获取待面试或已面试列表
        loadingMore = page > 1;
        // loadingMore is set from page just before the request, so the callbacks can tell a
        // first-page load from a later one. When calendar is null the date is not touched, so the
        // request keeps the date it carried last.
        jobStayAndFinishPresenter.getMyJobstayAndFinishList(jobStayAndFinish);
    }

    private void initView() {
        // The label shows month-day followed by the weekday of the stored calendar.
        TextViewUtil.setText(tvTime, "%s %s", CalendarUtil.format(calendar, "MM月-dd日"), CalendarUtil.getDayOfWeek(calendar));
        // 初始化选择日期的Fragment
        chooseDateFragment = new ChooseDateFragment();
        // Whenever the picker's view is created it requests marks for the stored calendar's month;
        // Calendar.MONTH is 0-based, so January (0) is sent as "1".
        chooseDateFragment.setOnViewCreatedListener(() -> {
            // 获取月份时间段
            MonthTimeParam monthTimeParam = new MonthTimeParam();
            monthTimeParam.setYear(String.valueOf(calendar.get(Calendar.YEAR)));
            monthTimeParam.setMonth(String.valueOf(calendar.get(Calendar.MONTH) + 1));
            jobStayAndFinishPresenter.getMonthTime(monthTimeParam);
        });
        ClickUtils.applySingleDebouncing(ivDate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomFrame mCustomFrame = (CustomFrame) findViewById(R.id.customView);
                // The select listener is set again on every click of the date icon, replacing the
                // previous one.
                chooseDateFragment.setOnCalendarSelectListener((calendar1, isClick) -> {
                    TextViewUtil.setText(tvTime, "%s %s", CalendarUtil.format(calendar1, "MM月-dd日"), CalendarUtil.getDayOfWeek(calendar1));
                    // Storing the chosen date makes later tab switches and load-more requests use
                    // it.
                    InterviewedActivity.this.calendar = calendar1;
                    page = 1;
                    onRefreshList(calendar1);
                    // The frame closes only for a click selection; a selection with isClick false
                    // leaves the picker open.
                    if (isClick) {
                        mCustomFrame.setVisibility(View.GONE);
                    }
                    // 获取月份时间段
                    MonthTimeParam monthTimeParam = new MonthTimeParam();
                    monthTimeParam.setYear(String.valueOf(calendar1.get(Calendar.YEAR)));
                    monthTimeParam.setMonth(String.valueOf(calendar1.get(Calendar.MONTH) + 1));
                    // Marks are requested for the selected date's month, so moving to another
                    // month fetches that month's marks.
                    jobStayAndFinishPresenter.getMonthTime(monthTimeParam);
                });
                // The frame is given the fragment before it is made visible.
                mCustomFrame.initFrame(InterviewedActivity.this, chooseDateFragment);
                mCustomFrame.setVisibility(View.VISIBLE);
            }
        });
        // 移除TAB
        tabLayout.removeAllTabs();
        // 添加TAB
        for (int i = 0; i < tabs.length; i++) {
            // Tabs are added in the order of tabs, so a tab's index equals the position value sent
            // as the contact status and used to pick the empty-list wording.
            tabLayout.addTab(tabLayout.newTab().setText(tabs[i]));
        }
        // tabLayout设置点击事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // The listener is attached after the tabs are added, so the automatic selection of the
            // first added tab does not fire a load; the first load comes from onResume.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                InterviewedActivity.this.position = tab.getPosition();
                // A tab change starts over at page 1 with the stored date.
                page = 1;
                onRefreshList(InterviewedActivity.this.calendar);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // 设置刷新头部
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // 设置刷新尾部
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // 设置刷新事件监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after a fixed 2000 ms delay, not when the response arrives.
                refreshLayout.finishRefresh(2000);
                page = 1;
                // Passing null skips setting the date, so pull-to-refresh reloads page 1 for the
                // date last sent.
                onRefreshList(null);
            }
        });
        // 设置设置加载事件监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer likewise closes after 2000 ms, whether or not another page is
                // requested.
                refreshLayout.finishLoadMore(2000);
                // 已加载数量 < 总数时加载下一页
                if (!(page * pageSize < totalCount)) return;
                // With totalCount 25 and pageSize 10: page 1 gives 10 < 25 and loads page 2, page
                // 2 gives 20 < 25 and loads page 3, page 3 gives 30 < 25, false, so nothing more
                // loads.
                page++;
                onRefreshList(InterviewedActivity.this.calendar);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration mDecoration = new CustomDecoration();
        // Rows are separated by a white gap 10 dp high.
        mDecoration.setColor(ContextCompat.getColor(this, R.color.white)).setDividerHeight(ConvertUtils.dp2px(10));
        mRecyclerView.addItemDecoration(mDecoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    @Override
    public void onFail(String msg) {
        // On failure of a later page the loaded rows stay and the page steps back; otherwise the
        // list is cleared.
        loadingDialog.close();
        if (loadingMore) {
            loadingMore = false;
            // Stepping back keeps page equal to the last page actually loaded, so the next
            // load-more asks for the failed page again.
            page--;
        } else {
            // 清空数据
            baseAdapter.clear();
        }
    }

    /**
     * 获取面试列表接口返回数据
     *
     * @param jobStayAndFinishPageBean 数据
     */
    @Override
    public void OnJobstayAndFinishList(JobStayAndFinishPageBean jobStayAndFinishPageBean) {
        loadingDialog.close();
        loadingMore = false;
        // A null response leaves the rows and totalCount unchanged, but the empty view below is
        // still updated.
        if (jobStayAndFinishPageBean != null) {
            totalCount = jobStayAndFinishPageBean.getCount();
            // Page 1 replaces all rows, while later pages append; the empty view is then shown
            // only when no rows remain at all.
            if (page == 1) {
                baseAdapter.clear();
                // 添加数据
                baseAdapter.addAll(jobStayAndFinishPageBean.getList());
            } else {
                baseAdapter.addAll(jobStayAndFinishPageBean.getList());
            }
        }
        // 无面试信息提醒
        noDataView.setText(String.format("当天暂无%s安排", tabs[this.position]));
        // 是否显示无数据窗口
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * 获取月份时间段
     *
     * @param monthTimeBeanList 时间数据
     */
    @Override
    public void OnGetMonthTime(List<MonthTimeBean> monthTimeBeanList) {
        loadingDialog.close();
        // Each returned interview time string is passed to the picker as a mark; a null list adds
        // none.
        if (monthTimeBeanList != null) {
            for (int i = 0; i < monthTimeBeanList.size(); i++) {
                String date = monthTimeBeanList.get(i).getInterviewTime();
                chooseDateFragment.addMark(date);
            }
        }
    }
}
