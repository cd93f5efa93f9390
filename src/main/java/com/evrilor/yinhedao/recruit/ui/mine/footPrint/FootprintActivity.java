/*
 * Shows the résumés the recruiter has viewed, paged with pull-to-refresh and load-more, and lets
 * the whole history be cleared after a confirmation dialog. onCreate builds the list and requests
 * page 1. OnFootPrintListSuccess replaces or appends rows depending on page, and onFail rolls page
 * back only when a load-more was in flight, which loadingMore tracks. The static newTalentAdapter
 * builds the row adapter that CollectionActivity also uses, so any change to it affects both
 * screens.
 */
package com.evrilor.yinhedao.recruit.ui.mine.footPrint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.footPrint.FootPointContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitFootPrinrListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentBean;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.footPrint.FootPointPresenter;
import com.evrilor.yinhedao.recruit.ui.talent.ResumeViewActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.NoDataView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tamsiree.rxui.view.dialog.RxDialog;

/**
 * 类描述：招聘方浏览足迹（看过的简历）
 */
public class FootprintActivity extends BaseMVPActivity implements FootPointContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_clear_record)
    AppCompatTextView tvClearRecord;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    private FootPointPresenter footPointPresenter;
    private RxDialog rxDialog;
    private int page = 1;
    private int size = 10;
    /**
     * True only while a load-more request is outstanding, so onFail knows whether page was
     * incremented and must be rolled back.
     */
    private boolean loadingMore;
    private int totalCount;

    BaseAdapter<TalentBean> baseAdapter = newTalentAdapter(this);

    /**
     * 人才行（item_recruit_home_talent），点击打开简历；收藏页共用
     */
    static BaseAdapter<TalentBean> newTalentAdapter(Activity activity) {
        // Taking the activity as a parameter lets the factory serve either screen. The activity is
        // used both as the Intent context and as the Glide lifecycle owner.
        return new BaseAdapter<TalentBean>(R.layout.item_recruit_home_talent) {
            @Override
            protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
                ClickUtils.applySingleDebouncing(holder.itemView, v -> {
                    Intent intent = new Intent(activity, ResumeViewActivity.class);
                    // Opens the tapped row's résumé, passing the account id converted to a string;
                    // getItem is read at tap time, so it uses the holder's current position.
                    intent.putExtra(ResumeViewActivity.EXTRA_ID, String.valueOf(getItem(holder.position).getAccountId()));
                    intent.putExtra(ResumeViewActivity.EXTRA_DELIVER, false);
                    ActivityUtils.startActivity(intent);
                });
            }

            @Override
            protected void onBindData(RecyclerViewHolder holder, TalentBean item) {
                TextViewUtil.setText((TextView) holder.findViewById(R.id.personalName), "%s", item.getPersonalName());
                // The second line combines work years, education, age and salary range, so 3, 本科,
                // 25, 8000 and 12000 give "3年工作经验 本科 25岁 8000-12000元".
                TextViewUtil.setText((TextView) holder.findViewById(R.id.workYear), "%s年工作经验 %s %s岁 %s-%s元",
                        item.getWorkYear(), item.getEducation(), item.getAge(), item.getStartSalary(), item.getEndSalary());
                // A missing school or major becomes an empty string, leaving just the separator:
                // no school and major Math gives "·Math".
                TextViewUtil.setText((TextView) holder.findViewById(R.id.educationSchool), "%s·%s",
                        TextUtils.isEmpty(item.getEducationSchool()) ? "" : item.getEducationSchool(),
                        TextUtils.isEmpty(item.getMajorName()) ? "" : item.getMajorName());
                // The workplace is stored comma-separated and shown with middle dots, so "A,B"
                // displays as "A·B" ahead of the career name.
                TextViewUtil.setText((TextView) holder.findViewById(R.id.careerName), "%s %s",
                        TextUtils.isEmpty(item.getCareerWorkplace()) ? "" : item.getCareerWorkplace().replaceAll(",", "·"),
                        TextUtils.isEmpty(item.getCareerName()) ? "" : item.getCareerName());
                // The default avatar is shown both while the image loads and when loading fails,
                // and the image is cropped to a circle.
                Glide.with(activity).load(item.getPersonalHead()).placeholder(R.mipmap.icon_def_person)
                        .error(R.mipmap.icon_def_person).circleCrop().into((ImageView) holder.findViewById(R.id.iv_avatar));
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_footprint);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "足迹");
        initView();
        onRefreshData();
    }

    @Override
    protected void initPresenter() {
        footPointPresenter = new FootPointPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(footPointPresenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands the clear-history dialog, which is still null if it was never opened, to the base
        // class's resetDialog when the screen is destroyed.
        resetDialog(rxDialog);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(layout -> {
            layout.finishRefresh(2000);
            page = 1;
            // A pull-to-refresh is not a load-more, so a failure here leaves page at 1 instead of
            // decrementing it.
            loadingMore = false;
            onRefreshData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            layout.finishLoadMore(2000);
            if (page * size < totalCount) {
                page += 1;
                // Set together with the page increment so onFail can undo exactly this step: with
                // size 10 and 25 items, page moves from 1 to 2 to 3 and then stops because 30 is
                // not below 25.
                loadingMore = true;
                onRefreshData();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(baseAdapter);

        ClickUtils.applySingleDebouncing(tvClearRecord, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created once and reused, and its content view and button listeners
                // are set again on every tap.
                if (rxDialog == null) {
                    rxDialog = new RxDialog(FootprintActivity.this);
                }
                rxDialog.setContentView(R.layout.dialog_default_content);
                rxDialog.setCanceledOnTouchOutside(false);
                ((TextView) rxDialog.findViewById(R.id.dialogTitle)).setText("确定清除全部浏览足迹吗？");
                // Only the yes button deletes. On success the list and the empty view are updated
                // locally without refetching, and on failure a toast reports it.
                rxDialog.findViewById(R.id.yes).setOnClickListener(v1 -> footPointPresenter.delFootPrintAll(new OnDefListener() {
                    @Override
                    public void success() {
                        rxDialog.dismiss();
                        baseAdapter.clear();
                        noDataView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void err() {
                        rxDialog.dismiss();
                        ToastUtils.showShort("清空失败");
                    }
                }));
                rxDialog.findViewById(R.id.no).setOnClickListener(v1 -> rxDialog.dismiss());
                rxDialog.show();
            }
        });
    }

    private void onRefreshData() {
        Page pageParam = new Page();
        pageParam.setPage(page);
        pageParam.setSize(size);
        showLoadingDialog();
        footPointPresenter.getFootPrintList(pageParam);
    }

    @Override
    public void onFail(String err) {
        loadingDialog.close();
        // Only a failed load-more rolls page back, so the same page is requested again next time.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }

    @Override
    public void OnFootPrintListSuccess(RecruitFootPrinrListBean bean) {
        loadingDialog.close();
        // Cleared on every response, so a later failure is treated as a load-more only if a new
        // load-more has started.
        loadingMore = false;
        if (bean != null) {
            totalCount = bean.getCount();
            // Page 1 replaces the rows and later pages append, and the empty view then follows the
            // final row count.
            if (page == 1) {
                baseAdapter.clear();
            }
            if (bean.getList() != null) {
                baseAdapter.addAll(bean.getList());
            }
        }
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
