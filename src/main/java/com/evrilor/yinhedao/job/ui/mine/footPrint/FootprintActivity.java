/*
 * Shows the user's paged list of viewed job postings with pull-to-refresh, load-more and a
 * confirmed "clear all" action; tapping a row opens PositionDetailActivity with that job's id.
 * onRefreshData builds a Page from the page and size fields, shows the loading dialog and asks
 * FootPointPresenter for the list. The presenter reports back through OnFootPrintListSuccess or
 * onFail, which close the dialog. Page 1 replaces the adapter contents and later pages append. The
 * presenter is created in initPresenter, so it must run before any refresh or clear request.
 */
package com.evrilor.yinhedao.job.ui.mine.footPrint;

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
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.footPrint.FootPointContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.mine.footPrint.FootPrinrBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.footPrint.FootPrinrListBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.footPrint.FootPointPresenter;
import com.evrilor.yinhedao.job.ui.position.PositionDetailActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.GlideRoundTransform;
import com.evrilor.yinhedao.widget.NoDataView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tamsiree.rxui.view.dialog.RxDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 类描述：浏览足迹
 */
public class FootprintActivity extends BaseMVPActivity implements FootPointContract.View {

    /**
     * These view fields are filled by FootprintActivity_ViewBinding and set to null again by its
     * unbind.
     */
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_clear_record)
    AppCompatTextView tvClearRecord;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    FootPointPresenter footPointPresenter;

    /**
     * Created on the first tap of the clear button and reused afterwards; it is still null if that
     * button was never tapped.
     */
    RxDialog rxDialog;
    private Page pageParam;
    //分页信息
    int page = 1;
    int size = 10;
    /**
     * True while a load-more request is pending, so onFail knows to roll page back.
     */
    private boolean loadingMore;
    /**
     * Total record count from the last successful response; load-more only runs while page * size
     * is below it.
     */
    int totleCount;

    // 适配器
    BaseAdapter<FootPrinrBean> baseAdapter = new BaseAdapter<FootPrinrBean>(R.layout.item_footprint) {
        // Fills one row from a FootPrinrBean; empty strings fall back to "" or a "不限" text.
        @Override
        protected void onBindData(RecyclerViewHolder holder, final FootPrinrBean item) {
            ImageView worryJob = (ImageView) holder.findViewById(R.id.worryJob);
            TextView jobName = (TextView) holder.findViewById(R.id.jobName);
            TextView payScope = (TextView) holder.findViewById(R.id.payScope);
            TextView workExperience = (TextView) holder.findViewById(R.id.workExperience);
            TextView minDegree = (TextView) holder.findViewById(R.id.minDegree);
            TextView majorRequire = (TextView) holder.findViewById(R.id.majorRequire);
            ImageView iv_logo = (ImageView) holder.findViewById(R.id.iv_logo);
            TextView companyName = (TextView) holder.findViewById(R.id.companyName);
            TextView companyNature = (TextView) holder.findViewById(R.id.companyNature);
            TextView companyScale = (TextView) holder.findViewById(R.id.companyScale);
            TextView logoTime = (TextView) holder.findViewById(R.id.logoTime);
            TextView jobWelfare = (TextView) holder.findViewById(R.id.jobWelfare);
            TextView workSite = (TextView) holder.findViewById(R.id.workSite);

            TextViewUtil.setText(jobName, "%s", TextUtils.isEmpty(item.getJobName()) ? "" : item.getJobName());
            // Shows the pay range with a unit, e.g. min 3000 and max 5000 give "3000-5000 元".
            TextViewUtil.setText(payScope, "%s-%s 元", item.getPayScopeMin(), item.getPayScopeMax());
            // 学历要求
            TextViewUtil.setText(minDegree, "%s", TextUtils.isEmpty(item.getMinDegreeStr()) ? "不限" : item.getMinDegreeStr());
            // 公司信息
            TextViewUtil.setText(companyName, "%s", TextUtils.isEmpty(item.getCompanyAbbreviation()) ? "" : item.getCompanyAbbreviation());
            TextViewUtil.setText(companyNature, "%s", TextUtils.isEmpty(item.getCompanyNature()) ? "" : item.getCompanyNature());
            TextViewUtil.setText(companyScale, "%s", TextUtils.isEmpty(item.getCompanyScale()) ? "" : item.getCompanyScale());
            // 发布时间
            TextViewUtil.setText(logoTime, "%s", TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime());
            // 工作地址
            TextViewUtil.setText(workSite, "%s", TextUtils.isEmpty(item.getSiteCode()) ? "" : item.getSiteCode().replaceAll(",", "·"));

            // 工作经验
            if (item.getWorkExperienceMin() == -1) {
                // A minimum of -1 means no experience requirement.
                TextViewUtil.setText(workExperience, "%s", "不限");
            } else {
                // The pair 10 and 100 is shown as "10年以上"; any other pair is a plain range, e.g. 1
                // and 3 give "1-3年".
                if (item.getWorkExperienceMin() == 10 && item.getWorkExperienceMax() == 100) {
                    TextViewUtil.setText(workExperience, "%s", "10年以上");
                } else {
                    TextViewUtil.setText(workExperience, "%s-%s年", item.getWorkExperienceMin(), item.getWorkExperienceMax());
                }
            }

            // 专业要求
            TextViewUtil.setText(majorRequire, "%s·%s", TextUtils.isEmpty(item.getMajorRequire()) ? "" : item.getMajorRequire(), item.getIsHideNoMajorRequire() == 0 ? "接受非专业" : "不接受非专业");
            // The major row is hidden when no major is given, so the accept/not-accept suffix only
            // appears with a major, e.g. "计算机" with flag 0 shows "计算机·接受非专业".
            majorRequire.setVisibility(TextUtils.isEmpty(item.getMajorRequire()) ? View.GONE : View.VISIBLE);

            // 工作福利
            if (!TextUtils.isEmpty(item.getJobWelfare())) {
                // Only the first welfare entry is shown, e.g. "五险一金,双休" gives "五险一金"; a string of
                // only commas splits to an empty array, hence the length check.
                String benefits[] = item.getJobWelfare().split(",");
                String benefit = benefits.length > 0 ? benefits[0] : "";
                TextViewUtil.setText(jobWelfare, "%s", benefit);
                jobWelfare.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, unlike GONE, still takes up its layout space.
                jobWelfare.setVisibility(View.INVISIBLE);
            }

            // The badge shows only when worryJob is 0.
            worryJob.setVisibility(item.getWorryJob() == 0 ? View.VISIBLE : View.GONE);

            // Loads the company logo with rounded corners and uses icon_def_company if loading
            // fails.
            Glide.with(FootprintActivity.this)
                    .load(item.getCompanyLogo())
                    .error(R.mipmap.icon_def_company)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(2)))
                    .into(iv_logo);
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // The row's item is read from holder.position at click time rather than captured here,
            // since this method has no item; its job id goes to PositionDetailActivity under
            // "job_id".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FootprintActivity.this, PositionDetailActivity.class);
                    intent.putExtra("job_id", baseAdapter.getItem(holder.position).getJobId());
                    ActivityUtils.startActivity(intent);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footprint);

        // 初始化沉浸状态栏
        immersionBar.statusBarView(statusBarView).init();

        // Sets the title, then sets up the refresh layout and list before wiring the clear button.
        TextViewUtil.setText(tvTitle, getString(R.string.title_footprint));
        initView();
        initOnClick();
    }

    @Override
    protected void initPresenter() {
        // The presenter is registered with the presenter manager, then the first page is requested
        // at once.
        footPointPresenter = new FootPointPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(footPointPresenter);
        onRefreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the clear dialog on for release; it may be null.
        resetDialog(rxDialog);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvClearRecord, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content view and button listeners are set again on every tap, replacing
                // those of the reused dialog.
                if (rxDialog == null) {
                    rxDialog = new RxDialog(FootprintActivity.this);
                }
                rxDialog.setContentView(R.layout.dialog_default_content);
                rxDialog.setCanceledOnTouchOutside(false);
                ((TextView) rxDialog.findViewById(R.id.dialogTitle)).setText("确定清除全部浏览足迹吗？");

                // Confirming asks the server to delete all records; success closes the dialog and
                // empties the list locally without reloading, failure closes it and shows "清空失败".
                rxDialog.findViewById(R.id.yes).setOnClickListener(v1 -> footPointPresenter.delFootPrintAll(new OnDefListener() {
                    @Override
                    public void success() {
                        rxDialog.dismiss();
                        baseAdapter.clear();
                    }

                    @Override
                    public void err() {
                        rxDialog.dismiss();
                        ToastUtils.showShort("清空失败");
                    }
                }));

                rxDialog.findViewById(R.id.no).setOnClickListener(v1 -> rxDialog.dismiss());
                rxDialog.show();
            }
        });
    }

    private void initView() {
        // 下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // 下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(2000) ends the refresh animation after 2000 ms whatever the
                // request does; the list restarts at page 1 as a plain refresh.
                refreshlayout.finishRefresh(2000);
                page = 1;
                loadingMore = false;
                onRefreshData();
            }
        });

        // 上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
                // Example: size 10 and count 25; on page 2, 20 < 25 loads page 3, and on page 3,
                // 30 is not below 25, so nothing more is requested.
                if (page * size < totleCount) {
                    page += 1;
                    loadingMore = true;
                    onRefreshData();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration mCustomDecoration = new CustomDecoration();
        // Rows are separated by a line_gray divider 3 dp high, converted to pixels.
        mCustomDecoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(3));
        mRecyclerView.addItemDecoration(mCustomDecoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    private void onRefreshData() {
        // A new Page is built for each request from the current page and size.
        pageParam = new Page();
        pageParam.setPage(page);
        pageParam.setSize(size);
        // The dialog is closed again by whichever callback answers the request.
        showLoadingDialog();
        footPointPresenter.getFootPrintList(pageParam);
    }

    @Override
    public void onFail(String err) {
        loadingDialog.close();
        // A failed load-more steps page back, e.g. a failed page 3 returns to 2, so the next
        // load-more retries it; a failed refresh leaves page at 1.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }

    @Override
    public void OnFootPrintListSuccess(FootPrinrListBean responseBody) {
        loadingDialog.close();
        loadingMore = false;
        if (responseBody != null) {
            totleCount = responseBody.getCount();
            // Page 1 replaces the list and later pages append; a null response leaves the list
            // unchanged.
            if (page == 1) {
                baseAdapter.clear();
            }
            baseAdapter.addAll(responseBody.getList());
        }
        // The empty-state view shows whenever the adapter holds no rows, including after a failed
        // first load.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
