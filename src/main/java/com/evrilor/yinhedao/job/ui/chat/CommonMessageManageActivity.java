/*
 * Shows the saved common phrases for one type and lets the user delete them by swiping. onCreate
 * reads the type extra, sets up the list in initView, and calls getList, which asks
 * MsgTemplatePresenter for the first page. The delete button in the swipe menu sends the row's
 * template id to delmessagetemplate. The row is removed locally only after the callback reports
 * success. Every request shows the loading dialog first, and each result path closes it.
 */
package com.evrilor.yinhedao.job.ui.chat;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.MsgTemplateContract;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgBean;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgParam;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.presenter.common.MsgTemplatePresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 常用语管理：列出常用语，左滑删除
 * "type" 与聊天里的常用语列表一致：企业身份 1，其它 0
 */
public class CommonMessageManageActivity extends BaseMVPActivity implements MsgTemplateContract.View {
    /**
     * Intent key read in onCreate; a missing extra yields 0.
     */
    public static final String EXTRA_TYPE = "type";

    private MsgTemplatePresenter msgTemplatePresenter;
    private int type;

    @Override
    protected void initPresenter() {
        msgTemplatePresenter = new MsgTemplatePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(msgTemplatePresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_message_manage);
        immersionBar.statusBarView(findViewById(R.id.status_bar_view)).init();
        TextViewUtil.setText(findViewById(R.id.tv_title), "管理常用语");
        // This must be read before getList runs, because the page request copies this type.
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        initView();
        getList();
    }

    private void initView() {
        SwipeRecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        CustomDecoration customDecoration = new CustomDecoration();
        customDecoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(customDecoration);
        // baseAdapter, mSwipeMenuCreator and mItemMenuClickListener are instance-field
        // initializers. They therefore already exist when onCreate calls this method.
        mRecyclerView.setAdapter(baseAdapter);
    }

    /**
     * 与聊天里的常用语列表相同：第一页，最多 50 条
     */
    private void getList() {
        Page page = new Page();
        page.setType(type);
        page.setPage(1);
        page.setSize(50);
        showLoadingDialog();
        // No listener is passed here; this screen handles list results in OnGetListCommonMsgBean
        // and onFail. Items beyond the first 50 are never requested.
        msgTemplatePresenter.getlistmessagetemplate(page, null);
    }

    BaseAdapter<CommonMsgBean.ListBean> baseAdapter = new BaseAdapter<CommonMsgBean.ListBean>(R.layout.item_string) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, CommonMsgBean.ListBean item) {
            TextView content = holder.findViewById(R.id.content);
            TextViewUtil.setText(content, "%s", item.getMessageTemplate());
        }
    };

    SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
        SwipeMenuItem deleteItem = new SwipeMenuItem(CommonMessageManageActivity.this);
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The width is a fixed 300 passed straight through, not converted with dp2px as the
        // divider height is.
        deleteItem.setWidth(300);
        deleteItem.setText("删除");
        deleteItem.setTextColor(Color.WHITE);
        deleteItem.setBackground(R.color.item_blue);
        rightMenu.addMenuItem(deleteItem);
    };

    OnItemMenuClickListener mItemMenuClickListener = (menuBridge, position) -> {
        menuBridge.closeMenu();
        CommonMsgParam param = new CommonMsgParam();
        // position is the adapter index at click time. The success callback reuses it to remove
        // that same index.
        param.setMessageTemplateId(baseAdapter.getItem(position).getMessageTemplateId());
        showLoadingDialog();
        msgTemplatePresenter.delmessagetemplate(param, new OnDefListener() {
            @Override
            public void success() {
                loadingDialog.close();
                // The row is removed locally only; the list is not reloaded, so the remaining rows
                // keep their order.
                baseAdapter.remove(position);
            }

            @Override
            public void err() {
                // On failure the row stays in place, and no message is shown from here.
                loadingDialog.close();
            }
        });
    };

    @Override
    public void OnGetListCommonMsgBean(CommonMsgBean common) {
        loadingDialog.close();
        // Clearing first means a reply with a null body or a null list leaves the screen empty
        // instead of showing stale rows.
        baseAdapter.clear();
        if (common != null && common.getList() != null) {
            baseAdapter.addAll(common.getList());
        }
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
        ToastUtils.showShort(msg);
    }
}
