/*
 * Shows one interview to the job seeker: a job and company header, the interview arrangement, and
 * a timeline of delivery progress, with accept, decline, cancel or evaluate buttons chosen by
 * status. onCreate reads the extras and asks for the header by job id. onResume asks for the
 * interview detail by interview id, so the detail is re-read every time the screen returns.
 * OnInviteInterview stores the detail, fills the interview section, sets the buttons and then asks
 * for the progress list by delivery id, which OnDeliverByJobAnd puts into the adapter. Both
 * presenters report to this view: one handles the reads, and the other sends the invitation
 * actions, whose success reruns the detail read.
 */
package com.evrilor.yinhedao.job.ui.mine.interviewed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.AnInvitationContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.InterviewDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.DeliveredType;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.AnInvitation;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyAndJobBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliverByjobIdAndAccountId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottom;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticulars;
import com.evrilor.yinhedao.job.mvp.presenter.mine.delivered.AnInvitationPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.delivered.InterviewDetailPresenter;
import com.evrilor.yinhedao.job.ui.company.CompanyDetailActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.CallTelDialog;

/**
 * 面试详情（求职者）：公司职位、面试信息、投递进度；待面试时可接受/拒绝/取消，已面试后可评价
 */
public class InterviewDetailActivity extends BaseMVPActivity implements InterviewDetailContract.View, AnInvitationContract.View {

