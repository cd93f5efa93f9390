/*
 * Lists messages about the user's posts, such as likes, comments and replies, ten at a time, and
 * opens the post's detail screen on tap. Paging uses a time cursor: startTime is null for the
 * first page and after a refresh. After each non-empty page, it holds the createTime of that
 * page's last message. onCreate sets up the list and sends the first request. OnGetDynamicMsgList
 * clears or appends rows, moves the cursor and toggles the empty view.
 */
package com.evrilor.yinhedao.job.ui.find;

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
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicMsgListContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicListParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicMsgBean;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicMsgListPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.NoDataView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 动态消息：别人对我的动态的点赞、评论和回复，点击进入动态详情
 */
public class DynamicMsgActivity extends BaseMVPActivity implements DynamicMsgListContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    private DynamicMsgListPresenter dynamicMsgListPresenter;
    // 分页游标：上一页最后一条的时间，为空表示第一页
    private String startTime;

    BaseAdapter<DynamicMsgBean> baseAdapter = new BaseAdapter<DynamicMsgBean>(R.layout.item_dynamic_msg) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DynamicMsgActivity.this, DynamicDetailActivity.class);
                    // The post id is read from the data set at tap time through the holder's
                    // position, so a recycled holder opens the post it now shows.
                    intent.putExtra(DynamicDetailActivity.EXTRA_DYNAMIC_ID, mDataSet.get(holder.position).getDynamicId());
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, DynamicMsgBean bean) {
            ImageView ivAvatar = holder.findViewById(R.id.iv_avatar);
            TextView tvName = holder.findViewById(R.id.tv_name);
            TextView tvContent = holder.findViewById(R.id.tv_content);
            TextView tvDynamic = holder.findViewById(R.id.tv_dynamic);
            TextView tvTime = holder.findViewById(R.id.timeStr);
            TextViewUtil.setText(tvName, "%s", bean.getPersonalName());
            // 没有评论内容的消息是点赞
            TextViewUtil.setText(tvContent, "%s", TextUtils.isEmpty(bean.getComment()) ? "赞了你的动态" : bean.getComment());
            // A message with no title shows empty text instead of passing a null title to the
            // formatter.
            TextViewUtil.setText(tvDynamic, "%s", TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
            TextViewUtil.setText(tvTime, "%s", bean.getTimeStr());
            Glide.with(DynamicMsgActivity.this).load(bean.getHead()).error(R.mipmap.icon_def_person).circleCrop().into(ivAvatar);
        }
    };

    @Override
    protected void initPresenter() {
        dynamicMsgListPresenter = new DynamicMsgListPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicMsgListPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_msg);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "消息");
        initView();
        onRefreshLoadMore();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshlayout.finishRefresh(2000);
            // Clearing the cursor marks the next response as a first page, so OnGetDynamicMsgList
            // replaces the rows.
            startTime = null;
            onRefreshLoadMore();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Sends the cursor as it is. There is no has-more test here; an empty answer leaves
            // the rows and the cursor unchanged.
            refreshlayout.finishLoadMore(2000);
            onRefreshLoadMore();
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration decoration = new CustomDecoration();
        decoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    private void onRefreshLoadMore() {
        DynamicListParam param = new DynamicListParam();
        // Page size goes out as the string 10.
        param.setSize(String.valueOf(10));
        param.setStartTime(startTime);
        showLoadingDialog();
        dynamicMsgListPresenter.getDynamicMsgList(param);
    }

    @Override
    public void OnGetDynamicMsgList(List<DynamicMsgBean> list) {
        loadingDialog.close();
        // 第一页替换列表，之后追加
        if (TextUtils.isEmpty(startTime)) {
            baseAdapter.clear();
        }
        // An empty or null list leaves the cursor where it was, so the next pull-up asks from the
        // same point again.
        if (list != null && list.size() > 0) {
            baseAdapter.addAll(list);
            // Example: if a page's last message has createTime t10, startTime becomes t10 and the
            // next request starts from there.
            startTime = list.get(list.size() - 1).getCreateTime();
        }
        // Checked after every response, so an empty first page shows the no-data view and any rows
        // hide it.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFail(String msg) {
        // The cursor is left unchanged on failure, so pulling again retries the same page.
        loadingDialog.close();
    }
}
