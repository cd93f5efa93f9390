package com.evrilor.yinhedao.job.ui.mine.delivered;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.AnInvitationContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.DeliveredDetailContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.InterviewDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.DeliveredType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.AnInvitation;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.CompanyAndJobBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottom;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredTop;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredTopBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.EvaluationEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticulars;
import com.evrilor.yinhedao.job.mvp.presenter.mine.delivered.AnInvitationPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.delivered.DeliveredDetailPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.delivered.InterviewDetailPresenter;
import com.evrilor.yinhedao.job.ui.chat.ChatActivity;
import com.evrilor.yinhedao.job.ui.company.CompanyDetailActivity;
import com.evrilor.yinhedao.job.ui.mine.interviewed.EvaluateActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.dialog.CallTelDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已投递详情
 */
public class DeliveredDetailActivity extends BaseMVPActivity implements DeliveredDetailContract.View,
        InterviewDetailContract.View,AnInvitationContract.View {

    /**
     * 投递id
     */
    public static final String EXTRA_DELIVERY_JOBID = "deliveryJobId";

    /**
     * 岗位id
     */
    public static final String EXTRA_JOB_ID = "JobId";

    /**
     * 投递进度
     */
    public static final String EXTRA_DELIVERY_STATUS = "DeliveryStatus";

    /**
     * 评价
     */
    public static final String EXTRA_DELIVERY_EVALUATE = "evaluate";

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.ly_interview)
    LinearLayout lyInterview;


    private DeliveredDetailPresenter deliveredDetailPresenter;

    private InterviewDetailPresenter interviewDetailPresenter;

    private AnInvitationPresenter anInvitationPresenter;

    private String deliveryJobId;

    private String jobId;

    private int deliveryStatus;

    /**
     * 0 means not yet evaluated. It is set to 1 when a matching EvaluationEvent arrives.
     */
    private int evaluate;

    /**
     * Null until onScheduleTop runs. Click handlers check it before use.
     */
    private DeliveredTopBean deliveredTopBean;

    /**
     * Null until onScheduleBottom runs. The adapter skips names and avatars while it is null.
     */
    private DeliveredBottomBean deliveredBottomBean;

    @BindView(R.id.ly_company)
    ConstraintLayout lyCompany;



    /**
     * All three presenters are registered with the presenter manager, which handles their
     * lifecycle together with the activity.
     */
    @Override
    protected void initPresenter() {
        deliveredDetailPresenter = new DeliveredDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(deliveredDetailPresenter);

        anInvitationPresenter = new AnInvitationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(anInvitationPresenter);

        interviewDetailPresenter = new InterviewDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(interviewDetailPresenter);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view){
        onBackPressed();
    }

    /**
     * This adapter is created with the activity, before onCreate. It reads deliveredBottomBean at
     * bind time, so rows bound after a refresh use the latest bean.
     */
    BaseAdapter<DeliveredBottomBean.DeliveryJobRecordMongoBean> baseAdapter
            = new BaseAdapter<DeliveredBottomBean.DeliveryJobRecordMongoBean>(R.layout.item_delivered_detail_bottom) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, DeliveredBottomBean.DeliveryJobRecordMongoBean bean) {
            View view = holder.findViewById(R.id.view);
            View dashLine1 = holder.findViewById(R.id.dash_line_top);
            View dashLine2 = holder.findViewById(R.id.dash_line_bottom);
            TextView tvOperation = (TextView) holder.findViewById(R.id.operationRecord);
            TextView tvOperationTime = (TextView) holder.findViewById(R.id.operationTime);
            TextView tvRemark = (TextView) holder.findViewById(R.id.remark);
            ImageView ivLogo = (ImageView) holder.findViewById(R.id.iv_logo);
            // Timeline styling: only the first row gets the filled dot.
            view.setBackground(getDrawable(holder.position == 0 ? R.mipmap.icon_delivered_point_true : R.mipmap.icon_delivered_point_false));

            // The first row has no dash above and the last row has no dash below, so the line
            // joins only the dots between them.
            dashLine1.setVisibility(holder.position == 0 ? View.INVISIBLE : View.VISIBLE);
            dashLine2.setVisibility(holder.position == mDataSet.size() - 1 ? View.INVISIBLE : View.VISIBLE);

            TextViewUtil.setText(tvOperation, "%s", bean.getOperationRecord());
            TextViewUtil.setText(tvOperationTime, "%s", bean.getOperationTime());

            if(TextUtils.isEmpty(bean.getRemark())){
                tvRemark.setVisibility(View.GONE);
            }else {
                tvRemark.setVisibility(View.VISIBLE);
                TextViewUtil.setText(tvRemark, "%s", bean.getRemark());
            }

            // Until the bottom response has arrived, the row keeps the plain operation text and
            // the logo is not loaded.
            if(deliveredBottomBean != null){
                // identity 0 表示本人的操作记录
                String url = bean.getIdentity() == 0 ? deliveredBottomBean.getPersonalHead()
                        : deliveredBottomBean.getHead();
                // This overwrites the plain text set above with a prefix: "你" for the user's own
                // records (identity 0), otherwise the counterpart's name. For example, name "HR"
                // and record "查看了简历" give "HR 查看了简历".
                TextViewUtil.setText(tvOperation, "%s %s",
                        bean.getIdentity() == 0 ? "你" : deliveredBottomBean.getName(),
                        bean.getOperationRecord());
                 Glide.with(DeliveredDetailActivity.this)
                    .load(url)
                    .placeholder(R.mipmap.icon_def_person)
                    .error(R.mipmap.icon_def_person)
                    .circleCrop()
                    .into(ivLogo);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivered_detail);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_delivered_detail));

        deliveryJobId = getIntent().getStringExtra(EXTRA_DELIVERY_JOBID);
        jobId = getIntent().getStringExtra(EXTRA_JOB_ID);
        // If the status extra is missing, it defaults to 1. The bottom row is chosen from this
        // intent value only; later changes come from local button results, not from the server.
        deliveryStatus = getIntent().getIntExtra(EXTRA_DELIVERY_STATUS, 1);
        // If the extra is missing, it defaults to 0, which means not yet evaluated.
        evaluate = getIntent().getIntExtra(EXTRA_DELIVERY_EVALUATE, 0);

        // The top card is requested by jobId, and the timeline by deliveryJobId. Both need the
        // current login token.
        deliveredDetailPresenter.getJobDeliveryScheduleTopList(new DeliveredTop(
                jobId,
                YHDApplication.getInstance().getToken().getToken()));

        onRefreshProgress();

        initView();
        // The bottom view is built from the status passed in the intent, not from either response.
        initBottomView(deliveryStatus);
    }

    private void initView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration customDecoration = new CustomDecoration();
        customDecoration.setColor(ContextCompat.getColor(this, R.color.line_gray))
                .setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(customDecoration);
        mRecyclerView.setAdapter(baseAdapter);
    }


    private void resetBottomView(){
        LinearLayout ly_accept = this.findViewById(R.id.ly_accept);
        LinearLayout ly_cancel = this.findViewById(R.id.ly_cancelAnInvitation);
        LinearLayout ly_evaluate = this.findViewById(R.id.ly_evaluate);

        ly_accept.setVisibility(View.GONE);
        ly_cancel.setVisibility(View.GONE);
        ly_evaluate.setVisibility(View.GONE);

    }

    /**
     * Reloads the timeline. Its response also triggers the interview detail request.
     */
    private void onRefreshProgress(){
        deliveredDetailPresenter.getJobDeliveryBottomList(new DeliveredBottom(
                deliveryJobId,
                YHDApplication.getInstance().getToken().getToken()));
    }

    /**
     * 显示接受/拒绝面试邀请按钮
     */
    private void initTypeAccpet(){
        resetBottomView();

        LinearLayout ly_accept = this.findViewById(R.id.ly_accept);
        ly_accept.setVisibility(View.VISIBLE);


        TextView acceptAnInvitation = this.findViewById(R.id.acceptAnInvitation);
        TextView declineAnInvitation = this.findViewById(R.id.declineAnInvitation);

        ClickUtils.applySingleDebouncing(acceptAnInvitation, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnInvitation anInvitation = new AnInvitation();
                anInvitation.setDeliveryJobId(deliveryJobId);
                anInvitation.setJobId(jobId);
                anInvitation.setToken(YHDApplication.getInstance().getToken().getToken());

                showLoadingDialog();
                anInvitationPresenter.acceptAnInvitation(anInvitation, new OnDefListener() {
                    @Override
                    public void success() {
                        // After a successful accept, the row switches to "cancel invitation", so
                        // the accepted invite can still be withdrawn. On error, the buttons stay
                        // as they were.
                        loadingDialog.close();
                        onRefreshProgress();
                        initCancelAnInvitation();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
            }
        });

        ClickUtils.applySingleDebouncing(declineAnInvitation, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnInvitation anInvitation = new AnInvitation();
                anInvitation.setDeliveryJobId(deliveryJobId);
                anInvitation.setJobId(jobId);
                anInvitation.setToken(YHDApplication.getInstance().getToken().getToken());

                showLoadingDialog();
                anInvitationPresenter.declineAnInvitation(anInvitation, new OnDefListener() {
                    @Override
                    public void success() {
                        // After a decline, no action row remains.
                        loadingDialog.close();
                        onRefreshProgress();
                        resetBottomView();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
            }
        });
    }

    private void initCancelAnInvitation(){
        resetBottomView();
        LinearLayout ly_cancelAnInvitation = this.findViewById(R.id.ly_cancelAnInvitation);
        ly_cancelAnInvitation.setVisibility(View.VISIBLE);

        TextView cancelAnInvitation = this.findViewById(R.id.cancelAnInvitation);
        ClickUtils.applySingleDebouncing(cancelAnInvitation, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnInvitation anInvitation = new AnInvitation();
                anInvitation.setDeliveryJobId(deliveryJobId);
                anInvitation.setJobId(jobId);
                anInvitation.setToken(YHDApplication.getInstance().getToken().getToken());

                showLoadingDialog();
                anInvitationPresenter.cancelAnInvitation(anInvitation, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        onRefreshProgress();
                        resetBottomView();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
            }
        });
    }


    private void initEvaluate(){
        resetBottomView();
        LinearLayout ly_evaluate = this.findViewById(R.id.ly_evaluate);
        ly_evaluate.setVisibility(View.VISIBLE);

        TextView go_to_evaluate = this.findViewById(R.id.go_to_evaluate);
        TextView go_to_chat = this.findViewById(R.id.go_to_chat);

        // evaluate 0 means not yet evaluated. Any other value hides the evaluate button but keeps
        // chat available.
        go_to_evaluate.setVisibility(evaluate == 0 ? View.VISIBLE : View.GONE);


        ClickUtils.applySingleDebouncing(go_to_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The company id comes from the top response, so taps before it arrives do
                // nothing.
                if(deliveredTopBean == null){
                    return;
                }

                Intent intent = new Intent(DeliveredDetailActivity.this, EvaluateActivity.class);
                intent.putExtra("companyId", deliveredTopBean.getCompanyId());
                intent.putExtra("deliveryJobId", deliveryJobId);
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(go_to_chat, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both responses must have arrived before chat can open.
                if(deliveredBottomBean == null || deliveredTopBean == null){
                    return;
                }

                if(!TextUtils.isEmpty(deliveredTopBean.getAccountId())){
                    // addContact can throw HyphenateException, so it runs on its own thread and
                    // the UI thread never waits on it. The chat screen opens right away without
                    // waiting for the contact request to finish, and a failure is only printed.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The contact id is the account id with the LoginType.ENT value
                                // appended. It must match the id passed to ChatActivity below.
                                EMClient.getInstance().contactManager().addContact(deliveredTopBean.getAccountId() + LoginType.ENT.toValue(), "");

                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    ChatActivity.actionStart(DeliveredDetailActivity.this, deliveredTopBean.getAccountId() + LoginType.ENT.toValue(), 1, null);
                }else{
                    ToastUtils.showShort("未获取到联系人信息");
                }
            }
        });
    }

    private void getDeliverByJobAnd(String interviewId){
        // With no interview, the interview section is hidden and no request is sent.
        if(TextUtils.isEmpty(interviewId)){
            lyInterview.setVisibility(View.GONE);
            return;
        }else {
            InviteInterviewParticulars request = new InviteInterviewParticulars();
            request.setToken(YHDApplication.getInstance().getToken().getToken());
            request.setInterviewId(interviewId);
            interviewDetailPresenter.getInviteInterview(request);
        }
    }

    /**
     * 初始化底部按钮数据
     * @param deliveryStatus
     */
    private void initBottomView(int deliveryStatus){
        // Status-to-action mapping: STATE_0 shows accept/decline, STATE_3 shows cancel, STATE_5
        // and STATE_7 show evaluate/chat, and every other value, including unknown ones, shows no
        // action row.
        if (deliveryStatus == DeliveredType.STATE_1.toValue() || deliveryStatus == DeliveredType.STATE_2.toValue()) {
            resetBottomView();
        } else if (deliveryStatus == DeliveredType.STATE_0.toValue()) {
            initTypeAccpet();
        } else if (deliveryStatus == DeliveredType.STATE_3.toValue()) {
            initCancelAnInvitation();
        } else if (deliveryStatus == DeliveredType.STATE_4.toValue() || deliveryStatus == DeliveredType.STATE_6.toValue()) {
            resetBottomView();
        } else if (deliveryStatus == DeliveredType.STATE_5.toValue()) {
            initEvaluate();
        } else if (deliveryStatus == DeliveredType.STATE_7.toValue()) {
            initEvaluate();
        } else if (deliveryStatus == DeliveredType.STATE_8.toValue()) {
            resetBottomView();
        }else{
            resetBottomView();
        }
    }

    /**
     * Shared failure callback for all three presenters. It only dismisses the loading dialog, and
     * the current UI stays as it is.
     */
    @Override
    public void onFail(String err) {
        loadingDialog.close();
    }

    @Override
    public void OnCompanyAndJobBean(CompanyAndJobBean companyAndJobBean) {
        loadingDialog.close();
    }

    @Override
    public void OnDeliverByJobAnd(DeliveredBottomBean deliveredBottomBean) {
        loadingDialog.close();

    }

    @Override
    public void OnInviteInterview(InviteInterviewParticularBean inviteInterviewParticularBean) {
        loadingDialog.close();
        // A null result leaves the interview section at its previous visibility.
        if(inviteInterviewParticularBean != null){
            lyInterview.setVisibility(View.VISIBLE);

            TextView interviewWay = this.findViewById(R.id.interviewWay);
            TextView interviewTime = this.findViewById(R.id.interviewTime);
            TextView linkmanSite = this.findViewById(R.id.linkmanSite);
            TextView linkmanName = this.findViewById(R.id.linkmanName);
            TextView linkmanPhone = this.findViewById(R.id.linkmanPhone);
            TextView meramk = this.findViewById(R.id.meramk);


            // 0 means offline interview. Any other value is shown as video interview.
            TextViewUtil.setText(interviewWay, "%s", inviteInterviewParticularBean.getInterviewWay()
                    == 0 ? "线下面试" : "视频面试");

            TextViewUtil.setText(interviewTime, "%s", inviteInterviewParticularBean.getInterviewTime());
            TextViewUtil.setText(linkmanSite, "%s", inviteInterviewParticularBean.getLinkmanSite());
            TextViewUtil.setText(linkmanName, "%s", inviteInterviewParticularBean.getLinkmanName());
            TextViewUtil.setText(linkmanPhone, "%s", inviteInterviewParticularBean.getLinkmanPhone());
            TextViewUtil.setText(meramk, "%s", inviteInterviewParticularBean.getMeramk());

            ClickUtils.applySingleDebouncing(linkmanPhone, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty phone number makes the tap do nothing.
                    if(!TextUtils.isEmpty(inviteInterviewParticularBean.getLinkmanPhone())){
                        CallTelDialog callTelDialog = new CallTelDialog(DeliveredDetailActivity.this, inviteInterviewParticularBean.getLinkmanPhone());
                        callTelDialog.show();
                    }
                }
            });
        }
    }

    @Override
    public void onScheduleTop(DeliveredTopBean deliveredTopBean) {
        loadingDialog.close();
        // The top bean is stored even when it is null, so the null checks in the click handlers
        // see the latest state.
        this.deliveredTopBean = deliveredTopBean;
        if(deliveredTopBean != null) {
            TextView jobName = this.findViewById(R.id.jobName);
            TextView payScope = this.findViewById(R.id.payScope);
            TextView companyAbbreviation = this.findViewById(R.id.companyAbbreviation);
            TextView financingStage = this.findViewById(R.id.financingStage);
            TextView companyScale = this.findViewById(R.id.companyScale);
            TextView detailedSite = this.findViewById(R.id.detailedSite);
            TextView jobRefreshTime = this.findViewById(R.id.jobRefreshTime);
            ImageView iv_logo = this.findViewById(R.id.iv_logo);

            TextViewUtil.setText(jobName, "%s", TextUtils.isEmpty(deliveredTopBean.getJobName()) ? "" : deliveredTopBean.getJobName());
            // The pay range is shown as min-max in yuan. For example, 5000 and 8000 give
            // "5000-8000元".
            TextViewUtil.setText(payScope, "%s-%s元", deliveredTopBean.getPayScopeMin(), deliveredTopBean.getPayScopeMax());
            TextViewUtil.setText(companyAbbreviation, "%s", TextUtils.isEmpty(deliveredTopBean.getCompanyAbbreviation()) ? "" : deliveredTopBean.getCompanyAbbreviation());
            TextViewUtil.setText(financingStage, "%s", TextUtils.isEmpty(deliveredTopBean.getCompanyNature()) ? "" : deliveredTopBean.getCompanyNature());
            TextViewUtil.setText(companyScale, "%s", TextUtils.isEmpty(deliveredTopBean.getCompanyScale()) ? "" : deliveredTopBean.getCompanyScale());
            TextViewUtil.setText(detailedSite, "%s", TextUtils.isEmpty(deliveredTopBean.getWorkSiteStr()) ? "" : deliveredTopBean.getWorkSiteStr());
            TextViewUtil.setText(jobRefreshTime, "%s", TextUtils.isEmpty(deliveredTopBean.getJobRefreshTimeStr()) ? "" : deliveredTopBean.getJobRefreshTimeStr());

            Glide.with(this)
                    .load(deliveredTopBean.getCompanyLogo())
                    .error(R.mipmap.icon_def_company)
                    .circleCrop()
                    .into(iv_logo);
            // The company card only becomes clickable once top data has arrived.
            ClickUtils.applySingleDebouncing(lyCompany, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DeliveredDetailActivity.this, CompanyDetailActivity.class);
                    intent.putExtra("company_id", deliveredTopBean.getCompanyId());
                    ActivityUtils.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onScheduleBottom(DeliveredBottomBean deliveredBottomBean) {
        loadingDialog.close();
        this.deliveredBottomBean = deliveredBottomBean;

        // Clear before addAll so that each refresh after accept, decline or cancel replaces the
        // timeline instead of appending a second copy.
        baseAdapter.clear();
        baseAdapter.addAll(deliveredBottomBean.getDeliveryJobRecordMongo());

        // The interview details are re-requested every time the timeline loads. An empty
        // interviewId hides the interview block.
        getDeliverByJobAnd(deliveredBottomBean.getInterviewId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EvaluationEvent evaluationEvent){
        //评价成功修改状态
        if(deliveredTopBean != null && evaluationEvent.getCompanyId().equals(deliveredTopBean.getCompanyId())){
            evaluate =1;
            initEvaluate();
        }
    }
}
