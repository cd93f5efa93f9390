/*
 * Shows a paged list of the users who follow the current account, and lets each row follow or
 * unfollow that user. initPresenter builds both presenters and asks for page 1. Pull-to-refresh
 * resets to page 1, and pull-up asks for the next page while more rows remain.
 * OnDynamicFansAttentionList replaces or appends rows and stores the server total, and onFail
 * steps page back if a load-more failed. A follow tap on a row goes through DynamicViewHelp and
 * the handle presenter, then updates only that row's status.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicFansAndAttentionContract;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicHandelContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAattentionUserParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicFansAttentionBean;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicFansAndAttentionPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicHandelPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 我的粉丝：分页显示关注我的人，每行可关注/取消关注
 */
public class DynamicFansActivity extends BaseMVPActivity implements DynamicFansAndAttentionContract.View, DynamicHandelContract.View {

    /**
     * These four views are set by DynamicFansActivity_ViewBinding from the layout ids, and its
     * unbind sets them back to null.
     */
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private DynamicFansAndAttentionPresenter dynamicFansAndAttentionPresenter;
    /**
     * Serves the follow/unfollow calls made from row taps; both presenters are registered with the
     * presenter manager in initPresenter.
     */
    private DynamicHandelPresenter dynamicHandelPresenter;
    //分页信息
    int page = 1;
    /**
     * Page size sent with every request and also used in the has-more test of onLoadMore.
     */
    int size = 10;
    /**
     * Total row count from the latest response; it stays 0 until one arrives, so a pull-up before
     * then requests nothing.
     */
    int totleCount;
    /**
     * True only while a load-more request is pending, so onFail knows to undo the page increment.
     */
    boolean loadingMore;

    BaseAdapter<DynamicFansAttentionBean.ListBean> baseAdapter = new BaseAdapter<DynamicFansAttentionBean.ListBean>(R.layout.item_home_find_fans) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // The listener is attached once per holder and reads the row through the holder's
            // position at tap time, so a recycled holder acts on the row it now shows; repeat taps
            // are debounced.
            ClickUtils.applySingleDebouncing(holder.findViewById(R.id.tv_attention), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DynamicFansAttentionBean.ListBean temp = baseAdapter.getItem(holder.position);
                    DynamicAattentionUserParam dynamicAttentionParam = new DynamicAattentionUserParam();
                    dynamicAttentionParam.setAttentionUser(String.valueOf(temp.getAttentionUser()));

                    // Both callbacks below close this dialog, so it is closed whether the call
                    // succeeds or fails.
                    showLoadingDialog();
                    // The row's current status is passed along with the user id, and the new
                    // status comes back in success.
                    DynamicViewHelp.getInstance(DynamicFansActivity.this).attentionListener(dynamicHandelPresenter, dynamicAttentionParam, temp.getAttentionStatus(), new DynamicViewHelp.OnAttentionListener() {
                        @Override
                        public void success(Integer status) {
                            loadingDialog.close();
                            // The bean is changed in place and only its row is rebound, with the
                            // bean as payload, so the list is not reloaded.
                            temp.setAttentionStatus(status);
                            baseAdapter.notifyItemChanged(holder.position, temp);
                        }

                        @Override
                        public void err() {
                            loadingDialog.close();
                        }
                    });
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, DynamicFansAttentionBean.ListBean bean) {
            TextView tvName = holder.findViewById(R.id.tv_name);
            TextView tvDescribe = holder.findViewById(R.id.tv_describe);
            TextView tvFanCount = holder.findViewById(R.id.tv_fan_count);
            TextView tvAttention = holder.findViewById(R.id.tv_attention);
            ImageView ivAvatar = holder.findViewById(R.id.iv_avatar);

            TextViewUtil.setText(tvName, "%s", bean.getPersonalName());
            TextViewUtil.setText(tvDescribe, "%s·%s", bean.getPersonalAddress(), bean.getPersonalPositionName());
            TextViewUtil.setText(tvFanCount, "粉丝数：%s", bean.getPersonalFans());
            Glide.with(DynamicFansActivity.this).load(bean.getPersonalHead()).error(R.mipmap.icon_def_person).circleCrop().into(ivAvatar);
            // Draws the follow button to match the row's current status.
            DynamicViewHelp.getInstance(DynamicFansActivity.this).attention(tvAttention, bean.getAttentionStatus());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_fans);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "我的粉丝");
        initView();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        dynamicFansAndAttentionPresenter = new DynamicFansAndAttentionPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicFansAndAttentionPresenter);
        dynamicHandelPresenter = new DynamicHandelPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicHandelPresenter);

        // The first page is requested here, once both presenters exist.
        onRefreshData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header animation ends after 2000 ms whatever the request does; the dialog
                // shown by onRefreshData marks the real wait.
                refreshLayout.finishRefresh(2000);
                page = 1;
                loadingMore = false;
                onRefreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Asks for more only while rows remain. With size 10 and a total of 25, page 2
                // gives 20 < 25, so page 3 is fetched; with a total of 20, nothing is sent.
                if (page * size < totleCount) {
                    page++;
                    loadingMore = true;
                    onRefreshData();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration decoration = new CustomDecoration();
        decoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(10));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    private void onRefreshData() {
        // The request carries only page and size.
        AccountId pageParam = new AccountId();
        pageParam.setPage(page);
        pageParam.setSize(size);
        showLoadingDialog();
        dynamicFansAndAttentionPresenter.getDynamicFans(pageParam);
    }

    @Override
    public void onFail(String s) {
        loadingDialog.close();
        // Only a failed load-more rolls back: if page 3 fails, page returns to 2 and the next pull
        // asks for 3 again. A failed first page keeps page 1.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }

    @Override
    public void OnDynamicFansAttentionList(DynamicFansAttentionBean bean) {
        loadingDialog.close();
        // Cleared on any response, so a later failure does not decrement page.
        loadingMore = false;
        if (bean != null) {
            totleCount = bean.getCount();
            // 第一页替换，之后追加
            if (page == 1) {
                baseAdapter.clear();
            }
            // Rows are appended in arrival order; a null bean leaves both the list and the total
            // as they were.
            baseAdapter.addAll(bean.getList());
        }
    }
}
