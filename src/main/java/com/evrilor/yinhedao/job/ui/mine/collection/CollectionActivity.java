/*
 * Shows the user's saved items in two tabs: jobs, held by a CollectionJobFragment in frameLayout,
 * and companies, listed in this activity. Switching tabs only swaps which container is visible.
 * The company list is first fetched when its tab is opened while the list is empty. Company rows
 * page by page, size and totalCount, and a failed load-more rolls page back. Swiping a row left
 * reveals a remove action; it sends an uncollect request and, on success, drops the row locally.
 */
package com.evrilor.yinhedao.job.ui.mine.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.collection.CollectionCompanyContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.CollectionCompanyBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.SaveCollectionCompany;
import com.evrilor.yinhedao.job.mvp.presenter.mine.collection.CollectionCompanyPresenter;
import com.evrilor.yinhedao.job.ui.company.CompanyDetailActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.GlideRoundTransform;
import com.evrilor.yinhedao.widget.NoDataView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 我的收藏：职位（CollectionJobFragment）和公司两个标签，左滑移出收藏
 */
public class CollectionActivity extends BaseMVPActivity implements CollectionCompanyContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Holds the company refresh layout and list, and is shown only while the second tab is
     * selected.
     */
    @BindView(R.id.ly_company)
    LinearLayout lyCompany;
    @BindView(R.id.refreshLayout_company)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView_company)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.noDataView_company)
    NoDataView noDataView;

    private CollectionCompanyPresenter collectionCompanyPresenter;

    //分页信息
    private int page = 1;
    private int size = 10;
    /**
     * Set while a load-more request is pending, so onFail can undo the page step.
     */
    private boolean loadingMore;
    /**
     * Total saved companies reported by the server; it stays 0 until a response arrives, so no
     * load-more runs before the first page.
     */
    private int totalCount;

    BaseAdapter<CompanyBean> baseAdapter = new BaseAdapter<CompanyBean>(R.layout.item_home_company) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // Opens the company detail screen with the company id under the key company_id, read
            // at tap time through the holder's position.
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CollectionActivity.this, CompanyDetailActivity.class);
                    intent.putExtra("company_id", mDataSet.get(holder.position).getCompanyId());
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, CompanyBean model) {
            ImageView ivLogo = holder.findViewById(R.id.iv_logo);
            TextView tvName = holder.findViewById(R.id.companyName);
            TextView tvNature = holder.findViewById(R.id.companyNature);
            TextView tvScale = holder.findViewById(R.id.companyScale);
            TextView tvIndustry = holder.findViewById(R.id.belongToIndustry);
            // The area and position rows of the shared company layout are hidden; INVISIBLE keeps
            // the area's space in the row.
            holder.findViewById(R.id.tv_area).setVisibility(View.INVISIBLE);
            holder.findViewById(R.id.ly_position).setVisibility(View.GONE);
            TextViewUtil.setText(tvName, "%s", model.getCompanyName());
            // Missing values are shown as empty text.
            TextViewUtil.setText(tvNature, "%s", TextUtils.isEmpty(model.getCompanyNature()) ? "" : model.getCompanyNature());
            TextViewUtil.setText(tvScale, "%s", TextUtils.isEmpty(model.getCompanyScale()) ? "" : model.getCompanyScale());
            TextViewUtil.setText(tvIndustry, "%s", TextUtils.isEmpty(model.getBelongToIndustry()) ? "" : model.getBelongToIndustry());
            Glide.with(CollectionActivity.this).load(model.getCompanyLogo()).placeholder(R.mipmap.icon_def_company)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(2))).into(ivLogo);
        }
    };

    /**
     * Builds one red remove action on the right side of every row, with white text from the
     * remove_from_list string.
     */
    SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
        SwipeMenuItem deleteItem = new SwipeMenuItem(CollectionActivity.this);
        deleteItem.setHeight(-1);
        deleteItem.setWidth(300);
        deleteItem.setText(getResources().getString(R.string.remove_from_list));
        deleteItem.setTextColor(Color.rgb(255, 255, 255));
        deleteItem.setBackground(R.color.red);
        rightMenu.addMenuItem(deleteItem);
    };

    OnItemMenuClickListener mItemMenuClickListener = (menuBridge, position) -> {
        // The menu is closed first, so the row slides back before the request is sent.
        menuBridge.closeMenu();
        SaveCollectionCompany saveCollectionCompany = new SaveCollectionCompany();
        // The request carries the stored login token and the company id of the swiped row.
        saveCollectionCompany.setToken(YHDApplication.getInstance().getToken().getToken());
        saveCollectionCompany.setCompanyId(baseAdapter.getItem(position).getCompanyId());
        // "0" 取消收藏
        saveCollectionCompany.setIsCollect("0");
        showLoadingDialog();
        collectionCompanyPresenter.saveCollectionCompanys(saveCollectionCompany, new OnDefListener() {
            @Override
            public void success() {
                loadingDialog.close();
                // On success, the row is removed locally without reloading, and the empty view
                // appears when the last row goes.
                baseAdapter.remove(position);
                noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void err() {
                // On failure, the row stays in the list.
                loadingDialog.close();
            }
        });
    };

    @Override
    protected void initPresenter() {
        collectionCompanyPresenter = new CollectionCompanyPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(collectionCompanyPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "我的收藏");

        // The job fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would put a second copy in frameLayout.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, new CollectionJobFragment()).commit();
        }
        initTab();
        initCompanyList();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initTab() {
        tabLayout.addTab(tabLayout.newTab().setText("职位"));
        tabLayout.addTab(tabLayout.newTab().setText("公司"));
        // The listener is added after both tabs, so selecting the first tab as it is added fires
        // no event; start-up visibility comes from the layout.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs were added in the order jobs, companies, so index 1 is the company tab.
                boolean company = tab.getPosition() == 1;
                frameLayout.setVisibility(company ? View.GONE : View.VISIBLE);
                lyCompany.setVisibility(company ? View.VISIBLE : View.GONE);
                // 第一次切到公司时加载
                if (company && baseAdapter.getItemCount() == 0) {
                    // Resets paging before the first fetch; if removals later empty the list,
                    // switching back fetches page 1 again.
                    page = 1;
                    loadingMore = false;
                    onRefreshData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initCompanyList() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Ends the header animation after 2000 ms regardless of the request; page returns to 1
            // so the response replaces the rows.
            refreshlayout.finishRefresh(2000);
            page = 1;
            loadingMore = false;
            onRefreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            refreshlayout.finishLoadMore(2000);
            // Example: with size 10 and 35 saved companies, page 3 gives 30 < 35, so page 4 is
            // fetched. At page 4, 40 is not below 35, and nothing is sent.
            if (page * size < totalCount) {
                page += 1;
                loadingMore = true;
                onRefreshData();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        CustomDecoration decoration = new CustomDecoration();
        decoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1f));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    private void onRefreshData() {
        Page p = new Page();
        // Each page request carries the login token along with page and size.
        p.setToken(YHDApplication.getInstance().getToken().getToken());
        p.setPage(page);
        p.setSize(size);
        showLoadingDialog();
        collectionCompanyPresenter.getCollectionCompanysList(p);
    }

    @Override
    public void OnCollectionCompanyBean(CollectionCompanyBean bean) {
        loadingDialog.close();
        // Cleared on any response, so a later failure does not step page back.
        loadingMore = false;
        if (bean != null) {
            totalCount = bean.getCount();
            // Page 1 replaces the rows and later pages append; a null bean leaves the rows and the
            // total unchanged.
            if (page == 1) {
                baseAdapter.clear();
            }
            baseAdapter.addAll(bean.getList());
        }
        // Checked after every response, so an empty result shows the no-data view.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
        // Only a failed load-more undoes its page step, for example page 4 back to 3; a failed
        // first page keeps page 1.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }
}
