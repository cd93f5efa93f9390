/*
 * Shows a star point balance and a month-by-month history in which each month row lists its own
 * entries. onCreate sets the layout, the status bar and the title, then attaches the adapter to
 * the list. initPresenter creates the presenter and sends two requests, one for the count and one
 * for the detail list. Results come back through the contract callbacks: the count goes into
 * tvBalance, and the detail list replaces the adapter contents. Each callback, onFail included,
 * closes the loading dialog, and the adapter builds every month's entry rows by hand inside a
 * LinearLayout instead of a nested list.
 */
package com.evrilor.yinhedao.recruit.ui.mine.starPoint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTaskBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.starPoint.StarPointContract;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.starPoint.StarPointPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.NoDataView;

import java.util.List;

/**
 * @ Describe 星点明细
 */
public class StarPointDetailedActivity extends BaseMVPActivity implements StarPointContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_balance)
    AppCompatTextView tvBalance;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    /**
     * Created and registered in initPresenter; both data requests go through it.
     */
    private StarPointPresenter starPointPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_point_detailed);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_star_point_detailed));
        // baseAdapter is declared further down but is a field initializer, so it is already
        // assigned when onCreate calls initView.
        initView();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View v) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        starPointPresenter = new StarPointPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(starPointPresenter);
        // The two requests are independent and may finish in either order, so each success
        // callback closes the loading dialog on its own.
        starPointPresenter.getStarPointCount();
        starPointPresenter.getStarPointDetail();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration customDecoration = new CustomDecoration();
        // The divider is 1 dp in line_gray, converted to pixels for the screen density; for
        // example, it is 3 px on a 3x screen.
        customDecoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(customDecoration);

        mRecyclerView.setAdapter(this.baseAdapter);
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnStarPointCountSuccess(Integer data) {
        loadingDialog.close();
        // The count is written as plain text with no unit or label added here.
        TextViewUtil.setText(tvBalance, "%s", data);
    }

    @Override
    public void OnListMyTaskSuccess(List<MyTaskBean> data) {
        loadingDialog.close();
    }

    @Override
    public void OnStarPointDetailSuccess(List<StarPointDetailBean> data) {
        loadingDialog.close();
        // A null or empty result leaves the current rows in place, and only a non-empty list
        // clears and replaces them. For example, if 3 months are shown and an empty reply arrives,
        // the 3 rows stay and the no-data view stays hidden.
        if (data != null && data.size() > 0) {
            baseAdapter.clear();
            baseAdapter.addAll(data);
        }
        // Visibility follows the adapter's row count rather than this reply, so it matches what is
        // actually on screen.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Each item is one month: a header with the month and its obtained and used totals, then one
     * sub-row for each entry in getDetailList.
     */
    BaseAdapter<StarPointDetailBean> baseAdapter = new BaseAdapter<StarPointDetailBean>(R.layout.item_star_point_detail) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, StarPointDetailBean starPointDetailBean) {
            TextView tvMonth = (TextView) holder.findViewById(R.id.tv_month);
            TextView tvGetCount = (TextView) holder.findViewById(R.id.tv_get_count);
            TextView tvUseCount = (TextView) holder.findViewById(R.id.tv_use_count);
            LinearLayout linearLayout = (LinearLayout) holder.findViewById(R.id.linearLayout);
            TextViewUtil.setText(tvMonth, "%s", starPointDetailBean.getMonth());
            TextViewUtil.setText(tvGetCount, "获得%s", starPointDetailBean.getGetCount());
            TextViewUtil.setText(tvUseCount, "使用%s", starPointDetailBean.getUseCount());

            // Holders are recycled, so sub-rows left from the month previously bound to this
            // holder have to be removed first. Without this step, rows would pile up as the list
            // scrolls.
            linearLayout.removeAllViews();
            List<StarPointDetailBean.DetailListBean> detailListBeans = starPointDetailBean.getDetailList();
            // A month whose detail list is null or empty shows only its header.
            if (detailListBeans != null && detailListBeans.size() > 0) {
                for (int i = 0; i < detailListBeans.size(); i++) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The view is inflated with a null parent, so the layout's own root params are
                    // dropped. The MATCH_PARENT width and WRAP_CONTENT height built above are
                    // applied in addView instead.
                    View view = LayoutInflater.from(StarPointDetailedActivity.this).inflate(R.layout.item_sub_star_point_detail, null);
                    TextView tv_description = (TextView) view.findViewById(R.id.tv_description);
                    TextView tv_create_time = (TextView) view.findViewById(R.id.tv_create_time);
                    TextView tv_get_or_use_str = (TextView) view.findViewById(R.id.tv_get_or_use_str);
                    TextViewUtil.setText(tv_description, "%s", detailListBeans.get(i).getDescription());
                    TextViewUtil.setText(tv_create_time, "%s", detailListBeans.get(i).getCreateTime());
                    TextViewUtil.setText(tv_get_or_use_str, "%s", detailListBeans.get(i).getGetOrUseStr());
                    linearLayout.addView(view, layoutParams);
                }
            }
        }
    };
}
