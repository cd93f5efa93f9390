/*
 * Lists job applications received for the employer, filtered by a status tab and by a horizontal
 * row of job-position chips. Each tab maps by index to a comma-separated status-code string in
 * tabValues. The chip row always starts with a locally built "all positions" entry, followed by
 * the jobs returned from getInterviewJobList. onRefreshData gathers the selected job, status, page
 * and size into one shared param and asks the presenter for the list. OnDeliveredListBean either
 * replaces or appends the rows, and PageIndex, totleCount and loadingMore manage paging. Tapping a
 * row opens the resume view from the first tab, or the interview detail from any other tab.
 */
package com.evrilor.yinhedao.recruit.ui.mine.deliveryManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evrilor.yinhedao.common.FinishActivityEvent;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage.DeliverManageContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredJobListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredPersonBean;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.deliverManage.DeliverManagePresenter;
import com.evrilor.yinhedao.recruit.ui.mine.InterviewManage.InterviewDetailActivity;
import com.evrilor.yinhedao.recruit.ui.talent.ResumeViewActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.NoDataView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已投递管理
 */
public class DeliveredManageActivity extends BaseMVPActivity implements DeliverManageContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    private DeliverManagePresenter deliverManagePresenter;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.recyclerView_position)
    RecyclerView recyclerViewPosition;
    @BindView(R.id.noDataView)
    NoDataView noDataView;
    /**
     * Shared across all list requests, so a job ID stays set until a later request overwrites it.
     */
    private DeliveredAndJobIdParam deliveredAndJobIdParam;
    /**
     * Overwritten with tabValues[0] in onCreate, so the first request filters on "1,2".
     */
    private String deliveryStatus = "0";
    /**
     * Read by the row click handler to decide which screen to open.
     */
    private int tabSelectedPosition = 0;
    /**
     * Index into postionAdapter; 0 is the "all positions" entry added by addAllTab.
     */
    private int psSelectedPosition = 0;
    private int PageIndex = 1;
    private int PagePageSize = 10;
    private boolean loadingMore;
    /**
     * Total row count from the last list response; load-more compares it with PageIndex *
     * PagePageSize.
     */
    private int totleCount;
    /**
     * Parallel to tabValues: tab i sends tabValues[i], so the third tab sends "3" and the second
     * sends "0,4,6".
     */
    private String[] tabs = {"待处理", "已处理", "待面试", "已面试", "不合适"};
    private String[] tabValues = {"1,2", "0,4,6", "3", "7", "5,9"};

    @Override
    protected void initPresenter() {
        deliverManagePresenter = new DeliverManagePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(deliverManagePresenter);
        // The job list is requested as soon as the presenter exists; its response resets both
        // adapters.
        deliverManagePresenter.getInterviewJobList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view){
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_delivered_manage);
        immersionBar
                .statusBarView(statusBarView)
                .init();
        TextViewUtil.setText(tvTitle, "投递管理");
        deliveredAndJobIdParam = new DeliveredAndJobIdParam();
        deliveryStatus = tabValues[0];
        initView();
    }

    private void onRefreshData() {
        // Takes the job ID from the selected chip when the chip list has entries; otherwise the
        // param keeps its previous job ID.
        if(postionAdapter.getItemCount() > 0 && postionAdapter.getDataSet().get(psSelectedPosition) != null){
            deliveredAndJobIdParam.setJobId(postionAdapter.getDataSet().get(psSelectedPosition).getJobId());
        }
        deliveredAndJobIdParam.setDeliveryStatus(deliveryStatus);
        deliveredAndJobIdParam.setPage(PageIndex);
        deliveredAndJobIdParam.setSize(PagePageSize);
        showLoadingDialog();
        deliverManagePresenter.getDeliveryList(deliveredAndJobIdParam);
    }

    private void initView() {
        // The tabs are added before the listener is attached, so the automatic selection of the
        // first tab does not fire a request.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabs[i]));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabSelectedPosition = tab.getPosition();
                // Changing the status starts again from page 1 and clears any pending load-more
                // state.
                deliveryStatus = tabValues[tab.getPosition()];
                PageIndex = 1;
                loadingMore = false;
                onRefreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header animation is closed after a fixed delay whatever the response does;
                // the data itself reloads from page 1.
                refreshLayout.finishRefresh(2000);
                PageIndex = 1;
                loadingMore = false;
                onRefreshData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Example: with page 2, size 10 and total 25, 20 < 25, so page 3 is requested; at
                // page 3, 30 is not below 25, so nothing more loads.
                if (PageIndex * PagePageSize < totleCount) {
                    ++PageIndex;
                    // Marks the request as a load-more, so onFail knows to undo the page
                    // increment.
                    loadingMore = true;
                    onRefreshData();
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Lays the position chips out as one horizontal row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewPosition.setLayoutManager(manager);
        recyclerViewPosition.setAdapter(postionAdapter);

        // Adds the "all positions" chip before any data arrives; binding that selected chip at
        // index 0 issues the first list request.
        addAllTab();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(baseAdapter);
    }

    @Override
    public void onFail(String s) {
        loadingDialog.close();
        // Only a failed load-more rolls PageIndex back, so the next pull retries the same page;
        // page-1 failures leave paging unchanged.
        if (loadingMore) {
            loadingMore = false;
            PageIndex--;
        }
    }

    @Override
    public void OnDeliveredListBean(DeliveredListBean deliveredListBean) {
        loadingDialog.close();
        loadingMore = false;
        // Updates the total on every response, so the load-more limit follows the latest count
        // from the server.
        totleCount = deliveredListBean.getCount();
        // Page 1 replaces the rows, and any later page is appended after the rows already shown.
        if (PageIndex == 1) {
            baseAdapter.clear();
            baseAdapter.addAll(deliveredListBean.getList());
        } else {
            baseAdapter.addAll(deliveredListBean.getList());
        }
        // The empty-state view shows only when no rows remain after this response.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void OnGetInterviewJobList(List<DeliveredJobListBean> beanList) {
        // Rebuilds the chip list as "all positions" plus the returned jobs and clears the rows;
        // psSelectedPosition is not reset here.
        baseAdapter.clear();
        postionAdapter.clear();
        addAllTab();
        if(beanList != null){
            postionAdapter.addAll(beanList);
        }
    }

    private void addAllTab(){
        // Built with only a display name and no job ID set, so choosing it sends whatever job ID
        // this bean holds.
        DeliveredJobListBean bean = new DeliveredJobListBean();
        bean.setJobName("全部职位");
        postionAdapter.add(bean);
    }

    /**
     * Created as a field initializer, so it exists before onCreate calls initView and addAllTab.
     */
    BaseAdapter<DeliveredJobListBean> postionAdapter = new BaseAdapter<DeliveredJobListBean>(R.layout.view_text) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only records the index and redraws the row; the reload happens when the
                    // newly selected chip is bound again.
                    psSelectedPosition = holder.position;
                    postionAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, DeliveredJobListBean bean) {
            TextView tvJobName = holder.findViewById(R.id.textView);
            tvJobName.setTextColor(getResources().getColor(R.color.text_color_666));
            tvJobName.setBackgroundResource(R.drawable.shape_corner_5_false);
            TextViewUtil.setText(tvJobName, "%s", bean.getJobName());
            // Each bind of the selected chip highlights it, sets its job ID and requests page 1,
            // so any rebind of that item also reloads the list.
            if (holder.position == psSelectedPosition) {
                tvJobName.setTextColor(getResources().getColor(R.color.white));
                tvJobName.setBackgroundResource(R.drawable.shape_corner_5_true);
                deliveredAndJobIdParam.setJobId(bean.getJobId());
                PageIndex = 1;
                loadingMore = false;
                onRefreshData();
            }
        }
    };

    /**
     * Rows for the applications returned by getDeliveryList, filled by OnDeliveredListBean.
     */
    BaseAdapter<DeliveredPersonBean> baseAdapter = new BaseAdapter<DeliveredPersonBean>(R.layout.item_recruit_delivered_manage) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeliveredPersonBean bean = mDataSet.get(holder.position);
                    // Rows missing either a job ID or a delivery job ID ignore taps.
                    if (!TextUtils.isEmpty(bean.getJobId()) && !TextUtils.isEmpty(bean.getDeliveryJobId())) {
                        // The first tab opens ResumeViewActivity with the delivered flag; every
                        // other tab opens InterviewDetailActivity, which takes the account ID
                        // under the "person_id" key.
                        if (tabSelectedPosition == 0) {
                            Intent intent = new Intent(DeliveredManageActivity.this, ResumeViewActivity.class);
                            intent.putExtra("job_id", bean.getJobId());
                            intent.putExtra("interviewId", bean.getInterviewId());
                            intent.putExtra("account_id", String.valueOf(bean.getAccountId()));
                            intent.putExtra("status",bean.getDeliveryStatus());
                            intent.putExtra("delivered", true);
                            ActivityUtils.startActivity(intent);
                        } else {
                            Intent intent = new Intent(DeliveredManageActivity.this, InterviewDetailActivity.class);
                            intent.putExtra("job_id", bean.getJobId());
                            intent.putExtra("person_id", String.valueOf(bean.getAccountId()));
                            intent.putExtra("interview_id", bean.getInterviewId());
                            intent.putExtra("deliveryStatus", bean.getDeliveryStatus());
                            ActivityUtils.startActivity(intent);
                        }
                    }
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, DeliveredPersonBean bean) {
            TextView tvPersonName = holder.findViewById(R.id.personalName);
            TextView tvAgeStudy = holder.findViewById(R.id.tv_describe);
            TextView tvDeliverTimeStr = holder.findViewById(R.id.deliverTime);
            TextView tvLoinTimeStr = holder.findViewById(R.id.loginTimeStr);
            TextView tvJobName = holder.findViewById(R.id.jobName);
            ImageView ivHead = holder.findViewById(R.id.iv_logo);
            ImageView ivMaleOrFemale = holder.findViewById(R.id.iv_sex);
            View isLook = holder.findViewById(R.id.is_look);
            TextViewUtil.setText(tvPersonName, "%s", bean.getPersonalName());
            // Fills the describe line from work years, education and age, in that order.
            TextViewUtil.setText(tvAgeStudy, "%s年经验  %s  %s岁",
                    bean.getWorkSize(), bean.getEducationStr(), bean.getAge());
            TextViewUtil.setText(tvJobName, "%s", bean.getJobName());
            TextViewUtil.setText(tvDeliverTimeStr, "%s投递了", bean.getDeliverTimeStr());
            TextViewUtil.setText(tvLoinTimeStr, "%s", bean.getLoginTimeStr());
            Glide.with(DeliveredManageActivity.this)
                    .load(bean.getPersonalHead())
                    .error(R.mipmap.icon_def_person)
                    .circleCrop()
                    .into(ivHead);
            // The sex icon is always hidden, whatever the row data holds.
            ivMaleOrFemale.setVisibility(View.GONE);
            // The is_look marker is visible only when getIsLook() returns 0.
            isLook.setVisibility(bean.getIsLook() == 0 ? View.VISIBLE : View.GONE);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(FinishActivityEvent event){
        // Only events tagged "ResumeViewActivity" reload the list from page 1, and they use the
        // current tab and chip filters.
        if(event.getTag().equals("ResumeViewActivity")){
            PageIndex = 1;
            loadingMore = false;
            onRefreshData();
        }
    }
}
