/*
 * Shows the signed-in user's job delivery records as a paged list split into six status tabs. Each
 * load builds a Delivered request from the selected tab's status string, the current page and the
 * app token, and passes it to DeliveredPresenter. The presenter answers through OnJobDeliveryList,
 * OnJobDeliveryListErr or onFail, which close the loading dialog and update the adapter. Tab
 * switches, pull-to-refresh and onResume reset PageIndex to 1, while load-more advances it;
 * PageIndex, deliveryStatus and totleCount are shared between these triggers and the response
 * handlers. Tapping a row opens DeliveredDetailActivity with that row's ids.
 */
package com.evrilor.yinhedao.job.ui.mine.delivered;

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
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.DeliveredContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.Delivered;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.delivered.DeliveredPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.NoDataView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * desc: 投递记录
 */
public class DeliveredActivity extends BaseMVPActivity implements DeliveredContract.View {

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * Created in initPresenter and registered with the presenter manager; onRefreshData calls it,
     * so it must exist before the first load.
     */
    private DeliveredPresenter deliveredPresenter;

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    /**
     * Sent as DeliveryStatusStr; starts as the first entry of tabValues so it matches the first
     * tab.
     */
    private String deliveryStatus = "1";
    /**
     * Index of the selected tab; onBindData uses it to pick the status label shown on every row.
     */
    private int tabSelectedPosition = 0;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * 1-based page number for the next request; reset to 1 for a fresh list and stepped back in
     * OnJobDeliveryListErr when a later page fails.
     */
    private int PageIndex = 1;
    private int PagePageSize = 20;
    /**
     * Total record count from the last response; load-more compares it with PageIndex *
     * PagePageSize.
     */
    private int totleCount;

    @BindView(R.id.noDataView)
    NoDataView noDataView;

    /**
     * Labels shown on the tabs; tabValues holds the status string for the tab at the same index,
     * so both arrays must keep the same length and order.
     */
    private String[] tabs = new String[]{"已投递", "已处理", "被查看", "邀面试", "不合适", "待评价"};
    private String[] tabValues = new String[]{"1", "4,6", "2", "0", "5,9", "20"};


