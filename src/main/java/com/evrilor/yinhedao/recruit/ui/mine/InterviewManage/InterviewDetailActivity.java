/*
 * Shows a recruiter's detail view of one candidate's application for a job, together with the
 * related interview when one exists. onCreate reads the person, interview, job and status extras,
 * builds the progress list and requests the candidate profile once. Each onResume then loads
 * either the interview details or, when no interview id was given, the delivery progress directly.
 * The interview-details callback fills the interview section and then requests the progress using
 * the job id from those details. The progress callback refills the timeline, stores the new status
 * and picks which action panel to show; callbacks from all three presenters close the shared
 * loading dialog.
 */
package com.evrilor.yinhedao.recruit.ui.mine.InterviewManage;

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
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.delivered.AnInvitationContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.DeliveredType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliverByjobIdAndAccountId;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticulars;
import com.evrilor.yinhedao.job.mvp.presenter.mine.delivered.AnInvitationPresenter;
import com.evrilor.yinhedao.job.ui.chat.ChatActivity;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.Interviewed.InterviewedDetailContract;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage.InterviewHandlerContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.AccountAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveryStatusBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewPersonBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.Interviewed.InterviewedDetailPresenter;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.deliverManage.InterviewHandlerPresenter;
import com.evrilor.yinhedao.recruit.ui.mine.deliveryManage.InvitationActivity;
import com.evrilor.yinhedao.recruit.ui.talent.ResumeViewActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.EditTextCount;
import com.evrilor.yinhedao.widget.dialog.CallTelDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.tamsiree.rxui.view.dialog.RxDialog;

/**
 * Implements three view contracts so that all three presenters deliver their results to this one
 * instance; OnDeliveryStatusBean and OnGetInterviewTime only close the loading dialog here.
 */
public class InterviewDetailActivity extends BaseMVPActivity implements InterviewedDetailContract.View, AnInvitationContract.View, InterviewHandlerContract.View {

