/*
 * Lets the user pick a career position in three steps: a category, one of its sub-positions, then
 * a rank inside that sub-position, and reports the pick through EventBus. initPresenter asks for
 * the categories, and OnGetPositionStairSuccess puts them in mAdapter. Binding or clicking a
 * category stores it in positionStairBean, builds positionStair2 with that id and calls
 * getPosition2Stair; getPositionStair2 hands out that same object. OnGetPositionTwoSuccess fills
 * subAdapter, whose rows each hold a nested rank list. A rank click posts a CareerEvent built from
 * tag and the three selection fields, then closes the screen.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.PositionContract;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair2;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair2Bean;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStairBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.CareerEvent;
import com.evrilor.yinhedao.job.mvp.presenter.common.PositionPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：选择职位</p>
 */

public class PositionActivity extends BaseMVPActivity implements PositionContract.View {

    /**
     * Key of the intent extra read in initView; its string is passed unchanged into every posted
     * CareerEvent.
     */
    public static final String EXTRA_TAG = "tag";

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @OnClick(R.id.iv_back)
    public void ivBack(android.view.View view) {
        onBackPressed();
    }

    @BindView(R.id.recycler_main)
    RecyclerView mMainRecycleView;
    /**
     * Category list. A click makes the tapped row the selection, rebinds every row so the
     * highlight moves, and asks for that category's sub-positions.
     */
    BaseAdapter<PositionStairBean> mAdapter = new BaseAdapter<PositionStairBean>(R.layout.item_position) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // holder.position is read when the click happens, not when the listener is
                    // attached, so a recycled holder resolves to the row it shows now.
                    PositionStairBean bean = mAdapter.getItem(holder.position);
                    positionStairBean = bean;
                    notifyDataSetChanged();