    @Override
    protected void initPresenter() {
        deliveredPresenter = new DeliveredPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(deliveredPresenter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including the first start after onCreate. It
        // uses the current tab and starts again from page 1.
        PageIndex = 1;
        onRefreshData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivered);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_delivered));
        initView();
    }

    /**
     * Builds the request from the current fields, so callers set PageIndex and deliveryStatus
     * first. Shows the loading dialog, which each of the three result callbacks closes.
     */
    private void onRefreshData() {
        Delivered delivered = new Delivered();
        delivered.setToken(YHDApplication.getInstance().getToken().getToken());
        delivered.setDeliveryStatusStr(deliveryStatus);
        delivered.setPageIndex(PageIndex);
        delivered.setPageSize(PagePageSize);
        showLoadingDialog();
        deliveredPresenter.getJobDeliveryList(delivered);
    }


    private void initView() {
        // Clears any existing tabs before adding one per label, so tab positions line up with
        // indexes into tabs and tabValues.
        tabLayout.removeAllTabs();

        for (int i = 0; i < tabs.length; i++) {
            tabLayout.addTab(tabLayout.newTab()
                    .setText(tabs[i]));
        }
        // Registered after the tabs are added, so the automatic selection of the first tab does
        // not start a load; onResume does the first one. Reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                DeliveredActivity.this.tabSelectedPosition = tab.getPosition();
                DeliveredActivity.this.deliveryStatus = tabValues[tab.getPosition()];
                PageIndex = 1;
                onRefreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        refreshLayout.setRefreshHeader(new ClassicsHeader(DeliveredActivity.this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(DeliveredActivity.this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the header animation after 2000 ms, whenever the response arrives.
                refreshLayout.finishRefresh(2000);
                PageIndex = 1;
                onRefreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Asks for the next page only while the pages loaded so far do not cover the
                // total: with 20 per page and 45 records, page 2 gives 40 < 45, so page 3 is
                // requested; with exactly 40 records nothing more loads.
                if (PageIndex * PagePageSize < totleCount) {
                    ++PageIndex;
                    onRefreshData();
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(DeliveredActivity.this));
        CustomDecoration decoration = new CustomDecoration();
        decoration.setColor(ContextCompat.getColor(DeliveredActivity.this, R.color.line_gray))//设置分割线颜色
                .setDividerHeight(ConvertUtils.dp2px(7));//设置分割线高度
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(baseAdapter);


    }


    /**
     * Created when the activity object is built, so it already exists when initView attaches it.
     * The response handlers drive its clear and addAll calls.
     */
    BaseAdapter<DeliveredBean.ListBean> baseAdapter = new BaseAdapter<DeliveredBean.ListBean>(R.layout.item_delivered_position) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the row at the holder's position at tap time rather than a bean
                    // captured at bind time. Opens the detail screen only when both job ids are
                    // non-empty.
                    DeliveredBean.ListBean bean = mDataSet.get(holder.position);
                    if (!TextUtils.isEmpty(bean.getJobId()) && !TextUtils.isEmpty(bean.getDeliveryJobId())) {
                        Intent intent = new Intent(DeliveredActivity.this, DeliveredDetailActivity.class);
                        intent.putExtra("JobId", bean.getJobId());
                        intent.putExtra("deliveryJobId", bean.getDeliveryJobId());
                        intent.putExtra("DeliveryStatus", bean.getDeliveryStatus());
                        intent.putExtra("evaluate", bean.getEvaluate());
                        ActivityUtils.startActivity(intent);
                    }
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, DeliveredBean.ListBean bean) {
            TextView jobName = (TextView) holder.findViewById(R.id.jobName);
            TextView payScope = (TextView) holder.findViewById(R.id.payScope);
            TextView companyAbbreviation = (TextView) holder.findViewById(R.id.companyAbbreviation);
            TextView financingStage = (TextView) holder.findViewById(R.id.financingStage);
            TextView companyScale = (TextView) holder.findViewById(R.id.companyScale);
            TextView detailedSite = (TextView) holder.findViewById(R.id.detailedSite);
            TextView jobRefreshTime = (TextView) holder.findViewById(R.id.jobRefreshTime);
            TextView createTime = (TextView) holder.findViewById(R.id.createTime);
            TextView deliveryStatus = (TextView) holder.findViewById(R.id.deliveryStatus);
            ImageView iv_logo = (ImageView) holder.findViewById(R.id.iv_logo);

            TextViewUtil.setText(jobName, "%s", bean.getJobName());
            TextViewUtil.setText(payScope, "%s-%s元", bean.getPayScopeMin(), bean.getPayScopeMax());
            // Empty or null optional fields are shown as an empty string.
            TextViewUtil.setText(companyAbbreviation, "%s", TextUtils.isEmpty(bean.getCompanyAbbreviation()) ? "" : bean.getCompanyAbbreviation());
            TextViewUtil.setText(financingStage, "%s", TextUtils.isEmpty(bean.getCompanyNature()) ? "" : bean.getCompanyNature());
            TextViewUtil.setText(companyScale, "%s", TextUtils.isEmpty(bean.getCompanyScale()) ? "" : bean.getCompanyScale());
            TextViewUtil.setText(detailedSite, "%s", TextUtils.isEmpty(bean.getDetailedSite()) ? "" : bean.getDetailedSite());
            TextViewUtil.setText(jobRefreshTime, "%s", bean.getJobRefreshTimeStr());
            // Prefers the formatted creation time string and falls back to the raw createTime when
            // it is empty.
            TextViewUtil.setText(createTime, "%s", TextUtils.isEmpty(bean.getCreateTimeStr()) ? bean.getCreateTime() : bean.getCreateTimeStr());
            // The status text is the label of the currently selected tab, not a value read from
            // the bean.
            TextViewUtil.setText(deliveryStatus, "%s", tabs[tabSelectedPosition]);
            // Loads the logo cropped to a circle, with the default company icon if loading fails.
            Glide.with(DeliveredActivity.this)
                    .load(bean.getCompanyLogo())
                    .error(R.mipmap.icon_def_company)
                    .circleCrop()
                    .into(iv_logo);
        }
    };


    @Override
    public void onFail(String errMsg) {
        // Only closes the dialog; the list and PageIndex stay as they were.
        loadingDialog.close();
    }

    @Override
    public void OnJobDeliveryList(DeliveredBean deliveredBean) {
        loadingDialog.close();
        totleCount = deliveredBean.getCount();
        // Page 1 replaces the list contents; later pages are appended after the existing rows.
        if (PageIndex == 1) {
            baseAdapter.clear();
            baseAdapter.addAll(deliveredBean.getList());
        } else {
            baseAdapter.addAll(deliveredBean.getList());
        }

        // Shows the empty view whenever the adapter holds no rows after the update.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void OnJobDeliveryListErr() {
        loadingDialog.close();
        // A failed later page steps PageIndex back, so the next load-more asks for the same page
        // again; a failed first page empties the list.
        if (PageIndex > 1) {
            PageIndex--;
        } else {
            baseAdapter.clear();
        }

    }
}
