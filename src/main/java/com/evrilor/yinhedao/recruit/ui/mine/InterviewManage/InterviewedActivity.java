/*
 * Shows one day's interviews for the recruiter, split into a waiting tab and a finished tab, with
 * a calendar popup for changing the day. The selected day (calendar) and tab (position) are shared
 * state. A change to either, and every onResume, calls onRefreshList, which asks the presenter for
 * that day and tab; the presenter answers through OnInterviewAwaitOrFinishList or onFail.
 * Separately, when the calendar fragment's view is created or a date is picked, getMonthTime
 * requests that month's interview days, and OnGetMonthTime marks them on the calendar. Tapping a
 * row opens the interview detail with the row's ids and the current tab.
 */
package com.evrilor.yinhedao.recruit.ui.mine.InterviewManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.ui.common.ChooseDateFragment;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.Interviewed.InterviewedListContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewAwaitOrFinishBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewAwaitOrFinishBean.InterviewBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewAwaitOrFinishParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.Interviewed.InterviewedListPresenter;
import com.evrilor.yinhedao.utils.CalendarUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomFrame;
import com.evrilor.yinhedao.widget.NoDataView;
import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import java.util.List;

/**
 * 面试管理：按日期查看待面试 / 已面试，日历上标出有面试的日子
 */
