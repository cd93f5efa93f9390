/*
 * Shows the star-point balance and a monthly history of points earned and used. initPresenter
 * requests the balance and the detail list. The results arrive in OnStarPointCountSuccess and
 * OnStarPointDetailSuccess, which close the loading dialog and fill tvBalance and the
 * RecyclerView. Each month row lists its own entries by inflating one sub-view per entry into a
 * LinearLayout. noDataView appears when the adapter has no rows.
 */
package com.evrilor.yinhedao.job.ui.mine.starPoint;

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
import com.evrilor.yinhedao.job.mvp.contract.mine.starPoint.StarPointContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTaskBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointDetailBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.starPoint.StarPointPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.NoDataView;

import java.util.List;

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

    private StarPointPresenter starPointPresenter;

    BaseAdapter<StarPointDetailBean> baseAdapter = new BaseAdapter<StarPointDetailBean>(R.layout.item_star_point_detail) {

        @Override
        protected void onBindData(RecyclerViewHolder holder, StarPointDetailBean obj) {

            TextView tv_month = holder.findViewById(R.id.tv_month);
            TextView tv_get_count = holder.findViewById(R.id.tv_get_count);
            TextView tv_use_count = holder.findViewById(R.id.tv_use_count);

            LinearLayout ly_content = holder.findViewById(R.id.linearLayout);

            TextViewUtil.setText(tv_month, "%s", obj.getMonth());
            // The earned and used totals are shown after fixed text prefixes.
            TextViewUtil.setText(tv_get_count, "获得%s", obj.getGetCount());
            TextViewUtil.setText(tv_use_count, "使用%s", obj.getUseCount());

            // The holder is reused for other months, so old entry rows are removed first. Without
            // this, a month with 3 entries rebound to one with 2 would show 5 rows.
            ly_content.removeAllViews();
            List<StarPointDetailBean.DetailListBean> detailList = obj.getDetailList();

            // A null or empty detail list leaves the month with no entry rows.
            if (detailList != null && detailList.size() > 0) {
                for (int i = 0; i < detailList.size(); i++) {
                    // Inflating with a null parent drops the size settings on the layout's own
                    // root. Width MATCH_PARENT and height WRAP_CONTENT are therefore built here
                    // and passed to addView.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    View view = LayoutInflater.from(StarPointDetailedActivity.this).inflate(R.layout.item_sub_star_point_detail, null);

                    TextView tv_description = view.findViewById(R.id.tv_description);
                    TextView tv_create_time = view.findViewById(R.id.tv_create_time);
                    TextView tv_get_or_use_str = view.findViewById(R.id.tv_get_or_use_str);

                    TextViewUtil.setText(tv_description, "%s", detailList.get(i).getDescription());
                    TextViewUtil.setText(tv_create_time, "%s", detailList.get(i).getCreateTime());
                    TextViewUtil.setText(tv_get_or_use_str, "%s", detailList.get(i).getGetOrUseStr());
                    ly_content.addView(view, layoutParams);
                }
            }
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_point_detailed);

        immersionBar
                .statusBarView(statusBarView)
                .init();

        TextViewUtil.setText(tvTitle,getString(R.string.title_star_point_detailed));

        initView();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        // Only the balance and the detail list are requested; the task list is not loaded on this
        // screen.
        starPointPresenter = new StarPointPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(starPointPresenter);

        starPointPresenter.getStarPointCount();

        starPointPresenter.getStarPointDetail();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration customDecoration = new CustomDecoration();
        // Rows are separated by a 1dp divider in line_gray, converted to pixels for the screen
        // density.
        customDecoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(customDecoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    /**
     * A failure only closes the loading dialog; the list and noDataView keep their current state.
     */
    @Override
    public void onFail(String throwable) {
        loadingDialog.close();
    }

    @Override
    public void OnStarPointCountSuccess(Integer integer) {
        loadingDialog.close();
        TextViewUtil.setText(tvBalance, "%s", integer);
    }

    @Override
    public void OnListMyTaskSuccess(List<MyTaskBean> myTaskBeans) {
        // This screen never requests the task list, so the callback only closes the loading
        // dialog.
        loadingDialog.close();
    }

    @Override
    public void OnStarPointDetailSuccess(List<StarPointDetailBean> starPointDetailBeans) {
        loadingDialog.close();

        // A null or empty response keeps any rows already shown. noDataView becomes visible only
        // when the adapter ends up with zero rows, for example when the first load returns an
        // empty list.
        if (starPointDetailBeans != null && starPointDetailBeans.size() > 0) {
            baseAdapter.clear();
            baseAdapter.addAll(starPointDetailBeans);
        }

        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
