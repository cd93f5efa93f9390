/*
 * Lists blacklisted contacts in pages of 10 with pull-to-refresh and load-more, and lets the user
 * swipe a row to remove that contact from the blacklist. Both requests go through
 * BlackedContactPresenter, which reads its parameters back through getContactBlacklist and
 * getSetContactBlack, so page and setContactBlack must be set before each call. The listLoading
 * flag marks a list request in flight, so onFail rolls back page only when a list request fails.
 * List results replace or append rows depending on page, and a successful unblock removes the row
 * at the stored position.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.BlackedContactContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.ContactBlackBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.ContactBlacklist;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetContactBlack;
import com.evrilor.yinhedao.job.mvp.presenter.mine.setting.BlackedContactPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.NoDataView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

//黑名单
public class BlackedContactActivity extends BaseMVPActivity implements BlackedContactContract.View {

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

    private BlackedContactPresenter blackedContactPresenter;
    /**
     * 1-based page number sent with each list request; refresh resets it to 1 and load-more
     * increments it before requesting.
     */
    private int page = 1;
    private int size = 10;
    /**
     * True from a list request until its callback, so an unblock failure in onFail does not move
     * page.
     */
    private boolean listLoading;
    /**
     * Built on each menu tap and read by the presenter through getSetContactBlack; a later tap
     * overwrites it.
     */
    private SetContactBlack setContactBlack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacked_contact);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_blacked_contact));
        initView();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        blackedContactPresenter = new BlackedContactPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(blackedContactPresenter);
        // The first page loads as soon as the presenter is ready.
        onRefreshAndLoadMore();
    }

    private void onRefreshAndLoadMore() {
        showLoadingDialog();
        listLoading = true;
        blackedContactPresenter.getContactBlackList();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(2000) closes the header after two seconds whether or not the
                // request has returned.
                refreshLayout.finishRefresh(2000);
                page = 1;
                onRefreshAndLoadMore();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // page is raised before the request so getContactBlacklist sends the next page,
                // for example 1 to 2; onFail steps it back if the load fails.
                page++;
                onRefreshAndLoadMore();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mSwipeMenuCreator, mItemMenuClickListener and baseAdapter are field initializers, so
        // they already exist when initView runs from onCreate.
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        CustomDecoration customDecoration = new CustomDecoration();
        customDecoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(customDecoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int itemHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            // Width in pixels of the single unblock item.
            int itemWidth = 300;

            SwipeMenuItem addItem = new SwipeMenuItem(BlackedContactActivity.this);
            addItem.setHeight(itemHeight);
            addItem.setWidth(itemWidth);
            addItem.setText(getResources().getString(R.string.un_shield));
            addItem.setTextColor(Color.rgb(255, 255, 255));
            addItem.setBackground(R.color.item_blue);
            // Only a right-side item is added, so rows swipe open from the right with one action.
            rightMenu.addMenuItem(addItem);

        }
    };

    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            // The tapped position picks the contact whose id is sent.
            ContactBlackBean.ListBean bean = baseAdapter.getDataSet().get(position);
            setContactBlack = new SetContactBlack();
            setContactBlack.setToken(YHDApplication.getInstance().getToken().getToken());
            setContactBlack.setContactId(bean.getContactId());
            // The state is sent as the string "0" for every unblock request.
            setContactBlack.setState(String.valueOf(0));
            showLoadingDialog();
            // position goes along with the request so OnSetContactBlackListSuccess can remove that
            // same row.
            blackedContactPresenter.setContactBlackList(position);
        }
    };
    BaseAdapter<ContactBlackBean.ListBean> baseAdapter = new BaseAdapter<ContactBlackBean.ListBean>(R.layout.item_blocked_contact) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // Rows get a click listener that does nothing; only the swipe menu acts on a contact.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, ContactBlackBean.ListBean item) {
            ImageView ivLogo = holder.findViewById(R.id.iv_logo);
            ImageView ivSex = holder.findViewById(R.id.iv_sex);
            TextView tvName = holder.findViewById(R.id.companyName);
            TextView tvDescribe = holder.findViewById(R.id.tv_describe);
            TextView tvState = holder.findViewById(R.id.tv_state);
            // Glide loads the avatar cropped to a circle and shows the default person icon if the
            // load fails.
            Glide.with(BlackedContactActivity.this).load(item.getHead()).error(R.mipmap.icon_def_person).circleCrop().into(ivLogo);
            // Any sex value other than SexType.MAN shows the female icon.
            ivSex.setBackgroundResource(item.getSex() == SexType.MAN.toValue() ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female);
            TextViewUtil.setText(tvName, "%s", TextUtils.isEmpty(item.getName())?"":item.getName());
            // Null or empty parts become empty strings, so a contact with no company but position
            // P shows ·P.
            TextViewUtil.setText(tvDescribe, "%s·%s", TextUtils.isEmpty(item.getCompanyName())?"":item.getCompanyName(),TextUtils.isEmpty(item.getPosition())?"":item.getPosition());
            TextViewUtil.setText(tvState, "%s", item.getOnlineTime());
        }
    };

    @Override
    public void onFail(String error) {
        loadingDialog.close();
        // Only a failed list load of page 2 or later rolls back; for example, a failed page 3 sets
        // page back to 2, so the next load-more asks for page 3 again.
        if (listLoading && page > 1) {
            page--;
        }
        listLoading = false;
        ToastUtils.showShort(error);
    }

    @Override
    public ContactBlacklist getContactBlacklist() {
        ContactBlacklist contactBlacklist = new ContactBlacklist();
        contactBlacklist.setToken(YHDApplication.getInstance().getToken().getToken());
        contactBlacklist.setPage(String.valueOf(page));
        contactBlacklist.setSize(String.valueOf(size));
        return contactBlacklist;
    }

    @Override
    public SetContactBlack getSetContactBlack() {
        return setContactBlack;
    }

    @Override
    public void OnContactBlackLisSuccess(ContactBlackBean result) {
        loadingDialog.close();
        listLoading = false;
        // A null list keeps the current rows but still updates the empty view below.
        if (result.getList() != null) {
            // Later pages are appended; page 1, from the first load or a refresh, replaces every
            // row.
            if (page > 1) {
                baseAdapter.addAll(result.getList());
            } else {
                baseAdapter.clear();
                baseAdapter.addAll(result.getList());
            }
        }
        // The empty view shows only when the adapter holds no rows after this update.
        noDataView.setVisibility(baseAdapter.getItemCount()>0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void OnSetContactBlackListSuccess(int position) {
        loadingDialog.close();
        // Removes the row at the position captured when the menu item was tapped.
        baseAdapter.remove(position);
    }
}
