/*
 * A screen that lists, page by page, the companies the user has put on a personal blacklist, and
 * lets a row be removed by swiping it. onCreate inflates the layout, creates the presenter and
 * starts loading page 1. The presenter's load and remove calls take no list arguments, so their
 * inputs come from getPersonalBlacklist, which builds the request from the page and size fields,
 * and getSetPersonalBlackState, which returns the request prepared by the swipe-menu click.
 * Results come back through OnPersonBlackListSuccess, OnSetPersonBlackStateSuccess or onFail, and
 * each of these closes the loading dialog opened before the request.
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
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.NotLetHimSeeMyResumeContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.CompanyBlackBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.PersonalBlacklist;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetPersonalBlackState;
import com.evrilor.yinhedao.job.mvp.presenter.mine.setting.NotLetHimSeeMyResumePresenter;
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
 * <p>
 * 不让他看我的简历
 */
public class NotLetHimSeeMyResumeActivity extends BaseMVPActivity implements NotLetHimSeeMyResumeContract.View {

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

    private NotLetHimSeeMyResumePresenter notLetHimSeeMyResumePresenter;

    /**
     * page is 1-based and is sent as a string; size fixes every request at 10 rows. loadingMore
     * marks the request in flight as a load-more, so onFail knows whether to undo the page
     * increment.
     */
    private int page = 1;
    private int size = 10;
    private boolean loadingMore;