                    // A new request object is built on each click so that getPositionStair2
                    // returns the id of the latest category.
                    positionStair2 = new PositionStair2();
                    positionStair2.setPositionId(bean.getPositionId());
                    positionPresenter.getPosition2Stair();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, PositionStairBean item) {
            ImageView imageView = holder.findViewById(R.id.iv_view);
            AppCompatTextView textView = holder.findViewById(R.id.companyName);

            TextViewUtil.setText(textView, "%s", item.getName());
            // The first item is selected by default and its sub-positions are loaded
            if (positionStairBean == null && holder.position == 0) {
                positionStairBean = item;

                positionStair2 = new PositionStair2();
                positionStair2.setPositionId(item.getPositionId());
                positionPresenter.getPosition2Stair();
            }

            // Matching is by positionId. The selected row shows the indicator and light-blue text;
            // other rows use INVISIBLE, which keeps the image's space so the text does not shift,
            // and grey text.
            imageView.setVisibility(item.getPositionId() == positionStairBean.getPositionId() ? View.VISIBLE : View.INVISIBLE);
            textView.setTextColor(item.getPositionId() == positionStairBean.getPositionId() ?
                    getResources().getColor(R.color.light_blue) :
                    getResources().getColor(R.color.text_color_60));
        }
    };

    @BindView(R.id.recycler_sub)
    RecyclerView mSubRecyclerView;
    /**
     * Sub-position list. Each row shows its name and its own nested list of rank entries, and a
     * fresh nested adapter is built every time the row is bound.
     */
    BaseAdapter<PositionStair2Bean> subAdapter = new BaseAdapter<PositionStair2Bean>(R.layout.item_position_2) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }

        @Override
        protected void onBindData(RecyclerViewHolder holder1, final PositionStair2Bean item) {
            AppCompatTextView textView = holder1.findViewById(R.id.companyName);
            RecyclerView recyclerView = holder1.findViewById(R.id.recyclerView);
            TextViewUtil.setText(textView, "%s", item.getName());

            List<PositionStair2Bean.PositionRankDictionariesBean> dataSet = item.getPositionRankDictionaries();
            BaseAdapter<PositionStair2Bean.PositionRankDictionariesBean> appAdapter =
                    new BaseAdapter<PositionStair2Bean.PositionRankDictionariesBean>(R.layout.item_position_3) {
                        @Override
                        protected void configRecyclerViewHolder(final RecyclerViewHolder holder) {
                            holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                                @Override
                                public void onClick(android.view.View view) {
                                    // mDataSet is the nested adapter's own data, so the clicked
                                    // rank comes from the list of this sub-position row.
                                    positionRankDictionariesBean = mDataSet.get(holder.position);
                                    subAdapter.notifyDataSetChanged();

                                    // The event holds tag, the selected category, the sub-position
                                    // captured as the final item of the enclosing bind, and the
                                    // clicked rank. finish() then closes the picker.
                                    EventBus.getDefault().post(new CareerEvent(tag, positionStairBean, item, positionRankDictionariesBean));
                                    finish();
                                }
                            });
                        }

                        @Override
                        protected void onBindData(RecyclerViewHolder holder, PositionStair2Bean.PositionRankDictionariesBean item) {
                            AppCompatTextView textView = holder.findViewById(R.id.companyName);
                            TextViewUtil.setText(textView, "%s", item.getName());
                            // positionRankDictionariesBean is shared by every nested list, so only
                            // the first row 0 bound while it is still null becomes the default.
                            // Later lists only highlight entries whose positionId equals it.
                            if (positionRankDictionariesBean == null && holder.position == 0) {
                                positionRankDictionariesBean = item;
                            }

                            textView.setBackgroundDrawable(positionRankDictionariesBean.getPositionId() == item.getPositionId()
                                    ? getResources().getDrawable(R.drawable.shape_position_light_blue_true)
                                    : getResources().getDrawable(R.drawable.shape_position_light_blue_false));
                            textView.setTextColor(positionRankDictionariesBean.getPositionId() ==
                                    item.getPositionId() ? getResources().getColor(R.color.light_blue) :
                                    getResources().getColor(R.color.text_color_60));
                        }
                    };
            // Layout manager, adapter and data are attached to the nested list again on each bind,
            // replacing whatever the recycled view held before.
            recyclerView.setLayoutManager(new LinearLayoutManager(PositionActivity.this));
            recyclerView.setAdapter(appAdapter);
            appAdapter.addAll(dataSet);
        }
    };

    private String tag;

    private PositionPresenter positionPresenter;

    /**
     * Selected category. It stays null until row 0 is first bound or a row is clicked.
     */
    private PositionStairBean positionStairBean;

    /**
     * Request object for the second level. It stays null until a category is selected.
     */
    private PositionStair2 positionStair2;

    /**
     * Selected rank entry, compared by positionId in every nested list.
     */
    private PositionStair2Bean.PositionRankDictionariesBean positionRankDictionariesBean;

    @Override
    protected void initPresenter() {
        // The presenter is registered with the base activity's manager before the first request,
        // and the category load starts straight away.
        positionPresenter = new PositionPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(positionPresenter);
        positionPresenter.getPositionStair();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position);

        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_position));

        initView();
    }

    private void initView() {
        // Stays null when the caller sent no EXTRA_TAG, and the null is then carried into the
        // event.
        tag = getIntent().getStringExtra(EXTRA_TAG);

        mMainRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mMainRecycleView.setAdapter(mAdapter);

        mSubRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSubRecyclerView.setAdapter(subAdapter);
    }

    @Override
    public void onFail(String message) {
        // Only the loading dialog is closed; both lists keep what they already show.
        loadingDialog.close();
    }

    @Override
    public PositionStair getPositionStair() {
        PositionStair positionStair = new PositionStair();
        // The top-level query always uses parent id 0 and code 1.
        positionStair.setParentId(0);
        positionStair.setCode(1);
        return positionStair;
    }

    @Override
    public PositionStair2 getPositionStair2() {
        return positionStair2;
    }

    @Override
    public void OnGetPositionStairSuccess(List<PositionStairBean> data) {
        loadingDialog.close();
        // Clearing first makes each response replace the list rather than add to it.
        mAdapter.clear();
        mAdapter.addAll(data);
    }

    @Override
    public void OnGetPositionTwoSuccess(List<PositionStair2Bean> data) {
        loadingDialog.close();
        // Replaces the sub-positions, which rebuilds every nested rank list on its next bind.
        subAdapter.clear();
        subAdapter.addAll(data);
    }
}
