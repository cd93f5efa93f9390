/*
 * Shows a paged list of person records fetched through NotLetHimSeeMyResumePresenter in a
 * swipe-enabled list, and lets the user remove any row. onCreate sets the title, then
 * initPresenter registers the presenter and requests page 1, and initView wires pull-to-refresh,
 * load-more, the swipe menu and the adapter. The page and loadingMore fields are shared between
 * the refresh listeners and the two result callbacks: the listeners move page before each request,
 * and the callbacks either keep that change or roll it back. Removing a row sends a state change
 * for its account, and the row is dropped only after the presenter reports success.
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
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlacklist;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.setting.NotLetHimSeeMyResumeContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.PersonBlackBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.setting.NotLetHimSeeMyResumePresenter;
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

public class NotLetHimSeeActivity extends BaseMVPActivity implements NotLetHimSeeMyResumeContract.View{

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
     * Created in initPresenter; every list request and every removal goes through it, so it has to
     * exist before any listener fires.
     */
    private NotLetHimSeeMyResumePresenter notLetHimSeeMyResumePresenter;
    /**
     * One-based page number sent with each request; refresh resets it to 1, load-more increments
     * it, and a failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * Page size sent as a string with every request.
     */
    private int size = 10;
    /**
     * True only while a load-more request is in flight, so onFail knows whether page was advanced
     * and must be rolled back.
     */
    private boolean loadingMore;
    /**
     * Holds the most recent removal request; each swipe-menu tap replaces it.
     */
    private SetRecruitPersonBlackState setRecruitPersonBlackState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_let_him_see_my_resume);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "不让ta看");

        // initPresenter starts the first load, and initView then sets up the list that
        // OnCompanyBlackListSuccess fills.
        initPresenter();
        initView();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        notLetHimSeeMyResumePresenter = new NotLetHimSeeMyResumePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(notLetHimSeeMyResumePresenter);

        onRefreshAndLoadMore();
    }

    /**
     * Builds a fresh request from the current token, size and page, so callers set page and
     * loadingMore before calling; the loading dialog shown here is closed by onFail or
     * OnCompanyBlackListSuccess.
     */
    private void onRefreshAndLoadMore() {
        showLoadingDialog();
        CompanyBlacklist companyBlackListRequest = new CompanyBlacklist();
        companyBlackListRequest.setToken(YHDApplication.getInstance().getToken().getToken());
        companyBlackListRequest.setSize(String.valueOf(size));
        companyBlackListRequest.setPage(String.valueOf(page));
        notLetHimSeeMyResumePresenter.getCompanyBlackList(companyBlackListRequest);
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is told to finish 2000 ms later, whether or not the
                // request has returned.
                refreshLayout.finishRefresh(2000);
                // Back to the first page, so OnCompanyBlackListSuccess replaces the rows instead
                // of appending.
                page = 1;
                loadingMore = false;
                onRefreshAndLoadMore();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Advances before requesting; e.g. with page 1 shown this asks for page 2, and if
                // that fails onFail sets page back to 1.
                page++;
                loadingMore = true;
                onRefreshAndLoadMore();
            }
        });


        // Each row gets the right-side menu from mSwipeMenuCreator, and taps on that menu go to
        // mItemMenuClickListener.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        CustomDecoration decoration = new CustomDecoration();
        // One-dp line_gray divider between rows.
        decoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    /**
     * Closes the loading dialog; if the failed call was a load-more, undoes its page increment so
     * the next load-more asks for the same page again. After a failed refresh, page stays 1 and
     * the current rows remain.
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
     * Pages after the first are appended; page 1 clears the adapter first. Example: with 20 rows
     * from pages 1 and 2, a refresh that returns 10 results leaves 10 rows.
     */
    @Override
    public void OnCompanyBlackListSuccess(PersonBlackBean personBlackBean) {
        loadingDialog.close();
        loadingMore = false;

        // A null list leaves the current rows untouched, but the empty view below is still
        // updated.
        if (personBlackBean.getList() != null) {
            if (page > 1) {
                baseAdapter.addAll(personBlackBean.getList());
            } else {
                baseAdapter.clear();
                baseAdapter.addAll(personBlackBean.getList());
            }
        }

        // Uses the adapter's total row count rather than this page's size, so an empty later page
        // keeps earlier rows visible.
        noDataView.setVisibility(baseAdapter.getItemCount()>0?View.GONE:View.VISIBLE);
    }

    /**
     * Gives every row, whatever its position, one full-height right-side item of width 300
     * labelled from remove_from_list, with white text on red.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int i) {

            SwipeMenuItem deleteItem = new SwipeMenuItem(NotLetHimSeeActivity.this);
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

            // Closes the open menu before the request so the row slides back at once.
            menuBridge.closeMenu();

            // Takes the row at the tapped position to get its account id.
            PersonBlackBean.ListBean listBean = baseAdapter.getDataSet().get(position);
            setRecruitPersonBlackState = new SetRecruitPersonBlackState();
            setRecruitPersonBlackState.setToken(YHDApplication.getInstance().getToken().getToken());
            setRecruitPersonBlackState.setAccountId(String.valueOf(listBean.getAccountId()));
            // Sends state "0" for that row's account id.
            setRecruitPersonBlackState.setState(String.valueOf(0));
            showLoadingDialog();
            // On success, only the row at the same position is removed locally, with no reload; on
            // error, only the dialog closes and the row stays.
            notLetHimSeeMyResumePresenter.setCompanyBlackState(setRecruitPersonBlackState, new OnDefListener() {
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


    /**
     * Binds each PersonBlackBean.ListBean to the item_recruit_not_look_information layout.
     */
    BaseAdapter<PersonBlackBean.ListBean> baseAdapter = new BaseAdapter<PersonBlackBean.ListBean>(R.layout.item_recruit_not_look_information) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // Row taps get an empty handler, so clicking a row does nothing.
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

            // Head image is cropped to a circle, and icon_def_person is shown if loading fails.
            Glide.with(NotLetHimSeeActivity.this).load(data.getHead()).error(R.mipmap.icon_def_person).circleCrop().into(ivLogo);
            // TextUtils.isEmpty treats null as empty, so a missing name is shown as empty text.
            TextViewUtil.setText(personalName, "%s", TextUtils.isEmpty(data.getPersonalName()) ? "" : data.getPersonalName());
            // Work years and age are formatted as they are, while a missing education becomes "",
            // which leaves two spaces between the other values.
            TextViewUtil.setText(personalDes, "%s年经验 %s %s岁", data.getWorkYears(), TextUtils.isEmpty(data.getEducation()) ? "" : data.getEducation(), data.getAge());
            // School and major are joined by a middle dot; if both are empty, only the dot
            // remains.
            TextViewUtil.setText(personalPosition, "%s·%s", TextUtils.isEmpty(data.getEducationSchool()) ? "" : data.getEducationSchool(), TextUtils.isEmpty(data.getMajorName()) ? "" : data.getMajorName());
        }
    };
}
