/*
 * Runs the job seeker's "mine" tab: a profile header, four activity counters, resume refresh and
 * edit controls, a star point balance, a banner for a hidden resume, and a four-row menu list.
 * initPresenter creates four presenters with this fragment as their view. Each time the tab
 * becomes visible, a non-tourist user triggers seven requests, and each success callback fills its
 * views and closes the shared loading dialog. Clicks either open other activities or call
 * presenters to refresh the resume, un-hide it, or switch identity. Views are bound by ButterKnife
 * in onCreateView and unbound in onDestroyView, so they are only usable between those two calls.
 */
package com.evrilor.yinhedao.job.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.SwitchIdentityEvent;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.InfoContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.MineContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ResumeSetContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.starPoint.StarPointContract;
import com.evrilor.yinhedao.job.mvp.entity.MineItem;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.MineCount;
import com.evrilor.yinhedao.job.mvp.entity.mine.RefreshTimeAndDeductionCountBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.SwitchIdentity;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeIsAllHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeSetGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTaskBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointDetailBean;
import com.evrilor.yinhedao.job.mvp.model.mine.JobSeekerInfoBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.InfoPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.MinePresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.ResumeSetPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.starPoint.StarPointPresenter;
import com.evrilor.yinhedao.job.ui.common.ScanCodeActivity;
import com.evrilor.yinhedao.job.ui.mine.AboutMineActivity;
import com.evrilor.yinhedao.job.ui.mine.collection.CollectionActivity;
import com.evrilor.yinhedao.job.ui.mine.delivered.DeliveredActivity;
import com.evrilor.yinhedao.job.ui.mine.footPrint.FootprintActivity;
import com.evrilor.yinhedao.job.ui.mine.interviewed.InterviewedActivity;
import com.evrilor.yinhedao.job.ui.mine.jobIntention.JobIntentionListActivity;
import com.evrilor.yinhedao.job.ui.mine.setting.SettingActivity;
import com.evrilor.yinhedao.job.ui.mine.starPoint.StarPointActivity;
import com.evrilor.yinhedao.job.ui.person.PersonActivity;
import com.evrilor.yinhedao.job.ui.resume.MineResumeActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomTextViewByNumber;
import com.evrilor.yinhedao.widget.dialog.CallTelDialog;
import com.tamsiree.rxui.view.dialog.RxDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseMVPFragment implements InfoContract.View, MineContract.View,
    StarPointContract.View, ResumeSetContract.View {

  @BindView(R.id.iv_refresh)
  ImageView ivRefresh;
  @BindView(R.id.iv_edit)
  ImageView ivEdit;
  @BindView(R.id.tv_star_point)
  TextView tvStarPoint;
  @BindView(R.id.ly_star_point)
  LinearLayout lyStarPoint;
  @BindView(R.id.tv_consume_star_point)
  TextView tvConsumeStarPoint;
  @BindView(R.id.ly_refresh_edit)
  ConstraintLayout lyRefreshEdit;
  @BindView(R.id.iv_scan)
  ImageView ivScan;
  @BindView(R.id.iv_set)
  ImageView ivSet;
  /**
   * Bound to the companyName id, but OnJobSeekerInfoBeanSuccess fills it with the seeker's
   * personal name.
   */
  @BindView(R.id.companyName)
  TextView tvName;
  @BindView(R.id.iv_sex)
  ImageView ivSex;
  @BindView(R.id.iv_logo)
  ImageView ivAvatar;
  @BindView(R.id.tv_describe)
  TextView tvDescribe;
  @BindView(R.id.ct_collection_position)
  CustomTextViewByNumber mCollectionPosition;
  @BindView(R.id.ct_invested_position)
  CustomTextViewByNumber mInvestedPosition;
  @BindView(R.id.ct_interview)
  CustomTextViewByNumber mInterview;
  @BindView(R.id.ct_footprint)
  CustomTextViewByNumber mFootprint;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.ly_person)
  ConstraintLayout lyPerson;
  @BindView(R.id.tv_perfection)
  TextView tvPerfection;
  @BindView(R.id.tv_refresh_time)
  TextView tvRefreshTime;
  @BindView(R.id.tv_refresh)
  TextView tvRefresh;
  @BindView(R.id.tv_edit)
  TextView tvEdit;
  @BindView(R.id.iv_cancel)
  ImageView ivCancel;
  @BindView(R.id.tv_cancel_hide)
  TextView tvCancelHide;
  /**
   * Banner shown when the resume settings report isAllHide == 1. ivCancel dismisses it locally,
   * and tvCancelHide asks the server to un-hide the resume.
   */
  @BindView(R.id.view_cancel_resume)
  ConstraintLayout viewCancelResume;

  private Unbinder unbinder;
  private InfoPresenter infoPresenter;
  private MinePresenter minePresenter;
  private StarPointPresenter starPointPresenter;
  private ResumeSetPresenter resumeSetPresenter;
  /**
   * Latest profile from OnJobSeekerInfoBeanSuccess. It stays null until the first success, and
   * onBindData reads it to label row 0.
   */
  private JobSeekerInfoBean jobSeekerInfoBean;
  private RxDialog rxDialog;

  /**
   * Adapter for the menu rows added in initRecycleLayout. The click handler identifies a row by
   * comparing its displayed title with string resources, not by its position.
   */
  BaseAdapter<MineItem> baseAdapter = new BaseAdapter<MineItem>(R.layout.item_home_mine) {
    @Override
    protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
      // Set once per holder. Because the title is read at click time, the handler follows
      // whichever item is currently bound to a recycled holder.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          TextView tvTitle = holder.findViewById(R.id.tv_title);
          TextView tvSubTitle = holder.findViewById(R.id.tv_sub_title);

          // contentEquals compares character content, so any CharSequence title can match. A title
          // that matches none of the four resources does nothing.
          if (getString(R.string.job_intention).contentEquals(tvTitle.getText())) {
            ActivityUtils.startActivity(JobIntentionListActivity.class);
          } else if (getString(R.string.switch_identities).contentEquals(tvTitle.getText())) {
            switchIdentity();
          } else if (getString(R.string.customer_service_telephone_numbers).contentEquals(tvTitle.getText())) {
            // The sub-title holds the number from getCustomerPhone. When it is empty, a toast is
            // shown instead of the call dialog.
            if (!TextUtils.isEmpty(tvSubTitle.getText())) {
              new CallTelDialog(mContext, tvSubTitle.getText().toString()).show();
            } else {
              ToastUtils.showShort("未获取到号码");
            }
          } else if (getString(R.string.about_mine).contentEquals(tvTitle.getText())) {
            ActivityUtils.startActivity(AboutMineActivity.class);
          }
        }
      });
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, MineItem item) {
      ImageView ivIcon = holder.findViewById(R.id.iv_icon);
      TextView tvTitle = holder.findViewById(R.id.tv_title);
      TextView tvSubTitle = holder.findViewById(R.id.tv_sub_title);

      Glide.with(mContext)
          .load(item.getIconId())
          .into(ivIcon);

      // A null or empty title or subtitle is turned into "", so setText always receives a string.
      TextViewUtil.setText(tvTitle,
          "%s",
          (TextUtils.isEmpty(item.getTitle())) ? "" : item.getTitle());
      TextViewUtil.setText(tvSubTitle,
          "%s",
          (!TextUtils.isEmpty(item.getSubtitle())) ? item.getSubtitle() : "");

      // Row 0 is the job-intention row, the first one added. Once a profile is loaded, its
      // subtitle is replaced by career status: 0 gives looking_for_a_job and any other value gives
      // in_service_not_considered. Before that, it shows the item's empty subtitle.
      if (holder.position == 0 && jobSeekerInfoBean != null) {
        TextViewUtil.setText(tvSubTitle,
            "%s",
            (jobSeekerInfoBean.getCareerStatus() == 0) ? getResources().getString(R.string.looking_for_a_job) : getResources().getString(R.string.in_service_not_considered));
      }
    }
  };

  /**
   * Each presenter gets this fragment as its view plus the shared scheduler provider. It is then
   * handed to the base class through addToPresenterManager.
   */
  @Override
  protected void initPresenter() {
    infoPresenter = new InfoPresenter(this, SchedulerProvider.getInstance());
    addToPresenterManager(infoPresenter);

    minePresenter = new MinePresenter(this, SchedulerProvider.getInstance());
    addToPresenterManager(minePresenter);

    starPointPresenter = new StarPointPresenter(this, SchedulerProvider.getInstance());
    addToPresenterManager(starPointPresenter);

    resumeSetPresenter = new ResumeSetPresenter(this, SchedulerProvider.getInstance());
    addToPresenterManager(resumeSetPresenter);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_mine, container, false);
    // Binding has to happen here, before onViewCreated, because initRecycleLayout and initOnClick
    // use the bound views.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setInitImmersionBar(false);
    initRecycleLayout();
    initOnClick();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Runs on every visibility change reported by the base class, so the whole screen reloads each
   * time the tab is shown.
   */
  @Override
  public void onVisible() {
    super.onVisible();

    // Tourists get the dialog and no requests. Any other login type is forced to PERSON before the
    // seven requests start.
    if (LoginType.TOURIST.toValue().equals(YHDApplication.getInstance().getLoginType().toValue())) {
      touristDialog();
    } else {
      YHDApplication.getInstance().setLoginType(LoginType.PERSON);

      // There is one loading dialog for all seven requests, and every success callback closes it.
      // The dialog therefore goes away when the first response arrives, not the last.
      showLoadingDialog();
      starPointPresenter.getListMyTask();
      starPointPresenter.getStarPointCount();
      // Passes false here. The identity-switch path calls the same method with true and the new
      // token.
      infoPresenter.getMyJobSeekerInfo(YHDApplication.getInstance().getToken(), false);
      minePresenter.getPerfectPercentage();
      minePresenter.getCollectionsCount();
      minePresenter.getRefreshTimeAndDeductionCount();
      // Called with null; the result arrives in OnResumeSetGetSuccess and sets the banner's
      // visibility.
      resumeSetPresenter.getSetting(null);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bound view references so the destroyed view hierarchy is not kept alive by the
    // fragment.
    unbinder.unbind();
  }

  /**
   * Navigation layouts use per-view single debouncing. The icons use global debouncing, which
   * shares one window across views, and their touch areas are widened by 10 on each side.
   */
  private void initOnClick() {
    ClickUtils.applySingleDebouncing(lyPerson, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ActivityUtils.startActivity(PersonActivity.class);
      }
    });

    //扫一扫
    ClickUtils.expandClickArea(ivScan, 10);
    ClickUtils.applyGlobalDebouncing(ivScan, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          ActivityUtils.startActivity(ScanCodeActivity.class);
      }
    });

    //设置
    ClickUtils.expandClickArea(ivSet, 10);
    ClickUtils.applyGlobalDebouncing(ivSet, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityUtils.startActivity(SettingActivity.class);
      }
    });

    //刷新
    ClickUtils.expandClickArea(ivRefresh, 10);
    // Three views share one refresh handler. Its success triggers OnRefreshResumeSuccess, which
    // reloads the refresh time and its cost.
    ClickUtils.applyGlobalDebouncing(new View[]{ivRefresh, tvRefresh, tvConsumeStarPoint},
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showLoadingDialog();
            minePresenter.refreshResume();
          }
        });

    //编辑
    ClickUtils.expandClickArea(ivEdit, 10);
    // The edit icon, the edit text and the completeness label all open the resume editor.
    ClickUtils.applyGlobalDebouncing(new View[]{ivEdit, tvEdit, tvPerfection},
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ActivityUtils.startActivity(MineResumeActivity.class);
          }
        });

    //我的星点
    ClickUtils.applySingleDebouncing(lyStarPoint, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityUtils.startActivity(StarPointActivity.class);
      }
    });

    //简历隐藏提示
    ClickUtils.expandClickArea(ivCancel, 10);
    ClickUtils.applyGlobalDebouncing(ivCancel, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Hides the banner and records the dismissal on the application singleton; the server-side
        // hide setting is not changed.
        viewCancelResume.setVisibility(View.GONE);
        YHDApplication.getInstance().setCancel(true);
      }
    });
    ClickUtils.expandClickArea(ivCancel, 10);
    ClickUtils.applyGlobalDebouncing(tvCancelHide, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Sends isAllHide "0" with the current token. On success the banner is hidden, and on
        // either outcome the loading dialog is closed.
        ResumeIsAllHide resumeIsAllHide = new ResumeIsAllHide();
        resumeIsAllHide.setToken(YHDApplication.getInstance().getToken().getToken());
        resumeIsAllHide.setIsAllHide("0");
        resumeSetPresenter.setAllHide(resumeIsAllHide, new OnDefListener() {
          @Override
          public void success() {
            loadingDialog.close();
            viewCancelResume.setVisibility(View.GONE);
          }

          @Override
          public void err() {
            loadingDialog.close();
          }
        });
      }
    });

    //收藏职位
    ClickUtils.applySingleDebouncing(mCollectionPosition, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityUtils.startActivity(CollectionActivity.class);
      }
    });

    //已投递
    ClickUtils.applySingleDebouncing(mInvestedPosition, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityUtils.startActivity(DeliveredActivity.class);
      }
    });

    //面试
    ClickUtils.applySingleDebouncing(mInterview, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityUtils.startActivity(InterviewedActivity.class);
      }
    });

    //足迹
    ClickUtils.applySingleDebouncing(mFootprint, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityUtils.startActivity(FootprintActivity.class);
      }
    });
  }

  /**
   * The order of the adds fixes the positions: 0 job intention, 1 switch identity, 2 service
   * phone, 3 about with the local version name. onBindData and notifyItemChanged(0) depend on
   * position 0 being job intention.
   */
  private void initRecycleLayout() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    mRecyclerView.setAdapter(baseAdapter);

    baseAdapter.add(new MineItem(R.mipmap.icon_mine_job_intention, getString(R.string.job_intention), ""));
    baseAdapter.add(new MineItem(R.mipmap.icon_mine_switch_identities, getString(R.string.switch_identities), "我要招人"));
    baseAdapter.add(new MineItem(R.mipmap.icon_mine_service_tel,
                              getString(R.string.customer_service_telephone_numbers),
                              YHDApplication.getInstance().getCustomerPhone()));
    baseAdapter.add(new MineItem(R.mipmap.icon_mine_about_mine, getString(R.string.about_mine), "版本 " + YHDApplication.getLocalVersionName(mContext)));
  }

  /**
   * EventBus delivers this on the main thread, so switchIdentity can show the dialog. It lets
   * other code start the same switch as the list row.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getEvent(SwitchIdentityEvent event) {
      switchIdentity();
  }

    /**
     * Builds a switch request with the current token, terminal "ANDROID" and target type ENT. The
     * result comes back in OnSwitchIdentitySuccess.
     */
    private void switchIdentity(){
        SwitchIdentity data  = new SwitchIdentity();
        data.setToken(YHDApplication.getInstance().getToken().getToken());
        data.setTerminal("ANDROID");
        data.setType(LoginType.ENT.toValue());

        showLoadingDialog();
        infoPresenter.switchIdentity(data);
    }

  /**
   * Any failed request only closes the dialog when one exists; the message is not shown.
   */
  @Override
  public void onFail(String msg) {
    if (loadingDialog != null){
      loadingDialog.close();
    }
  }

  /**
   * isAllHide 1 shows the hidden-resume banner, and any other value hides it.
   */
  @Override
  public void OnResumeSetGetSuccess(ResumeSetGet resumeSetGet) {
    loadingDialog.close();
    int isAllHide = resumeSetGet.getIsAllHide();
    viewCancelResume.setVisibility(isAllHide == 1 ? View.VISIBLE : View.GONE);
  }

  @Override
  public void OnStarPointCountSuccess(Integer count) {
    if (loadingDialog != null){
      loadingDialog.close();
    }
    // The count is formatted into the label, so 12 becomes "12 星币".
    TextViewUtil.setText(tvStarPoint, "%s 星币", count);
  }

  @Override
  public void OnListMyTaskSuccess(List<MyTaskBean> myTaskBeans) {
    if (loadingDialog != null){
      loadingDialog.close();
    }
  }

  @Override
  public void OnStarPointDetailSuccess(List<StarPointDetailBean> starPointDetailBeanList) {
    if (loadingDialog != null){
      loadingDialog.close();
    }
  }

  /**
   * A null bean leaves the previous header and row 0 untouched.
   */
  @Override
  public void OnJobSeekerInfoBeanSuccess(JobSeekerInfoBean bean) {
    if (loadingDialog != null){
      loadingDialog.close();
    }

    if (bean != null) {
      jobSeekerInfoBean = bean;
      // Rebinds row 0 so its subtitle switches to the career status now stored in
      // jobSeekerInfoBean.
      baseAdapter.notifyItemChanged(0);

      // Each empty part is dropped together with its separator. For example, workYears "3", an
      // empty education and age "25" give "3年工作经验/25岁".
      TextViewUtil.setText(tvDescribe, "%s%s%s",
          TextUtils.isEmpty(bean.getWorkYears()) ? "" : bean.getWorkYears() + "年工作经验/",
          TextUtils.isEmpty(bean.getEducation()) ? "" : bean.getEducation() + "/",
          TextUtils.isEmpty(bean.getAge()) ? "" : bean.getAge() + "岁");
      TextViewUtil.setText(tvName,"%s",
          !TextUtils.isEmpty(bean.getPersonalName()) ? bean.getPersonalName() : "");


      // The avatar is loaded only when a head URL exists; otherwise the current image stays. The
      // image is cropped to a circle, with the default person icon used while loading and on
      // error.
      if (!TextUtils.isEmpty(bean.getHead())){
        Glide.with(mContext)
            .load(bean.getHead())
            .circleCrop()
            .placeholder(R.mipmap.icon_def_person)
            .error(R.mipmap.icon_def_person)
            .into(ivAvatar);
      }

      // Only SexType.MAN's value selects the man icon; every other sex value selects the female
      // icon.
      Glide.with(mContext)
          .load((bean.getSex() == SexType.MAN.toValue()) ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female)
          .into(ivSex);
      ivSex.setVisibility(View.GONE);
    }
  }

  /**
   * A successful refresh changes the refresh time, so that request is issued again to update the
   * time and cost labels.
   */
  @Override
  public void OnRefreshResumeSuccess() {
    loadingDialog.close();
    minePresenter.getRefreshTimeAndDeductionCount();
  }

  @Override
  public void OnPerfectPercentageSuccess(String percentage) {
    loadingDialog.close();

    // The percent sign is passed as an argument, so the format string needs no escape; "80" is
    // shown as "完善度\n80 %".
    TextViewUtil.setText(tvPerfection, "完善度\n%s %s", percentage, "%");
  }

  @Override
  public void OnCollectionsCountSuccess(MineCount count) {
    loadingDialog.close();

    // The four counters come from one MineCount response: collections, delivered,
    // to-be-interviewed and footprint.
    mCollectionPosition.setNumber(count.getCollectionsCount());
    mInvestedPosition.setNumber(count.getDeliveredCount());
    mInterview.setNumber(count.getToBeInterviewedCount());
    mFootprint.setNumber(count.getFootprintCount());
  }

  @Override
  public void OnRefreshTimeAndDeductionCountSuccess(RefreshTimeAndDeductionCountBean bean) {
    loadingDialog.close();

    if (bean != null) {
      // An empty refresh time shows the fixed "未刷新" text; otherwise the time is followed by "刷新".
      // A deduction count of 5 shows "消耗\n5星币".
      TextViewUtil.setText(tvRefreshTime, "%s", TextUtils.isEmpty(bean.getRefreshTime()) ? "未刷新" : bean.getRefreshTime() + "刷新");
      TextViewUtil.setText(tvConsumeStarPoint, "消耗\n%s星币", bean.getDeductionCount());

      // Caches the bean on the application singleton so other screens can read the latest refresh
      // data.
      YHDApplication.getInstance().setRefreshTimeAndDeductionCountBean(bean);
    }
  }

  /**
   * Uses the token from the response. When the returned type is PERSON it fetches seeker info;
   * otherwise it fetches recruiter info. In both cases true is passed and the dialog is reopened
   * with a new label.
   */
  @Override
  public void OnSwitchIdentitySuccess(AccountLoginBean bean) {
      loadingDialog.close();

      if (LoginType.PERSON.toValue().equals(bean.getType())){
          loadingDialog.setLoadingText("获取个人信息").show();
          infoPresenter.getMyJobSeekerInfo(new Token(bean.getToken()), true);
      }else {
          loadingDialog.setLoadingText("获取企业信息").show();
          infoPresenter.getRecruitMessageInfo(new Token(bean.getToken()), true);
      }
  }

  /**
   * Only closes the dialog reopened by OnSwitchIdentitySuccess; the recruiter data is not used
   * here.
   */
  @Override
  public void OnRecruitMessageInfoSuccess(RecruitMessageInfo bean) {
      loadingDialog.close();
  }
}
