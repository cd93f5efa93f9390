/*
 * Shows one company's job postings as a paged list with pull-to-refresh and load-more. A caller
 * passes the company id through setCompanyId, which starts the first request. onRefreshData builds
 * a request from companyId, page and pageSize and gives the response to baseAdapter: page 1
 * replaces the list and later pages are appended. The refresh and load-more listeners change page
 * before calling onRefreshData, and totalCount from the last response decides whether another page
 * exists. Tapping a row opens the job detail screen, or a prompt when the session is a tourist
 * login.
 */
package com.evrilor.yinhedao.job.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.company.CompanyDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyIdPage;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyJobBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyJobListBean;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.job.mvp.presenter.company.CompanyDetailPresenter;
import com.evrilor.yinhedao.job.ui.position.PositionDetailActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.GlideRoundTransform;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CompanyJobsFragment extends BaseMVPFragment implements CompanyDetailContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private CompanyDetailPresenter companyDetailPresenter;

    private String companyId;
    /**
     * Jobs asked for per request; with page it decides when load-more stops, e.g. page 2 at size
     * 10 covers items up to 20.
     */
    private int pageSize = 10;

    /**
     * One-based page of the latest request: reset to 1 on refresh, raised on load-more, and
     * lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * Total count from the last successful response; it stays 0 until then, so load-more does
     * nothing before the first success (1*10 < 0 is false).
     */
    private int totalCount;

    /**
     * Adapter behind the list; onRefreshData replaces its data set on page 1 and extends it on
     * later pages.
     */
    BaseAdapter<CompanyJobBean> baseAdapter = new BaseAdapter<CompanyJobBean>(R.layout.item_collection_position) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // The listener is set once per holder, not per bind, so it reads the holder's position
            // when tapped; debouncing keeps a double tap from opening the detail screen twice.
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tourist sessions get the prompt instead of the detail screen.
                    if(LoginType.TOURIST.toValue().equals(YHDApplication.getInstance().getLoginType().toValue())) {
                        touristDialog();
                        return;
                    }
                    // The item is looked up at click time, so a recycled holder opens the job it
                    // currently shows.
                    CompanyJobBean companyJobBean = mDataSet.get(holder.position);
                    Intent clickPosition = new Intent(mContext, PositionDetailActivity.class);
                    clickPosition.putExtra("job_id", companyJobBean.getJobId());
                    ActivityUtils.startActivity(clickPosition);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, CompanyJobBean item) {
            ImageView item_worryView = holder.findViewById(R.id.worryJob);
            TextView jobNameView = holder.findViewById(R.id.jobName);
            TextView payScopeView = holder.findViewById(R.id.payScope);
            TextView workExperienceView = holder.findViewById(R.id.workExperience);
            TextView minDegree = holder.findViewById(R.id.minDegree);
            TextView majorRequireView = holder.findViewById(R.id.majorRequire);
            TextView workSiteView = holder.findViewById(R.id.workSite);
            TextView companyNameView = holder.findViewById(R.id.companyName);
            TextView companyScaleView = holder.findViewById(R.id.companyScale);
            TextView companyNatureView = holder.findViewById(R.id.companyNature);
            TextView jobWelfareView = holder.findViewById(R.id.jobWelfare);
            TextView logoTimeView = holder.findViewById(R.id.logoTime);
            ImageView iv_logo = holder.findViewById(R.id.iv_logo);

            // Null or empty text fields are turned into empty strings before formatting.
            TextViewUtil.setText(jobNameView, "%s", TextUtils.isEmpty(item.getJobName()) ? "" : item.getJobName() );
            // Pay is shown as a min-max range with a yuan suffix, e.g. 5000 and 8000 give
            // "5000-8000元".
            TextViewUtil.setText(payScopeView, "%s-%s元", item.getPayScopeMin(), item.getPayScopeMax());
            // A minimum of -1 shows "不限", the exact pair 10 and 100 shows "10年以上", and any other
            // pair a range, e.g. 1 and 3 give "1-3年".
            if (item.getWorkExperienceMin() == -1) {
                TextViewUtil.setText(workExperienceView, "%s", "不限");
            } else if (item.getWorkExperienceMin() == 10 && item.getWorkExperienceMax() == 100){
                TextViewUtil.setText(workExperienceView, "%s", "10年以上");
            } else {
                TextViewUtil.setText(workExperienceView, "%s-%s年", item.getWorkExperienceMin(), item.getWorkExperienceMax());
            }
            // An empty degree string falls back to "不限".
            TextViewUtil.setText(minDegree,"%s", !TextUtils.isEmpty(item.getMinDegreeStr()) ? item.getMinDegreeStr() : "不限");
            // Joins the major with whether non-major applicants are accepted (flag 0 means
            // accepted); the whole line is hidden when no major is given.
            TextViewUtil.setText(majorRequireView, "%s·%s", TextUtils.isEmpty(item.getMajorRequire())?"" : item.getMajorRequire(), item.getIsMajorRequire()==0? "接受非专业":"不接受非专业");
            majorRequireView.setVisibility(TextUtils.isEmpty(item.getMajorRequire()) ? View.GONE : View.VISIBLE);
            // Commas in the address become middle dots, e.g. "A,B" shows "A·B".
            TextViewUtil.setText(workSiteView, "%s", TextUtils.isEmpty(item.getAddress())? "" : item.getAddress().replace(",", "·"));
            TextViewUtil.setText(companyNameView, "%s",TextUtils.isEmpty(item.getCompanyName())?"":item.getCompanyName());
            TextViewUtil.setText(companyNatureView, "%s", TextUtils.isEmpty(item.getFinancingStage())?"":item.getFinancingStage());
            TextViewUtil.setText(companyScaleView, "%s", TextUtils.isEmpty(item.getCompanyScale())?"":item.getCompanyScale());

            // Only the first comma-separated welfare entry is shown, e.g. "X,Y" shows "X"; with
            // none, INVISIBLE keeps the view's space in the row instead of removing it.
            if (!TextUtils.isEmpty(item.getJobWelfare()) ) {
                String s[] = item.getJobWelfare().split(",");
                String sb = s.length > 0 ? s[0] : "";
                TextViewUtil.setText(jobWelfareView, "%s", sb);
                jobWelfareView.setVisibility(View.VISIBLE);
            } else {
                jobWelfareView.setVisibility(View.INVISIBLE);
            }

            TextViewUtil.setText(logoTimeView, "%s", item.getOnlineTime());
            // The marker view is shown when getWorryJob() is 0 and removed from layout otherwise.
            item_worryView.setVisibility(item.getWorryJob()==0?View.VISIBLE:View.GONE);
            // A default company icon shows until the logo loads, and GlideRoundTransform(2) is
            // applied to the image.
            Glide.with(mContext)
                    .load(item.getCompanyLogo())
                    .placeholder(R.mipmap.icon_def_company)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(2))).into(iv_logo);

        }
    };

    /**
     * use butterknife bind fragment
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_company_jobs, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setInitImmersionBar(false);

        // RefreshLayout
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header animation is closed after 2000 ms whatever the request does;
                // resetting to page 1 makes the response replace the list.
                refreshLayout.finishRefresh(2000);
                page = 1;
                onRefreshData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Fetches the next page only while loaded items (page*pageSize) are fewer than
                // totalCount, e.g. size 10 and total 25: page 2 gives 20 < 25 so page 3 loads,
                // then 30 stops it.
                refreshLayout.finishLoadMore(2000);
                if (page * pageSize < totalCount) {
                    page++;
                    onRefreshData();
                }
            }
        });

        // RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CustomDecoration decoration = new CustomDecoration();
        decoration.setColor(ContextCompat.getColor(mContext, R.color.line_gray))
                .setDividerHeight(ConvertUtils.dp2px(10));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second call throws IllegalStateException from the
        // binding class.
        unbinder.unbind();
    }

    /**
     * Left empty: onRefreshData creates a presenter for each request instead.
     */
    @Override
    protected void initPresenter() {
    }

    /**
     * Stores the id and fetches right away, using whatever page is current rather than resetting
     * it.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
        onRefreshData();
    }

    private void onRefreshData(){
        // Without a company id nothing is sent, so a refresh before setCompanyId is a no-op.
        if (TextUtils.isEmpty(companyId)) return;
        CompanyIdPage companyIdPage = new CompanyIdPage();
        companyIdPage.setCompanyId(companyId);
        companyIdPage.setToken(YHDApplication.getInstance().getToken().getToken());
        companyIdPage.setPage(String.valueOf(page));
        companyIdPage.setSize(String.valueOf(pageSize));
        // Each call makes and registers a new presenter and overwrites the field with it.
        companyDetailPresenter = new CompanyDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyDetailPresenter);
        companyDetailPresenter.getCompanyJobs(companyIdPage, new CompanyDetailPresenter.OnCompanyJobListBeanListener() {
            @Override
            public void success(CompanyJobListBean companyJobListBean) {
                // A null response leaves the list and totalCount untouched.
                if(companyJobListBean != null) {
                    totalCount = companyJobListBean.getCount();
                    if(page == 1) {
                        baseAdapter.clear();
                        baseAdapter.addAll(companyJobListBean.getList());
                    } else {
                        baseAdapter.addAll(companyJobListBean.getList());
                    }
                }
            }

            @Override
            public void err() {
                // A failed later page rolls page back, so the next load-more asks for the same
                // page again; page 1 stays at 1.
                if (page > 1) page--;
            }
        });
    }

    @Override
    public void onFail(String errMsg) {
        // Closes the loading dialog if one exists; nothing else is done on failure here.
        if (loadingDialog != null) loadingDialog.close();


    }

    /**
     * Part of the shared view contract; the company detail itself is not used here, only the
     * dialog is closed.
     */
    @Override
    public void getCompanyDetailInfo(CompanyDetailBean companyDetailBean) {
        if (loadingDialog != null) loadingDialog.close();
    }

    /**
     * Evaluation results are ignored here; only the dialog is closed.
     */
    @Override
    public void OnCompanyEvaluation(List<CompanyEvaluationItemBean> evaluationItemBeans) {
        if (loadingDialog != null) loadingDialog.close();
    }
}
