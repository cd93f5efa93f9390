/*
 * Lets the user pick an industry in two levels and posts the pick on the event bus. The presenter
 * loads top-level trades right away, using getIndustry as its query, and their list selects row 0
 * on first bind. Selecting a trade stores it, builds an IndustryTwo with its trade id and code 2,
 * and asks the presenter for its children, which reads that request back through getIndustryTwo.
 * Tapping a child posts an IndustryEvent with the intent's tag, the chosen trade and the child,
 * then finishes the activity.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.IndustryContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Industry;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryBean;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryEvent;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryTwo;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryTwoBean;
import com.evrilor.yinhedao.job.mvp.presenter.common.IndustryPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 行业
 */
public class IndustryActivity extends BaseMVPActivity implements IndustryContract.View {


    /**
     * Intent key for a string that is copied into the posted IndustryEvent, so receivers can tell
     * which request the pick answers.
     */
    public static final String EXTRA_TAG = "tag";
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.recycler_main)
    RecyclerView mMainRecycleView;
    @BindView(R.id.recycler_sub)
    RecyclerView mSubRecyclerView;
    @BindView(R.id.ly_search)
    RelativeLayout lySearch;

    /**
     * Selected top-level trade; null until row 0 is first bound or a row is tapped, and every main
     * row compares its trade id against it.
     */
    private IndustryBean industryBean;
    /**
     * Request for the selected trade's children; it must be set before getTradeSecond, which reads
     * it through getIndustryTwo.
     */
    private IndustryTwo industryTwo;
    /**
     * Child row that shows the hook mark; defaults to the first child row when first bound.
     */
    private IndustryTwoBean industryTwoBean;

    private String tag;
    private IndustryPresenter industryPresenter;

    /**
     * Creates the presenter and starts loading the top-level trades as soon as it exists.
     */
    @Override
    protected void initPresenter() {
        industryPresenter = new IndustryPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(industryPresenter);
        industryPresenter.getTradeStair();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_industry));

        // The tag is only passed through into the posted event; it is null when the caller sets no
        // extra.
        tag = getIntent().getStringExtra(EXTRA_TAG);
        initView();

    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * Both lists are vertical; the search row only shows a toast.
     */
    private void initView() {

        mMainRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mMainRecycleView.setAdapter(mAdapter);

        mSubRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSubRecyclerView.setAdapter(subAdapter);

        ClickUtils.applySingleDebouncing(lySearch, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("搜索接口暂无");
            }
        });
    }

    BaseAdapter<IndustryBean> mAdapter = new BaseAdapter<IndustryBean>(R.layout.item_position) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped trade becomes the selection, its children are requested, and the
                    // redraw moves the highlight and mark to it.
                    IndustryBean industryBean = mDataSet.get(holder.position);
                    IndustryActivity.this.industryBean = industryBean;

                    industryTwo = new IndustryTwo();
                    industryTwo.setTradeId(industryBean.getTradeId());
                    industryTwo.setCode(2);
                    industryPresenter.getTradeSecond();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, IndustryBean item) {
            ImageView imageView = (ImageView) holder.findViewById(R.id.iv_view);
            AppCompatTextView textView = (AppCompatTextView) holder.findViewById(R.id.companyName);

            TextViewUtil.setText(textView, "%s", item.getName());

            // With nothing selected yet, the first row selects itself and loads its children, so
            // the second list fills without a tap.
            if (IndustryActivity.this.industryBean == null && holder.position == 0) {
                IndustryActivity.this.industryBean = item;

                industryTwo = new IndustryTwo();
                industryTwo.setTradeId(item.getTradeId());
                industryTwo.setCode(2);
                industryPresenter.getTradeSecond();
            }
            // The mark and the light-blue text show only on the row whose trade id matches the
            // selected trade.
            imageView.setVisibility(item.getTradeId() == IndustryActivity.this.industryBean.getTradeId() ? View.VISIBLE : View.INVISIBLE);

            //区分选项卡
            textView.setTextColor(item.getTradeId() == IndustryActivity.this.industryBean
                    .getTradeId() ? getResources().getColor(R.color.light_blue) : getResources().getColor(R.color.text_color_60));


        }
    };


    BaseAdapter<IndustryTwoBean> subAdapter = new BaseAdapter<IndustryTwoBean>(R.layout.item_city) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event carries the trade selected at the moment of the tap; the activity
                    // closes right after posting it.
                    IndustryActivity.this.industryTwoBean = mDataSet.get(holder.position);
                    EventBus.getDefault().post(new IndustryEvent(IndustryActivity.this.tag, IndustryActivity.this.industryBean, IndustryActivity.this.industryTwoBean));

                    finish();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, IndustryTwoBean item) {
            AppCompatTextView textView = (AppCompatTextView) holder.findViewById(R.id.companyName);
            ImageView imageView = (ImageView) holder.findViewById(R.id.iv_hook);
            TextViewUtil.setText(textView, "%s", item.getName());

            // Until a child is tapped, the first child row is the one marked.
            if (IndustryActivity.this.industryTwoBean == null && holder.position == 0) {
                IndustryActivity.this.industryTwoBean = item;
            }

            imageView.setVisibility(item.getTradeId() == IndustryActivity.this.industryTwoBean.getTradeId() ? View.VISIBLE : View.INVISIBLE);
            //区分选项卡
            textView.setTextColor(item.getTradeId() == IndustryActivity.this.industryTwoBean.getTradeId() ? getResources().getColor(R.color.light_blue) : getResources().getColor(R.color.text_color_60));
        }
    };

    /**
     * Closes the loading dialog on failure and leaves both lists as they were.
     */
    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    /**
     * Query for the top level: parent id 0 and code 1, against code 2 in the child requests.
     */
    @Override
    public Industry getIndustry() {
        Industry industry = new Industry();
        industry.setParentId(0);
        industry.setCode(1);
        return industry;
    }

    /**
     * Returns whatever request the last trade selection built; it is null until a trade is
     * selected.
     */
    @Override
    public IndustryTwo getIndustryTwo() {
        return industryTwo;
    }

    @Override
    public void OnGetTradeStairSuccess(List<IndustryBean> industryBeans) {
        loadingDialog.close();
        // A null or empty reply keeps the current top-level rows.
        if (industryBeans != null && industryBeans.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(industryBeans);
        }
    }

    @Override
    public void OnGetTradeStairTwoSuccess(List<IndustryTwoBean> industryTwoBeans) {
        loadingDialog.close();
        // The children always replace the previous trade's, so an empty reply leaves none.
        subAdapter.clear();
        if (industryTwoBeans != null && industryTwoBeans.size() > 0) {
            subAdapter.addAll(industryTwoBeans);
        }
    }
}
