/*
 * Shows a job publisher's card and a paged list of the jobs they have open; tapping a job opens
 * its detail page. onCreate reads the account id from the intent and fires two presenter requests,
 * one for the contact details and one for the first job page, both built by getAccountId. Their
 * replies arrive in getContractMsg and getContractJobMsg. The paging state (page, size,
 * loadingMore, totalCount) is shared by the refresh and load-more listeners, the job reply and
 * onFail, which rolls the page back when a load-more request fails.
 */
package com.evrilor.yinhedao.job.ui.position;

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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.position.PublisherContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.entity.position.ContractBean;
import com.evrilor.yinhedao.job.mvp.entity.position.ContractJobListBean;
import com.evrilor.yinhedao.job.mvp.entity.position.PositionBean;
import com.evrilor.yinhedao.job.mvp.presenter.position.PublisherPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.GlideRoundTransform;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 职位发布人：发布人名片和他在招的职位，点击职位进入职位详情
 */
public class PublisherActivity extends BaseMVPActivity implements PublisherContract.View {

    /**
     * Intent key for the publisher's account id. A missing extra leaves accountId null, and it is
     * sent in the request as is.
     */
    public static final String EXTRA_ACCOUNT_ID = "account_id";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.personName)
    TextView tvPersonName;
    @BindView(R.id.personDescribe)
    TextView tvPersonDescribe;
    @BindView(R.id.onlineTimeStr)
    TextView tvOnlineTime;
    @BindView(R.id.tv_job_count)
    TextView tvJobCount;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private PublisherPresenter publisherPresenter;
    private String accountId;

    //分页信息
    private int page = 1;
    /**
     * Fixed page size. For example, with totalCount 25, pages 1 to 3 are fetched, and the next
     * load-more is refused because 3 × 10 ≥ 25.
     */
    private int size = 10;
    /**
     * True only while a load-more request is pending, so onFail knows whether to undo the page
     * increment.
     */
    private boolean loadingMore;
    /**
     * Total job count reported by the latest job reply. It stays 0 until a reply arrives, and
     * while it is 0 load-more is blocked.
     */
    private int totalCount;

    BaseAdapter<PositionBean> baseAdapter = new BaseAdapter<PositionBean>(R.layout.item_home_position) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PublisherActivity.this, PositionDetailActivity.class);
                    // The item is read when tapped, using the holder's current position, rather
                    // than being captured when the listener is set.
                    intent.putExtra("job_id", mDataSet.get(holder.position).getJobId());
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, PositionBean position) {
            ImageView ivImportant = holder.findViewById(R.id.worryJob);
            TextView tvName = holder.findViewById(R.id.jobName);
            TextView tvSalary = holder.findViewById(R.id.payScope);
            TextView tvExperience = holder.findViewById(R.id.workExperience);
            TextView tvDegree = holder.findViewById(R.id.minDegree);
            TextView tvMajor = holder.findViewById(R.id.majorRequire);
            TextView tvSite = holder.findViewById(R.id.workSite);
            TextView tvCompany = holder.findViewById(R.id.companyName);
            TextView tvNature = holder.findViewById(R.id.companyNature);
            TextView tvScale = holder.findViewById(R.id.companyScale);
            TextView tvWelfare = holder.findViewById(R.id.jobWelfare);
            TextView tvTime = holder.findViewById(R.id.logoTime);
            ImageView ivLogo = holder.findViewById(R.id.iv_logo);

            TextViewUtil.setText(tvName, "%s", TextUtils.isEmpty(position.getJobName()) ? "" : position.getJobName());
            // Salary is shown as min-max. For example, 3000 and 5000 are shown as 3000-5000元.
            TextViewUtil.setText(tvSalary, "%s-%s元", position.getPayScopeMin(), position.getPayScopeMax());
            // -1 不限，10-100 为 10年以上
            if (position.getWorkExperienceMin() == -1) {
                TextViewUtil.setText(tvExperience, "%s", "不限");
            } else if (position.getWorkExperienceMin() == 10 && position.getWorkExperienceMax() == 100) {
                TextViewUtil.setText(tvExperience, "%s", "10年以上");
            } else {
                // Any other pair is shown as a range. For example, 1 and 3 gives 1-3年.
                TextViewUtil.setText(tvExperience, "%s-%s年", position.getWorkExperienceMin(), position.getWorkExperienceMax());
            }
            TextViewUtil.setText(tvDegree, "%s", TextUtils.isEmpty(position.getMinDegreeStr()) ? "不限" : position.getMinDegreeStr());
            // An ishideNoMajorRequire of 0 means non-majors are accepted. The whole row is hidden
            // when no major is required, whatever that flag says.
            TextViewUtil.setText(tvMajor, "%s·%s", TextUtils.isEmpty(position.getMajorRequire()) ? "" : position.getMajorRequire(),
                    position.getIshideNoMajorRequire() == 0 ? "接受非专业" : "不接受非专业");
            tvMajor.setVisibility(TextUtils.isEmpty(position.getMajorRequire()) ? View.GONE : View.VISIBLE);
            // Comma-separated site codes are joined with a middle dot. For example, a,b becomes
            // a·b.
            TextViewUtil.setText(tvSite, "%s", TextUtils.isEmpty(position.getSiteCode()) ? "" : position.getSiteCode().replaceAll(",", "·"));
            TextViewUtil.setText(tvCompany, "%s", TextUtils.isEmpty(position.getCompanyName()) ? "" : position.getCompanyName());
            TextViewUtil.setText(tvNature, "%s", TextUtils.isEmpty(position.getFinancingStage()) ? "" : position.getFinancingStage());
            TextViewUtil.setText(tvScale, "%s", TextUtils.isEmpty(position.getCompanyScale()) ? "" : position.getCompanyScale());
            // 只显示第一项福利
            if (!TextUtils.isEmpty(position.getJobWelfare())) {
                String[] strings = position.getJobWelfare().split(",");
                TextViewUtil.setText(tvWelfare, "%s", strings.length > 0 ? strings[0] : "");
                tvWelfare.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE, so the welfare slot keeps its space in the row.
                tvWelfare.setVisibility(View.INVISIBLE);
            }
            TextViewUtil.setText(tvTime, "%s", position.getJobRefreshTimeStr());
            // The urgent marker shows when getWorryJob is 0 and is hidden for any other value.
            ivImportant.setVisibility(position.getWorryJob() == 0 ? View.VISIBLE : View.GONE);
            Glide.with(PublisherActivity.this)
                    .load(position.getCompanyLogo())
                    .placeholder(R.mipmap.icon_def_company)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(2)))
                    .into(ivLogo);
        }
    };

    @Override
    protected void initPresenter() {
        publisherPresenter = new PublisherPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(publisherPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publisher);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "职位发布人");

        accountId = getIntent().getStringExtra(EXTRA_ACCOUNT_ID);
        initView();

        // Both requests run at once, and whichever reply or failure comes first closes the loading
        // dialog.
        showLoadingDialog();
        publisherPresenter.getContractMsg(getAccountId());
        publisherPresenter.getContractJobMsg(getAccountId());
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * Builds a fresh request from the current page and size each time it is called, so it must be
     * called after page is changed. The token is read from the application on every call.
     */
    private AccountId getAccountId() {
        AccountId param = new AccountId();
        param.setAccountId(accountId);
        param.setPage(page);
        param.setSize(size);
        param.setToken(YHDApplication.getInstance().getToken().getToken());
        return param;
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // The header animation ends after a fixed delay, whether or not the request has
            // finished. page goes back to 1 so the reply replaces the list, and loadingMore is
            // cleared so a failed refresh leaves page alone.
            refreshlayout.finishRefresh(2000);
            page = 1;
            loadingMore = false;
            publisherPresenter.getContractJobMsg(getAccountId());
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The footer is finished in every case. When page * size already reaches totalCount,
            // no request is made and page does not change.
            refreshlayout.finishLoadMore(2000);
            if (page * size < totalCount) {
                page += 1;
                loadingMore = true;
                publisherPresenter.getContractJobMsg(getAccountId());
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration decoration = new CustomDecoration();
        decoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(3));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    @Override
    public void getContractMsg(ContractBean data) {
        loadingDialog.close();
        if (data == null) {
            return;
        }
        TextViewUtil.setText(tvPersonName, "%s", TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        // Company and position are joined with a middle dot. If either part is empty, a bare dot
        // remains beside the other.
        TextViewUtil.setText(tvPersonDescribe, "%s·%s", TextUtils.isEmpty(data.getCompanyName()) ? "" : data.getCompanyName(),
                TextUtils.isEmpty(data.getPosition()) ? "" : data.getPosition());
        TextViewUtil.setText(tvOnlineTime, "%s", TextUtils.isEmpty(data.getOnlineTimeStr()) ? "" : data.getOnlineTimeStr());
        Glide.with(this).load(data.getHead()).circleCrop().error(R.mipmap.icon_def_person).into(ivPerson);
        // Any sex value other than the MAN value shows the female icon.
        Glide.with(this).load(data.getSex() == SexType.MAN.toValue() ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female).into(ivSex);
    }

    @Override
    public void getContractJobMsg(ContractJobListBean data) {
        loadingDialog.close();
        // Cleared before the null check, so a null reply also ends a pending load-more without
        // rolling the page back.
        loadingMore = false;
        if (data != null) {
            totalCount = data.getCount();
            // Page 1 (the initial load or a refresh) replaces the list, and later pages are
            // appended to it.
            if (page == 1) {
                baseAdapter.clear();
            }
            baseAdapter.addAll(data.getList());
        }
        // After a null reply, the count shows the last known total, or 0 if none has arrived yet.
        TextViewUtil.setText(tvJobCount, "在招职位（%s）", totalCount);
    }

    @Override
    public void onFail(String err) {
        loadingDialog.close();
        // Only a failed load-more undoes its page increment. For example, if page 3 fails, page
        // returns to 2 so the next pull asks for page 3 again. A failed first page or refresh
        // changes nothing.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }
}
