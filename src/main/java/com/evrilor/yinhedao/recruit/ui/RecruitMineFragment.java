/*
 * Shows the recruiter's own profile screen: a header with name, company and position, avatar and
 * star-coin balance, a row of shortcut buttons, and a fixed menu list whose taps open other
 * screens or switch the account to the person login type. initPresenter creates two presenters and
 * asks for the task list. Each time the fragment becomes visible it shows a loading dialog and
 * requests the recruiter info and the coin count. The presenters answer through the On...Success
 * and onFail callbacks below, and every one of those closes the dialog. The bound views exist only
 * between ButterKnife.bind in onCreateView and unbind in onDestroyView, so all view work must
 * happen inside that window.
 */
package com.evrilor.yinhedao.recruit.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.InfoContract;
import com.evrilor.yinhedao.job.mvp.entity.MineItem;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.SwitchIdentity;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTaskBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointDetailBean;
import com.evrilor.yinhedao.job.mvp.model.mine.JobSeekerInfoBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.InfoPresenter;
import com.evrilor.yinhedao.job.ui.common.ScanCodeActivity;
import com.evrilor.yinhedao.job.ui.mine.AboutMineActivity;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.starPoint.StarPointContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.starPoint.StarPointPresenter;
import com.evrilor.yinhedao.recruit.ui.mine.InterviewManage.InterviewedActivity;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyActivity;
import com.evrilor.yinhedao.recruit.ui.mine.deliveryManage.DeliveredManageActivity;
import com.evrilor.yinhedao.recruit.ui.mine.footPrint.CollectionActivity;
import com.evrilor.yinhedao.recruit.ui.mine.footPrint.FootprintActivity;
import com.evrilor.yinhedao.recruit.ui.mine.memberManage.MemberManageActivity;
import com.evrilor.yinhedao.recruit.ui.mine.personInfo.RecruitPersonInfoActivity;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionManageActivity;
import com.evrilor.yinhedao.recruit.ui.mine.setting.SettingActivity;
import com.evrilor.yinhedao.recruit.ui.mine.starPoint.StarPointActivity;
import com.evrilor.yinhedao.utils.ObjectAnimatorUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.TextDrawable;
import com.evrilor.yinhedao.widget.dialog.CallTelDialog;

import java.util.List;

/**
 * Acts as the view for both InfoPresenter and StarPointPresenter, so the one set of callbacks
 * below receives results from both.
 */
public class RecruitMineFragment extends BaseMVPFragment implements InfoContract.View, StarPointContract.View {

    @BindView(R.id.ly_star_point)
    LinearLayout lyStarPoint;

    @BindView(R.id.iv_scan)
    ImageView ivScan;

    @BindView(R.id.iv_set)
    ImageView ivSet;

    @BindView(R.id.iv_logo)
    ImageView ivAvatar;

    @BindView(R.id.iv_sex)
    ImageView ivSex;

    @BindView(R.id.companyName)
    TextView tvName;

    @BindView(R.id.tv_describe)
    TextView tvDescribe;

