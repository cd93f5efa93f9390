/*
 * Shows the contacts returned by the presenter's blacklist query as a paged, swipeable list, and
 * lets each one be taken off it. initPresenter creates the presenter and requests the first page.
 * onRefreshAndLoadMore builds each request from the shared page and size fields, and the presenter
 * answers through OnContractBlackSuccess or onFail. Pull-to-refresh resets page to 1, while
 * load-more raises it and sets loadingMore, so the success callback knows whether to replace or
 * append and onFail knows whether to roll back. Swiping a row shows one menu item; tapping it
 * sends a state change for that row's account and removes the row once the presenter reports
 * success.
 */
package com.evrilor.yinhedao.recruit.ui.mine.setting;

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
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.PersonalBlacklist;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.setting.BlackedContactContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.PersonBlackBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.setting.BlackedContactPresenter;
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

/**
 * 黑名单联系人
 */
public class BlackedContactActivity extends BaseMVPActivity implements BlackedContactContract.View {
    /**
     * Set by the binding class; its unbind nulls these view fields again.
     */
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
     * Created in initPresenter; every list request and every state change goes through it.
     */
    private BlackedContactPresenter blackedContactPresenter;

    /**
     * One-based page number sent with each request: refresh sets it to 1, load-more adds 1, and a
     * failed load-more takes it back.
     */
    private int page = 1;
    /**
     * Number of rows asked for per page, sent as the size parameter.
     */
    private int size = 10;
    /**
     * True only while a load-more request is outstanding, so that onFail knows page must be rolled
     * back.
     */
    private boolean loadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacked_contact);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_blacked_contact));

        //初始化View
        initView();
    }

    @OnClick({R.id.iv_back})
    public void ivBack(View view) {
        onBackPressed();
    }


    @Override
    protected void initPresenter() {
        // The presenter receives this activity as its view, together with the shared scheduler
        // provider.
        blackedContactPresenter = new BlackedContactPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(blackedContactPresenter);

        // The first page is requested as soon as the presenter exists, while page is still 1.
        onRefreshAndLoadMore();
    }

    private void onRefreshAndLoadMore() {
        // The dialog opened here is closed in OnContractBlackSuccess or in onFail, whichever the
        // presenter calls.
        showLoadingDialog();
        PersonalBlacklist personalBlacklist = new PersonalBlacklist();
        // The token comes from the application's stored token; page and size are sent as strings,
        // so page 3 with size 10 sends "3" and "10".
        personalBlacklist.setToken(YHDApplication.getInstance().getToken().getToken());
        personalBlacklist.setPage(String.valueOf(page));
        personalBlacklist.setSize(String.valueOf(size));
        blackedContactPresenter.getContractBlackList(personalBlacklist);
    }

    private void initView() {
        /**
         *  下拉刷新样式设置
         */
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header animation ends after 2000 ms whether or not the request has returned;
                // with page at 1, the success callback replaces the list.
                refreshLayout.finishRefresh(2000);
                page = 1;
                loadingMore = false;
                onRefreshAndLoadMore();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Page is raised before the request, so the first load-more asks for page 2;
                // onFail undoes this if the request fails.
                page++;
                loadingMore = true;
                onRefreshAndLoadMore();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The creator and the click listener are instance fields, set before onCreate runs, so
        // they are non-null here.
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        CustomDecoration decoration = new CustomDecoration();
        // Dividers use the line_gray colour and are 1 dp high, converted to pixels.
        decoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(decoration);
        // The adapter is also a field initialiser, so it exists before the list is set up.
        mRecyclerView.setAdapter(baseAdapter);
    }

    /**
     * 建立菜单
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int i) {
            {
                // Only the right menu gets an item and the left stays empty, so rows swipe open on
                // one side only; the width is 300 pixels and the height fills the row.
                SwipeMenuItem addItem=new SwipeMenuItem(BlackedContactActivity.this);
                addItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//高度
                addItem.setWidth(300);//宽度
                addItem.setText(getResources().getString(R.string.un_shield));
                addItem.setTextColor(Color.rgb(255,255,255));
                addItem.setBackground(R.color.item_blue);
                rightMenu.addMenuItem(addItem);
            }
        }
    };

    /**
     * 点击事件
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        /**
         *
         * @param menuBridge 菜单
         * @param position  位置
         */
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed first, so the row is back in place before it may be removed.
            menuBridge.closeMenu();
            int menuAdapterPosition = menuBridge.getPosition();
            // The row's data is read from the adapter at the clicked position, and only its
            // account id goes into the request.
            PersonBlackBean.ListBean datum = baseAdapter.getDataSet().get(position);
            SetRecruitPersonBlackState blackState = new SetRecruitPersonBlackState();
            blackState.setToken(YHDApplication.getInstance().getToken().getToken());
            blackState.setAccountId(String.valueOf(datum.getAccountId()));
            // The request carries the token, the account id and the state as the string "0".
            blackState.setState(String.valueOf(0));

            showLoadingDialog();
            blackedContactPresenter.setContractBlackState(blackState, new OnDefListener() {
                @Override
                public void success() {
                    loadingDialog.close();
                    // The row is removed locally only on success, so no refetch is needed; on err
                    // the row stays.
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
        protected void configRecyclerViewHolder(@NonNull RecyclerViewHolder mViewHolder) {
            mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        protected void onBindData(@NonNull RecyclerViewHolder mViewHolder, PersonBlackBean.ListBean data) {

            ImageView mIvLogo = mViewHolder.findViewById(R.id.iv_logo);
            TextView mTvName = mViewHolder.findViewById(R.id.personalName);
            TextView mTvDes = mViewHolder.findViewById(R.id.personalDes);
            TextView mTvPosition = mViewHolder.findViewById(R.id.personalPosition);
            // The avatar is loaded with Glide and cropped to a circle, with the default person
            // icon shown when loading fails.
            Glide.with(BlackedContactActivity.this).load(data.getHead()).error(R.mipmap.icon_def_person).circleCrop().into(mIvLogo);
            // Null or empty strings become "" so the text never reads "null"; work years and age
            // are passed in as given.
            TextViewUtil.setText(mTvName, "%s", TextUtils.isEmpty(data.getPersonalName()) ? "" : data.getPersonalName());
            TextViewUtil.setText(mTvDes, "%s年经验 %s %s岁", data.getWorkYears(),
                    TextUtils.isEmpty(data.getEducation()) ? "" : data.getEducation(),data.getAge());
            // School and major are joined with a middle dot, so an empty school and the major
            // "Math" give "·Math".
            TextViewUtil.setText(mTvPosition, "%s·%s",
                    TextUtils.isEmpty(data.getEducationSchool()) ? "" : data.getEducationSchool(),!TextUtils.isEmpty(data.getMajorName())?data.getMajorName():"");

        }
    };

    @Override
    public void onFail(String err) {
        // On failure, the dialog is closed and a load-more page is stepped back so it is asked for
        // again. The current list stays as it is.
        loadingDialog.close();
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }

    @Override
    public void OnContractBlackSuccess(PersonBlackBean bean) {
        loadingDialog.close();
        // Clearing loadingMore here means a later failed refresh does not decrement page.
        loadingMore = false;

        // A null list leaves the adapter unchanged, but the empty view below is still updated.
        if (bean.getList() != null) {
            // Page 1 (first load or refresh) clears the list and then fills it, while later pages
            // append; for example, page 2 with 10 rows takes the list from 10 to 20 rows.
            if (page > 1) {
                baseAdapter.addAll(bean.getList());
            } else {
                baseAdapter.clear();
                baseAdapter.addAll(bean.getList());
            }
        }

        // The empty view is shown only when the adapter holds no rows after this update.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
