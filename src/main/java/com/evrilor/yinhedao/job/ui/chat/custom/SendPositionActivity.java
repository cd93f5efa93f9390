/*
 * Lets a recruiter pick one of their posted jobs and send it into a chat conversation.
 * PositionManagePresenter fetches the job list page by page: onResume and pull-to-refresh restart
 * at page 1, and load-more advances the page while rows remain. OnGetJobManagementList replaces or
 * appends rows, and onFail undoes a failed page step. Tapping a row posts a SendMsgEvent on the
 * default EventBus, carrying the job and the conversation id from the intent, then closes the
 * screen. CompanyInfoPresenter is also started for brief company info, but each of its callbacks
 * here only closes the loading dialog.
 */
package com.evrilor.yinhedao.job.ui.chat.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.IM.SendMsgEvent;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyInfoContract;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionManageContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefnessInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyThoroughBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementListParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanyInfoPresenter;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.positionMange.PositionManagePresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tamsiree.rxui.view.dialog.RxDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendPositionActivity extends BaseMVPActivity implements PositionManageContract.View, CompanyInfoContract.View {

    private RxDialog rxDialog;
    private GetJobManagementListParam getJobManagementListParam;
    /**
     * Sent as the recruitment-status filter of every list request. Nothing in this class changes
     * it, so every request uses 0.
     */
    private int position = 0;
    /**
     * One-based number of the page last requested. onResume and refresh reset it to 1, load-more
     * raises it, and onFail lowers it again when that later page fails.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True only while a later page is in flight. This lets onFail step page back and keep the rows
     * instead of clearing the list.
     */
    private boolean loadingMore;
    /**
     * Total job count reported with the last response. It is compared with page * pageSize to
     * decide whether another page exists.
     */
    private int totalCount;
    private PositionManagePresenter positionManagePresenter;
    private CompanyInfoPresenter companyInfoPresenter;
    /**
     * Intent extra key for the chat conversation id, which is copied into every SendMsgEvent this
     * screen posts.
     */
    public static final String EXTRA_TOHXID = "conversationId";
    private String conversationId;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.release)
    AppCompatTextView release;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @Override
    protected void initPresenter() {
        positionManagePresenter = new PositionManagePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(positionManagePresenter);

        companyInfoPresenter = new CompanyInfoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyInfoPresenter);

        // Brief company info is requested only when the app holds recruit message info, because
        // the company id is taken from it. The reply only closes the loading dialog.
        if (YHDApplication.getInstance().getRecruitMessageInfo() != null) {
            CompanyId companyId = new CompanyId();
            companyId.setCompanyId(YHDApplication.getInstance().getRecruitMessageInfo().getCompanyId());
            companyInfoPresenter.getCompanyBriefnessInfo(companyId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen reloads from the first page. Because page is 1,
        // OnGetJobManagementList replaces the rows rather than appending.
        page = 1;
        loadingMore = false;
        onRefreshAndLoadMore();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_send_position);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "发送职位");
        // A missing extra leaves this null, and that null is then passed into the posted event.
        conversationId = getIntent().getStringExtra(EXTRA_TOHXID);
        // This object must exist before onResume, which Android runs after onCreate and which
        // fills in and sends it through onRefreshAndLoadMore.
        getJobManagementListParam = new GetJobManagementListParam();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(rxDialog);
    }

    /**
     * Copies the current filter, page and size into the shared request object, shows the loading
     * dialog and starts the request. Either OnGetJobManagementList or onFail closes the dialog.
     */
    private void onRefreshAndLoadMore() {
        getJobManagementListParam.setRecruitmentStatus(position);
        getJobManagementListParam.setPage(page);
        getJobManagementListParam.setSize(pageSize);
        showLoadingDialog();
        positionManagePresenter.getJobManagementList(getJobManagementListParam);
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header closes after 2000 ms on its own, whenever the response actually
                // arrives.
                refreshLayout.finishRefresh(2000);
                page = 1;
                loadingMore = false;
                onRefreshAndLoadMore();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Example with totalCount 25 and pageSize 10: on page 1, 10 < 25 so page 2 loads.
                // On page 2, 20 < 25 so page 3 loads. On page 3, 30 < 25 fails and no request is
                // made.
                if (page * pageSize < totalCount) {
                    page++;
                    // Set before the request so that a failure of this page can be rolled back in
                    // onFail.
                    loadingMore = true;
                    onRefreshAndLoadMore();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(SendPositionActivity.this));
        CustomDecoration decoration = new CustomDecoration();
        decoration.setColor(ContextCompat.getColor(SendPositionActivity.this, R.color.line_gray))
                .setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    /**
     * Each row shows one GetJobManagementListBean using the em_item_chat_position layout. The data
     * comes from OnGetJobManagementList.
     */
    BaseAdapter<GetJobManagementListBean> baseAdapter = new BaseAdapter<GetJobManagementListBean>(R.layout.em_item_chat_position) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // The click is debounced so a quick second tap on the row is ignored.
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's position picks the tapped job from the adapter data. The job
                    // travels with the "send_job" tag and the conversation id, and the screen
                    // closes right after posting.
                    GetJobManagementListBean getJobManagementListBean = mDataSet.get(holder.position);
                    SendMsgEvent sendMsgEvent = new SendMsgEvent("send_job", conversationId);
                    sendMsgEvent.setGetJobManagementListBean(getJobManagementListBean);
                    EventBus.getDefault().post(sendMsgEvent);
                    finish();
                }
            });
        }

        @Override
        protected void onBindData(final RecyclerViewHolder holder, GetJobManagementListBean getJobManagementListBean) {
            TextView positionName = (TextView) holder.findViewById(R.id.positionName);
            TextView tvPrice = (TextView) holder.findViewById(R.id.tv_price);
            TextView describe = (TextView) holder.findViewById(R.id.describe);
            TextView area = (TextView) holder.findViewById(R.id.area);
            // A null or empty job name shows as blank text.
            TextViewUtil.setText(positionName, "%s", TextUtils.isEmpty(getJobManagementListBean.getJobName()) ? "" : getJobManagementListBean.getJobName());
            // Salary is shown as min-max followed by 元; for example, 5000 and 8000 give
            // "5000-8000元".
            TextViewUtil.setText(tvPrice, "%s-%s元", getJobManagementListBean.getPayScopeMin(), getJobManagementListBean.getPayScopeMax());
            // Commas in the site code become middle dots, so "A,B,C" shows as "A·B·C". An empty or
            // null code shows blank.
            TextViewUtil.setText(area, "%s", !TextUtils.isEmpty(getJobManagementListBean.getSiteCode()) ? getJobManagementListBean.getSiteCode().replaceAll(",", "·") : "");
            // The describe line reads experience/degree/type. A minimum of -1 shows experience as
            // 不限, and an empty degree also shows 不限. A recruitment type of 0 shows 全职, and any
            // other value shows 兼职.
            if (getJobManagementListBean.getWorkExperienceMin() == -1) {
                TextViewUtil.setText(describe, "%s/%s/%s", "不限", !TextUtils.isEmpty(getJobManagementListBean.getMinDegreeStr()) ? getJobManagementListBean.getMinDegreeStr() : "不限", getJobManagementListBean.getRecruitmentType() != 0 ? "兼职" : "全职");
            } else {
                // A 10-100 year range is shown as "more than 10 years"
                if (getJobManagementListBean.getWorkExperienceMin() == 10 &&
                        getJobManagementListBean.getWorkExperienceMax() == 100) {
                    TextViewUtil.setText(describe, "%s/%s/%s", "10年以上", !TextUtils.isEmpty(getJobManagementListBean.getMinDegreeStr()) ? getJobManagementListBean.getMinDegreeStr() : "不限", getJobManagementListBean.getRecruitmentType() != 0 ? "兼职" : "全职");
                } else {
                    // Any other range shows its bounds; for example, min 3 and max 5 give
                    // "3-5年/<degree>/<type>".
                    TextViewUtil.setText(describe, "%s-%s年/%s/%s", getJobManagementListBean.getWorkExperienceMin(), getJobManagementListBean.getWorkExperienceMax(), !TextUtils.isEmpty(getJobManagementListBean.getMinDegreeStr()) ? getJobManagementListBean.getMinDegreeStr() : "不限", getJobManagementListBean.getRecruitmentType() != 0 ? "兼职" : "全职");
                }
            }
        }
    };

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    public void onFail(String message) {
        // A failure from either presenter closes the dialog. A failed later page keeps its rows and
        // steps the page back; otherwise the list is emptied.
        loadingDialog.close();
        if (loadingMore) {
            loadingMore = false;
            page--;
        } else {
            baseAdapter.clear();
        }
    }

    @Override
    public void OnCompanyDetailBean(CompanyDetailBean companyDetailBean) {
        loadingDialog.close();
    }

    @Override
    public void OnCompanyBriefnessInfoBean(CompanyBriefnessInfoBean companyBriefnessInfoBean) {
        loadingDialog.close();
    }

    @Override
    public void OnCompanyThoroughBean(CompanyThoroughBean companyThoroughBean) {
        loadingDialog.close();
    }

    @Override
    public void OnCompanyEvaluation(List<CompanyEvaluationItemBean> companyEvaluationItemBeans) {
        loadingDialog.close();
    }

    @Override
    public void OnGetJobManagementList(GetJobManagementBean getJobManagementBean) {
        // Clears loadingMore, so a later failure counts as a first-page failure unless load-more
        // sets it again.
        loadingDialog.close();
        loadingMore = false;
        // A null response leaves the rows and totalCount unchanged.
        if (null != getJobManagementBean) {
            totalCount = getJobManagementBean.getCount();
            // Page 1 replaces the list, so a refresh does not duplicate rows; later pages append
            // to it.
            if (page == 1) {
                baseAdapter.clear();
                baseAdapter.addAll(getJobManagementBean.getList());
            } else {
                baseAdapter.addAll(getJobManagementBean.getList());
            }
        }
    }
}
