/*
 * Screen for choosing welfare tags for a job. It shows a wrapping tag list made of the built-in
 * AppConstants.welfares entries, any list passed in the intent, and the company's saved
 * preinstalls fetched through PositionWelfarePresenter. Tapping a tag toggles its name in strings,
 * the selected set, which is seeded from the comma-separated EXTRA_WELFARE value; the adapter
 * colors each row from that set on every bind. Adding and deleting tags go to the server when the
 * recruiter has a company id and stay local when not. Confirming posts a PositionWelfareListEvent
 * over EventBus with every shown tag and the selected names, then closes the screen.
 */
package com.evrilor.yinhedao.recruit.ui.mine.positionManage;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.AppConstants;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionWelfareContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionJobPreinstallId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionWelfareBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionWelfareListEvent;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionWelfareParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.positionMange.PositionWelfarePresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 职位福利
 */
public class PositionWelfareActivity extends BaseMVPActivity implements PositionWelfareContract.View {

    public static final String TAG = "PositionWelfareActivity";
    public static final String EXTRA_WELFARE = "JobWelfare";
    public static final String EXTRA_TAG = "tag";
    /**
     * Optional extra: when it holds a PositionWelfareListEvent, its list is appended after the
     * built-in tags in onCreate.
     */
    public static final String EXTRA_LIST = "list";
    public static final String EXTRA_JOB_ID = "job_id";

