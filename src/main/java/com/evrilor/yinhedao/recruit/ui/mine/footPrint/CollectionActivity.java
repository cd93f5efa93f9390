/*
 * Lists the résumés the recruiter has bookmarked, page by page, with pull-to-refresh and
 * load-more. Every onResume resets to page 1 and requests the list, so bookmarks removed on a
 * résumé screen disappear when the user comes back. collectionList replaces the list on page 1 and
 * appends on later pages, and onFail steps the page back so a failed load-more can be retried. The
 * rows and their tap-to-open behaviour come from FootprintActivity's shared adapter.
 */
package com.evrilor.yinhedao.recruit.ui.mine.footPrint;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.TalentCollectionContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitCollectionBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentBean;
import com.evrilor.yinhedao.recruit.mvp.presenter.talent.TalentCollectionPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.NoDataView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 类描述：简历收藏（招聘方收藏的人才）
 */
public class CollectionActivity extends BaseMVPActivity implements TalentCollectionContract.View,
        TalentCollectionPresenter.TalentCollectionListListener {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    private TalentCollectionPresenter talentCollectionPresenter;
    /**
     * page starts at 1 and holds the page most recently requested. totalCount is the server's
     * total item count and decides whether load-more goes ahead.
     */
    private int page = 1;
    private int size = 10;
    private int totalCount;

    /**
     * Built from FootprintActivity's factory, so both lists render rows and open résumés the same
     * way.
     */
    BaseAdapter<TalentBean> baseAdapter = FootprintActivity.newTalentAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_collection);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "简历收藏");

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(layout -> {
            // The spinner is told to finish after 2000 ms whenever the request returns, while the
            // loading dialog follows the actual request.
            layout.finishRefresh(2000);
            page = 1;
            onRefreshData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            layout.finishLoadMore(2000);
            // Loads more only while the pages already loaded have not covered totalCount: with
            // size 10 and 25 items, page 2 moves on (20 < 25) to page 3, and page 3 stops there
            // (30 < 25 is false).
            if (page * size < totalCount) {
                page += 1;
                onRefreshData();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(baseAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 在简历页取消收藏后返回时重新加载
        page = 1;
        onRefreshData();
    }

    @Override
    protected void initPresenter() {
        talentCollectionPresenter = new TalentCollectionPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(talentCollectionPresenter);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void onRefreshData() {
        Page pageParam = new Page();
        pageParam.setPage(page);
        pageParam.setSize(size);
        showLoadingDialog();
        // The activity itself is passed as the list listener, so results arrive in collectionList.
        talentCollectionPresenter.getTalentCollectionList(pageParam, this);
    }

    @Override
    public void onFail(String message) {
        loadingDialog.close();
        // Undoes the increment made by load-more, so the same page is requested again next time;
        // page never drops below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void collectionList(RecruitCollectionBean bean) {
        loadingDialog.close();
        if (bean != null) {
            totalCount = bean.getCount();
            // Page 1 replaces the list and later pages append, which is why refresh and onResume
            // set page to 1 before calling onRefreshData.
            if (page == 1) {
                baseAdapter.clear();
            }
            if (bean.getList() != null) {
                baseAdapter.addAll(bean.getList());
            }
        }
        // The empty view follows the adapter's final count, so it also shows when a null response
        // arrives while the list is empty.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