    @BindView(R.id.tv_star_point)
    TextView tvStarPoint;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_position_manage)
    TextDrawable btnPositionManage;

    @BindView(R.id.btn_send_resume)
    TextDrawable btnSendResume;

    @BindView(R.id.btn_interviewed_manage)
    TextDrawable btnInterviewedManage;
    @BindView(R.id.jump_star_point)
    ImageView jumpStarPoint;

    /**
     * Tracks the two-step star-coin jump icon: false means it is slid in, true means the first tap
     * slid it out and the next tap opens the star-coin screen. onVisible slides it back and resets
     * it to false.
     */
    private boolean isOpenShow = false;

    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to null out the bound
     * views; it stays null until the first onCreateView.
     */
    private Unbinder unbinder;

    private InfoPresenter infoPresenter;

    private StarPointPresenter starPointPresenter;

    /**
     * Adapter for the menu list. Its rows come from initRecycleLayout, and a tap is dispatched by
     * comparing the row's displayed title with string resources. A row's title must therefore
     * equal one of those resources for the tap to do anything.
     */
    BaseAdapter<MineItem> baseAdapter = new BaseAdapter<MineItem>(R.layout.item_recruit_home_mine) {
        @Override
        protected void configRecyclerViewHolder(BaseAdapter<MineItem>.RecyclerViewHolder holder) {
            // The listener is attached once per holder but reads the title only at click time, so
            // it follows whichever item a recycled holder currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextView tv_title = holder.findViewById(R.id.tv_title);
                    TextView tv_sub_content = holder.findViewById(R.id.tv_sub_title);
                    // contentEquals is used because getText returns a CharSequence rather than a
                    // String; a title that matches no branch is ignored.
                    if (getString(R.string.recruit_mine_my_company).contentEquals(tv_title.getText())) {
                        ActivityUtils.startActivity(CompanyActivity.class);
                    } else if (getString(R.string.recruit_team_management).contentEquals(tv_title.getText())) {
                        ActivityUtils.startActivity(MemberManageActivity.class);
                    } else if (getString(R.string.recruit_mine_resume_collection).contentEquals(tv_title.getText())) {
                        ActivityUtils.startActivity(CollectionActivity.class);
                    } else if (getString(R.string.recruit_mine_footprints).contentEquals(tv_title.getText())) {
                        ActivityUtils.startActivity(FootprintActivity.class);
                    } else if (getString(R.string.switch_identities).contentEquals(tv_title.getText())) {
                        // Asks to switch to the person identity, using the current token and the
                        // PERSON type. The reply arrives in OnSwitchIdentitySuccess, which closes
                        // the loading dialog shown here.
                        SwitchIdentity switchIdentity = new SwitchIdentity();
                        switchIdentity.setToken(YHDApplication.getInstance().getToken().getToken());
                        switchIdentity.setType(LoginType.PERSON.toValue());
                        showLoadingDialog();
                        infoPresenter.switchIdentity(switchIdentity);
                    } else if (getString(R.string.customer_service_telephone_numbers).contentEquals(tv_title.getText())) {
                        //客服电话
                        if (!TextUtils.isEmpty(YHDApplication.getInstance().getCustomerPhone())) {
                            // The dialog gets the number shown in the row's subtitle, which
                            // initRecycleLayout filled from the application's customer phone when
                            // the list was built.
                            new CallTelDialog(mContext, tv_sub_content.getText().toString()).show();
                        } else {
                            ToastUtils.showShort("未获取到号码");
                        }
                    } else if (getString(R.string.about_mine).contentEquals(tv_title.getText())) {
                        ActivityUtils.startActivity(AboutMineActivity.class);
                    } else if (getString(R.string.setting).contentEquals(tv_title.getText())) {
                        ActivityUtils.startActivity(SettingActivity.class);
                    }
                }
            });
        }

        @Override
        protected void onBindData(BaseAdapter<MineItem>.RecyclerViewHolder holder, final MineItem model) {

            ImageView ivLogo = holder.findViewById(R.id.iv_icon);
            TextView tvTitle = holder.findViewById(R.id.tv_title);
            TextView tvSubContent = holder.findViewById(R.id.tv_sub_title);

            // The icon id is passed to Glide as the image source; every row built in
            // initRecycleLayout uses a mipmap resource id.
            Glide.with(mContext).load(model.getIconId()).into(ivLogo);
            // A null or empty title or subtitle is shown as empty text rather than passed to the
            // formatter.
            TextViewUtil.setText(tvTitle, "%s", TextUtils.isEmpty(model.getTitle()) ? "" : model.getTitle());
            TextViewUtil.setText(tvSubContent, "%s", TextUtils.isEmpty(model.getSubtitle()) ? "" : model.getSubtitle());
        }
    };

    @Override
    protected void initPresenter() {
        // Both presenters take this fragment as their view and are registered with the base
        // class's presenter manager.
        infoPresenter = new InfoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(infoPresenter);

        starPointPresenter = new StarPointPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(starPointPresenter);
        // The task list is requested once, here; its callback only closes the loading dialog.
        starPointPresenter.getListMyTask();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_recruit_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The list and the click handlers are set up here, after onCreateView has bound the views
        // that both of them use.
        super.onViewCreated(view, savedInstanceState);
        //初始化沉浸状态栏
        this.setInitImmersionBar(false);

        // 菜单列表
        initRecycleLayout();

        initOnClick();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onVisible() {
        super.onVisible();

        // Two requests are sent under one loading dialog, and each callback closes it, so the
        // dialog closes as soon as the first reply arrives.
        showLoadingDialog();
        infoPresenter.getRecruitMessageInfo(YHDApplication.getInstance().getToken(), false);
        // 星币余额，由 OnStarPointCountSuccess 显示
        starPointPresenter.getStarPointCount();

        // If the screen is left with the jump icon slid out, it is slid back on return, and the
        // next tap slides it out again instead of navigating.
        if (isOpenShow) {
            ObjectAnimatorUtil.rightMove(jumpStarPoint);
            isOpenShow = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; the binding throws IllegalStateException if unbind is
        // called a second time.
        unbinder.unbind();
    }

    private void initOnClick() {
        // Widens the tap area by 10 on each side. Global debouncing, unlike the single debouncing
        // used further down, shares one debounce window across all views that use it, so quick
        // taps on scan and then settings fire only the first.
        ClickUtils.expandClickArea(ivScan, 10);
        ClickUtils.applyGlobalDebouncing(ivScan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫一扫
                ActivityUtils.startActivity(ScanCodeActivity.class);
            }
        });

        ClickUtils.expandClickArea(ivSet, 10);
        ClickUtils.applyGlobalDebouncing(ivSet, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置
                ActivityUtils.startActivity(SettingActivity.class);
            }
        });

        ClickUtils.applySingleDebouncing(lyStarPoint, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //星币
                ActivityUtils.startActivity(StarPointActivity.class);
            }
        });

        // First tap slides the icon left to reveal it and sets isOpenShow; a second tap, before
        // onVisible resets the flag, opens the star-coin screen.
        ClickUtils.expandClickArea(jumpStarPoint, 10);
        ClickUtils.applySingleDebouncing(jumpStarPoint, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转星币页面
                if (!isOpenShow) {
                    isOpenShow = true;
                    ObjectAnimatorUtil.leftMove(jumpStarPoint);
                } else {
                    ActivityUtils.startActivity(StarPointActivity.class);
                }

            }
        });

        ClickUtils.applySingleDebouncing(ivAvatar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //个人信息
                ActivityUtils.startActivity(RecruitPersonInfoActivity.class);
            }
        });

        ClickUtils.applySingleDebouncing(btnPositionManage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //职位管理
                ActivityUtils.startActivity(PositionManageActivity.class);
            }
        });

        ClickUtils.applySingleDebouncing(btnSendResume, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //投递管理
                ActivityUtils.startActivity(DeliveredManageActivity.class);
            }
        });

        ClickUtils.applySingleDebouncing(btnInterviewedManage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //面试管理
                ActivityUtils.startActivity(InterviewedActivity.class);
            }
        });
    }

    /**
     * Builds the menu once per view creation; the order of the add calls is the display order.
     */
    private void initRecycleLayout() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(baseAdapter);

        // Titles come from the same string resources the click handler compares against, which
        // keeps the text match working.
        baseAdapter.add(new MineItem(R.mipmap.icon_recruit_mine_company, getString(R.string.recruit_mine_my_company), ""));
        baseAdapter.add(new MineItem(R.mipmap.icon_recruit_mine_team_manage, getString(R.string.recruit_team_management), ""));
        baseAdapter.add(new MineItem(R.mipmap.icon_recruit_mine_collcetion, getString(R.string.recruit_mine_resume_collection), ""));
        baseAdapter.add(new MineItem(R.mipmap.icon_recruit_mine_footprints, getString(R.string.recruit_mine_footprints), ""));
        baseAdapter.add(new MineItem(R.mipmap.icon_recruit_mine_switch, getString(R.string.switch_identities), "我要找工作"));
        // The customer phone is read only when the list is built, so the row keeps that number
        // until the view is created again.
        baseAdapter.add(new MineItem(R.mipmap.icon_recruit_mine_tel, getString(R.string.customer_service_telephone_numbers), YHDApplication.getInstance().getCustomerPhone()));
        // Subtitle is the version prefix followed by the local version name.
        baseAdapter.add(new MineItem(R.mipmap.icon_recruit_mine_about, getString(R.string.about_mine), "版本 " + YHDApplication.getLocalVersionName(mContext)));
    }

    @Override
    public void OnJobSeekerInfoBeanSuccess(JobSeekerInfoBean jobSeekerInfoBean) {
        loadingDialog.close();
    }

    @Override
    public void OnRecruitMessageInfoSuccess(RecruitMessageInfo recruitMessageInfo) {
        loadingDialog.close();

        if (null != recruitMessageInfo) {

            // An empty name falls back to the enterprise login type value followed by the account
            // id, for example that value with 42 appended for account 42.
            TextViewUtil.setText(tvName, "%s", TextUtils.isEmpty(recruitMessageInfo.getName()) ? LoginType.ENT.toValue() + recruitMessageInfo.getAccountId() : recruitMessageInfo.getName());
            // Formats the description as company name and position separated by a slash.
            TextViewUtil.setText(tvDescribe, "%s/%s", recruitMessageInfo.getCompanyName(), recruitMessageInfo.getPosition());

            // The avatar is only reloaded when the head URL is non-empty; otherwise ivAvatar keeps
            // its current image.
            if (!TextUtils.isEmpty(recruitMessageInfo.getHead())) {
                Glide.with(mContext)
                        .load(recruitMessageInfo.getHead())
                        .circleCrop()
                        .placeholder(R.mipmap.icon_def_person)
                        .error(R.mipmap.icon_def_person)
                        .into(ivAvatar);
            }

            // A null sex or the MAN value picks the male icon and any other value the female one.
            // The view is then set to GONE, so it takes no room in the layout.
            Glide.with(mContext).load(null != recruitMessageInfo.getSex() && recruitMessageInfo.getSex() != SexType.MAN.toValue() ? R.mipmap.icon_sex_female : R.mipmap.icon_sex_man).into(ivSex);
            ivSex.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();

    }

    @Override
    public void OnStarPointCountSuccess(Integer beanList) {
        loadingDialog.close();

        // The coin count is shown as the number followed by the coin unit text.
        TextViewUtil.setText(tvStarPoint, "%s 星币", beanList);
    }

    @Override
    public void OnListMyTaskSuccess(List<MyTaskBean> beanList) {
        loadingDialog.close();

    }

    @Override
    public void OnStarPointDetailSuccess(List<StarPointDetailBean> beanList) {
        loadingDialog.close();

    }

    @Override
    public void OnSwitchIdentitySuccess(AccountLoginBean bean) {
        loadingDialog.close();

        // The type returned with the new identity decides which profile to load: PERSON loads
        // job-seeker info, and any other type loads recruiter info, both using the new token and
        // true. The dialog closed above is reopened with a matching loading text.
        if (LoginType.PERSON.toValue().equals(bean.getType())) {
            loadingDialog.setLoadingText("获取个人信息").show();
            infoPresenter.getMyJobSeekerInfo(new Token(bean.getToken()), true);
        } else {
            loadingDialog.setLoadingText("获取企业信息").show();
            infoPresenter.getRecruitMessageInfo(new Token(bean.getToken()), true);
        }
    }
}