    @BindView(R.id.tv_add)
    AppCompatTextView tvAdd;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.editText)
    AppCompatEditText editText;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    private PositionWelfarePresenter positionWelfarePresenter;

    /**
     * Company of the logged-in recruiter. It stays null when no recruit message info is loaded,
     * and that empty state switches adding, deleting and fetching to local-only behavior.
     */
    private String companyId;

    // 获得老的福利
    private String JobWelfare;

    private String Tag;

    /**
     * Names of the selected tags. Matching is by name, so two rows with the same name are selected
     * and deselected together.
     */
    private List<String> strings = new ArrayList<>();

    @Override
    protected void initPresenter() {
        positionWelfarePresenter = new PositionWelfarePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(positionWelfarePresenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_welfare);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "职位福利");

        if (YHDApplication.getInstance().getRecruitMessageInfo() != null) {
            companyId = YHDApplication.getInstance().getRecruitMessageInfo().getCompanyId();
        }

        JobWelfare = getIntent().getStringExtra(EXTRA_WELFARE);
        Tag = getIntent().getStringExtra(EXTRA_TAG);
        Object object = getIntent().getSerializableExtra(EXTRA_LIST);

        // Order matters here. strings must be filled before rows bind, and initOnClick attaches
        // the adapter and adds the built-in tags before the intent list is appended after them.
        handerWelfare(JobWelfare);
        // The fetch is asynchronous. When a non-empty list returns, it rebuilds the adapter, which
        // drops the intent list added below.
        getPositionWelfarePreinstall();
        initOnClick();
        if (object instanceof PositionWelfareListEvent) {
            PositionWelfareListEvent event = (PositionWelfareListEvent) object;
            baseAdapter.addAll(event.getList());
        }


    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed(); // 返回
    }

    /**
     * Besides setting click handlers, this sets up the flexbox layout and adds the built-in tags,
     * so calling it again would add the built-ins a second time.
     */
    private void initOnClick() {

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(PositionWelfareActivity.this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);  //设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);  //设置是否换行
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        mRecyclerView.setLayoutManager(flexboxLayoutManager);
        mRecyclerView.setAdapter(baseAdapter);

        addLocWelfare();


        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCompanyWelfare();
            }
        });

        ClickUtils.applySingleDebouncing(tvAdd, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireNonNull throws if the field has no Editable. Blank input returns without
                // adding anything.
                String s = Objects.requireNonNull(editText.getText()).toString();
                if (TextUtils.isEmpty(s)) {
                    return;
                }

                if (TextUtils.isEmpty(companyId)) { // 没有公司信息
                    editText.setText("");
                    // Without a company, the tag lives only in the adapter, with only its name
                    // set.
                    PositionWelfareBean welfareBean = new PositionWelfareBean();
                    welfareBean.setJobPreinstallName(s);
                    baseAdapter.add(welfareBean);
                } else {
                    PositionWelfareParam welfareParam = new PositionWelfareParam();
                    welfareParam.setJobPreinstallName(s);
                    welfareParam.setCompanyId(companyId);
                    showLoadingDialog();

                    // On success the field is cleared and the list is refetched. The loading
                    // dialog stays open until OnJobWelfarePreinstall closes it when the list
                    // returns.
                    positionWelfarePresenter.saveJobWelfarePreinstall(welfareParam, new OnDefListener() {
                        @Override
                        public void success() {
                            editText.setText("");
                            getPositionWelfarePreinstall();
                        }

                        @Override
                        public void err() {
                            loadingDialog.close();
                        }

                    });
                }
            }
        });


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Highlights the add button while the field has text and greys it when the field
                // is empty, matching the early return on blank input.
                if (s != null && s.length() > 0) {
                    tvAdd.setTextColor(getResources().getColor(R.color.light_blue));
                } else {
                    tvAdd.setTextColor(getResources().getColor(R.color.text_color_60));
                }
            }
        });
    }


    private void saveCompanyWelfare() {
         // Hands back the whole tag list and the selected names. Nothing is saved to the server
         // here.
         EventBus.getDefault().post(new PositionWelfareListEvent(baseAdapter.getDataSet(), strings));
        this.finish();
    }


    private void getPositionWelfarePreinstall() {

        // Without a company there is nothing to fetch, so the list keeps only the built-in and
        // passed-in tags.
        if (TextUtils.isEmpty(companyId)) {
            return;
        }

        CompanyId companyId = new CompanyId();
        companyId.setCompanyId(this.companyId);

        positionWelfarePresenter.getJobWelfarePreinstall(companyId);
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnJobWelfarePreinstall(List<PositionWelfareBean> s) {
        loadingDialog.close();
        // A null or empty result leaves the current rows untouched. Otherwise the rows are rebuilt
        // as the built-ins followed by the server list, which discards rows added locally or from
        // the intent.
        if (s != null && s.size() > 0) {
            baseAdapter.clear();

            addLocWelfare();

            baseAdapter.addAll(s);

        }
    }


    private void addLocWelfare() {
        // Adds one row per AppConstants.welfares entry, with only the name set.
        List<String> list = Arrays.asList(AppConstants.welfares);
        for (int i = 0; i < list.size(); i++) {
            PositionWelfareBean welfareBean = new PositionWelfareBean();
            welfareBean.setJobPreinstallName(list.get(i));
            baseAdapter.add(welfareBean);
        }
    }

    /**
     * Splits on commas and appends each piece; for example, 'a,b' adds 'a' and 'b', and null or
     * empty input adds nothing. Pieces are not trimmed or deduplicated, so 'a, b' yields ' b',
     * which does not match a tag named 'b'.
     */
    public void handerWelfare(String welfare){
        if (!TextUtils.isEmpty(welfare)){
            String[] strings1 = welfare.split(",");
            for (int i = 0; i < strings1.length; i++) {
                strings.add(strings1[i]);
            }
        }

    }


    /**
     * Rows are built from item_welfare. configRecyclerViewHolder wires listeners on a holder and
     * reads holder.position at click time, while onBindData restyles each row from the selected
     * names.
     */
    BaseAdapter<PositionWelfareBean> baseAdapter = new BaseAdapter<PositionWelfareBean>(R.layout.item_welfare) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a company, the delete goes through the server by jobPreinstallId and
                    // the row is removed only after success. Without one, the row is removed at
                    // once.
                    PositionWelfareBean positionWelfareBean = baseAdapter.getItem(holder.position);
                    if (TextUtils.isEmpty(companyId)) { // 本地移除
                        baseAdapter.remove(holder.position);
                    } else {

                        PositionJobPreinstallId positionJobPreinstallId = new PositionJobPreinstallId();
                        positionJobPreinstallId.setJobPreinstallId(positionWelfareBean.getJobPreinstallId());
                        showLoadingDialog();

                        positionWelfarePresenter.delJobWelfarePreinstall(positionJobPreinstallId, new OnDefListener() {
                            @Override
                            public void success() {
                                loadingDialog.close();
                                baseAdapter.remove(holder.position);
                            }

                            @Override
                            public void err() {
                                loadingDialog.close();
                            }
                        });

                    }
                }
            });

            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PositionWelfareBean b = baseAdapter.getItem(holder.position);

                    // Toggles by name: a selected tag is deselected, and any other tag is
                    // selected. The full rebind then updates every row's colors.
                    if (strings.contains(b.getJobPreinstallName())) {
                        strings.remove(b.getJobPreinstallName());
                    } else {
                        strings.add(b.getJobPreinstallName());
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override

        protected void onBindData(RecyclerViewHolder holder, PositionWelfareBean positionWelfareBean) {
            TextView textView = (TextView) holder.findViewById(R.id.tv_title);
            ImageView imageView = (ImageView) holder.findViewById(R.id.delete);

            TextViewUtil.setText(textView, "%s", positionWelfareBean.getJobPreinstallName());

            // Selected rows get white text on the shape_corner_5_true background and hide the
            // delete icon. Unselected rows use text_color_60 on the shape_corner_5_false
            // background.
            textView.setTextColor(strings.contains(positionWelfareBean.getJobPreinstallName()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_60));
            textView.setBackground(strings.contains(positionWelfareBean.getJobPreinstallName()) ? getResources().getDrawable(R.drawable.shape_corner_5_true) : getResources().getDrawable(R.drawable.shape_corner_5_false));
            imageView.setVisibility(strings.contains(positionWelfareBean.getJobPreinstallName()) ? View.GONE : View.VISIBLE);
            // Rows with an empty jobPreinstallId never show the delete icon, whatever their
            // selection state.
            if (TextUtils.isEmpty(positionWelfareBean.getJobPreinstallId())) {
                imageView.setVisibility(View.GONE);
            }
        }
    };


}
