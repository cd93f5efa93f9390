/*
 * Shows a paged list of blacklisted companies and lets each row be swiped open to remove that
 * company from the list. The presenter created in initPresenter starts the first load at once.
 * Pull-to-refresh and load-more reuse the same request, and page and loadingMore decide what is
 * fetched and how the result is merged. Request data goes out through getCompanyBlacklist and
 * getSetCompanyBlackState. Results come back through OnCompanyBlackListSuccess,
 * OnSetCompanyBlackStateSuccess or onFail, and each of these closes the loading dialog.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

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
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.NotLookAtTheRecruitmentInformationContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlackBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlacklist;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetCompanyBlackState;
import com.evrilor.yinhedao.job.mvp.presenter.mine.setting.NotLookAtTheRecruitmentInformationPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.NoDataView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * <pre>
 *     desc   : 不看他的招聘信息Activity
 * </pre>
 */
public class NotLookAtTheRecruitmentInformationActivity extends BaseMVPActivity implements NotLookAtTheRecruitmentInformationContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    /**
     * Hosts baseAdapter; each row gets one right-side swipe item from mSwipeMenuCreator, whose
     * clicks go to mItemMenuClickListener.
     */
    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Shown whenever the adapter holds no rows after a list response, and hidden otherwise.
     */
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    private NotLookAtTheRecruitmentInformationPresenter notLookAtTheRecruitmentInformationPresenter;

    /**
     * One-based page number sent with each list request; 1 makes a successful response replace the
     * rows, while higher values append to them.
     */
    private int page = 1;
    /**
     * Rows per page, sent as the size of every list request.
     */
    private int size = 10;
    /**
     * True only while a load-more request is pending, so onFail can undo its page increment; a
     * refresh or any list success clears it.
     */
    private boolean loadingMore;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_look_at_the_recruitment_information);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_not_look_at_the_recruitment_information));

        initView();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        notLookAtTheRecruitmentInformationPresenter = new NotLookAtTheRecruitmentInformationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(notLookAtTheRecruitmentInformationPresenter);

        // The first page is requested as soon as the presenter is registered, while page is still
        // 1.
        onRefreshAndLoadMore();
    }

    /**
     * Single entry for the first load, refresh and load-more; which page is asked for depends only
     * on the page field, read later through getCompanyBlacklist.
     */
    private void onRefreshAndLoadMore() {
        showLoadingDialog();
        notLookAtTheRecruitmentInformationPresenter.getCompanyBlackList();
    }

    // 初始化控件

    private void initView() {

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Ends the refresh animation after a fixed 2000 ms delay, independent of when or
            // whether the request finishes.
            refreshLayout.finishRefresh(2000);
            // Resetting page to 1 before the request makes OnCompanyBlackListSuccess clear the
            // adapter instead of appending.
            page = 1;
            loadingMore = false;
            onRefreshAndLoadMore();

        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(2000);
            // page is advanced before the request, e.g. from 2 to 3; if that request fails, onFail
            // steps it back to 2.
            page++;
            loadingMore = true;
            onRefreshAndLoadMore();
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both the menu creator and its listener are field initializers, so they are already
        // non-null when initView runs from onCreate.
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);

        // Rows are separated by a 1 dp divider in line_gray, converted to pixels for the current
        // screen density.
        CustomDecoration decor = new CustomDecoration();
        decor.setColor(ContextCompat.getColor(this, R.color.line_gray))
                .setDividerHeight(ConvertUtils.dp2px(1f));
        mRecyclerView.addItemDecoration(decor);
        mRecyclerView.setAdapter(baseAdapter);

    }

    @Override
    public void onFail(String error) {
        // The loading dialog is closed and the list is kept; a failed load-more steps page back.
        loadingDialog.close();
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }

    @Override
    public CompanyBlacklist getCompanyBlacklist() {
        // Built fresh on each call from the current page and size plus the token held by the
        // application; e.g. page 3 gives page "3" and size "10".
        CompanyBlacklist companyBlacklist = new CompanyBlacklist();
        companyBlacklist.setToken(YHDApplication.getInstance().getToken().getToken());
        companyBlacklist.setPage(String.valueOf(page));
        companyBlacklist.setSize(String.valueOf(size));
        return companyBlacklist;
    }

    /**
     * Last removal request built by mItemMenuClickListener; null until the first swipe-menu click.
     */
    private SetCompanyBlackState setCompanyBlackState;

    @Override
    public SetCompanyBlackState getSetCompanyBlackState() {
        return setCompanyBlackState;
    }

    @Override
    public void OnCompanyBlackListSuccess(CompanyBlackBean companyBlackBean) {
        // Clearing loadingMore here keeps a later failure of some other request from rolling page
        // back.
        loadingDialog.close();
        loadingMore = false;
        // A null list leaves the rows as they were, but the empty view below is still updated.
        if (companyBlackBean.getList() != null) {
            // On page 1 the rows are replaced: a refresh returning 4 companies leaves exactly 4
            // rows. On later pages the new rows are appended.
            if (page > 1) {
                baseAdapter.addAll(companyBlackBean.getList());
            } else {
                baseAdapter.clear();
                baseAdapter.addAll(companyBlackBean.getList());
            }
        }
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void OnSetCompanyBlackStateSuccess(int position) {
        // Removes the row at the position captured when its menu was clicked, without reloading
        // the list.
        loadingDialog.close();
        baseAdapter.remove(position);
    }

    /**
     * Item的点击监听。
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();

            // position indexes the adapter's data set directly to find the company whose id goes
            // into the request.
            CompanyBlackBean.ListBean listBean = baseAdapter.getDataSet().get(position);
            // The request is stored in the field before the presenter call, because that call
            // carries only the position and the request is reachable only through
            // getSetCompanyBlackState.
            setCompanyBlackState = new SetCompanyBlackState();
            setCompanyBlackState.setToken(YHDApplication.getInstance().getToken().getToken());
            setCompanyBlackState.setCompanyId(listBean.getCompanyId());
            setCompanyBlackState.setState(String.valueOf(0));

            showLoadingDialog();
            notLookAtTheRecruitmentInformationPresenter.setCompanyBlackState(position);
        }
    };

    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    SwipeMenuCreator mSwipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {

        // One item per row on the right side: full row height, 300 px wide, white text on red; the
        // same menu is built for every view type.
        SwipeMenuItem deleteItem = new SwipeMenuItem(NotLookAtTheRecruitmentInformationActivity.this);
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        deleteItem.setWidth(300);
        deleteItem.setText(getResources().getString(R.string.remove_from_list));
        deleteItem.setTextColor(Color.rgb(255, 255, 255));
        deleteItem.setBackground(R.color.red);
        swipeRightMenu.addMenuItem(deleteItem);
    };

    /**
     * Row adapter; rows arrive through OnCompanyBlackListSuccess and leave one at a time through
     * OnSetCompanyBlackStateSuccess.
     */
    BaseAdapter<CompanyBlackBean.ListBean> baseAdapter = new BaseAdapter<CompanyBlackBean.ListBean>(R.layout.item_not_look_at_the_recruitment_information) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(v -> {

            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, CompanyBlackBean.ListBean userInfo) {
            ImageView ivLogo = (ImageView) holder.findViewById(R.id.iv_logo);
            TextView companyName = (TextView) holder.findViewById(R.id.companyName);
            TextView companyNature = (TextView) holder.findViewById(R.id.company_nature);
            TextView companyScale = (TextView) holder.findViewById(R.id.company_scale);
            TextView belongToIndustry = (TextView) holder.findViewById(R.id.belong_to_industry);
            TextView jobs = (TextView) holder.findViewById(R.id.jobs);
            TextView jobCount = (TextView) holder.findViewById(R.id.job_count);

            // The logo is cropped to a circle and replaced by icon_def_company when loading fails.
            Glide.with(NotLookAtTheRecruitmentInformationActivity.this)
                    .load(userInfo.getCompanyLogo())
                    .error(R.mipmap.icon_def_company)
                    .circleCrop()
                    .into(ivLogo);

            // Null or empty company fields are shown as an empty string rather than passed to the
            // formatter as null.
            TextViewUtil.setText(companyName, "%s", TextUtils.isEmpty(userInfo.getCompanyName()) ? "" : userInfo.getCompanyName());
            TextViewUtil.setText(companyNature, "%s", TextUtils.isEmpty(userInfo.getCompanyNature()) ? "" : userInfo.getCompanyNature());
            TextViewUtil.setText(companyScale, "%s", TextUtils.isEmpty(userInfo.getCompanyScale()) ? "" : userInfo.getCompanyScale());
            TextViewUtil.setText(belongToIndustry, "%s", TextUtils.isEmpty(userInfo.getBelongToIndustry()) ? "" : userInfo.getBelongToIndustry());
            // The job count is passed unchanged into the "等%s个职位" template.
            TextViewUtil.setText(jobCount, "等%s个职位", userInfo.getJobCount());

            // Job names are joined with commas and no trailing separator, e.g. names A, B, C give
            // "A,B,C"; a null job list leaves the text empty.
            String job = "";
            if (userInfo.getJob() != null) {
                for (int i = 0; i < userInfo.getJob().size(); i++) {
                    if (i == 0) {
                        job = job + userInfo.getJob().get(i).getJobName();
                    } else {
                        job = job + "," + userInfo.getJob().get(i).getJobName();
                    }
                }
            }
            TextViewUtil.setText(jobs, "%s", job);
        }
    };
}
