/*
 * Shows the collected jobs for the current token as a paged, swipeable list. Loading goes through
 * onRefreshAndLoadMore, which builds a Page from the shared page and size fields and asks the
 * presenter. The presenter answers through OnCollectionJobList, which merges the rows into
 * baseAdapter, or through onFail, which rolls back the page counter. Pull-to-refresh resets to
 * page 1, while load-more advances the page only when more rows remain. A swipe menu deletes a row
 * on the server first and removes it from the adapter only after success, and tapping a row opens
 * its job detail screen.
 */
package com.evrilor.yinhedao.job.ui.mine.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.collection.CollectionJobContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.CollectionJobBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.DelCollectionJob;
import com.evrilor.yinhedao.job.mvp.presenter.mine.collection.CollectionJobPresenter;
import com.evrilor.yinhedao.job.ui.position.PositionDetailActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.GlideRoundTransform;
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

public class CollectionJobFragment extends BaseMVPFragment implements CollectionJobContract.View {

    private Unbinder unbinder;

    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    private CollectionJobPresenter collectionJobPresenter;

    /**
     * The 1-based page number of the last page requested. Load-more moves it forward before the
     * request, and onFail moves it back.
     */
    private int page = 1;
    private int size = 10;
    /**
     * True while a load-more request is in flight, so onFail knows to undo the page increment.
     * Refresh and a successful result clear it.
     */
    private boolean loadingMore;

    /**
     * The total row count from the last list response. Load-more compares it with page * size to
     * decide whether another page exists.
     */
    private int totolCount;

