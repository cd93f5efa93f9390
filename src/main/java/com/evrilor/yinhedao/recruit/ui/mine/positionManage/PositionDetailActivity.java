/*
 * Shows one job posting owned by the recruiter and lets them edit it or toggle whether it is open.
 * onCreate reads the job id and asks the presenter for the job. The presenter answers in
 * OnGetJobManagementByJobId, which caches the bean and fills the text fields; if there is a
 * contact id, it then requests the publisher, which arrives in OnGetPublisherByContactId. The
 * cached jobDetailBean is the shared state: both buttons do nothing until it is set, and a
 * JobNameRefreshEvent reloads the page only after a first successful load.
 */
package com.evrilor.yinhedao.recruit.ui.mine.positionManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.emnu.CareerType;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionDetailContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ContractIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobStateParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PublisherBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.JobNameRefreshEvent;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.positionMange.PositionDetailPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招聘方查看自己发布的职位：编辑、停止 / 开放招聘
 */
public class PositionDetailActivity extends BaseMVPActivity implements PositionDetailContract.View {

    /**
     * Intent key for the job id. The value is sent to the server as is, even when the extra is
     * missing.
     */
    public static final String EXTRA_JOB_ID = "job_id";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.positionName)
    TextView positionName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.jobDescribe)
    TextView jobDescribe;
    @BindView(R.id.jobWelfare)
    TextView jobWelfare;
    @BindView(R.id.workSite)
    TextView workSite;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.personName)
    TextView personName;
    @BindView(R.id.person_position)
    TextView personPosition;
    @BindView(R.id.tv_edit)
    AppCompatTextView tvEdit;
    @BindView(R.id.tv_state)
    AppCompatTextView tvState;

    private PositionDetailPresenter positionDetailPresenter;
    private String jobId;
    private JobDetailBean jobDetailBean;

    @Override
    protected void initPresenter() {
        positionDetailPresenter = new PositionDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(positionDetailPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_position_detail);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "职位详情");
        jobId = getIntent().getStringExtra(EXTRA_JOB_ID);
        loadJob();
        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void loadJob() {
        JobId param = new JobId();
        param.setJobId(jobId);
        // The dialog opened here is closed by OnGetJobManagementByJobId or by onFail.
        showLoadingDialog();
        positionDetailPresenter.getJobManagementByJobId(param);
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvEdit, v -> {
            if (jobDetailBean == null) {
                return;
            }
            // 编辑：发布页收到 JobDetailBean 即为修改模式
            Intent intent = new Intent(PositionDetailActivity.this, PositionReleaseActivity.class);
            intent.putExtra(PositionReleaseActivity.EXTRA_BEAN, jobDetailBean);
            ActivityUtils.startActivity(intent);
        });

        ClickUtils.applySingleDebouncing(tvState, v -> {
            if (jobDetailBean == null) {
                return;
            }
            JobStateParam param = new JobStateParam();
            param.setJobId(jobId);
            // Flips the status: a job at 1 is sent as 0, and any other value, 0 included, is sent
            // as 1. The cached value is used, so the request matches the label the user saw.
            param.setRecruitmentStatus(jobDetailBean.getRecruitmentStatus() == 1 ? 0 : 1);
            showLoadingDialog();
            // On success nothing is closed here; the dialog stays up until the next load result or
            // failure closes it.
            positionDetailPresenter.updateJobStateByJobId(param, new OnDefListener() {
                @Override
                public void success() {
                    // 本页与人才页都监听该事件，本页据此重新加载
                    EventBus.getDefault().post(new JobNameRefreshEvent());
                }

                @Override
                public void err() {
                    loadingDialog.close();
                }
            });
        });
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnGetJobManagementByJobId(JobDetailBean bean) {
        loadingDialog.close();
        // A null bean leaves jobDetailBean unchanged, so the buttons keep acting on the previous
        // data, or stay inert on the first load.
        if (bean == null) {
            return;
        }
        jobDetailBean = bean;
        TextViewUtil.setText(positionName, "%s", bean.getJobName());
        // Salary is shown as min-max with a yuan suffix; for example, 5000 and 8000 give
        // 5000-8000元.
        TextViewUtil.setText(tvPrice, "%s-%s元", bean.getPayScopeMin(), bean.getPayScopeMax());
        String experience;
        // A minimum of -1 means no experience requirement, and the exact pair 10 and 100 means
        // more than ten years. Anything else prints as a range: 3 and 5 give 3-5年, and 10 and 20
        // also takes the range branch.
        if (bean.getWorkExperienceMin() == -1) {
            experience = "不限";
        } else if (bean.getWorkExperienceMin() == 10 && bean.getWorkExperienceMax() == 100) {
            experience = "10年以上";
        } else {
            experience = bean.getWorkExperienceMin() + "-" + bean.getWorkExperienceMax() + "年";
        }
        // When parse yields null, the career type slot is left empty.
        CareerType careerType = CareerType.parse(bean.getRecruitmentType());
        TextViewUtil.setText(describe, "%s工作经验 %s %s", experience,
                TextUtils.isEmpty(bean.getMinDegreeStr()) ? "" : bean.getMinDegreeStr(),
                careerType == null ? "" : careerType.toString());
        TextViewUtil.setText(time, "%s更新", TextUtils.isEmpty(bean.getJobRefreshTime()) ? "" : bean.getJobRefreshTime());
        TextViewUtil.setText(jobDescribe, "%s", TextUtils.isEmpty(bean.getJobDescribe()) ? "" : bean.getJobDescribe());
        // Benefits are stored comma-separated and commas become spaces, so a,b,c shows as a b c.
        TextViewUtil.setText(jobWelfare, "%s", TextUtils.isEmpty(bean.getJobWelfare()) ? "" : bean.getJobWelfare().replace(",", " "));
        TextViewUtil.setText(workSite, "%s", TextUtils.isEmpty(bean.getDetailedSite()) ? "" : bean.getDetailedSite());
        // The label names the action a tap will take: status 1 offers to stop, any other value
        // offers to open, matching the flip in initOnClick.
        TextViewUtil.setText(tvState, "%s", bean.getRecruitmentStatus() == 1 ? "停止招聘" : "开放招聘");

        // Without a contact id, no second request is made and the publisher block keeps its layout
        // defaults.
        if (!TextUtils.isEmpty(bean.getContactId())) {
            ContractIdParam param = new ContractIdParam();
            param.setContactId(bean.getContactId());
            positionDetailPresenter.getPublisherByContactId(param);
        }
    }

    @Override
    public void OnGetPublisherByContactId(PublisherBean bean) {
        // The dialog is closed again here, because the job callback already closed it before this
        // request started.
        loadingDialog.close();
        if (bean == null) {
            return;
        }
        TextViewUtil.setText(personName, "%s", bean.getName());
        TextViewUtil.setText(personPosition, "%s", TextUtils.isEmpty(bean.getPosition()) ? "" : bean.getPosition());
        // A missing or failing avatar falls back to the default person icon, cropped to a circle
        // like loaded ones.
        Glide.with(this).load(bean.getHead()).placeholder(R.mipmap.icon_def_person)
                .error(R.mipmap.icon_def_person).circleCrop().into(ivPerson);
    }

    /**
     * Requiring a loaded bean skips reloads while the first request is pending or after it
     * returned nothing. The isFinishing check avoids starting a request on a closing page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(JobNameRefreshEvent event) {
        // 编辑页保存或招聘状态修改后刷新
        if (jobDetailBean != null && !isFinishing()) {
            loadJob();
        }
    }
}