public class InterviewedActivity extends BaseMVPActivity implements InterviewedListContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.noDataView)
    NoDataView noDataView;
    /**
     * Hosts the calendar popup. It is shown when the date icon is tapped and hidden after a
     * clicked date selection.
     */
    @BindView(R.id.customView)
    CustomFrame customView;

    /**
     * Set in initPresenter and registered with the base presenter manager. Every list and month
     * request goes through it.
     */
    private InterviewedListPresenter interviewedListPresenter;
    /**
     * Created once in initView. The same instance is handed to customView on every date-icon tap.
     */
    private ChooseDateFragment chooseDateFragment;
    // 选中的日期，列表只显示这一天的面试
    private Calendar calendar;
    // 面试类型  0:待面试、1:已面试
    private int position = 0;
    /**
     * Indexes match the tab order and position, and tabs[position] is reused in the empty-day
     * message.
     */
    private String[] tabs = {"待面试", "已面试"};

    BaseAdapter<InterviewBean> baseAdapter = new BaseAdapter<InterviewBean>(R.layout.item_recruit_interviewed) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // The listener is attached once per holder and reads the item at tap time via
            // holder.position. A recycled holder therefore opens the item it currently shows, not
            // the one it was first bound to.
            ClickUtils.applySingleDebouncing(holder.itemView, v -> {
                InterviewBean bean = getItem(holder.position);
                Intent intent = new Intent(InterviewedActivity.this, InterviewDetailActivity.class);
                // The numeric account id is converted to a String for the person-id extra.
                intent.putExtra(InterviewDetailActivity.EXTRA_PERSON_ID, String.valueOf(bean.getAccountId()));
                intent.putExtra(InterviewDetailActivity.EXTRA_INTERVIEW_ID, bean.getInterviewId());
                intent.putExtra(InterviewDetailActivity.EXTRA_JOB_ID, bean.getJobId());
                // Passes the current tab index, 0 for waiting or 1 for finished, read at tap time.
                intent.putExtra(InterviewDetailActivity.EXTRA_TYPE, position);
                intent.putExtra(InterviewDetailActivity.EXTRA_STATUS, bean.getDeliveryStatus());
                ActivityUtils.startActivity(intent);
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, InterviewBean data) {
            TextViewUtil.setText((TextView) holder.findViewById(R.id.interviewTime), "%s", data.getInterviewTime());
            TextViewUtil.setText((TextView) holder.findViewById(R.id.personalName), "%s", data.getPersonalName());
            TextViewUtil.setText((TextView) holder.findViewById(R.id.subText), "面试职位：%s", data.getJobName());
            // The default person icon is shown both while loading and when loading fails.
            // circleCrop makes the avatar round.
            Glide.with(InterviewedActivity.this).load(data.getPersonalHead()).placeholder(R.mipmap.icon_def_person)
                    .error(R.mipmap.icon_def_person).circleCrop().into((ImageView) holder.findViewById(R.id.iv_avatar));
        }
    };

    @Override
    protected void initPresenter() {
        interviewedListPresenter = new InterviewedListPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(interviewedListPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_interviewed);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "面试管理");
        // Starts on today. initView calls showDate, which reads this field, so it must be set
        // before initView.
        calendar = Calendar.getInstance();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从面试详情返回时状态可能已变
        onRefreshList();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initView() {
        showDate();
        chooseDateFragment = new ChooseDateFragment();
        // Once the fragment's view exists, fetches the month of the currently selected day so its
        // interview days can be marked.
        chooseDateFragment.setOnViewCreatedListener(() -> getMonthTime(calendar));
        // Picking a date updates the shared calendar, the header and the list. The popup closes
        // only on a real click (isClick), so non-click selections leave it open. The month is
        // fetched again because the new date may fall in a different month.
        chooseDateFragment.setOnCalendarSelectListener((calendar1, isClick) -> {
            calendar = calendar1;
            showDate();
            onRefreshList();
            if (isClick) {
                customView.setVisibility(View.GONE);
            }
            getMonthTime(calendar1);
        });
        // Each tap hands the same fragment to customView and shows the frame. The select listener
        // hides it again after a click.
        ClickUtils.applySingleDebouncing(ivDate, v -> {
            customView.initFrame(InterviewedActivity.this, chooseDateFragment);
            customView.setVisibility(View.VISIBLE);
        });

        for (String tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        // Only a change of selection refreshes the list; reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index doubles as linkmanStatus: tab 0 requests waiting interviews and
                // tab 1 finished ones.
                position = tab.getPosition();
                onRefreshList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(baseAdapter);
    }

    private void showDate() {
        // For example, a calendar on the 5th of March shows "03月-05日", followed by the weekday
        // text from CalendarUtil.
        TextViewUtil.setText(tvTime, "%s %s", CalendarUtil.format(calendar, "MM月-dd日"), CalendarUtil.getDayOfWeek(calendar));
    }

    private void getMonthTime(Calendar c) {
        MonthTimeParam monthTimeParam = new MonthTimeParam();
        // Calendar.MONTH counts from 0, so the +1 on the next line gives 1–12; March, at MONTH 2,
        // is sent as "3".
        monthTimeParam.setYear(String.valueOf(c.get(Calendar.YEAR)));
        monthTimeParam.setMonth(String.valueOf(c.get(Calendar.MONTH) + 1));
        interviewedListPresenter.getMonthTime(monthTimeParam);
    }

    /**
     * 当前标签页（待面试 / 已面试）中、选中日期那天的面试
     */
    private void onRefreshList() {
        InterviewAwaitOrFinishParam param = new InterviewAwaitOrFinishParam();
        param.setLinkmanStatus(position);
        param.setDateSearch(CalendarUtil.format(calendar, "yyyy-MM-dd"));
        // The dialog is closed in both OnInterviewAwaitOrFinishList and onFail, whichever the
        // presenter calls.
        showLoadingDialog();
        interviewedListPresenter.getInterviewAwaitOrFinish(param);
    }

    @Override
    public void onFail(String err) {
        loadingDialog.close();
        // Clears the rows from the previous day or tab, so they are not mistaken for this
        // request's result.
        baseAdapter.clear();
    }

    @Override
    public void OnInterviewAwaitOrFinishList(InterviewAwaitOrFinishBean interviewAwaitOrFinishBean) {
        loadingDialog.close();
        // Clears before adding, so each response replaces the list instead of appending. A null
        // response or null list leaves it empty.
        baseAdapter.clear();
        if (interviewAwaitOrFinishBean != null && interviewAwaitOrFinishBean.getList() != null) {
            baseAdapter.addAll(interviewAwaitOrFinishBean.getList());
        }
        // For example, on the finished tab this reads 当天暂无已面试安排. The view is shown only when no
        // rows were added.
        noDataView.setText(String.format("当天暂无%s安排", tabs[position]));
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void OnGetMonthTime(List<MonthTimeBean> monthTimeBeans) {
        loadingDialog.close();
        // Adds one calendar mark per returned interview time; a null list adds none. Marks are
        // only ever added here, never removed.
        if (monthTimeBeans != null) {
            for (MonthTimeBean bean : monthTimeBeans) {
                chooseDateFragment.addMark(bean.getInterviewTime());
            }
        }
    }
}
