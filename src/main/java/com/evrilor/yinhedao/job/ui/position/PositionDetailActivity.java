/*
 * Shows one job posting and lets the user collect it, call or chat with the publisher, and send a
 * resume. onCreate reads the job id extra, builds one JobId request with the current token, shows
 * the loading dialog and asks PositionDetailPresenter for the detail. The getJobDetail callback
 * fills the views, map marker and welfare tags, and stores the collection id, phone, account id
 * and collect/deliver flags. The click handlers registered in initView read those fields later.
 * Collecting goes through CollectionJobPresenter, while sending a resume goes through the detail
 * presenter. Both collecting and sending a resume fetch the detail again so the stored state
 * matches the server.
 */
package com.evrilor.yinhedao.job.ui.position;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnCompleteListener;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.collection.CollectionJobContract;
import com.evrilor.yinhedao.job.mvp.contract.position.PositionDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.FeedBackType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.CollectionJobBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.DelCollectionJob;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.SaveCollectionJob;
import com.evrilor.yinhedao.job.mvp.entity.position.JobDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.job.mvp.entity.position.SaveDelivery;
import com.evrilor.yinhedao.job.mvp.presenter.mine.collection.CollectionJobPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.position.PositionDetailPresenter;
import com.evrilor.yinhedao.job.ui.chat.ChatActivity;
import com.evrilor.yinhedao.job.ui.company.CompanyDetailActivity;
import com.evrilor.yinhedao.job.ui.mine.FeedbackActivity;
import com.evrilor.yinhedao.utils.CalendarUtil;
import com.evrilor.yinhedao.utils.MapUtil;
import com.evrilor.yinhedao.utils.SIMCardInfoUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.SQLFlowLayout;
import com.evrilor.yinhedao.widget.dialog.CallTelDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public class PositionDetailActivity extends BaseMVPActivity implements PositionDetailContract.View, CollectionJobContract.View
{
    /**
     * Intent extra key under which callers pass the job id as a String; onCreate reads it with
     * getStringExtra.
     */
    public static final String EXTRA_JOB_ID = "job_id";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.ly_publisher)
    ConstraintLayout lyPublisher;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.mapview)
    MapView mMapView;


    /**
     * Both presenters must exist before onCreate reaches getJobDetail, so initPresenter has to
     * have run by then.
     */
    private PositionDetailPresenter positionDetailPresenter;
    private CollectionJobPresenter collectionJobPresenter;

    /**
     * Mirrors the server's collection flag from the last detail response and is flipped locally
     * after a successful save or delete. The collect button uses it to choose between the two
     * requests.
     */
    private boolean        isCollect;
    /**
     * True only while a resume may be sent; the delivery click does nothing when it is false.
     */
    private boolean        isDeliver;
    /**
     * Kept as the server string and parsed to a long only when a delete is sent.
     */
    private String         jobCollectionId;
    private String         telPhone;
    private String         accountId;
    private String         job_id;
    /**
     * Built once in onCreate with the token of that moment and reused for every detail refetch.
     */
    private JobId          jobId;

    @Override
    protected void initPresenter()
    {
        positionDetailPresenter = new PositionDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(positionDetailPresenter);
        collectionJobPresenter = new CollectionJobPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(collectionJobPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_detail);

        // Pads the custom status bar view so the layout sits below the system status bar.
        immersionBar.statusBarView(statusBarView).init();
        // If the extra is missing, job_id is null, and so is the id in the detail request.
        job_id = getIntent().getStringExtra(EXTRA_JOB_ID);
        jobId = new JobId();
        jobId.setToken(YHDApplication.getInstance().getToken().getToken());
        jobId.setJobId(job_id);
        // The dialog is closed in getJobDetail or onFail, whichever the presenter calls.
        showLoadingDialog();
        positionDetailPresenter.getJobDetail(jobId);
        initView();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // MapView needs the activity lifecycle forwarded, here and in onPause and onDestroy, to
        // start and stop its rendering.
        mMapView.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy()
    {
        // The map is destroyed before super.onDestroy so it is released while the activity is
        // still intact.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view)
    {
        onBackPressed();
    }

    private void initView()
    {
        // Debouncing keeps a fast double tap from sending two save or delete requests.
        ClickUtils.applySingleDebouncing(ivCollection, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (isCollect)
                {
                    DelCollectionJob delCollectionJob = new DelCollectionJob();
                    delCollectionJob.setToken(YHDApplication.getInstance().getToken().getToken());
                    // An empty collection id sends null instead of failing in parseLong; a
                    // non-numeric id would throw NumberFormatException here.
                    delCollectionJob.setJobCollectionId(TextUtils.isEmpty(jobCollectionId) ? null : Long.valueOf(Long.parseLong(jobCollectionId)));
                    showLoadingDialog();
                    collectionJobPresenter.delCollectionJob(delCollectionJob, new OnDefListener()
                    {
                        @Override
                        public void success()
                        {
                            loadingDialog.close();
                            // A delete does not refetch the detail, so the flag and icon are
                            // updated locally.
                            isCollect = false;
                            setCollectionBackground();
                            ToastUtils.showShort("取消收藏成功");
                        }

                        @Override
                        public void err()
                        {
                            loadingDialog.close();
                        }
                    });

                } else
                {
                    SaveCollectionJob saveCollectionJob = new SaveCollectionJob();
                    saveCollectionJob.setToken(YHDApplication.getInstance().getToken().getToken());
                    // Long.parseLong throws on a null or non-numeric job_id, so this path needs a
                    // valid job id extra.
                    saveCollectionJob.setJobId(Long.parseLong(job_id));
                    showLoadingDialog();
                    collectionJobPresenter.saveCollectionJob(saveCollectionJob, new OnDefListener()
                    {
                        @Override
                        public void success()
                        {
                            loadingDialog.close();
                            // Refetching is needed because the new jobCollectionId arrives only
                            // with the detail, and a later delete reads that field.
                            positionDetailPresenter.getJobDetail(jobId);
                            isCollect = true;
                            setCollectionBackground();
                        }

                        @Override
                        public void err()
                        {
                            loadingDialog.close();
                        }
                    });
                }
            }
        });

        ClickUtils.applySingleDebouncing(tvCall, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Asks for the PHONE permission group. The rationale always asks again, and denial
                // does nothing.
                PermissionUtils.permission("PHONE")
                        .rationale(new PermissionUtils.OnRationaleListener()
                        {
                            @Override
                            public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest)
                            {
                                shouldRequest.again(true);
                            }
                        })
                        .callback(new PermissionUtils.FullCallback()
                        {
                            @Override
                            public void onGranted(List<String> permissionsGranted)
                            {
                                SIMCardInfoUtil mSIMCardInfoUtil = new SIMCardInfoUtil(PositionDetailActivity.this);
                                mSIMCardInfoUtil.getOperatorName();
                                // telPhone is filled only by getJobDetail, so before the first
                                // response the toast is shown instead of the dialog.
                                if (!TextUtils.isEmpty(telPhone))
                                    new CallTelDialog(PositionDetailActivity.this, telPhone).show();
                                else
                                    ToastUtils.showShort("未获取到号码");
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied)
                            {
                            }
                        })
                        .request();

            }
        });

        ClickUtils.applySingleDebouncing(tvChat, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // accountId is also set only by getJobDetail, so chat is unavailable until the
                // detail has loaded.
                if (!TextUtils.isEmpty(accountId))
                {
                    ToastUtils.showShort("请稍等...");
                    // The contact request runs on a new thread. If addContact throws, the chat
                    // screen is not opened, because both calls share one try block.
                    new Thread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            try
                            {
                                // 调用sdk的添加好友方法
                                EMClient.getInstance().contactManager().addContact(accountId + LoginType.ENT.toValue(), "");
                                // The chat peer id is the account id with the enterprise login
                                // type value appended, the same id used for addContact.
                                ChatActivity.actionStart(PositionDetailActivity.this, accountId + LoginType.ENT.toValue(), 1, job_id);
                            } catch (HyphenateException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else
                {
                    ToastUtils.showShort("未获取到联系人信息");
                }
            }
        });

        /**
         * 投递简历
         */
        ClickUtils.applySingleDebouncing(tvDelivery, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // When isDeliver is false, for example during the countdown after a delivery, the
                // tap is ignored.
                if(isDeliver){
                    SaveDelivery saveDelivery = new SaveDelivery();
                    saveDelivery.setToken(YHDApplication.getInstance().getToken().getToken());
                    saveDelivery.setJobId(job_id);
                    showLoadingDialog();
                    positionDetailPresenter.saveDelivery(saveDelivery, new OnDefListener()
                    {
                        @Override
                        public void success()
                        {
                            loadingDialog.close();
                            // The refetch repaints the button through getJobDetail, which switches
                            // it to the sent state and starts the countdown.
                            positionDetailPresenter.getJobDetail(jobId);
                        }

                        @Override
                        public void err()
                        {

                        }
                    });
                }

            }
        });
    }

    /**
     * 切换收藏背景
     */
    private void setCollectionBackground()
    {
        // Glide loads one of two local icons into the button, so the icon always follows the
        // current isCollect value.
        Glide.with(this).load(isCollect ? R.mipmap.icon_collection_true : R.mipmap.icon_collection_false).into(ivCollection);
    }

    @Override
    public void onFail(String msg)
    {
        // Any presenter failure only closes the loading dialog; the collect and deliver flags keep
        // their old values.
        loadingDialog.close();
    }

    /**
     * The collection list is not used on this screen; the method exists only to satisfy
     * CollectionJobContract.View.
     */
    @Override
    public void OnCollectionJobList(CollectionJobBean collectionJobBean)
    {

    }

    @Override
    public void getJobDetail(JobDetailBean jobDetailBean)
    {
        // The dialog is closed before the null check, so a null detail still clears it but leaves
        // every view and field unchanged.
        loadingDialog.close();
        if (jobDetailBean != null)
        {
            // Only the collection id is stored before the views are filled; the phone, account id
            // and flags are stored further down.
            jobCollectionId = jobDetailBean.getJobCollectionId();
            TextView positionName = findViewById(R.id.positionName);
            TextView price = findViewById(R.id.tv_price);
            TextView describe = findViewById(R.id.describe);
            TextView time = findViewById(R.id.time);
            TextView jobDescribe = findViewById(R.id.jobDescribe);
            TextView reportTv = findViewById(R.id.tv_report);
            ConstraintLayout cl_company = findViewById(R.id.constraintLayout_company);
            ImageView iv_company = findViewById(R.id.iv_company);
            TextView companyName = findViewById(R.id.companyName);
            TextView companyDescribe = findViewById(R.id.companyDescribe);
            ConstraintLayout ly_publisher = findViewById(R.id.ly_publisher);
            ImageView iv_person = findViewById(R.id.iv_person);
            ImageView iv_sex = findViewById(R.id.iv_sex);
            TextView person_name = findViewById(R.id.personName);
            TextView person_position = findViewById(R.id.person_position);
            TextView person_describe = findViewById(R.id.personDescribe);
            TextView onlineTimeStr = findViewById(R.id.onlineTimeStr);

            TextViewUtil.setText(positionName, "%s", jobDetailBean.getJobName());
            // Renders the pay range as min, dash, max and the yuan sign, e.g. 3000 and 5000 give
            // "3000-5000元".
            TextViewUtil.setText(price, "%s-%s元", jobDetailBean.getPayScopeMin(), jobDetailBean.getPayScopeMax());
            // A minimum of -1 means no experience requirement. Min 10 with max 100 reads as over
            // 10 years. Any other pair reads as a range, e.g. 3 and 5 give "3-5年". Region commas
            // become dashes, e.g. "A,B" gives "A-B". Recruitment type 0 is full time and any other
            // value is part time.
            if (jobDetailBean.getWorkExperienceMin() == -1)
            {
                TextViewUtil.setText(describe, "%s %s工作经验 %s %s",
                        TextUtils.isEmpty(jobDetailBean.getRegionName()) ? "" : jobDetailBean.getRegionName().replace(",", "-"),
                        "不限",
                        jobDetailBean.getMinDegreeStr(),
                        jobDetailBean.getRecruitmentType()==0 ? getResources().getString(R.string.full_time) : getResources().getString(R.string.part_time_job));
            } else if (jobDetailBean.getWorkExperienceMin() == 10 && jobDetailBean.getWorkExperienceMax() == 100)
            {
                TextViewUtil.setText(describe, "%s %s工作经验 %s %s",
                        TextUtils.isEmpty(jobDetailBean.getRegionName()) ? "" : jobDetailBean.getRegionName().replace(",", "-"),
                        "10年以上",
                        jobDetailBean.getMinDegreeStr(),
                        jobDetailBean.getRecruitmentType()==0 ? getResources().getString(R.string.full_time) : getResources().getString(R.string.part_time_job));
            } else
            {
                TextViewUtil.setText(describe, "%s %s-%s年工作经验 %s %s",
                        TextUtils.isEmpty(jobDetailBean.getRegionName()) ? "" : jobDetailBean.getRegionName().replace(",", "-"),
                        jobDetailBean.getWorkExperienceMin(),
                        jobDetailBean.getWorkExperienceMax(),
                        jobDetailBean.getMinDegreeStr(),
                        jobDetailBean.getRecruitmentType()==0 ? getResources().getString(R.string.full_time) : getResources().getString(R.string.part_time_job));
            }
            // A missing refresh time leaves just the suffix.
            TextViewUtil.setText(time, "%s更新", TextUtils.isEmpty(jobDetailBean.getJobRefreshTimeStr()) ? "" : jobDetailBean.getJobRefreshTimeStr());
            //岗位要求描述
            TextViewUtil.setText(jobDescribe, "%s", TextUtils.isEmpty(jobDetailBean.getJobDescribe()) ? "" : jobDetailBean.getJobDescribe());

            // The listeners here are registered again on every detail response, which happens
            // after each save or delivery as well.
            ClickUtils.applySingleDebouncing(cl_company, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(PositionDetailActivity.this, CompanyDetailActivity.class);
                    intent.putExtra("company_id", jobDetailBean.getCompanyId());
                    ActivityUtils.startActivity(intent);
                }
            });

            // A marker is added only when both coordinates are non-empty. Double.valueOf throws
            // NumberFormatException on non-numeric text.
            if(!TextUtils.isEmpty(jobDetailBean.getLatitude())&&!TextUtils.isEmpty(jobDetailBean.getLongitude())){
                //添加自定义 Marker
                MapUtil.getInstance(this).addMapMarker(mMapView, new LatLng(Double.valueOf(jobDetailBean.getLatitude()),
                        Double.valueOf(jobDetailBean.getLongitude())),
                        jobDetailBean.getCompanyName(), jobDetailBean.getDetailedSite());
            }

            // A null or failed logo load falls back to the default company icon, cropped to a
            // circle like the real logo.
            Glide.with(this).load(jobDetailBean.getCompanyLogo()).circleCrop().error(R.mipmap.icon_def_company).into(iv_company);
            //公司名称
            TextViewUtil.setText(companyName, "%s", TextUtils.isEmpty(jobDetailBean.getCompanyName()) ? "" : jobDetailBean.getCompanyName());
            //公司资料
            TextViewUtil.setText(companyDescribe, "%s %s %s",
                    TextUtils.isEmpty(jobDetailBean.getCompanyNature()) ? "" : jobDetailBean.getCompanyNature(),
                    TextUtils.isEmpty(jobDetailBean.getCompanyScale()) ? "" : jobDetailBean.getCompanyScale(),
                    TextUtils.isEmpty(jobDetailBean.getBelongToIndustryStr()) ? "" : jobDetailBean.getBelongToIndustryStr());
            // Welfare is a comma-separated list, e.g. "A,B,C" gives three tags. Old tags are
            // removed first so a refetch does not duplicate them.
            if (!TextUtils.isEmpty(jobDetailBean.getJobWelfare()))
            {
                SQLFlowLayout flowLayout = (SQLFlowLayout) findViewById(R.id.SQLFlowLayout);
                flowLayout.removeAllViews();
                View view;
                String[] strArry = jobDetailBean.getJobWelfare().split(",");
                for (int i = 0; i < strArry.length; i++)
                {
                    // The inflated view is cast straight to TextView, so view_tv's root must be a
                    // TextView.
                    view = LayoutInflater.from(PositionDetailActivity.this).inflate(R.layout.view_tv, flowLayout, false);
                    TextView textView = (TextView) view;
                    textView.setText(String.format("%s", strArry[i]));
                    textView.setTextColor(getResources().getColor(R.color.light_blue));
                    textView.setBackgroundResource(R.drawable.shape_item_text_corner_5);
                    flowLayout.addView(view);
                }
                flowLayout.setDefaultDisplayMode(1);
            }
            ClickUtils.applySingleDebouncing(ly_publisher, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(PositionDetailActivity.this, PublisherActivity.class);
                    intent.putExtra("account_id", jobDetailBean.getAccountId());
                    ActivityUtils.startActivity(intent);
                }
            });

            Glide.with(this).load(jobDetailBean.getHead()).circleCrop().error(R.mipmap.icon_def_person).into(iv_person);
            // Only the MAN value shows the male icon; any other sex value, including unset, shows
            // the female icon.
            Glide.with(this).load(jobDetailBean.getSex()==SexType.MAN.toValue() ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female).into(iv_sex);
            // The name ends with a slash so that it reads as name/position next to the position
            // view.
            TextViewUtil.setText(person_name, "%s/", jobDetailBean.getName());
            TextViewUtil.setText(person_position, "%s", jobDetailBean.getPosition());
            TextViewUtil.setText(person_describe,"%s", jobDetailBean.getCompanyName());
            TextViewUtil.setText(onlineTimeStr,"%s", jobDetailBean.getOnlineTimeStr());

            // The phone number and account id are stored for the call and chat handlers in
            // initView.
            telPhone = jobDetailBean.getPhone();
            accountId = jobDetailBean.getAccountId();

            ClickUtils.applySingleDebouncing(reportTv, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(PositionDetailActivity.this, FeedbackActivity.class);
                    intent.putExtra("type", FeedBackType.STATE_4.toValue());
                    ActivityUtils.startActivity(intent);
                }
            });
            // Only the value 1 counts as collected.
            isCollect = jobDetailBean.getIsCollection()==1;
            setCollectionBackground();

            //判断是否投递简历
            if(jobDetailBean.getIs_deliver()==1){
                isDeliver= true;
                tvDelivery.setBackgroundResource(R.drawable.item_login_btn_normal);
            }else{
                // Any value other than 1 puts the button into the disabled sent state, whether or
                // not a delivery time is present.
                isDeliver= false;
                tvDelivery.setBackgroundResource(R.drawable.item_login_btn_false);
                tvDelivery.setText("已投简历");
                String deliverTime = jobDetailBean.getDeliverTime();
                // Without a delivery time there is no countdown, and the button stays disabled
                // until a later response says otherwise.
                if(!TextUtils.isEmpty(deliverTime)){
                    //获取时间差
                    long timeDifferenceBetweenSystemTimeAndParamTime = CalendarUtil.getTimeDifferenceBetweenSystemTimeAndParamTime(CalendarUtil.getTimeAfter14TheTime(deliverTime));
                    // The countdown ticks every 1000 ms on tvDelivery. When it finishes, the
                    // button text and background are restored and sending is allowed again without
                    // a refetch.
                    CalendarUtil.countDownTimer(tvDelivery, timeDifferenceBetweenSystemTimeAndParamTime, 1000L, new OnCompleteListener()
                    {
                        @Override
                        public void onFinish()
                        {
                            tvDelivery.setText("投递简历");
                            tvDelivery.setBackgroundResource(R.drawable.item_login_btn_normal);
                            isDeliver= true;
                        }
                    });
                }
            }

        }
    }


}
