/*
 * Shows the recruiter's job postings in two tabs, loads them from the server a page at a time, and
 * lets each row be marked urgent, refreshed, pinned or opened. onCreate builds the tabs and the
 * refresh layout. initPresenter asks for the company's response and treatment rates. Every
 * onResume, tab switch or pull-down resets page to 1 and calls onRefreshAndLoadMore, which sends
 * the tab index, page and size through the presenter. OnGetJobManagementList then replaces or
 * extends the adapter's list, and onFail undoes a page step that failed. The urgent and refresh
 * actions first show a confirm dialog quoting a star-coin cost read from the local database, and
 * on success redraw only the row that was touched.
 */
package com.evrilor.yinhedao.recruit.ui.mine.positionManage;

import android.content.Intent;
import android.os.Bundle;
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
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.DeductionCountTable;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyInfoContract;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionManageContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefnessInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyThoroughBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementListParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobWorryParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanyInfoPresenter;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.positionMange.PositionManagePresenter;
import com.evrilor.yinhedao.utils.CalendarUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.FlowLayout;
import com.evrilor.yinhedao.widget.NoDataView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tamsiree.rxui.view.dialog.RxDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.Date;
import java.util.List;

/**
 * @Description : 职位管理
 */
public class PositionManageActivity extends BaseMVPActivity implements PositionManageContract.View, CompanyInfoContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.release)
    AppCompatTextView release;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.response_rate)
    TextView response_rate;
    @BindView(R.id.treatment_rate)
    TextView treatment_rate;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    private RxDialog rxDialog;

    /**
     * 1-based page number sent with each list request. It is reset to 1 on resume, tab change and
     * pull-to-refresh, and advanced only by load-more.
     */
    private int page = 1;
    /**
     * Rows per request. onLoadMore multiplies it by page and compares the result with totalCount
     * to decide whether another page exists.
     */
    private int pageSize = 10;
    /**
     * True only while a load-more request is in flight, so onFail knows to step page back. It is
     * cleared on success, on failure and on every reset to page 1.
     */
    private boolean loadingMore;

    /**
     * Total row count reported by the last list response, used as the upper bound for load-more.
     */
    private int totalCount;

    /**
     * One param object reused for every list request. onRefreshAndLoadMore overwrites all three of
     * its fields before each send.
     */
    private GetJobManagementListParam getJobManagementListParam;

    private PositionManagePresenter positionManagePresenter;

    private CompanyInfoPresenter companyInfoPresenter;

    /**
     * Index of the selected tab, 0 or 1. It is sent as the recruitment status, and the adapter
     * reads it to show the urgent controls only on tab 0.
     */
    private int position = 0;

    /**
     * Tab order fixes the status value that is sent: the first label is index 0 and the second is
     * index 1.
     */
    private String tabs[] = {"招聘中", "已下线"};

    /**
     * 返回
     */
    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * Row adapter for the job list. Item clicks are wired once per holder, while the row's buttons
     * are rebound on every bind so each listener captures that bind's item and urgent state.
     */
    BaseAdapter<GetJobManagementListBean> baseAdapter = new BaseAdapter<GetJobManagementListBean>(R.layout.item_recruit_position_manage) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item by the holder's position at click time, so a recycled holder
                    // opens the job it currently shows.
                    GetJobManagementListBean item = mDataSet.get(holder.position);

                    Intent intent = new Intent(PositionManageActivity.this, PositionDetailActivity.class);
                    intent.putExtra("job_id", item.getJobId());
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder viewHolder, GetJobManagementListBean item) {

            TextView positionName = (TextView)viewHolder.findViewById(R.id.positionName);
            TextView time = (TextView)viewHolder.findViewById(R.id.time);
            TextView workExperience = (TextView)viewHolder.findViewById(R.id.workExperience);
            TextView describe = (TextView)viewHolder.findViewById(R.id.describe);
            TextView area = (TextView)viewHolder.findViewById(R.id.area);

            FlowLayout flowLayout = (FlowLayout) viewHolder.findViewById(R.id.flowLayout);  // 已投递人员
            TextView number = (TextView) viewHolder.findViewById(R.id.number);
            LinearLayout ly_hot = (LinearLayout) viewHolder.findViewById(R.id.ly_hot);
            TextView worryJob = (TextView) viewHolder.findViewById(R.id.worryJob);  // 设置急招
            TextView jobStick = (TextView) viewHolder.findViewById(R.id.jobStick);  // 发布置顶
            TextView refresh = (TextView) viewHolder.findViewById(R.id.refresh);
            LinearLayout ly_worryJob = (LinearLayout) viewHolder.findViewById(R.id.ly_worryJob);

            TextViewUtil.setText(positionName, "%s", item.getJobName());
            TextViewUtil.setText(time, "%s", item.getCreateTime());

            // Experience text: a min of -1 shows unlimited, min 10 with max 100 shows ten-plus
            // years, and anything else prints the range, e.g. 3 and 5 give "3-5年".
            if (item.getWorkExperienceMin() == -1) {
                TextViewUtil.setText(workExperience, "%s", "不限");
            } else if (item.getWorkExperienceMin() == 10 && item.getWorkExperienceMax() == 100) {
                TextViewUtil.setText(workExperience, "%s", "10年以上");
            } else {
                TextViewUtil.setText(workExperience, "%s-%s年", item.getWorkExperienceMin(), item.getWorkExperienceMax());
            }

            // An empty degree falls back to the unlimited label. Pay is printed as the raw min and
            // max values.
            TextViewUtil.setText(describe, "/%s/%s-%s元", !TextUtils.isEmpty(item.getMinDegreeStr()) ? item.getMinDegreeStr() : "不限", item.getPayScopeMin(), item.getPayScopeMax());
            // Site codes are comma separated and the commas become middle dots, e.g. "a,b" shows
            // as "a·b". A null or empty code shows nothing.
            TextViewUtil.setText(area, "%s", TextUtils.isEmpty(item.getSiteCode()) ? "" : item.getSiteCode().replaceAll(",", "·"));


            // The urgent/refresh/pin row is shown only on the first tab. Here position is the
            // activity's tab field, not the row index.
            ly_worryJob.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            // A worryJob of 0 means the job is currently urgent: the hot badge shows, and the
            // button is filled and offers cancelling. INVISIBLE rather than GONE keeps the badge's
            // space in the layout.
            boolean isWorry = item.getWorryJob() == 0;
            ly_hot.setVisibility(isWorry ? View.VISIBLE : View.INVISIBLE);
            worryJob.setBackgroundResource(isWorry ? R.drawable.shape_default_corner_solid_15 : R.drawable.shape_default_corner_15);
            worryJob.setTextColor(getResources().getColor(isWorry ? R.color.white : R.color.light_blue));
            worryJob.setText(isWorry ? "取消急招" : "设置急招");

            ClickUtils.applySingleDebouncing(worryJob, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sends the opposite flag: an urgent job (0) asks for 1, and any other value
                    // asks for 0.
                    setWorryJob(item, viewHolder.position, isWorry ? 1 : 0);
                }
            });

            ClickUtils.applySingleDebouncing(jobStick, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(PositionManageActivity.this, PositionStickActivity.class);
                    intent.putExtra("job_id", item.getJobId());
                    ActivityUtils.startActivity(intent);
                }
            });

            ClickUtils.applySingleDebouncing(refresh, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    refreshJob(item, viewHolder.position);
                }
            });

            List<GetJobManagementListBean.PersonalInformationBean> personalInformation = item.getPersonalInformation();

            // The delivered count comes from the bean, not from the avatar list size, so it can
            // exceed the six avatars drawn.
            addAvatar(flowLayout, personalInformation, number, item.getDeliveredCount());
        }
    };

    /**
     * Both presenters are registered with the base class's presenter manager. The company brief
     * info requested here is shown later, in OnCompanyBriefnessInfoBean.
     */
    @Override
    protected void initPresenter() {

        positionManagePresenter = new PositionManagePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(positionManagePresenter);

        companyInfoPresenter = new CompanyInfoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyInfoPresenter);

        CompanyId companyId = new CompanyId();
        companyId.setCompanyId(YHDApplication.getInstance().getRecruitMessageInfo().getCompanyId());
        companyInfoPresenter.getCompanyBriefnessInfo(companyId);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the first page of the current tab on every return to the screen, replacing
        // the list.
        page = 1;
        // Clearing loadingMore means a failure of this first-page request does not decrement page.
        loadingMore = false;
        onRefreshAndLoadMore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_position_manage);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "职位管理");

        // Must exist before onResume, which runs after onCreate and sends the first list request
        // with this object.
        getJobManagementListParam = new GetJobManagementListParam();

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the most recent confirm dialog. Each call to setWorryJob or refreshJob
        // overwrites the field, so only the last one is held.
        resetDialog(rxDialog);
    }

    private void onRefreshAndLoadMore() {

        // The tab index doubles as the server's recruitment status, so reordering the tabs changes
        // which jobs are requested.
        getJobManagementListParam.setRecruitmentStatus(position);
        getJobManagementListParam.setPage(page);
        getJobManagementListParam.setSize(pageSize);

        // The loading dialog is closed again in OnGetJobManagementList or in onFail.
        showLoadingDialog();
        positionManagePresenter.getJobManagementList(getJobManagementListParam);
    }

    private void initView() {

        tabLayout.removeAllTabs();

        for(int i=0; i<tabs.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabs[i]));
        }

        // The listener is added after the tabs, so selecting the first tab while adding it does
        // not trigger a load; the initial load comes from onResume. Reselecting the current tab
        // does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                position = tab.getPosition();
                page = 1;
                loadingMore = false;

                onRefreshAndLoadMore();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        ClickUtils.applySingleDebouncing(release, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityUtils.startActivity(PositionReleaseActivity.class);
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Ends the header animation after 2000 ms on a timer, independent of when the
                // response arrives.
                refreshLayout.finishRefresh(2000);

                page = 1;
                loadingMore = false;
                onRefreshAndLoadMore();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Uses the same fixed 2000 ms footer timeout, even when no further page is
                // requested.
                refreshLayout.finishLoadMore(2000);

                // Requests the next page only while the loaded rows fall short of totalCount. With
                // 25 jobs: page 1 gives 10<25 so page 2, then 20<25 so page 3, then 30<25 stops.
                if (page * pageSize < totalCount) {
                    page++;
                    loadingMore = true;
                    onRefreshAndLoadMore();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(baseAdapter);
    }

    /**
     * 设置或取消急招
     */
    private void setWorryJob(GetJobManagementListBean item, int position, int isWorryJob) {

        // The cost lookup uses refresh type 5. When no row exists, the dialog shows a placeholder
        // N instead of a number.
        DeductionCountTable deductionCountTable = DataBaseUtils.getInstance(YHDApplication.getInstance()).getCountByRefreshType(5);

        rxDialog = new RxDialog(this);
        rxDialog.setContentView(R.layout.dialog_default_content);
        rxDialog.setCanceledOnTouchOutside(false);
        TextView dialogTitle = (TextView) rxDialog.findViewById(R.id.dialogTitle);
        // An isWorryJob of 0 means setting urgent, which quotes the cost. 1 means cancelling,
        // which has no cost text.
        dialogTitle.setText(isWorryJob == 0 ? deductionCountTable != null ? "设为急招将扣除" + deductionCountTable.getDeductionCount() + "星币，确定设置吗?" : "设为急招将扣除N星币，确定设置吗?" : "将取消急招，确定设置吗?");
        rxDialog.findViewById(R.id.yes).setOnClickListener(view -> {

            rxDialog.dismiss();

            JobWorryParam jobWorryParam = new JobWorryParam();
            jobWorryParam.setJobId(item.getJobId());
            jobWorryParam.setWorryJob(isWorryJob);

            showLoadingDialog();
            positionManagePresenter.updateWorryJob(jobWorryParam, new OnDefListener() {
                @Override
                public void success() {

                    loadingDialog.close();

                    // On success the local item takes the sent flag and only its row is redrawn,
                    // with the item as payload, instead of reloading the list. The row index is
                    // the one captured when the button was tapped.
                    item.setWorryJob(jobWorryParam.getWorryJob());
                    baseAdapter.notifyItemChanged(position, item);
                }

                @Override
                public void err() {

                    loadingDialog.close();
                }
            });
        });
        rxDialog.findViewById(R.id.no).setOnClickListener(view -> {
            rxDialog.dismiss();
        });
        rxDialog.show();
    }

    /**
     * 刷新
     */
    private void refreshJob(GetJobManagementListBean item, int position) {

        // Follows the same dialog flow as setWorryJob, but the cost is looked up under refresh
        // type 3. The title is set to the placeholder text first and replaced if a row exists.
        DeductionCountTable deductionCountTable = DataBaseUtils.getInstance(YHDApplication.getInstance()).getCountByRefreshType(3);

        rxDialog = new RxDialog(this);
        rxDialog.setContentView(R.layout.dialog_default_content);
        rxDialog.setCanceledOnTouchOutside(false);
        TextView dialogTitle = (TextView) rxDialog.findViewById(R.id.dialogTitle);
        dialogTitle.setText("刷新岗位需要消耗N星币，是否刷新?");

        if (deductionCountTable != null) {
            dialogTitle.setText("刷新岗位需要消耗" + deductionCountTable.getDeductionCount() + "星币，是否刷新?");
        }

        rxDialog.findViewById(R.id.yes).setOnClickListener(view -> {
            rxDialog.dismiss();

            JobId jobId = new JobId();
            jobId.setJobId(item.getJobId());

            showLoadingDialog();
            positionManagePresenter.updateJob(jobId, new OnDefListener() {
                @Override
                public void success() {

                    loadingDialog.close();

                    // Stamps the local item with the device's current time in yyyy-MM-dd HH:mm
                    // form instead of reloading, then redraws the row.
                    item.setJobRefreshTime(CalendarUtil.format(new Date(), "yyyy-MM-dd HH:mm"));
                    baseAdapter.notifyItemChanged(position);
                }

                @Override
                public void err() {

                    loadingDialog.close();
                }
            });
        });
        rxDialog.findViewById(R.id.no).setOnClickListener(view -> {
            rxDialog.dismiss();
        });
        rxDialog.show();
    }

    /**
     * 添加头像
     */
    private void addAvatar(FlowLayout iconLayout, List<GetJobManagementListBean.PersonalInformationBean> icons, TextView personalInformationNumTv, int personalInformationNum) {

        // A null list hides the avatar strip and returns before the delivered count text is set.
        if (icons == null) {
            iconLayout.setVisibility(View.GONE);
            return;
        }
        iconLayout.setVisibility(View.VISIBLE);

        // At most six avatars are drawn. Null entries among those six are skipped without taking a
        // later one, so fewer may appear.
        int total = icons.size() < 6 ? icons.size() : 6;

        // Clearing first stops a recycled row from keeping a previous job's avatars.
        iconLayout.removeAllViews();

        ImageView imageView;
        for (int i=0; i<total; i++) {

            GetJobManagementListBean.PersonalInformationBean avatar = icons.get(i);
            if (avatar == null) {
                continue;
            }

            imageView = new ImageView(this);
            // Each avatar is 30dp square, converted to pixels. Glide shows the default person
            // image until the head loads, then crops it to a circle.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(Math.round(SizeUtils.dp2px(30)), Math.round(SizeUtils.dp2px(30))));

            Glide.with(this)
                    .load(avatar.getPersonalHead())
                    .placeholder(R.mipmap.icon_def_person)
                    .transform(new CircleCrop())
                    .into(imageView);

            iconLayout.addView(imageView);
        }

        TextViewUtil.setText(personalInformationNumTv, "已投递%s人", personalInformationNum);
    }

    /**
     * Shared failure callback: closes the loading dialog and, if the failed request was a
     * load-more, steps page back so the next load-more asks for the same page again.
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
     * The detail, thorough and evaluation callbacks only close the loading dialog. This screen
     * uses just the brief info.
     */
    @Override
    public void OnCompanyDetailBean(CompanyDetailBean companyDetailBean) {
        loadingDialog.close();
    }

    @Override
    public void OnCompanyBriefnessInfoBean(CompanyBriefnessInfoBean companyBriefnessInfoBean) {
        loadingDialog.close();

        // A null response leaves both rate texts as they were.
        if (companyBriefnessInfoBean != null) {

            TextViewUtil.setText(treatment_rate, "%s", companyBriefnessInfoBean.getTreatmentRate());
            TextViewUtil.setText(response_rate, "%s", companyBriefnessInfoBean.getResponseRate());
        }
    }

    @Override
    public void OnCompanyThoroughBean(CompanyThoroughBean companyThoroughBean) {
        loadingDialog.close();
    }

    @Override
    public void OnCompanyEvaluation(List<CompanyEvaluationItemBean> companyEvaluationItemBeanList) {
        loadingDialog.close();
    }

    @Override
    public void OnGetJobManagementList(GetJobManagementBean getJobManagementBean) {
        loadingDialog.close();
        loadingMore = false;

        if (getJobManagementBean != null) {
            totalCount = getJobManagementBean.getCount();

            // Page 1 (resume, tab change or pull-down) replaces the list, and later pages append
            // to it. A null response leaves the list unchanged.
            if (page == 1) {
                baseAdapter.clear();
                baseAdapter.addAll(getJobManagementBean.getList());
            } else {
                baseAdapter.addAll(getJobManagementBean.getList());
            }
        }

        // The empty view is shown whenever the adapter holds no rows after this response,
        // including after a null response.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
