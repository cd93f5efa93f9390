/*
 * Shows one company's profile: a header with logo, name, two rate texts, a one-line description,
 * tag chips and a three-column grid of welfare strings, above three fragments that the tab bar
 * switches between. The presenter is created and sent its first request in initPresenter, and
 * company data comes back through OnCompanyDetailBean. That callback fills the header, keeps
 * company_id, and gives the id to the jobs and evaluation fragments through view-created
 * callbacks. company_id is also what the settings button sends on to CompanyEditActivity. The
 * settings button is shown only when the application-held RecruitMessageInfo has isAdmin equal to
 * 1.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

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
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.ui.company.CompanyDetailFragment;
import com.evrilor.yinhedao.job.ui.company.CompanyJobsFragment;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyEvaluationItemBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyInfoContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyBriefnessInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyThoroughBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanyInfoPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.SQLFlowLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * @category 公司信息页
 */
public class CompanyActivity extends BaseMVPActivity implements CompanyInfoContract.View {

    /**
     * Intent extra key under which the settings button passes company_id to CompanyEditActivity.
     */
    public static final String EXTRA_COMPANY_ID = "company_id";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.iv_set)
    TextView ivSet;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    private CompanyDetailFragment companyDetailFragment;
    private CompanyJobsFragment companyJobsFragment;
    private CompanyEvaluationFragment companyEvaluationFragment;

    private CompanyInfoPresenter companyInfoPresenter;

    /**
     * Stays null until OnCompanyDetailBean receives a non-null bean; until then the settings click
     * shows a toast instead of opening the editor.
     */
    private String company_id;

    /**
     * Index into fragments of the fragment now shown; it starts at 0, matching the detail fragment
     * that initFragment adds first.
     */
    private int lastSelectedPosition;
    /**
     * Indexed directly by tab position in setDefaultFragment, so the tab layout must not have more
     * tabs than this array has entries (three).
     */
    private Fragment[] fragments;

    @Override
    protected void initPresenter() {
        companyInfoPresenter = new CompanyInfoPresenter(this, SchedulerProvider.getInstance());
        // The presenter is registered with the base class's manager before its first request is
        // issued.
        addToPresenterManager(companyInfoPresenter);
        companyInfoPresenter.getRecruitMessageInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_detail);
        immersionBar.statusBarView(statusBarView).init();
        initFragment();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setDefaultFragment(lastSelectedPosition, tab.getPosition());
                lastSelectedPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        RecruitMessageInfo recruitMessageInfo = YHDApplication.getInstance().getRecruitMessageInfo();
        // When no info is held, ivSet keeps the visibility set in the layout; any isAdmin value
        // other than 1, such as 0, hides it.
        if (recruitMessageInfo != null) {
            ivSet.setVisibility(recruitMessageInfo.getIsAdmin() == 1 ? View.VISIBLE : View.GONE);
        }

        // Single debouncing drops rapid repeat taps, so one burst of taps opens at most one
        // editor.
        ClickUtils.applySingleDebouncing(ivSet, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(company_id)) {
                    ToastUtils.showShort("未获取到公司信息");
                    return;
                }
                Intent intent = new Intent(CompanyActivity.this, CompanyEditActivity.class);
                intent.putExtra(EXTRA_COMPANY_ID, company_id);
                ActivityUtils.startActivity(intent);
            }
        });

    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * Removes any fragment already placed in frameLayout, such as ones the fragment manager
     * restores when the activity is recreated, so the new instances are not stacked over them.
     * Only the detail fragment is added here; the other two are added the first time their tab is
     * chosen.
     */
    private void initFragment() {
        companyDetailFragment = new CompanyDetailFragment();
        companyJobsFragment = new CompanyJobsFragment();
        companyEvaluationFragment = new CompanyEvaluationFragment();
        fragments = new Fragment[]{companyDetailFragment, companyJobsFragment, companyEvaluationFragment};
        lastSelectedPosition = 0;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frameLayout) {
                transaction.remove(fragment);
            }
        }
        transaction.add(R.id.frameLayout, companyDetailFragment)
                .show(companyDetailFragment).commit();
    }

    //导航栏监听事件切换fragment
    private void setDefaultFragment(int lastSelectedPosition, int selectedPosition) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastSelectedPosition]);
        if (!fragments[selectedPosition].isAdded()) {
            transaction.add(R.id.frameLayout, fragments[selectedPosition]);
        }
        transaction.show(fragments[selectedPosition]).commit();
    }

    @Override
    public void onFail(String msg) {
        // The message is not shown; only the loading dialog is closed, and only if one exists.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    @Override
    public void OnCompanyDetailBean(CompanyDetailBean companyDetailBean) {
        // A null bean leaves the page and company_id unchanged.
        if (companyDetailBean != null) {
            company_id = companyDetailBean.getCompanyId();
            companyDetailFragment.setCompanyDetailBean(companyDetailBean);
            // The jobs and evaluation fragments may not have views yet, because they are added
            // lazily, so the id is handed over from a callback. The lambdas read the company_id
            // field when they run, not when they are registered.
            companyJobsFragment.setOnViewCreatedListener(() -> companyJobsFragment.setCompanyId(company_id));

            companyEvaluationFragment.setOnViewCreatedListener(() -> companyEvaluationFragment.setCompanyId(company_id));

            // Loads the logo, crops it to a circle, and falls back to the default company icon if
            // loading fails.
            Glide.with(this)
                    .load(companyDetailBean.getCompanyLogo())
                    .error(R.mipmap.icon_def_company)
                    .circleCrop()
                    .into(ivLogo);

            TextView companyName = findViewById(R.id.companyName);
            TextView describe = findViewById(R.id.describe);
            TextView reversionRate = findViewById(R.id.reversionRate);
            TextView processingRatio = findViewById(R.id.processingRatio);

            SQLFlowLayout SQLFlowLayout = findViewById(R.id.SQLFlowLayout);
            RecyclerView recyclerView = findViewById(R.id.recyclerView);

            TextViewUtil.setText(companyName, "%s", companyDetailBean.getCompanyName());
            TextViewUtil.setText(reversionRate, "%s", companyDetailBean.getResponseRate());
            TextViewUtil.setText(processingRatio, "%s", companyDetailBean.getTreatmentRate());
            // Joins four fields with single spaces, with null or empty fields written as empty
            // strings so "null" never appears. For example, nature "A", stage null, scale "B" and
            // industry "C" give "A  B C".
            TextViewUtil.setText(describe, "%s %s %s %s"
                    , TextUtils.isEmpty(companyDetailBean.getCompanyNature()) ? "" : companyDetailBean.getCompanyNature()
                    , TextUtils.isEmpty(companyDetailBean.getFinancingStage()) ? "" : companyDetailBean.getFinancingStage()
                    , TextUtils.isEmpty(companyDetailBean.getCompanyScale()) ? "" : companyDetailBean.getCompanyScale()
                    , TextUtils.isEmpty(companyDetailBean.getBelongToIndustry()) ? "" : companyDetailBean.getBelongToIndustry());

            // Adds a chip only when the start time is non-empty; it is shown as start-end, for
            // example "09:00-18:00".
            if (!TextUtils.isEmpty(companyDetailBean.getStartTime())) {
                TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.view_tv, SQLFlowLayout, false);
                tv.setText(String.format("%s-%s", companyDetailBean.getStartTime(), companyDetailBean.getEndTime()));
                tv.setTextColor(getResources().getColor(R.color.light_blue));
                tv.setBackgroundResource(R.drawable.shape_item_text_corner_5);
                SQLFlowLayout.addView(tv);
            }

            // Vacation chip, added only when the value is non-empty; it uses the same layout and
            // styling as the hours chip.
            if (!TextUtils.isEmpty(companyDetailBean.getVacationTime())) {
                TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.view_tv, SQLFlowLayout, false);
                tv.setText(String.format("%s", companyDetailBean.getVacationTime()));
                tv.setTextColor(getResources().getColor(R.color.light_blue));
                tv.setBackgroundResource(R.drawable.shape_item_text_corner_5);
                SQLFlowLayout.addView(tv);
            }

            // Overtime chip, added under the same rule as the two chips above.
            if (!TextUtils.isEmpty(companyDetailBean.getOverCondition())) {
                TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.view_tv, SQLFlowLayout, false);
                tv.setText(String.format("%s", companyDetailBean.getOverCondition()));
                tv.setTextColor(getResources().getColor(R.color.light_blue));
                tv.setBackgroundResource(R.drawable.shape_item_text_corner_5);
                SQLFlowLayout.addView(tv);
            }

            // Welfare items are laid out three per row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setAdapter(baseAdapter);
            if (!TextUtils.isEmpty(companyDetailBean.getCompanyWelfare())) {
                // Splits on commas, so "A,B,C" gives three grid cells. A trailing comma adds no
                // cell, but ",," in the middle gives an empty cell.
                String[] strings = companyDetailBean.getCompanyWelfare().split(",");
                baseAdapter.addAll(Arrays.asList(strings));
            }

        }
    }

    @Override
    public void OnCompanyBriefnessInfoBean(CompanyBriefnessInfoBean companyBriefnessInfoBean) {
        // These three contract callbacks ignore their data and only close the loading dialog.
        loadingDialog.close();
    }

    @Override
    public void OnCompanyThoroughBean(CompanyThoroughBean companyThoroughBean) {
        loadingDialog.close();
    }

    @Override
    public void OnCompanyEvaluation(List<CompanyEvaluationItemBean> companyEvaluationItemBeanList) {
        loadingDialog.close();
    }

    /**
     * Each welfare string is written into the content text view of its grid cell; the holder needs
     * no extra setup.
     */
    BaseAdapter<String> baseAdapter = new BaseAdapter<String>(R.layout.item_string_warp) {
        @Override
        protected void onBindData(RecyclerViewHolder holder, String dto) {
            TextViewUtil.setText(holder.findViewById(R.id.content), "%s", dto);
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }
    };
}
