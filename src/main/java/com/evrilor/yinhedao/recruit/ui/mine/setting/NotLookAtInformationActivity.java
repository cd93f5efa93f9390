/*
 * Shows a paged list of person records fetched through NotLookAtInformationPresenter, with a swipe
 * menu that removes a row. onCreate sets the title and calls initView, which wires
 * pull-to-refresh, load-more, the swipe menu and the adapter; initPresenter creates and registers
 * the presenter and requests page 1. The refresh listeners change page and loadingMore before each
 * request, and OnPersonalBlackSuccess and onFail then keep those changes or roll them back. A
 * removal sends a state change for the row's account, and the row is dropped only when the
 * presenter reports success.
 */
package com.evrilor.yinhedao.recruit.ui.mine.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.PersonalBlacklist;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.setting.NotLookAtInformationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.PersonBlackBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.setting.NotLookAtInformationPresenter;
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

public class NotLookAtInformationActivity extends BaseMVPActivity implements NotLookAtInformationContract.View{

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
    /**
     * Latest list request; onRefreshAndLoadMore replaces it on every call.
     */
    private PersonalBlacklist personalBlacklist;
    /**
     * Set in initPresenter; onRefreshAndLoadMore and the swipe-menu handler both use it, so it has
     * to be set before either runs.
     */
    private NotLookAtInformationPresenter notLookAtInformationPresenter;
    /**
     * One-based page sent with each request: reset to 1 on refresh, raised on load-more, and
     * lowered again when a load-more fails.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Marks an in-flight load-more so that onFail rolls back page only in that case.
     */
    private boolean loadingMore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_look_at_the_recruitment_information);

        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "不看ta");

        // Only the views are set up here; the first request is sent from initPresenter.
        initView();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        notLookAtInformationPresenter = new NotLookAtInformationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(notLookAtInformationPresenter);

        // Sends the first request as soon as the presenter is registered.
        onRefreshAndLoadMore();
    }

    /**
     * Reads page and size at call time, so listeners must update page first; the loading dialog
     * opened here is closed by onFail or OnPersonalBlackSuccess.
     */
    private void onRefreshAndLoadMore() {
        showLoadingDialog();
        personalBlacklist = new PersonalBlacklist();
        personalBlacklist.setToken(YHDApplication.getInstance().getToken().getToken());
        personalBlacklist.setPage(String.valueOf(page));
        personalBlacklist.setSize(String.valueOf(size));
        notLookAtInformationPresenter.getPersonalBlackList(personalBlacklist);
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Finishing is scheduled 2000 ms later, whether or not the request has returned.
                refreshLayout.finishRefresh(2000);
                // Page 1 makes the success callback clear the rows before adding the new ones.
                page = 1;
                loadingMore = false;
                onRefreshAndLoadMore();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // E.g. after page 3 is shown this asks for page 4; if that fails, onFail brings
                // page back to 3.
                page++;
                loadingMore = true;
                onRefreshAndLoadMore();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // Menu items come from mSwipeMenuCreator, and taps on them reach mItemMenuClickListener.
        mRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        CustomDecoration decoration = new CustomDecoration();
        // One-dp line_gray divider between rows.
        decoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    /**
     * Rolls back page only after a failed load-more, so the next load-more requests the same page;
     * after a failed refresh, the old rows stay on screen.
     */
    @Override
    public void onFail(String msg) {
        loadingDialog.close();
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }

    /**
     * When page is above 1, the rows are appended; when page is 1, the adapter is cleared first. A
     * null list changes nothing, but the empty view is still recomputed from the adapter's full
     * count.
     */
    @Override
    public void OnPersonalBlackSuccess(PersonBlackBean personbean) {
        loadingDialog.close();
        loadingMore = false;

        if (personbean.getList() != null) {
            if (page > 1) {
                baseAdapter.addAll(personbean.getList());
            } else {
                baseAdapter.clear();
                baseAdapter.addAll(personbean.getList());
            }
        }

        noDataView.setVisibility(baseAdapter.getItemCount()>0?View.GONE:View.VISIBLE);
    }

    /**
     * Same menu for every row regardless of position: one full-height item of width 300, labelled
     * from remove_from_list, white text on red.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int i) {

            SwipeMenuItem deleteItem = new SwipeMenuItem(NotLookAtInformationActivity.this);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem.setWidth(300);
            deleteItem.setText(getResources().getString(R.string.remove_from_list));
            deleteItem.setTextColor(Color.rgb(255, 255, 255));
            deleteItem.setBackground(R.color.red);
            swipeRightMenu.addMenuItem(deleteItem);

        }


    };

    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {

            // The menu closes before the request is sent.
            menuBridge.closeMenu();

            PersonBlackBean.ListBean listBean = baseAdapter.getDataSet().get(position);
            // The request carries the token, the row's account id as a string, and state "0".
            SetRecruitPersonBlackState setRecruitPersonBlackState = new SetRecruitPersonBlackState();
            setRecruitPersonBlackState.setToken(YHDApplication.getInstance().getToken().getToken());
            setRecruitPersonBlackState.setAccountId(String.valueOf(listBean.getAccountId()));
            setRecruitPersonBlackState.setState(String.valueOf(0));
            showLoadingDialog();
            // Success removes the row at the tapped position without reloading; err only closes
            // the dialog and keeps the row.
            notLookAtInformationPresenter.setPersonalBlackState(setRecruitPersonBlackState, new OnDefListener() {
                @Override
                public void success() {
                    loadingDialog.close();
                    baseAdapter.remove(position);
                }

                @Override
                public void err() {
                    loadingDialog.close();
                }
            });

        }
    };


    BaseAdapter<PersonBlackBean.ListBean> baseAdapter = new BaseAdapter<PersonBlackBean.ListBean>(R.layout.item_recruit_not_look_information) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // Empty click handler, so tapping a row has no effect.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, PersonBlackBean.ListBean data) {
            ImageView ivLogo = holder.findViewById(R.id.iv_logo);
            TextView personalName = holder.findViewById(R.id.personalName);
            TextView personalDes = holder.findViewById(R.id.personalDes);
            TextView personalPosition = holder.findViewById(R.id.personalPosition);

            // Circular head image, with icon_def_person as the fallback if loading fails.
            Glide.with(NotLookAtInformationActivity.this).load(data.getHead()).error(R.mipmap.icon_def_person).circleCrop().into(ivLogo);
            // A null or empty name is shown as empty text.
            TextViewUtil.setText(personalName, "%s", TextUtils.isEmpty(data.getPersonalName()) ? "" : data.getPersonalName());
            // A null or empty education becomes "", while work years and age are passed to the
            // formatter unchanged.
            TextViewUtil.setText(personalDes, "%s年经验 %s %s岁", data.getWorkYears(), TextUtils.isEmpty(data.getEducation()) ? "" : data.getEducation(), data.getAge());
            // If school or major is empty, only the dot and the other value remain.
            TextViewUtil.setText(personalPosition, "%s·%s", TextUtils.isEmpty(data.getEducationSchool()) ? "" : data.getEducationSchool(), TextUtils.isEmpty(data.getMajorName()) ? "" : data.getMajorName());
        }
    };
}