    //个人id
    public static final String EXTRA_PERSON_ID = "person_id";
    //面试id
    public static final String EXTRA_INTERVIEW_ID = "interview_id";
    //岗位id
    public static final String EXTRA_JOB_ID = "job_id";
    //参数type
    public static final String EXTRA_TYPE = "type";
    //参数deliveryStatus
    public static final String EXTRA_STATUS = "deliveryStatus";
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ly_interview)
    LinearLayout lyInterview;
    @BindView(R.id.ly_person)
    ConstraintLayout lyPerson;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.personalName)
    TextView personalName;

    /**
     * Reassigned in OnInterviewPersonBean and read when the evaluate button is clicked, so it
     * carries the profile summary to EvaluateActivity.
     */
    @BindView(R.id.tv_describe)
    TextView subText;

    /**
     * Candidate id from the intent; it goes into the profile request, the progress request, the
     * resume, cancel, evaluate and inappropriate actions, and the chat peer id.
     */
    private String person_id;
    /**
     * Interview id passed in the intent; only getDeliverByJobAnd reads it, to decide which request
     * to send.
     */
    private String interview_id;
    /**
     * Interview id taken from the interview-details response; it stays null until that response
     * arrives, and the cancel and evaluate actions send this one rather than interview_id.
     */
    private String interviewId;
    /**
     * Starts as the intent's job id and is overwritten by setInterview with the job id from the
     * interview details before the progress refresh uses it.
     */
    private String jobId;
    private String personalHead;
    /**
     * isEvaluation gates the evaluate button; deliveryStatus starts from the intent (default -1)
     * and is replaced by every progress response.
     */
    private int isEvaluation, deliveryStatus, linkmanStatus;
    private int type;
    /**
     * Holds the most recently opened remark dialog; it stays null if the inappropriate button was
     * never clicked.
     */
    private RxDialog rxDialog;

    /**
     * 招聘进度数据
     */
    private DeliveredBottomBean deliveredBottomBean;
    private InterviewedDetailPresenter interviewDetailPresenter;
    private AnInvitationPresenter anInvitationPresenter;
    private InterviewHandlerPresenter interviewHandlerPresenter;

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        interviewDetailPresenter = new InterviewedDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(interviewDetailPresenter);

        anInvitationPresenter = new AnInvitationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(anInvitationPresenter);

        interviewHandlerPresenter = new InterviewHandlerPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(interviewHandlerPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate too, so this is where the first details or progress load happens;
        // repeating it on every resume refreshes status and panels after returning from the
        // invitation, evaluate or resume screens.
        getDeliverByJobAnd();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the latest remark dialog, which may be null; only that dialog is handed over, not
        // earlier ones replaced in the field.
        resetDialog(rxDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recruit_interview_detail);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_interview_detail));

        person_id = getIntent().getStringExtra(EXTRA_PERSON_ID);
        interview_id = getIntent().getStringExtra(EXTRA_INTERVIEW_ID);
        jobId = getIntent().getStringExtra(EXTRA_JOB_ID);
        // type defaults to 0, and deliveryStatus to -1 when the caller sends no status, until a
        // progress response supplies the real value.
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        deliveryStatus = getIntent().getIntExtra(EXTRA_STATUS, -1);
        // The profile is requested once per creation, unlike the progress and interview data,
        // which are reloaded on each resume.
        getPersonalInfoByAccountId();
        // Attaches the adapter while it is still empty; rows appear only when OnDeliverByJobAnd
        // fills it.
        initView();
    }

    /**
     * 获取个人信息
     **/
    private void getPersonalInfoByAccountId() {
        PersonalIdParam personalIdParam = new PersonalIdParam();
        personalIdParam.setPersonalId(person_id);
        interviewDetailPresenter.getPersonalInfoByAccountId(personalIdParam);
    }


    /**
     * Builds the progress request from the current token, the given job id and the candidate id;
     * the result arrives in OnDeliverByJobAnd. Every caller passes the jobId field, so the
     * parameter just shadows it.
     */
    private void onRefreshProgress(String jobId) {
        DeliverByjobIdAndAccountId deliverByjobIdAndAccountId = new DeliverByjobIdAndAccountId();
        deliverByjobIdAndAccountId.setToken(YHDApplication.getInstance().getToken().getToken());
        deliverByjobIdAndAccountId.setJobId(jobId);
        deliverByjobIdAndAccountId.setPersonalId(person_id);
        interviewDetailPresenter.getDeliverByJobAnd(deliverByjobIdAndAccountId);
    }


    /**
     * 无面试id时获取投递进度，否则获取面试详情
     */
    private void getDeliverByJobAnd() {
        // A null or empty interview id hides the interview section and loads progress with the
        // intent's job id; otherwise progress waits for OnInviteInterview, which supplies the job
        // id from the interview.
        if (TextUtils.isEmpty(interview_id)) {
            lyInterview.setVisibility(View.GONE);
            onRefreshProgress(jobId);
        } else {
            InviteInterviewParticulars inviteInterviewParticulars = new InviteInterviewParticulars();
            inviteInterviewParticulars.setToken(YHDApplication.getInstance().getToken().getToken());
            inviteInterviewParticulars.setInterviewId(interview_id);
            interviewDetailPresenter.getInviteInterviewParticulars(inviteInterviewParticulars);
            lyInterview.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 招聘进度列表
     */
    BaseAdapter<DeliveredBottomBean.DeliveryJobRecordMongoBean> baseAdapter = new BaseAdapter<DeliveredBottomBean.DeliveryJobRecordMongoBean>(R.layout.item_delivered_detail_bottom) {

        @Override
        protected void onBindData(BaseAdapter<DeliveredBottomBean.DeliveryJobRecordMongoBean>.RecyclerViewHolder holder, DeliveredBottomBean.DeliveryJobRecordMongoBean bean) {
            View view = holder.findViewById(R.id.view);
            View dashLineTop = holder.findViewById(R.id.dash_line_top);
            View dashLineBottom = holder.findViewById(R.id.dash_line_bottom);
            TextView operationRecord = holder.findViewById(R.id.operationRecord);
            TextView operationTime = holder.findViewById(R.id.operationTime);
            TextView remark = holder.findViewById(R.id.remark);
            ImageView iv_logo = holder.findViewById(R.id.iv_logo);

            // The first row gets the highlighted point, and the dashed connectors are hidden above
            // the first row and below the last. With three records, row 0 has no top line, row 2
            // no bottom line, and row 1 has both.
            view.setBackground(holder.position == 0 ? getDrawable(R.mipmap.icon_delivered_point_true) : getDrawable(R.mipmap.icon_delivered_point_false));
            dashLineTop.setVisibility(holder.position == 0 ? View.INVISIBLE : View.VISIBLE);
            dashLineBottom.setVisibility(holder.position == mDataSet.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            // This plain text is shown when no progress bean is stored; otherwise it is
            // overwritten below with a name prefix.
            TextViewUtil.setText(operationRecord, "%s", bean.getOperationRecord());
            TextViewUtil.setText(operationTime, "%s", bean.getOperationTime());

            // Visibility is set in both branches because recycled rows may carry the previous
            // row's state; a null or empty remark hides the field.
            if (TextUtils.isEmpty(bean.getRemark())) {
                remark.setVisibility(View.GONE);
            } else {
                remark.setVisibility(View.VISIBLE);
                TextViewUtil.setText(remark, "%s", bean.getRemark());
            }

            if (deliveredBottomBean != null) {
                String head;
                // Identity 0 takes the candidate's head from the stored bean; any other identity
                // takes the bean's head and name instead.
                if (bean.getIdentity() == 0) {

                    head = deliveredBottomBean.getPersonalHead();
                } else {
                    head = deliveredBottomBean.getHead();
                }

                // For identity 0 the fixed literal label is used as the name, so a record "X" is
                // shown as that label, a space, then "X".
                String name = bean.getIdentity() == 0 ? "对方" : deliveredBottomBean.getName();
                TextViewUtil.setText(operationRecord, "%s %s", name, bean.getOperationRecord());
                // A missing or failing head URL falls back to the default person icon, cropped to
                // a circle like the loaded image.
                Glide.with(InterviewDetailActivity.this).load(head).placeholder(R.mipmap.icon_def_person).error(R.mipmap.icon_def_person).circleCrop().into(iv_logo);
            }
        }

        @Override
        protected void configRecyclerViewHolder(BaseAdapter<DeliveredBottomBean.DeliveryJobRecordMongoBean>.RecyclerViewHolder holder) {

        }
    };

    /**
     * 初始化recyclerview
     */
    private void initView() {
        // Vertical list with a 1dp gray divider; dp2px converts the height to pixels for the
        // screen density.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration customDecoration = new CustomDecoration();
        customDecoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(customDecoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    /**
     * 赋值控件
     *
     * @param inviteInterviewParticularBean 面试详情
     */
    private void setInterview(InviteInterviewParticularBean inviteInterviewParticularBean) {
        // A null bean leaves the section and the stored ids unchanged, so the following progress
        // refresh still uses the previous jobId.
        if (inviteInterviewParticularBean == null) {
            return;
        }
        TextView interviewWay = findViewById(R.id.interviewWay);
        TextView interviewTime = findViewById(R.id.interviewTime);
        TextView linkmanSite = findViewById(R.id.linkmanSite);
        TextView linkmanName = findViewById(R.id.linkmanName);
        TextView linkmanPhone = findViewById(R.id.linkmanPhone);
        TextView meramk = findViewById(R.id.meramk);
        // These values feed later steps: isEvaluation gates the evaluate button, jobId drives the
        // progress refresh and the evaluate and inappropriate calls, and interviewId is sent by
        // cancel and evaluate.
        isEvaluation = inviteInterviewParticularBean.getIsEvaluation();
        linkmanStatus = inviteInterviewParticularBean.getLinkmanStatus();
        jobId = inviteInterviewParticularBean.getJobId();
        interviewId = inviteInterviewParticularBean.getInterviewId();

        // Interview way 0 shows the offline-interview label; every other value shows the
        // video-interview label.
        TextViewUtil.setText(interviewWay, "%s", inviteInterviewParticularBean.getInterviewWay() == 0 ? "线下面试" : "视频面试");
        TextViewUtil.setText(interviewTime, "%s", inviteInterviewParticularBean.getInterviewTime());
        TextViewUtil.setText(linkmanSite, "%s", inviteInterviewParticularBean.getLinkmanSite());
        TextViewUtil.setText(linkmanName, "%s", inviteInterviewParticularBean.getLinkmanName());
        TextViewUtil.setText(linkmanPhone, "%s", inviteInterviewParticularBean.getLinkmanPhone());
        TextViewUtil.setText(meramk, "%s", inviteInterviewParticularBean.getMeramk());

        /**
         * 打电话
         */
        ClickUtils.applySingleDebouncing(linkmanPhone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the phone from the bean it captured; with an empty phone the
                // click does nothing.
                if (!TextUtils.isEmpty(inviteInterviewParticularBean.getLinkmanPhone())) {
                    CallTelDialog phoneDialog = new CallTelDialog(InterviewDetailActivity.this, inviteInterviewParticularBean.getLinkmanPhone());
                    phoneDialog.show();
                }
            }
        });

        //查看简历
        ClickUtils.applySingleDebouncing(lyPerson, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InterviewDetailActivity.this, ResumeViewActivity.class);
                intent.putExtra("job_id", inviteInterviewParticularBean.getJobId());
                intent.putExtra("interviewId", inviteInterviewParticularBean.getInterviewId());
                intent.putExtra("account_id", String.valueOf(person_id));
                // The status is the latest known one, read at click time rather than when the
                // listener is set.
                intent.putExtra("status", deliveryStatus);
                // Always marks the resume screen as opened from a delivered application.
                intent.putExtra("delivered", true);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * 取消邀约
     */
    private void initCancelAnInvitation() {
        // Shows the cancel panel and hides the evaluate panel; initEvaluate does the reverse, so
        // each progress response leaves exactly one of the two visible.
        LinearLayout ly_cancelAnInvitation = findViewById(R.id.ly_cancelAnInvitation);
        LinearLayout ly_evaluate = findViewById(R.id.ly_evaluate);
        ly_cancelAnInvitation.setVisibility(View.VISIBLE);
        ly_evaluate.setVisibility(View.GONE);
        TextView cancelAnInvitation = findViewById(R.id.cancelAnInvitation);
        ClickUtils.applySingleDebouncing(cancelAnInvitation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids are required, and interviewId is set only once interview details have
                // arrived, so without an interview this click does nothing.
                if (!TextUtils.isEmpty(person_id) && !TextUtils.isEmpty(interviewId)) {
                    Intent intent = new Intent(InterviewDetailActivity.this, InvitationActivity.class);
                    intent.putExtra("person_id", person_id);
                    intent.putExtra("interviewId", interviewId);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
    }

    /**
     * 评价
     */
    private void initEvaluate(int status) {
        LinearLayout ly_cancelAnInvitation = findViewById(R.id.ly_cancelAnInvitation);
        LinearLayout ly_evaluate = findViewById(R.id.ly_evaluate);
        ly_cancelAnInvitation.setVisibility(View.GONE);
        ly_evaluate.setVisibility(View.VISIBLE);

        TextView go_to_evaluate = findViewById(R.id.go_to_evaluate);
        TextView go_to_inappropriate = findViewById(R.id.go_to_inappropriate);
        TextView go_to_chat = findViewById(R.id.go_to_chat);


        // Evaluate is visible only for STATE_7 when isEvaluation is 0; for example, STATE_7 with
        // isEvaluation 1 hides it. isEvaluation stays 0 when no interview details were loaded.
        go_to_evaluate.setVisibility(status == DeliveredType.STATE_7.toValue() ? isEvaluation == 0 ? View.VISIBLE : View.GONE : View.GONE);
        // Inappropriate is offered only for STATE_1, STATE_2 and STATE_7 and hidden for every
        // other status.
        go_to_inappropriate.setVisibility(status == DeliveredType.STATE_1.toValue() || status == DeliveredType.STATE_2.toValue() || status == DeliveredType.STATE_7.toValue() ? View.VISIBLE : View.GONE);

        /**
         * 评价
         */
        ClickUtils.applySingleDebouncing(go_to_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InterviewDetailActivity.this, EvaluateActivity.class);
                intent.putExtra("personalId", person_id);
                // Sends whatever the name and summary views show at click time, which is the
                // profile text once OnInterviewPersonBean has run.
                intent.putExtra("personal_name", personalName.getText().toString());
                intent.putExtra("personal_text", subText.getText().toString());
                intent.putExtra("personal_head", personalHead);
                intent.putExtra("deliveryJobId", jobId);
                intent.putExtra("interviewId", interviewId);
                ActivityUtils.startActivity(intent);
            }
        });

        /**
         * 简历不合适
         */
        ClickUtils.applySingleDebouncing(go_to_inappropriate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each click builds a new dialog and replaces the field, so the cancel, sure and
                // destroy paths act on the latest one.
                rxDialog = new RxDialog(InterviewDetailActivity.this);
                rxDialog.setContentView(R.layout.dialog_remark);
                EditTextCount editTextCount = rxDialog.findViewById(R.id.editText);
                // Job and account ids are captured when the dialog opens; the remark is added only
                // on confirm, from the edit text.
                AccountAndJobIdParam accountAndJobIdParam = new AccountAndJobIdParam();
                accountAndJobIdParam.setJobId(jobId);
                accountAndJobIdParam.setAccountId(person_id);


                rxDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rxDialog.dismiss();
                    }
                });

                rxDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loading dialog is shown before the request, and both success and err
                        // close it and the remark dialog, so the screen is not left blocked.
                        showLoadingDialog();
                        accountAndJobIdParam.setRemark(editTextCount.getText().toString());
                        interviewHandlerPresenter.updateInappropriate(accountAndJobIdParam, new OnDefListener() {
                            @Override
                            public void success() {
                                rxDialog.dismiss();
                                loadingDialog.close();
                                //刷新
                                onRefreshProgress(jobId);
                            }

                            @Override
                            public void err() {
                                rxDialog.dismiss();
                                loadingDialog.close();
                            }
                        });
                    }
                });
                rxDialog.show();
            }
        });

        ClickUtils.applySingleDebouncing(go_to_chat, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addContact is a blocking Hyphenate call, so it runs on a separate thread; a
                // HyphenateException is only printed, and the chat opens without waiting for it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The peer id is the candidate id with the PERSON login-type value
                            // appended; the chat below uses the same id so both refer to one
                            // account.
                            EMClient.getInstance().contactManager().addContact(person_id + LoginType.PERSON.toValue(), "");
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                ChatActivity.actionStart(InterviewDetailActivity.this, person_id + LoginType.PERSON.toValue(), 1, null);
            }
        });
    }

    @Override
    public void onFail(String msg) {
        // On failure, only the loading dialog closes, and views keep their previous content.
        loadingDialog.close();
    }

    @Override
    public void OnDeliveryStatusBean(DeliveryStatusBean deliveryStatusBean) {
        loadingDialog.close();
    }

    @Override
    public void OnGetInterviewTime(InvitationInterviewBean invitationInterviewBean) {
        loadingDialog.close();
    }

    @Override
    public void OnDeliverByJobAnd(DeliveredBottomBean deliveredBottomBean) {
        loadingDialog.close();
        // Stores the bean before adding rows so that bound rows can read its names and heads;
        // clear before addAll replaces the list, so repeated refreshes do not duplicate records.
        this.deliveredBottomBean = deliveredBottomBean;
        baseAdapter.clear();
        baseAdapter.addAll(deliveredBottomBean.getDeliveryJobRecordMongo());
        // Overwrites the intent's status; the resume click reads this latest value.
        deliveryStatus = deliveredBottomBean.getDeliveryStatus();
        // STATE_3 shows the cancel panel; every other status, including -1, shows the evaluate
        // panel, with its buttons filtered by status.
        if (deliveryStatus == DeliveredType.STATE_3.toValue()) {
            //取消邀约显示
            initCancelAnInvitation();
        } else {
            //否则评价
            initEvaluate(deliveryStatus);
        }

    }

    @Override
    public void OnInviteInterview(InviteInterviewParticularBean inviteInterviewParticularBean) {
        loadingDialog.close();
        //赋值
        setInterview(inviteInterviewParticularBean);
        //刷新
        onRefreshProgress(jobId);
    }

    @Override
    public void OnInterviewPersonBean(InterviewPersonBean personBean) {
        loadingDialog.close();
        // A null profile leaves the header and the stored head unchanged.
        if (personBean == null) {
            return;
        }
        //头像
        ImageView iv_logo = findViewById(R.id.iv_logo);
        ImageView iv_sex = findViewById(R.id.iv_sex);
        personalName = findViewById(R.id.personalName);
        subText = findViewById(R.id.tv_describe);
        TextView tv_position = findViewById(R.id.tv_position);
        personalHead = personBean.getPersonalHead();

        TextViewUtil.setText(personalName, "%s", personBean.getPersonalName());
        // Fills the three placeholders in order with first-work-time, education text and birthday,
        // as returned by the bean.
        TextViewUtil.setText(subText, "%s年经验/%s/%s岁",
                personBean.getPersonalFirstworktime(), personBean.getEducationStr(), personBean.getPersonalBirthday());
        TextViewUtil.setText(tv_position, "%s / %s-%s元", personBean.getCareerName(),
                personBean.getCareerStartSalary(), personBean.getCareerEndSalary());
        // An empty career name makes the line INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        if (TextUtils.isEmpty(personBean.getCareerName())) {
            tv_position.setVisibility(View.INVISIBLE);
        } else {
            tv_position.setVisibility(View.VISIBLE);
        }

        // A head is loaded only when non-empty; otherwise iv_logo keeps the image set in the
        // layout.
        if (!TextUtils.isEmpty(personBean.getPersonalHead())) {
            Glide.with(this).load(personalHead).circleCrop()
                    .placeholder(R.mipmap.icon_def_person)
                    .error(R.mipmap.icon_def_person)
                    .into(iv_logo);
        }

        // A null sex or the MAN value shows the male icon; every other value shows the female
        // icon.
        Glide.with(this).load(
                personBean.getPersonalSex() == null || personBean.getPersonalSex() == SexType.MAN.toValue()
                        ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female)
                .into(iv_sex);
    }
}