    //类型 0 待面试 1 已面试
    public static final String EXTRA_TYPE = "type";
    /**
     * Intent keys; the company id is optional and can instead come from the header response.
     */
    public static final String EXTRA_COMPANY_ID = "company_id";
    public static final String EXTRA_INTERVIEW_ID = "interview_id";
    public static final String EXTRA_JOB_ID = "job_id";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ly_company)
    LinearLayout lyCompany;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.jobName)
    TextView tvJobName;
    @BindView(R.id.payScope)
    TextView tvPayScope;
    @BindView(R.id.companyName)
    TextView tvCompanyName;
    @BindView(R.id.ly_interview)
    LinearLayout lyInterview;
    @BindView(R.id.interviewWay)
    TextView tvInterviewWay;
    @BindView(R.id.interviewTime)
    TextView tvInterviewTime;
    @BindView(R.id.linkmanSite)
    TextView tvLinkmanSite;
    @BindView(R.id.linkmanName)
    TextView tvLinkmanName;
    @BindView(R.id.linkmanPhone)
    TextView tvLinkmanPhone;
    @BindView(R.id.meramk)
    TextView tvMeramk;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.acceptAnInvitation)
    TextView tvAccept;
    @BindView(R.id.declineAnInvitation)
    TextView tvDecline;
    @BindView(R.id.cancelAnInvitation)
    TextView tvCancel;
    @BindView(R.id.go_to_evaluate)
    TextView tvEvaluate;

    private InterviewDetailPresenter interviewDetailPresenter;
    private AnInvitationPresenter anInvitationPresenter;

    /**
     * From EXTRA_TYPE; used only in initBottomView to decide between waiting and interviewed
     * buttons.
     */
    private int type;
    /**
     * Filled from the extra, or from the header response when the extra is empty; used by the
     * company link and the evaluate page.
     */
    private String companyId;
    private String interviewId;
    private String jobId;

    /**
     * 面试详情，接受/拒绝/取消和评价都要用其中的投递id
     */
    private InviteInterviewParticularBean interviewBean;
    /**
     * Last progress response; timeline rows read its name and both head URLs, and it is assigned
     * before rows are added.
     */
    private DeliveredBottomBean deliveredBottomBean;

    /**
     * Timeline adapter: one row per operation record, drawn as dots joined by dashed lines.
     */
    BaseAdapter<DeliveredBottomBean.DeliveryJobRecordMongoBean> baseAdapter
            = new BaseAdapter<DeliveredBottomBean.DeliveryJobRecordMongoBean>(R.layout.item_delivered_detail_bottom) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, DeliveredBottomBean.DeliveryJobRecordMongoBean bean) {
            View view = holder.findViewById(R.id.view);
            View dashLineTop = holder.findViewById(R.id.dash_line_top);
            View dashLineBottom = holder.findViewById(R.id.dash_line_bottom);
            TextView tvOperation = holder.findViewById(R.id.operationRecord);
            TextView tvOperationTime = holder.findViewById(R.id.operationTime);
            TextView tvRemark = holder.findViewById(R.id.remark);
            ImageView ivHead = holder.findViewById(R.id.iv_logo);
            // Row 0 is the top of the timeline and gets the filled dot and no upper line; the last
            // row has no lower line. With 3 records, row 0 hides the top line, row 2 hides the
            // bottom line, and row 1 shows both; a single row hides both.
            view.setBackground(getDrawable(holder.position == 0 ? R.mipmap.icon_delivered_point_true : R.mipmap.icon_delivered_point_false));
            dashLineTop.setVisibility(holder.position == 0 ? View.INVISIBLE : View.VISIBLE);
            dashLineBottom.setVisibility(holder.position == mDataSet.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            // identity 0 表示本人的操作记录
            boolean mine = bean.getIdentity() == 0;
            // Own records are labelled "你" and the rest with the other party's name from the
            // progress response, followed by the operation text.
            TextViewUtil.setText(tvOperation, "%s %s", mine ? "你" : deliveredBottomBean.getName(), bean.getOperationRecord());
            TextViewUtil.setText(tvOperationTime, "%s", bean.getOperationTime());
            // An empty remark hides the line, so rows without remarks take less height.
            tvRemark.setVisibility(TextUtils.isEmpty(bean.getRemark()) ? View.GONE : View.VISIBLE);
            TextViewUtil.setText(tvRemark, "%s", bean.getRemark());
            // The avatar follows the same split: own head for own records, the other party's head
            // otherwise, with the default person icon while loading or on failure.
            Glide.with(InterviewDetailActivity.this)
                    .load(mine ? deliveredBottomBean.getPersonalHead() : deliveredBottomBean.getHead())
                    .placeholder(R.mipmap.icon_def_person)
                    .error(R.mipmap.icon_def_person)
                    .circleCrop()
                    .into(ivHead);
        }
    };

    @Override
    protected void initPresenter() {
        // Both presenters use this activity as their view, so their results arrive in the On*
        // callbacks and onFail below.
        interviewDetailPresenter = new InterviewDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(interviewDetailPresenter);

        anInvitationPresenter = new AnInvitationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(anInvitationPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_detail);
        // The status bar placeholder view is sized through immersionBar so content sits below the
        // system bar.
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "面试详情");

        // A missing type extra defaults to 0, the waiting case.
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        companyId = getIntent().getStringExtra(EXTRA_COMPANY_ID);
        interviewId = getIntent().getStringExtra(EXTRA_INTERVIEW_ID);
        jobId = getIntent().getStringExtra(EXTRA_JOB_ID);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(baseAdapter);
        initOnClick();

        // The header is requested once, by job id only; the interview detail is left to onResume
        // so it refreshes on return.
        DeliverByjobIdAndAccountId deliverByjobIdAndAccountId = new DeliverByjobIdAndAccountId();
        deliverByjobIdAndAccountId.setToken(YHDApplication.getInstance().getToken().getToken());
        deliverByjobIdAndAccountId.setJobId(jobId);
        interviewDetailPresenter.getCompanyAndJob(deliverByjobIdAndAccountId);
    }

    /**
     * 回到页面时（如评价后）重新读取面试详情
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first detail load happens here.
        getInviteInterview();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void getInviteInterview() {
        // With no interview id the section is hidden and no request is sent; the buttons keep
        // their layout visibility.
        if (TextUtils.isEmpty(interviewId)) {
            lyInterview.setVisibility(View.GONE);
            return;
        }
        // The dialog is closed again in OnInviteInterview or onFail.
        showLoadingDialog();
        InviteInterviewParticulars request = new InviteInterviewParticulars();
        request.setToken(YHDApplication.getInstance().getToken().getToken());
        request.setInterviewId(interviewId);
        interviewDetailPresenter.getInviteInterview(request);
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(lyCompany, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InterviewDetailActivity.this, CompanyDetailActivity.class);
                // Uses the literal "company_id" key; companyId is null if neither the extra nor
                // the header response has supplied it yet.
                intent.putExtra("company_id", companyId);
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(tvLinkmanPhone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the phone does nothing until the detail has loaded with a non-empty
                // number.
                if (interviewBean != null && !TextUtils.isEmpty(interviewBean.getLinkmanPhone())) {
                    new CallTelDialog(InterviewDetailActivity.this, interviewBean.getLinkmanPhone()).show();
                }
            }
        });

        // Accept, decline and cancel share one request builder and one listener; they become
        // visible only through initBottomView after a detail load.
        ClickUtils.applySingleDebouncing(tvAccept, v -> {
            showLoadingDialog();
            anInvitationPresenter.acceptAnInvitation(getAnInvitation(), onDefListener);
        });
        ClickUtils.applySingleDebouncing(tvDecline, v -> {
            showLoadingDialog();
            anInvitationPresenter.declineAnInvitation(getAnInvitation(), onDefListener);
        });
        ClickUtils.applySingleDebouncing(tvCancel, v -> {
            showLoadingDialog();
            anInvitationPresenter.cancelAnInvitation(getAnInvitation(), onDefListener);
        });

        ClickUtils.applySingleDebouncing(tvEvaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InterviewDetailActivity.this, EvaluateActivity.class);
                intent.putExtra(EvaluateActivity.EXTRA_COMPANYID, companyId);
                // The delivery id comes from the last loaded detail; the onResume reload on return
                // hides the button once the evaluation is recorded.
                intent.putExtra(EvaluateActivity.EXTRA_DELIVERYJOBID, interviewBean.getDeliveryJobId());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * Builds an action request from the current token, the delivery id of the last loaded detail,
     * and the job id extra.
     */
    private AnInvitation getAnInvitation() {
        AnInvitation anInvitation = new AnInvitation();
        anInvitation.setToken(YHDApplication.getInstance().getToken().getToken());
        anInvitation.setDeliveryJobId(interviewBean.getDeliveryJobId());
        anInvitation.setJobId(jobId);
        return anInvitation;
    }

    /**
     * 接受/拒绝/取消成功后重新读取面试详情和进度
     */
    private final OnDefListener onDefListener = new OnDefListener() {
        @Override
        public void success() {
            loadingDialog.close();
            getInviteInterview();
        }

        @Override
        public void err() {
            // On error only the dialog is closed; the screen keeps its previous state.
            loadingDialog.close();
        }
    };

    /**
     * 待面试：邀约中可接受/拒绝，已接受可取消；已面试：未评价时可评价
     */
    private void initBottomView(int deliveryStatus, int isEvaluation) {
        boolean waiting = type == 0;
        tvAccept.setVisibility(waiting && deliveryStatus == DeliveredType.STATE_0.toValue() ? View.VISIBLE : View.GONE);
        tvDecline.setVisibility(waiting && deliveryStatus == DeliveredType.STATE_0.toValue() ? View.VISIBLE : View.GONE);
        tvCancel.setVisibility(waiting && deliveryStatus == DeliveredType.STATE_3.toValue() ? View.VISIBLE : View.GONE);
        tvEvaluate.setVisibility(!waiting && deliveryStatus == DeliveredType.STATE_7.toValue() && isEvaluation == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void OnCompanyAndJobBean(CompanyAndJobBean companyAndJobBean) {
        // A null response leaves the header as laid out.
        if (companyAndJobBean == null) {
            return;
        }
        // An id from the extra wins; the response fills it only when the extra was empty.
        if (TextUtils.isEmpty(companyId)) {
            companyId = companyAndJobBean.getCompanyId();
        }
        TextViewUtil.setText(tvJobName, "%s", TextUtils.isEmpty(companyAndJobBean.getJobName()) ? "" : companyAndJobBean.getJobName());
        // For example, a minimum of 3000 and a maximum of 5000 give "3000-5000元".
        TextViewUtil.setText(tvPayScope, "%s-%s元", companyAndJobBean.getPayScopeMin(), companyAndJobBean.getPayScopeMax());
        TextViewUtil.setText(tvCompanyName, "%s", TextUtils.isEmpty(companyAndJobBean.getCompanyName()) ? "" : companyAndJobBean.getCompanyName());
        Glide.with(this)
                .load(companyAndJobBean.getCompanyLogo())
                .error(R.mipmap.icon_def_company)
                .circleCrop()
                .into(ivLogo);
    }

    @Override
    public void OnInviteInterview(InviteInterviewParticularBean bean) {
        // The dialog is closed first, whether or not a detail came back.
        loadingDialog.close();
        // Stored even when null, so the phone tap then does nothing.
        interviewBean = bean;
        if (bean == null) {
            lyInterview.setVisibility(View.GONE);
            // Passing isEvaluation 1 keeps the evaluate button hidden.
            initBottomView(-1, 1);
            return;
        }
        lyInterview.setVisibility(View.VISIBLE);
        // 0 线下面试，其他为视频面试
        TextViewUtil.setText(tvInterviewWay, "%s", bean.getInterviewWay() == 0 ? "线下面试" : "视频面试");
        TextViewUtil.setText(tvInterviewTime, "%s", bean.getInterviewTime());
        TextViewUtil.setText(tvLinkmanSite, "%s", bean.getLinkmanSite());
        TextViewUtil.setText(tvLinkmanName, "%s", bean.getLinkmanName());
        TextViewUtil.setText(tvLinkmanPhone, "%s", bean.getLinkmanPhone());
        TextViewUtil.setText(tvMeramk, "%s", bean.getMeramk());
        initBottomView(bean.getDeliveryStatus(), bean.getIsEvaluation());

        // Progress is requested only when the detail carries a delivery id; otherwise the timeline
        // keeps its previous rows.
        if (!TextUtils.isEmpty(bean.getDeliveryJobId())) {
            interviewDetailPresenter.getJobDeliveryBottomList(new DeliveredBottom(bean.getDeliveryJobId(),
                    YHDApplication.getInstance().getToken().getToken()));
        }
    }

    @Override
    public void OnDeliverByJobAnd(DeliveredBottomBean deliveredBottomBean) {
        this.deliveredBottomBean = deliveredBottomBean;
        // Clearing first makes a reload replace the rows; a null response leaves the timeline
        // empty.
        baseAdapter.clear();
        if (deliveredBottomBean != null) {
            baseAdapter.addAll(deliveredBottomBean.getDeliveryJobRecordMongo());
        }
    }

    @Override
    public void onFail(String desc) {
        // Shared failure callback for both presenters: only the dialog is closed, and the views
        // keep their last content.
        loadingDialog.close();
    }
}
