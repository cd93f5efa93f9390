/*
 * Shows a paged list of the accounts the current user follows, with a follow/unfollow button on
 * each row. Once the presenters exist, initPresenter requests page 1 through onRefreshData. The
 * list presenter answers through OnDynamicFansAttentionList or onFail. Pull-to-refresh and
 * load-more share the page, loadedPage and totleCount fields to decide which page to ask for and
 * whether to replace or append rows. Row button taps go through DynamicViewHelp and the handling
 * presenter, and only the tapped row is redrawn.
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
import com.bumptech.glide.RequestBuilder;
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
import com.tamsiree.rxui.view.dialog.RxDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Implements both view contracts, so it receives the list responses and the follow-handling
 * callbacks.
 */
public class DynamicAttentionActivity extends BaseMVPActivity implements DynamicFansAndAttentionContract.View, DynamicHandelContract.View {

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
    private DynamicFansAndAttentionPresenter dynamicFansAndAttentionPresenter;
    private DynamicHandelPresenter dynamicHandelPresenter;
    private AccountId pageParam;
    /**
     * The page currently requested. It is advanced before a load-more request and rolled back in
     * onFail.
     */
    int page = 1;
    /**
     * The last page whose response arrived, used as the rollback target when a request fails.
     */
    int loadedPage = 1;
    int size = 10;
    /**
     * Total number of followed accounts reported by the server, which bounds load-more.
     */
    int totleCount;
    private RxDialog rxDialog;

    /**
     * Listeners are attached once per holder in configRecyclerViewHolder, while onBindData refills
     * the row's views on every bind.
     */
    BaseAdapter<DynamicFansAttentionBean.ListBean> baseAdapter = new BaseAdapter<DynamicFansAttentionBean.ListBean>(R.layout.item_home_find_fans) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Single debouncing keeps repeated taps from sending several follow requests for the
            // same row.
            ClickUtils.applySingleDebouncing(holder.findViewById(R.id.tv_attention), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the holder is set up, so
                    // a recycled holder acts on the item it currently shows.
                    DynamicFansAttentionBean.ListBean temp = baseAdapter.getItem(holder.position);
                    int attentionStatus = temp.getAttentionStatus();

                    DynamicAattentionUserParam dynamicAttentionParam = new DynamicAattentionUserParam();
                    // The request carries only the target user's id. The current status goes to
                    // the helper as a separate argument.
                    dynamicAttentionParam.setAttentionUser(String.valueOf(temp.getAttentionUser()));

                    showLoadingDialog();
                    DynamicViewHelp.getInstance(DynamicAttentionActivity.this).attentionListener(dynamicHandelPresenter, dynamicAttentionParam, attentionStatus, new DynamicViewHelp.OnAttentionListener() {
                        @Override
                        public void success(Integer status) {
                            loadingDialog.close();
                            // Stores the status returned by the helper in the bean and rebinds
                            // just this row with the bean as payload, so the button updates
                            // without reloading the list.
                            temp.setAttentionStatus(status);
                            baseAdapter.notifyItemChanged(holder.position, temp);
                        }

                        @Override
                        public void err() {
                            // On error only the dialog closes. The bean and the button keep their
                            // previous status.
                            loadingDialog.close();
                        }
                    });
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, DynamicFansAttentionBean.ListBean bean) {
            TextView tvName = (TextView) holder.findViewById(R.id.tv_name);
            TextView tvDescribe = (TextView) holder.findViewById(R.id.tv_describe);
            TextView tvFanCount = (TextView) holder.findViewById(R.id.tv_fan_count);
            TextView tvAttention = (TextView) holder.findViewById(R.id.tv_attention);
            ImageView ivAvatar = (ImageView) holder.findViewById(R.id.iv_avatar);

            TextViewUtil.setText(tvName, "%s", bean.getPersonalName());
            // Renders as address·position name. The fan count line carries a fixed label followed
            // by the number.
            TextViewUtil.setText(tvDescribe, "%s·%s", bean.getPersonalAddress(), bean.getPersonalPositionName());
            TextViewUtil.setText(tvFanCount, "粉丝数：%s", bean.getPersonalFans());

            // Avatars are cropped to a circle, and the default person icon is shown if loading
            // fails.
            Glide.with(DynamicAttentionActivity.this).load(bean.getPersonalHead()).error(R.mipmap.icon_def_person).circleCrop().into(ivAvatar);

            int attentionStatus = bean.getAttentionStatus();
            // DynamicViewHelp styles the button from the bean's status, so a rebind after a
            // successful toggle reflects the new state.
            DynamicViewHelp.getInstance(DynamicAttentionActivity.this).attention(tvAttention, attentionStatus);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_find_fans);
        immersionBar
                .statusBarView(statusBarView)
                .init();

        TextViewUtil.setText(tvTitle, "我的关注");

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


        // Both presenters are created above, because onRefreshData calls the list presenter right
        // away.
        onRefreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(rxDialog);
    }

    private void initView() {

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header animation is told to finish after 2000 ms, independent of when the
                // response arrives.
                refreshLayout.finishRefresh(2000);
                // Going back to page 1 makes the response clear the adapter, so the list is
                // replaced rather than appended.
                page = 1;
                onRefreshData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // With size 10 and totleCount 25, page 1 gives 10 < 25 and page 2 gives 20 < 25,
                // so those load more. At page 3, 30 is not below 25, so no further request is
                // sent.
                if (page * size < totleCount) {
                    page++;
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
        // A fresh parameter object is built on each call from the current page and size.
        pageParam = new AccountId();
        pageParam.setPage(page);
        pageParam.setSize(size);

        // The dialog is closed by whichever callback answers, success or failure.
        showLoadingDialog();
        dynamicFansAndAttentionPresenter.getDynamicAttentions(pageParam);
    }

    @Override
    public void onFail(String s) {
        loadingDialog.close();
        // If a request for page 3 fails while loadedPage is 2, page returns to 2, so the next
        // load-more asks for page 3 again.
        page = loadedPage;
    }

    @Override
    public void OnDynamicFansAttentionList(DynamicFansAttentionBean bean) {
        loadingDialog.close();
        // A null bean closes the dialog but leaves the rows, the total and loadedPage unchanged.
        if (bean != null) {
            totleCount = bean.getCount();
            loadedPage = page;
            // Page 1 replaces the existing rows. Later pages are appended below them.
            if (page == 1) {
                baseAdapter.clear();
            }
            baseAdapter.addAll(bean.getList());
        }
    }
}