    /**
     * The position argument is ignored, so every row gets the same single right-side action: a
     * full-height red button with white text that removes the row from the list.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(NotLetHimSeeMyResumeActivity.this);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // The width is a raw pixel value, not dp, so the button's physical width changes with
            // screen density.
            deleteItem.setWidth(300);
            deleteItem.setText(getResources().getString(R.string.remove_from_list));
            deleteItem.setTextColor(Color.rgb(0xFF, 0xFF, 0xFF));
            deleteItem.setBackground(R.color.red);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Handles the only swipe-menu item. It closes the menu, reads the row's bean at the given
     * adapter position and builds the state-change request for that company. It then passes the
     * position through the presenter so that the success callback removes the same row.
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
            menuBridge.closeMenu();
            CompanyBlackBean.ListBean bean = (CompanyBlackBean.ListBean) baseAdapter.getDataSet().get(position);
            // The request is held in a field rather than passed as an argument, because
            // getSetPersonalBlackState hands it out later. A second removal started before the
            // first completes replaces it.
            setPersonalBlackState = new SetPersonalBlackState();
            setPersonalBlackState.setToken(YHDApplication.getInstance().getToken().getToken());
            setPersonalBlackState.setCompanyId(bean.getCompanyId());
            setPersonalBlackState.setState(String.valueOf(0));
            showLoadingDialog();
            notLetHimSeeMyResumePresenter.setPersonalBlackState(position);
        }
    };

    BaseAdapter<CompanyBlackBean.ListBean> baseAdapter = new BaseAdapter<CompanyBlackBean.ListBean>(R.layout.item_not_let_him_see_my_resume) {
        @Override
        protected void configRecyclerViewHolder(com.evrilor.yinhedao.common.BaseAdapter<CompanyBlackBean.ListBean>.RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder viewHolder, CompanyBlackBean.ListBean bean) {
            ImageView ivLogo = viewHolder.findViewById(R.id.iv_logo);
            TextView tvCompanyName = viewHolder.findViewById(R.id.companyName);
            TextView tvCompanyNature = viewHolder.findViewById(R.id.company_nature);
            TextView tvCompanyScale = viewHolder.findViewById(R.id.company_scale);
            TextView tvBelongToIndustry = viewHolder.findViewById(R.id.belong_to_industry);
            TextView tvJobs = viewHolder.findViewById(R.id.jobs);
            TextView tvJobCount = viewHolder.findViewById(R.id.job_count);

            // The logo is cropped to a circle, and if it fails to load the default company icon is
            // shown instead.
            Glide.with(NotLetHimSeeMyResumeActivity.this)
                    .load(bean.getCompanyLogo())
                    .error(R.mipmap.icon_def_company)
                    .circleCrop()
                    .into(ivLogo);
            // TextUtils.isEmpty is true for both null and "", so a missing value is shown as an
            // empty string rather than passed to the formatter as null.
            TextViewUtil.setText(tvCompanyName, "%s", TextUtils.isEmpty(bean.getCompanyName()) ? "" : bean.getCompanyName());
            TextViewUtil.setText(tvCompanyNature, "%s", TextUtils.isEmpty(bean.getCompanyNature()) ? "" : bean.getCompanyNature());
            TextViewUtil.setText(tvCompanyScale, "%s", TextUtils.isEmpty(bean.getCompanyScale()) ? "" : bean.getCompanyScale());
            TextViewUtil.setText(tvBelongToIndustry, "%s", TextUtils.isEmpty(bean.getBelongToIndustry()) ? "" : bean.getBelongToIndustry());
            // The raw job count is put into a fixed template, so a count of 5 is shown inside that
            // text as "5".
            TextViewUtil.setText(tvJobCount, "等%s个职位", bean.getJobCount());

            // Joins the job names with commas and no trailing separator, so names A, B and C
            // become "A,B,C". A null job list leaves the text empty.
            String job = "";
            if (bean.getJob() != null) {
                for (int i = 0; i < bean.getJob().size(); i++) {
                    if (i == 0) {
                        job += bean.getJob().get(i).getJobName();
                    } else {
                        job += "," + bean.getJob().get(i).getJobName();
                    }
                }
            }

            TextViewUtil.setText(tvJobs, "%s", job);
        }
    };

    private SetPersonalBlackState setPersonalBlackState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_let_him_see_my_resume);
        // statusBarView is bound before this runs, which lets the inherited immersionBar size that
        // placeholder to the system status bar.
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_not_let_him_see_my_resume));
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
        // The first page is requested here, with page still 1 and loadingMore false, so the
        // success callback clears the adapter and fills it.
        onRefreshAndLoadMore();
    }

    /**
     * Refresh and load-more both come through here. Which page is fetched depends only on the page
     * field at the moment getPersonalBlacklist is read.
     */
    private void onRefreshAndLoadMore() {
        showLoadingDialog();
        notLetHimSeeMyResumePresenter.getPersonalBlackList();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header animation is finished after a 2000 ms delay, whether or not the
                // response has arrived by then; the footer at load-more is treated the same way.
                refreshLayout.finishRefresh(2000);
                // Resetting page to 1 makes the next success replace the list instead of appending
                // to it.
                page = 1;
                loadingMore = false;
                onRefreshAndLoadMore();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // The page number is advanced before the request is made, for example from 1 to 2.
                // If that request fails, onFail steps it back to 1, so the next load-more asks for
                // page 2 again.
                page++;
                loadingMore = true;
                onRefreshAndLoadMore();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        CustomDecoration customDecoration = new CustomDecoration();
        customDecoration.setColor(ContextCompat.getColor(this, R.color.line_gray))
                .setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(customDecoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    @Override
    public void onFail(String message) {
        // On failure the dialog closes and the rows stay; a failed load-more steps page back.
        loadingDialog.close();
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }

    @Override
    public PersonalBlacklist getPersonalBlacklist() {
        // The token comes from the application's current session. Page and size are converted to
        // strings for the request body.
        PersonalBlacklist personalBlacklist = new PersonalBlacklist();
        personalBlacklist.setToken(YHDApplication.getInstance().getToken().getToken());
        personalBlacklist.setPage(String.valueOf(page));
        personalBlacklist.setSize(String.valueOf(size));
        return personalBlacklist;
    }

    @Override
    public SetPersonalBlackState getSetPersonalBlackState() {
        return setPersonalBlackState;
    }

    @Override
    public void OnPersonBlackListSuccess(CompanyBlackBean data) {
        loadingDialog.close();
        loadingMore = false;
        // For any page above 1 the rows are appended. Page 1 clears the adapter first, so a
        // refresh replaces the list. A null list leaves the rows as they are, but the empty view
        // is still updated below.
        if (data.getList() != null) {
            if (page > 1) {
                baseAdapter.addAll(data.getList());
            } else {
                baseAdapter.clear();
                baseAdapter.addAll(data.getList());
            }
        }
        // The empty-state view is shown only when the adapter holds zero rows after this update.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void OnSetPersonBlackStateSuccess(int position) {
        loadingDialog.close();
        // Removes the row at the position captured when the menu was clicked, so the whole list is
        // not reloaded.
        baseAdapter.remove(position);
    }
}
