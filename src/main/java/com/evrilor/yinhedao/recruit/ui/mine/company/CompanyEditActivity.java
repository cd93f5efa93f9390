/*
 * Lets a recruiter edit company information. Eight rows each open a separate screen for one field,
 * while welfare tags, the photo album and the hide-company switch are edited on this screen.
 * onCreate fills the tag list from AppConstants.welfares and then sends four requests whose
 * results come back through the contract callbacks: preset tags are merged into the list, the
 * saved welfare and photo strings are split and shown, and the switch is set without triggering a
 * save. The selected tags live only in welfares, which the adapter reads, so every change to it
 * must be followed by notifyDataSetChanged. Saving sends the welfare tags first, sends the photos
 * only after that succeeds, and then closes the screen.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.AppConstants;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyId;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyHideContract;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyPhotographContract;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyWelfareContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHideBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyHideParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyPhotographParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfareParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyWelfarePreinstallBean;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanyHidePresenter;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanyPhotographPresenter;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanyWelfarePresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.PictureManagerLayout;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 编辑公司信息：进入各项编辑页；本页直接编辑福利、相册和是否隐藏公司
 */
public class CompanyEditActivity extends BaseMVPActivity implements CompanyWelfareContract.View,
        CompanyPhotographContract.View, CompanyHideContract.View {

    /**
     * Intent extra key shared with the sub-screens: this screen reads the company id under it and
     * passes the same id on to every row it opens.
     */
    public static final String EXTRA_COMPANY_ID = "company_id";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.ly_brief)
    LinearLayout lyBrief;
    @BindView(R.id.ly_home_page)
    LinearLayout lyHomePage;
    @BindView(R.id.ly_tel)
    LinearLayout lyTel;
    @BindView(R.id.ly_time)
    LinearLayout lyTime;
    @BindView(R.id.ly_situation)
    LinearLayout lySituation;
    @BindView(R.id.ly_video)
    LinearLayout lyVideo;
    @BindView(R.id.ly_address)
    LinearLayout lyAddress;
    @BindView(R.id.ly_qualification)
    LinearLayout lyQualification;
    @BindView(R.id.recyclerView_welfare)
    RecyclerView recyclerViewWelfare;
    @BindView(R.id.pictureManagerLayout)
    PictureManagerLayout pictureManagerLayout;
    @BindView(R.id.sw_hide)
    Switch swHide;

    private String companyId;
    private CompanyWelfarePresenter companyWelfarePresenter;
    private CompanyPhotographPresenter companyPhotographPresenter;
    private CompanyHidePresenter companyHidePresenter;
    // 已选的福利
    private List<String> welfares = new ArrayList<>();

    /**
     * Shows every known tag, whether built-in, preset or previously saved. A tag counts as
     * selected when its text is in welfares, so the selection survives rebinding and the adapter's
     * data never changes on a tap.
     */
    BaseAdapter<String> welfareAdapter = new BaseAdapter<String>(R.layout.item_welfare) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(v -> {
                String name = getItem(holder.position);
                // remove returns false when the tag was not selected, so one tap toggles it: with
                // welfares = [A], tapping A empties the list and tapping B gives [A, B].
                if (!welfares.remove(name)) {
                    welfares.add(name);
                }
                // Redraws every chip because the selected look is computed in onBindData from
                // welfares rather than stored per item.
                notifyDataSetChanged();
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, String name) {
            TextView textView = holder.findViewById(R.id.tv_title);
            boolean checked = welfares.contains(name);
            TextViewUtil.setText(textView, "%s", name);
            textView.setTextColor(getResources().getColor(checked ? R.color.white : R.color.text_color_60));
            textView.setBackgroundResource(checked ? R.drawable.shape_corner_5_true : R.drawable.shape_corner_5_false);
            // The shared item layout has a delete icon that this screen never uses.
            holder.findViewById(R.id.delete).setVisibility(View.GONE);
        }
    };

    /**
     * Saves the hide flag at once on every user toggle, sending "1" for hidden and "0" otherwise.
     * OnCompanyHideBean detaches this listener while it restores the server value, so the restore
     * is not sent back as a save.
     */
    private final CompoundButton.OnCheckedChangeListener hideListener = (buttonView, isChecked) -> {
        CompanyHideParam param = new CompanyHideParam();
        param.setIsHide(isChecked ? "1" : "0");
        companyHidePresenter.setCompanyIsHide(param, null);
    };

    @Override
    protected void initPresenter() {
        // Each presenter is handed to the base activity's presenter manager, and onCreate uses all
        // three, so they must exist before its requests are sent.
        companyWelfarePresenter = new CompanyWelfarePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyWelfarePresenter);
        companyPhotographPresenter = new CompanyPhotographPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyPhotographPresenter);
        companyHidePresenter = new CompanyHidePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyHidePresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_edit);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "编辑公司信息");
        TextViewUtil.setText(tvSubmit, "保存");
        companyId = getIntent().getStringExtra(EXTRA_COMPANY_ID);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerViewWelfare.setLayoutManager(layoutManager);
        recyclerViewWelfare.setAdapter(welfareAdapter);
        // Built-in tags come first. Preset and saved tags from the server are appended later
        // through addWelfare, which skips duplicates.
        welfareAdapter.addAll(Arrays.asList(AppConstants.welfares));

        // The album accepts at most 9 pictures.
        pictureManagerLayout.setMax(9).setShowCheck(true);
        pictureManagerLayout.reset();
        swHide.setOnCheckedChangeListener(hideListener);

        initOnClick();

        // Only the preset-tag and hide-state requests take this id and token; the welfare and
        // photo reads take no argument.
        CompanyId id = new CompanyId();
        id.setCompanyId(companyId);
        id.setToken(YHDApplication.getInstance().getToken().getToken());
        // One loading dialog covers all four requests, and each success callback and onFail closes
        // it.
        showLoadingDialog();
        companyWelfarePresenter.getCompanyWelfarePreinstall(id);
        companyWelfarePresenter.getCompanyWelfare();
        companyPhotographPresenter.getPhotoGraph();
        companyHidePresenter.getCompanyIsHide(id);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * Opens cls with the company id when view is tapped. Single debouncing ignores repeat taps
     * within the debounce window, so one tap opens one screen.
     */
    private void open(View view, Class<?> cls) {
        ClickUtils.applySingleDebouncing(view, v -> {
            Intent intent = new Intent(CompanyEditActivity.this, cls);
            intent.putExtra(EXTRA_COMPANY_ID, companyId);
            ActivityUtils.startActivity(intent);
        });
    }

    private void initOnClick() {
        open(lyBrief, CompanyBriefActivity.class);
        open(lyHomePage, CompanyHomePageActivity.class);
        open(lyTel, CompanyTelActivity.class);
        open(lyTime, CompanyTimeActivity.class);
        open(lySituation, CompanySituationActivity.class);
        open(lyVideo, CompanyVideoActivity.class);
        open(lyAddress, CompanyAddressActivity.class);
        open(lyQualification, CompanyQualificationActivity.class);

        // 保存福利和相册
        ClickUtils.applySingleDebouncing(tvSubmit, v -> {
            // The selected tags are sent as one comma-joined string, so [A, B] becomes "A,B" and
            // an empty selection gives an empty string.
            CompanyWelfareParam welfareParam = new CompanyWelfareParam();
            welfareParam.setCompanyWelfare(TextUtils.join(",", welfares));
            showLoadingDialog();
            // Photos are saved only inside the welfare save's success callback, so the screen
            // closes only when both saves succeed. If either fails, the dialog closes and the
            // screen stays open with its edits.
            companyWelfarePresenter.saveCompanyWelfare(welfareParam, new OnDefListener() {
                @Override
                public void success() {
                    CompanyPhotographParam photographParam = new CompanyPhotographParam();
                    // The album is saved as the layout's tags joined with commas, the same form
                    // OnCompanyDetailBean later splits back into items.
                    photographParam.setCompanyPhotograph(TextUtils.join(",", pictureManagerLayout.getTags()));
                    companyPhotographPresenter.savePhotoGraph(photographParam, new OnDefListener() {
                        @Override
                        public void success() {
                            loadingDialog.close();
                            ToastUtils.showShort("保存成功");
                            finish();
                        }

                        @Override
                        public void err() {
                            loadingDialog.close();
                        }
                    });
                }

                @Override
                public void err() {
                    loadingDialog.close();
                }
            });
        });
    }

    private void addWelfare(String name) {
        // Skips empty names and any tag the adapter already holds, so merging preset and saved
        // tags never shows the same chip twice.
        if (!TextUtils.isEmpty(name) && !welfareAdapter.getDataSet().contains(name)) {
            welfareAdapter.add(name);
        }
    }

    @Override
    public void onFail(String err) {
        // Shared failure path for all three presenters. It only closes the loading dialog and
        // leaves whatever the screen already shows.
        loadingDialog.close();
    }

    @Override
    public void OnCompanyWelfarePreinstall(List<CompanyWelfarePreinstallBean> list) {
        loadingDialog.close();
        // Each preset name from the server is appended as an unselected chip unless it is already
        // listed.
        if (list != null) {
            for (CompanyWelfarePreinstallBean bean : list) {
                addWelfare(bean.getCompanyPreinstallName());
            }
        }
    }

    /**
     * 福利和相册接口都返回公司详情，由同一个回调处理
     */
    @Override
    public void OnCompanyDetailBean(CompanyDetailBean detailBean) {
        loadingDialog.close();
        if (detailBean == null) {
            return;
        }
        // Welfare and album are each updated only when their string is non-empty, so a response
        // that carries just one of them leaves the other as it is.
        if (!TextUtils.isEmpty(detailBean.getCompanyWelfare())) {
            welfares.clear();
            // A saved value of "A,B" makes the selection exactly [A, B], and any name not yet
            // among the chips, such as a custom tag, is added as a chip too.
            for (String name : detailBean.getCompanyWelfare().split(",")) {
                welfares.add(name);
                addWelfare(name);
            }
            welfareAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(detailBean.getCompanyPhotograph())) {
            List<PictureManagerLayout.Item> items = new ArrayList<>();
            // Each comma-separated URL becomes one album item, so "u1,u2" shows two pictures;
            // setMap receives the whole list at once.
            for (String url : detailBean.getCompanyPhotograph().split(",")) {
                PictureManagerLayout.Item item = new PictureManagerLayout.Item();
                item.setUrl(url);
                items.add(item);
            }
            pictureManagerLayout.setMap(items);
        }
    }

    @Override
    public void OnCompanyHideBean(CompanyHideBean companyHideBean) {
        loadingDialog.close();
        if (companyHideBean != null) {
            // 回填时不触发保存
            swHide.setOnCheckedChangeListener(null);
            // Only the exact string "1" counts as hidden; null or any other value leaves the
            // switch off.
            swHide.setChecked("1".equals(companyHideBean.getIsHide()));
            swHide.setOnCheckedChangeListener(hideListener);
        }
    }
}
