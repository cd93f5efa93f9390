/*
 * Shows one company's details. onCreate shows the first of three fragments in frameLayout, sets up
 * tab styling and fragment switching, and asks the presenter for the company's detail using the id
 * from the intent and the user's token. The presenter answers through getCompanyDetailInfo or
 * onFail. getCompanyDetailInfo hands the result to the detail fragment and gives the company id to
 * the jobs and evaluation fragments once their views exist. It then fills the header, the collect
 * and settings buttons, a row of tags and a three-column welfare grid. Tab selection hides the
 * previously shown fragment and shows the new one, tracked by lastSelectedPosition.
 */
package com.evrilor.yinhedao.job.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.company.CompanyDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyCollection;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.job.mvp.presenter.company.CompanyDetailPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.GlideRoundTransform;
import com.evrilor.yinhedao.widget.SQLFlowLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class CompanyDetailActivity extends BaseMVPActivity implements CompanyDetailContract.View {
    /**
     * Intent extra key that this screen reads in onCreate and also passes on to
     * CompanySettingActivity.
     */
    public static final String EXTRA_COMPANY_ID = "company_id";
    private CompanyDetailPresenter companyDetailPresenter;

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.iv_collection)
    ImageView ivCollection;

    @BindView(R.id.iv_set)
    ImageView ivSet;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    private CompanyDetailFragment companyDetailFragment;
    private CompanyJobsFragment companyJobsFragment;
    private CompanyEvaluationFragment companyEvaluationFragment;
    /**
     * setDefaultFragment indexes this array by tab position, so the order here must match the
     * order of the tabs.
     */
    private Fragment fragments[];
    /**
     * Index of the fragment currently shown, so the next selection knows which one to hide.
     */
    private int lastSelectedPosition;
    /**
     * Taken from the intent and possibly null or empty if the extra is missing, which the settings
     * click checks for.
     */
    private String company_id;

    @Override
    protected void initPresenter() {
        companyDetailPresenter = new CompanyDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyDetailPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail);
        immersionBar.statusBarView(statusBarView).init();
        // Fragments are set up before the tab listener is attached, so the detail fragment is
        // already shown for the tab that starts selected.
        initFragment();

        // 设置Tab的默认状态
        if (tabLayout.getChildCount()>0){
            // The custom tab layout is inflated lazily, because the text1 lookup that follows
            // needs it.
            if (tabLayout.getTabAt(0).getCustomView()==null){
                tabLayout.getTabAt(0).setCustomView(R.layout.tab_text_layout);
            }
            ((TextView)tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1)).setTextAppearance(this, R.style.TabLayoutTextSelected_Company);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The old position is used before it is overwritten. For example, a switch from
                // tab 0 to tab 2 hides fragments[0], adds fragments[2] on first use, and then
                // shows it.
                setDefaultFragment(lastSelectedPosition, tab.getPosition());
                lastSelectedPosition = tab.getPosition();
                if (tab.getCustomView()==null){
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                ((TextView)tab.getCustomView().findViewById(android.R.id.text1)).setTextAppearance(CompanyDetailActivity.this, R.style.TabLayoutTextSelected_Company);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView()==null){
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                ((TextView)tab.getCustomView().findViewById(android.R.id.text1)).setTextAppearance(CompanyDetailActivity.this, R.style.TabLayoutTextUnSelected_Company);
            }

            // Reselecting the current tab leaves the fragments and styles unchanged.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        company_id = getIntent().getStringExtra(EXTRA_COMPANY_ID);
        CompanyId companyId = new CompanyId();
        // Assumes the application already holds a login token, since getToken() is dereferenced
        // without a check.
        companyId.setToken(YHDApplication.getInstance().getToken().getToken());
        companyId.setCompanyId(company_id);
        // The reply arrives later in getCompanyDetailInfo, or in onFail if the request fails.
        companyDetailPresenter.getCompanyDetailInfo(companyId);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View v){
        onBackPressed();
    }

    private void initFragment() {
        companyDetailFragment = new CompanyDetailFragment();
        companyJobsFragment = new CompanyJobsFragment();
        companyEvaluationFragment = new CompanyEvaluationFragment();
        fragments = new Fragment[]{companyDetailFragment, companyJobsFragment, companyEvaluationFragment};
        lastSelectedPosition = 0;
        // Fragments already attached to frameLayout are removed first, for example ones the
        // fragment manager restored after the activity was recreated, so that only the new
        // instances live in the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frameLayout) {
                transaction.remove(fragment);
            }
        }
        // Only the detail fragment is added now, and the other two are added the first time their
        // tab is selected.
        transaction.add(R.id.frameLayout, companyDetailFragment).show(companyDetailFragment).commit();
    }

    private void setDefaultFragment(int lastPosition, int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.hide(fragments[lastPosition]);
        // Adding a fragment that is already added makes the transaction throw, so each fragment is
        // added once and only hidden or shown after that.
        if (!fragments[position].isAdded()) {
            transaction.add(R.id.frameLayout, fragments[position]);
        }
        transaction.show(fragments[position]).commit();
    }

    /**
     * A failure only closes the loading dialog, and the message is not shown.
     */
    @Override
    public void onFail(String message) {
        if (loadingDialog!=null){
            loadingDialog.close();
        }
    }

    @Override
    public void getCompanyDetailInfo(CompanyDetailBean companyDetailBean) {
        // A null result leaves the header, tags and welfare grid empty.
        if (companyDetailBean!=null){
            companyDetailFragment.setCompanyDetailBean(companyDetailBean);

            // The jobs and evaluation fragments may not be added until their tab is first chosen,
            // so the id is given to them through a callback that runs once their view exists.
            companyJobsFragment.setOnViewCreatedListener(() -> companyJobsFragment.setCompanyId(company_id));
            companyEvaluationFragment.setOnViewCreatedListener(() -> companyEvaluationFragment.setCompanyId(company_id));

            // An isCollection of 0 shows the not-collected icon, and any other value shows the
            // collected icon.
            Glide.with(this)
                    .load(companyDetailBean.getIsCollection()==0?R.mipmap.icon_collection_false:R.mipmap.icon_collection_true)
                    .into(ivCollection);

            // The logo gets rounded corners, and the default company image is shown if loading
            // fails.
            Glide.with(this)
                    .load(companyDetailBean.getCompanyLogo())
                    .error(R.mipmap.icon_def_company)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(2)))
                    .into(ivLogo);

            // 公司收藏
            ClickUtils.applySingleDebouncing(ivCollection, v -> {
                    // The request asks for the opposite of the current state: isCollection 0 sends
                    // "1", and any other value sends "0".
                    CompanyCollection collection  = new CompanyCollection();
                    collection.setToken(YHDApplication.getInstance().getToken().getToken());
                    collection.setCompanyId(companyDetailBean.getCompanyId());
                    collection.setIsCollect(companyDetailBean.getIsCollection()==0?"1":"0");
                    companyDetailPresenter.saveCompanyCollection(collection, new OnDefListener() {
                        @Override
                        public void success() {
                            // Local state flips only after the server confirms. For example, 0
                            // becomes 1 and the collected icon is loaded. A failed request leaves
                            // the icon and the next request unchanged.
                            companyDetailBean.setIsCollection(companyDetailBean.getIsCollection()==0?1:0);
                            Glide.with(CompanyDetailActivity.this)
                                    .load(companyDetailBean.getIsCollection()==0?R.mipmap.icon_collection_false:R.mipmap.icon_collection_true)
                                    .into(ivCollection);
                        }

                        // A failed collect request gives no feedback, and the state stays as it
                        // was.
                        @Override
                        public void err() {

                        }
                    });
            });

            // 设置
            ClickUtils.applySingleDebouncing(ivSet, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a company id the settings screen is not opened, and a toast is shown
                    // instead.
                    if (TextUtils.isEmpty(company_id)){
                        ToastUtils.showShort("公司信息获取失败");
                        return;
                    }
                    Intent intent = new Intent(CompanyDetailActivity.this, CompanySettingActivity.class);
                    intent.putExtra(EXTRA_COMPANY_ID, company_id);
                    ActivityUtils.startActivity(intent);
                }
            });

            // These header views are looked up directly instead of being bound fields, so they
            // must exist in activity_company_detail.
            TextView tvName = findViewById(R.id.companyName);
            TextView tvDescribe =  findViewById(R.id.describe);
            TextView reversionRate =  findViewById(R.id.reversionRate);
            TextView processingRatio =  findViewById(R.id.processingRatio);
            SQLFlowLayout flowLayout = findViewById(R.id.SQLFlowLayout);
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            TextViewUtil.setText(tvName, "%s", TextUtils.isEmpty(companyDetailBean.getCompanyName())?"":companyDetailBean.getCompanyName());
            TextViewUtil.setText(reversionRate, "%s", companyDetailBean.getResponseRate());
            TextViewUtil.setText(processingRatio, "%s", companyDetailBean.getTreatmentRate());
            // The four parts are joined with single spaces, and empty parts become "" while
            // keeping their separators. For example, nature A, an empty stage, scale C and
            // industry D give "A  C D" with two spaces.
            TextViewUtil.setText(tvDescribe, "%s %s %s %s",
                    TextUtils.isEmpty(companyDetailBean.getCompanyNature())?"":companyDetailBean.getCompanyNature(),
                    TextUtils.isEmpty(companyDetailBean.getFinancingStage())?"":companyDetailBean.getFinancingStage(),
                    TextUtils.isEmpty(companyDetailBean.getCompanyScale())?"":companyDetailBean.getCompanyScale(),
                    TextUtils.isEmpty(companyDetailBean.getBelongToIndustry())?"":companyDetailBean.getBelongToIndustry()
            );

            // 起止时间
            if (!TextUtils.isEmpty(companyDetailBean.getStartTime())
                    && !TextUtils.isEmpty(companyDetailBean.getEndTime())
            ){
                // This tag is added only when both times are present, formatted as "start-end". It
                // is inflated with flowLayout as parent but not attached, so it takes the flow
                // layout's params before addView.
                TextView tvOverTime = (TextView) LayoutInflater.from(this).inflate(R.layout.view_tv, flowLayout, false);
                tvOverTime.setText(String.format("%s-%s", companyDetailBean.getStartTime(), companyDetailBean.getEndTime()));
                tvOverTime.setTextColor(getResources().getColor(R.color.text_color_666));
                tvOverTime.setBackgroundResource(R.drawable.shape_item_corner_5);
                tvOverTime.setTextSize(12);
                flowLayout.addView(tvOverTime);
            }

            // 假日时间结构
            if (!TextUtils.isEmpty(companyDetailBean.getVacationTime())){
                // Vacation tag, added only when the value is non-empty, with the same style as the
                // time tag.
                TextView tvVacationTime = (TextView) LayoutInflater.from(this).inflate(R.layout.view_tv, flowLayout, false);
                tvVacationTime.setText(String.format("%s", companyDetailBean.getVacationTime()));
                tvVacationTime.setTextColor(getResources().getColor(R.color.text_color_666));
                tvVacationTime.setBackgroundResource(R.drawable.shape_item_corner_5);
                tvVacationTime.setTextSize(12);
                flowLayout.addView(tvVacationTime);
            }

            // 加班条件结构
            if (!TextUtils.isEmpty(companyDetailBean.getOverCondition())){
                // Overtime-condition tag, added only when the value is non-empty, with the same
                // style as the tags above.
                TextView tvOverCondition = (TextView) LayoutInflater.from(this).inflate(R.layout.view_tv, flowLayout, false);
                tvOverCondition.setText(String.format("%s", companyDetailBean.getOverCondition()));
                tvOverCondition.setTextColor(getResources().getColor(R.color.text_color_666));
                tvOverCondition.setBackgroundResource(R.drawable.shape_item_corner_5);
                tvOverCondition.setTextSize(12);
                flowLayout.addView(tvOverCondition);
            }

            flowLayout.setDefaultDisplayMode(1);


            // Welfare items fill a three-column grid backed by the shared baseAdapter.
            recyclerView.setLayoutManager(new GridLayoutManager(this,  3));
            recyclerView.setAdapter(baseAdapter);

            // 公司福利
            if (!TextUtils.isEmpty(companyDetailBean.getCompanyWelfare())){
                // The welfare string is split on commas, one grid cell per piece. For example,
                // "a,b,c" adds three items, while "a,,b" also adds an empty middle item and
                // trailing empty pieces are dropped by split.
                String items[] = companyDetailBean.getCompanyWelfare().split(",");
                for (int i = 0; i < items.length;i++){
                    baseAdapter.add(items[i]);
                }
            }
        }
    }



    /**
     * Created when the activity is constructed, so it already exists when getCompanyDetailInfo
     * attaches it and adds items. Each item is a welfare string shown in the content text view.
     */
    BaseAdapter<String> baseAdapter = new BaseAdapter<String>(R.layout.item_string_warp) {

        @Override
        protected void onBindData(RecyclerViewHolder holder, String data) {
            TextView textView = (TextView) holder.findViewById(R.id.content);
            TextViewUtil.setText(textView, "%s", data);
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder recyclerViewHolder) {

        }
    };

    /**
     * Evaluation results are not used on this screen, and only the loading dialog is closed.
     */
    @Override
    public void OnCompanyEvaluation(List<CompanyEvaluationItemBean> companyDetailBean) {
        if (loadingDialog!=null){
            loadingDialog.close();
        }
    }
}