    @Override
    protected void initPresenter() {
        collectionJobPresenter = new CollectionJobPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(collectionJobPresenter);
        // The first page is requested as soon as the presenter exists, using page 1 and size 10.
        onRefreshAndLoadMore();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_collection, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setInitImmersionBar(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, so the view fields are null after this.
        unbinder.unbind();
    }


    private void onRefreshAndLoadMore() {
        // The dialog opened here is closed by OnCollectionJobList or onFail.
        showLoadingDialog();
        Page p = new Page();
        // Every request carries the application's current token. Page and size are read from the
        // fields, so callers must set page before calling.
        p.setToken(YHDApplication.getInstance().getToken().getToken());
        p.setPage(page);
        p.setSize(size);
        collectionJobPresenter.getCollectionJobList(p);
    }


    private void initView() {

        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is told to finish after 2000 ms, whatever the request result.
                refreshLayout.finishRefresh(2000);
                // Resetting to page 1 makes OnCollectionJobList replace the rows instead of
                // appending.
                page = 1;
                loadingMore = false;
                onRefreshAndLoadMore();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Asks for the next page only while rows remain. With size 10 and totolCount 25,
                // pages 2 and 3 load; then 3 * 10 = 30 is not below 25, so nothing more is
                // fetched.
                if (page * size < totolCount) {
                    page++;
                    loadingMore = true;
                    onRefreshAndLoadMore();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        CustomDecoration decoration = new CustomDecoration();
        decoration.setColor(ContextCompat.getColor(mContext, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1f));
        mRecyclerView.addItemDecoration(decoration);
        // The adapter and both swipe callbacks are field initializers, so they already exist when
        // this method runs.
        mRecyclerView.setAdapter(baseAdapter);
    }


    @Override
    public void onFail(String msg) {
        loadingDialog.close();
        // Only a failed load-more rolls back page. A failed refresh keeps page at 1 and leaves the
        // current rows in place.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }

    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Every row gets the same single right-hand item, whatever its position.
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
            // -1 is the value of MATCH_PARENT, so the item takes the row's height.
            deleteItem.setHeight(-1);
            deleteItem.setWidth(300);
            deleteItem.setText(getResources().getString(R.string.remove_from_list));
            deleteItem.setTextColor(Color.rgb(255, 255, 255));
            deleteItem.setBackground(R.color.red);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed first so it does not stay open over a row that may be removed.
            menuBridge.closeMenu();

            CollectionJobBean.ListBean listBean = baseAdapter.getDataSet().get(position);
            DelCollectionJob delCollectionJob = new DelCollectionJob();
            delCollectionJob.setToken(YHDApplication.getInstance().getToken().getToken());
            // The delete is keyed by the collection record id, parsed from its string form, not by
            // the job id.
            delCollectionJob.setJobCollectionId(Long.parseLong(listBean.getJobCollectionId()));

            showLoadingDialog();
            collectionJobPresenter.delCollectionJob(delCollectionJob, new OnDefListener() {
                @Override
                public void success() {
                    loadingDialog.close();
                    // The row leaves the adapter only after the server confirms, using the
                    // position captured when the menu was tapped.
                    baseAdapter.remove(position);
                }

                @Override
                public void err() {
                    // On failure the row stays as it was.
                    loadingDialog.close();
                }
            });

        }
    };

    BaseAdapter<CollectionJobBean.ListBean> baseAdapter = new BaseAdapter<CollectionJobBean.ListBean>(R.layout.item_collection_position) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // Debounced so that rapid taps start the detail screen once. The row is looked up at
            // click time through holder.position rather than captured at bind time.
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CollectionJobBean.ListBean listBean = mDataSet.get(holder.position);
                    Intent intent = new Intent(mContext, PositionDetailActivity.class);
                    // The detail screen receives the job id under the key job_id.
                    intent.putExtra("job_id", listBean.getJobId());
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, CollectionJobBean.ListBean item) {
            ImageView iv_worryJob = holder.findViewById(R.id.worryJob);
            TextView tv_jobName = holder.findViewById(R.id.jobName);
            TextView tv_payScop = holder.findViewById(R.id.payScope);
            TextView tv_workExperience = holder.findViewById(R.id.workExperience);
            TextView tv_minDegree = holder.findViewById(R.id.minDegree);
            TextView tv_majorRequire = holder.findViewById(R.id.majorRequire);
            TextView tv_workSite = holder.findViewById(R.id.workSite);
            TextView tv_companyName = holder.findViewById(R.id.companyName);
            TextView tv_companyScale = holder.findViewById(R.id.companyScale);
            TextView tv_companyNature = holder.findViewById(R.id.companyNature);
            TextView tv_jobWelfare = holder.findViewById(R.id.jobWelfare);
            TextView tv_logoTime = holder.findViewById(R.id.logoTime);
            ImageView iv_logo = holder.findViewById(R.id.iv_logo);


            //岗位名称
            TextViewUtil.setText(tv_jobName, "%s", TextUtils.isEmpty(item.getJobName()) ? "" : item.getJobName());

            //月薪
            TextViewUtil.setText(tv_payScop, "%s-%s元", item.getPayScopeMin(), item.getPayScopeMax());

            //经验
            if (item.getWorkExperienceMin() == -1) {
                // A minimum of -1 is shown as the no-limit text.
                TextViewUtil.setText(tv_workExperience, "%s", "不限");
            } else if (item.getWorkExperienceMin() == 10 && item.getWorkExperienceMax() == 100) {
                // The pair 10 and 100 is shown as more than ten years instead of as a range.
                TextViewUtil.setText(tv_workExperience, "%s", "10年以上");
            } else {
                // Any other pair is shown as a min-max range; for example, 1 and 3 gives 1-3年.
                TextViewUtil.setText(tv_workExperience, "%s-%s年", item.getWorkExperienceMin(), item.getWorkExperienceMax());
            }

            //最低学历
            TextViewUtil.setText(tv_minDegree, "%s", !TextUtils.isEmpty(item.getMinDegreeStr()) ? item.getMinDegreeStr() : "不限");

            //专业要求
            TextViewUtil.setText(tv_majorRequire, "%s·%s", TextUtils.isEmpty(item.getMajorRequire()) ? "" : item.getMajorRequire(),
                    item.getIsHideNoMajorRequire() == 0 ? "接受非专业" : "不接受非专业");
            // With no major given, the whole line is hidden, so the acceptance text after the dot
            // only shows alongside a major.
            tv_majorRequire.setVisibility(TextUtils.isEmpty(item.getMajorRequire()) ? View.GONE : View.VISIBLE);

            //工作地址
            TextViewUtil.setText(tv_workSite, "%s", TextUtils.isEmpty(item.getRegionName()) ? "" : item.getRegionName().replaceAll(",", "·"));

            //公司
            TextViewUtil.setText(tv_companyName, "%s", TextUtils.isEmpty(item.getCompanyAbbreviation()) ? "" : item.getCompanyAbbreviation());

            //公司性质
            TextViewUtil.setText(tv_companyNature, "%s", TextUtils.isEmpty(item.getFinancingStage()) ? "" : item.getFinancingStage());

            //公司规模
            TextViewUtil.setText(tv_companyScale, "%s", TextUtils.isEmpty(item.getCompanyScale()) ? "" : item.getCompanyScale());

            //福利
            if (!TextUtils.isEmpty(item.getJobWelfare())) {
                String[] welfares = item.getJobWelfare().split(",");
                // Only the first comma-separated welfare is shown; "a,b,c" shows just "a".
                TextViewUtil.setText(tv_jobWelfare, "%s", welfares.length > 0 ? welfares[0] : "");
                tv_jobWelfare.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, not GONE, keeps the label's space in the layout.
                tv_jobWelfare.setVisibility(View.INVISIBLE);
            }

            TextViewUtil.setText(tv_logoTime, "%s", item.getJobRefreshTimeStr());
            // The icon shows only when getWorryJob() returns 0.
            iv_worryJob.setVisibility(item.getWorryJob() == 0 ? View.VISIBLE : View.GONE);


            // Loads the company logo with a placeholder while loading and a rounded-corner
            // transform of 2.
            Glide.
                    with(mContext).
                    load(item.getCompanyLogo()).
                    placeholder(R.mipmap.icon_def_company).
                    apply(new RequestOptions().transform(new GlideRoundTransform(2))).
                    into(iv_logo);
        }
    };

    @Override
    public void OnCollectionJobList(CollectionJobBean collectionJobBean) {
        loadingDialog.close();
        loadingMore = false;
        // The total is refreshed on every response, so the load-more check uses the latest count.
        totolCount = collectionJobBean.getCount();
        // A null list leaves the adapter unchanged, though the total and the empty view still
        // update.
        if (collectionJobBean.getList() != null) {
            // Pages above 1 append. Page 1 replaces the list, which refresh relies on.
            if (page > 1) {
                baseAdapter.addAll(collectionJobBean.getList());
            } else {
                baseAdapter.clear();
                baseAdapter.addAll(collectionJobBean.getList());
            }
        }

        // The empty view follows the adapter after the merge, so it also appears when a page-1
        // response has zero rows.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
