/*
 * Screen where a recruiter fills in an interview invitation: a job from a chip list, a day on a
 * calendar, a time from a dialog, online or video, a contact, notification checkboxes and a
 * remark. All choices gather in the one invitationInterviewParam, which the two adapters, the
 * click listeners, the contact event and the presenter callbacks all read and write. initPresenter
 * requests the job list, onResume reloads contacts, and onCreate reads the intent and, when an
 * interviewId is given, fetches the existing interview to prefill. Submit validates, sends through
 * one of three presenter calls, then fetches the invitation's particulars; OnInviteInterview posts
 * chat and finish events and closes the screen.
 */
package com.evrilor.yinhedao.recruit.ui.mine.deliveryManage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.FinishActivityEvent;
import com.evrilor.yinhedao.common.IM.SendMsgEvent;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.DeliveredBottomBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticulars;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.Interviewed.InterviewedDetailContract;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage.DeliverManageContract;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage.InterviewHandlerContract;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage.LinkmanContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredJobListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveredListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveryStatusBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewPersonBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManBean;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.Interviewed.InterviewedDetailPresenter;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.deliverManage.DeliverManagePresenter;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.deliverManage.InterviewHandlerPresenter;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.deliverManage.LinkmanPresenter;
import com.evrilor.yinhedao.utils.CalendarUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.EditTextCount;
import com.evrilor.yinhedao.widget.dialog.ChooseTimeDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.haibin.calendarview.CalendarView;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 面试邀请
 */
public class InvitationActivity extends BaseMVPActivity implements InterviewHandlerContract.View, DeliverManageContract.View, LinkmanContract.View, InterviewedDetailContract.View {

    /**
     * Passed to immersionBar in onCreate as the view that sits under the status bar.
     */
    @BindView(R.id.status_bar_view)
    View statusBarView;
    /**
     * 页面标题
     */
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    /**
     * Request object for the whole screen; created in onCreate and then changed by chip clicks,
     * adapter binding, the interview-way buttons, the contact event, prefill and submit, so its
     * jobId and linkmanId also decide which chips are drawn as selected.
     */
    private InvitationInterviewParam invitationInterviewParam;

    /**
     * Random UUID made once per activity instance in onCreate and set on every submission, so
     * repeated submits from the same screen carry the same value.
     */
    private String uuId;

    /**
     * 岗位列表
     */
    @BindView(R.id.recyclerView_job)
    RecyclerView recyclerViewJob;

    /**
     * 联系人列表
     */
    @BindView(R.id.recyclerView_contact)
    RecyclerView recyclerViewContact;

    /**
     * Read from the intent; at submit it goes through Integer.parseInt, so it must be a decimal
     * integer string, and it is also joined with the PERSON login type value to address the chat
     * event.
     */
    private String person_id;

    /**
     * When non-empty the screen edits an existing interview: the data is prefilled, job chips
     * ignore clicks and submit calls the update request.
     */
    private String interviewId;
    /**
     * Intent extra keys; callers should use these constants, since the key behind EXTRA_BOOLEAN
     * ends with a semicolon.
     */
    public static final String EXTRA_PERSON_ID = "person_id";
    public static final String EXTRA_JOB_ID = "job_id";
    public static final String EXTRA_INTERVIEW_ID = "interviewId";
    public static final String EXTRA_BOOLEAN = "isDelivery;";
    public static final String EXTRA_BOOLEAN_CHAT = "is_chat";

    /**
     * Only matters without an interviewId: true sends saveInvitationInterview, false sends
     * recruiterInvitationInterview.
     */
    private boolean isDelivery;

    /**
     * 来源页面是否是聊天
     */
    private boolean isChat;

    /**
     * 面试时间
     */
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * 面试日历
     */
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;

    /**
     * 面试时间选择弹窗
     */
    private ChooseTimeDialog chooseTimeDialog;

    /**
     * Chosen day as year-month-day with the 1-based month and the day unpadded, so month 3 day 5
     * ends in "-3-5".
     */
    private String dateTime;
    /**
     * Chosen time as HH:mm:ss with seconds fixed at 00; the calendar listener opens the time
     * dialog by itself only while this is empty.
     */
    private String time;

    /**
     * 沟通方式
     */
    @BindView(R.id.ifNote)
    CheckBox ifNote;

    /**
     * Checked state is sent as 1, unchecked as 0, in the same way as ifNote and ifMail.
     */
    @BindView(R.id.ifInformation)
    CheckBox ifInformation;

    @BindView(R.id.ifMail)
    CheckBox ifMail;

    /**
     * 备注
     */
    @BindView(R.id.meramk)
    EditTextCount meramk;

    /**
     * 提交
     */
    @BindView(R.id.submit)
    AppCompatTextView submit;

    /**
     * 添加时间
     */
    @BindView(R.id.ly_time)
    LinearLayout lyTime;

    /**
     * Selecting this chip sets interviewWay to 0 and draws type_video as unselected.
     */
    @BindView(R.id.type_online)
    TextView type_online;

    /**
     * Selecting this chip sets interviewWay to 1 and draws type_online as unselected.
     */
    @BindView(R.id.type_video)
    TextView type_video;

    /**
     * Detail panel for the chosen contact; made visible and filled with name, phone and site both
     * by contact chip binding and by getEvent.
     */
    @BindView(R.id.ly_contact)
    ConstraintLayout ly_contact;

    /**
     * Opens LinkManActivity; on return onResume reloads the contact list.
     */
    @BindView(R.id.manage_contact)
    TextView manage_contact;

    /**
     * Each presenter gets this activity as its view and is registered through
     * addToPresenterManager in initPresenter.
     */
    private InterviewHandlerPresenter interviewHandlerPresenter;
    private DeliverManagePresenter deliverManagePresenter;
    private LinkmanPresenter linkmanPresenter;
    private InterviewedDetailPresenter interviewedDetailPresenter;

    /**
     * Kept equal to invitationInterviewParam's jobId at every place that changes the job, and
     * written back into it at submit.
     */
    private String job_id;

    private int position = 0;


    /**
     * Back arrow behaves like the system back key.
     */
    @OnClick({R.id.iv_back,})
    public void ivBack(View v) {
        onBackPressed();
    }

    /**
     * Builds the four presenters on the shared SchedulerProvider and asks once for the job list,
     * which arrives in OnGetInterviewJobList.
     */
    @Override
    protected void initPresenter() {
        interviewHandlerPresenter = new InterviewHandlerPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(interviewHandlerPresenter);
        deliverManagePresenter = new DeliverManagePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(deliverManagePresenter);
        linkmanPresenter = new LinkmanPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(linkmanPresenter);
        interviewedDetailPresenter = new InterviewedDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(interviewedDetailPresenter);
        deliverManagePresenter.getInterviewJobList();
    }

    /**
     * Reloads contacts on every resume, so contacts added or edited in LinkManActivity show up
     * after returning.
     */
    @Override
    protected void onResume() {
        super.onResume();
        linkmanPresenter.getInterviewLinkmanList();
    }

    /**
     * Intent values are read before the param is built, and the intent's job_id is set on it
     * before any binding, so the first-chip default in jobAdapter does not replace a job the
     * caller chose.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_interview);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "面试邀请");
        // One UUID for the life of this screen.
        uuId = UUID.randomUUID().toString();
        person_id = getIntent().getStringExtra(InvitationActivity.EXTRA_PERSON_ID);
        job_id = getIntent().getStringExtra(InvitationActivity.EXTRA_JOB_ID);
        interviewId = getIntent().getStringExtra(InvitationActivity.EXTRA_INTERVIEW_ID);
        isDelivery = getIntent().getBooleanExtra(EXTRA_BOOLEAN, false);
        isChat = getIntent().getBooleanExtra(EXTRA_BOOLEAN_CHAT, false);

        invitationInterviewParam = new InvitationInterviewParam();
        invitationInterviewParam.setJobId(job_id);

        // Edit mode: needs interviewHandlerPresenter from initPresenter to exist here; the reply
        // lands in OnGetInterviewTime.
        if (!TextUtils.isEmpty(interviewId)) {
            invitationInterviewParam.setInterviewId(interviewId);
            interviewHandlerPresenter.getInterviewTime(invitationInterviewParam);
        }

        initView();
    }

    /**
     * Wires all listeners and both chip lists; the adapters are fields, so they already exist when
     * this runs.
     */
    private void initView() {
        // Debounced so a double tap sends one request; the loading dialog shows first, which is
        // why each early return below closes it.
        ClickUtils.applySingleDebouncing(submit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();

                if (TextUtils.isEmpty(dateTime)) {
                    ToastUtils.showShort("未选择" + "日期");
                    loadingDialog.close();
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    ToastUtils.showShort("未选择" + "时间");
                    loadingDialog.close();
                    return;
                }
                //校验时间
                if (!TextUtils.isEmpty(dateTime) && !TextUtils.isEmpty(time)) {
                    // Date and time joined with a space and parsed with the yyyy-MM-dd HH:mm:ss
                    // pattern; the moment must be strictly later than now, otherwise the submit
                    // stops.
                    String startTimeStr = dateTime + " " + time;
                    Calendar now = Calendar.getInstance();
                    if (!CalendarUtil.after(CalendarUtil.parse(startTimeStr, "yyyy-MM-dd HH:mm:ss"), now)) {
                        ToastUtils.showShort("时间不能选择当前之前");
                        loadingDialog.close();
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(invitationInterviewParam.getInterviewJob())) {
                        ToastUtils.showShort("未选择岗位");
                        loadingDialog.close();
                        return;
                    }
                }

                // Throws NumberFormatException when person_id is null or not numeric.
                invitationInterviewParam.setPersonalId(Integer.parseInt(person_id));
                invitationInterviewParam.setJobId(job_id);
                // Sent as one string, for example "...-3-5 09:05:00" from the values above.
                invitationInterviewParam.setInterviewTimeStr(dateTime + " " + time);
                invitationInterviewParam.setIfInformation(ifInformation.isChecked() ? 1 : 0);
                invitationInterviewParam.setIfMail(ifMail.isChecked() ? 1 : 0);
                invitationInterviewParam.setIfNote(ifNote.isChecked() ? 1 : 0);
                invitationInterviewParam.setMeramk(meramk.getText().toString());
                invitationInterviewParam.setUuId(uuId);

                // Edit mode updates; otherwise isDelivery picks save over the recruiter
                // invitation; all three report to onDefListener.
                if (!TextUtils.isEmpty(interviewId)) {
                    invitationInterviewParam.setInterviewId(interviewId);
                    interviewHandlerPresenter.updateInvitationInterview(invitationInterviewParam, onDefListener);
                } else if (isDelivery) {
                    interviewHandlerPresenter.saveInvitationInterview(invitationInterviewParam, onDefListener);
                } else
                    interviewHandlerPresenter.recruiterInvitationInterview(invitationInterviewParam, onDefListener);
            }
        });

        // One Calendar captured by the select listener and overwritten on each selection, so its
        // starting value is never read there.
        Calendar backCalendar = Calendar.getInstance();
        backCalendar.set(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay(), 0, 0, 0);
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // The library's month is 1-based while java.util.Calendar is 0-based, hence the
                // minus one; adding a day gives the next midnight, so today is accepted
                // (tomorrow's midnight is after now) and yesterday is rejected (today's midnight
                // is not).
                backCalendar.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay(), 0, 0, 0);
                backCalendar.add(Calendar.DATE, 1);
                Calendar now = Calendar.getInstance();
                if (CalendarUtil.after(backCalendar, now)) {
                    dateTime = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                    // Opens the time dialog by itself only for the first pick; later changes go
                    // through lyTime.
                    if (TextUtils.isEmpty(time)) {
                        chooseTimeDialog();
                    }
                } else {
                    ToastUtils.showShort("不能选择今日之前");
                }
            }
        });

        // Reopens the time dialog at any time, replacing the earlier time.
        ClickUtils.applySingleDebouncing(lyTime, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseTimeDialog();
            }
        });

        ClickUtils.applySingleDebouncing(manage_contact, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(LinkManActivity.class);
            }
        });

        ClickUtils.applySingleDebouncing(type_online, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type_online.setBackgroundResource(R.drawable.shape_corner_5_true);
                type_online.setTextColor(getResources().getColor(R.color.white));
                type_video.setBackgroundResource(R.drawable.shape_corner_5_false);
                type_video.setTextColor(getResources().getColor(R.color.light_blue));
                invitationInterviewParam.setInterviewWay(0);
            }
        });

        ClickUtils.applySingleDebouncing(type_video, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type_online.setBackgroundResource(R.drawable.shape_corner_5_false);
                type_online.setTextColor(getResources().getColor(R.color.light_blue));
                type_video.setBackgroundResource(R.drawable.shape_corner_5_true);
                type_video.setTextColor(getResources().getColor(R.color.white));
                invitationInterviewParam.setInterviewWay(1);
            }
        });

        // Chips flow left to right and wrap to new rows.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);

        recyclerViewJob.setLayoutManager(manager);
        recyclerViewJob.setAdapter(jobAdapter);

        // A second manager is needed because RecyclerView refuses a layout manager already
        // attached to another RecyclerView.
        FlexboxLayoutManager manager1 = new FlexboxLayoutManager(this);
        manager1.setFlexDirection(FlexDirection.ROW);
        manager1.setFlexWrap(FlexWrap.WRAP);
        manager1.setJustifyContent(JustifyContent.FLEX_START);
        recyclerViewContact.setLayoutManager(manager1);
        recyclerViewContact.setAdapter(contactAdapter);

    }

    /**
     * Single-choice job chips; the chosen job is the one whose id equals
     * invitationInterviewParam's jobId.
     */
    BaseAdapter<DeliveredJobListBean> jobAdapter = new BaseAdapter<DeliveredJobListBean>(R.layout.item_recruit_invitation) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In edit mode clicks are ignored, so an existing interview keeps its job;
                    // otherwise the id, name and job_id are set and the full rebind recolours
                    // every chip.
                    if (TextUtils.isEmpty(interviewId)) {
                        DeliveredJobListBean jobBean = jobAdapter.getItem(holder.position);
                        invitationInterviewParam.setInterviewJob(jobBean.getJobName());
                        invitationInterviewParam.setJobId(jobBean.getJobId());
                        job_id = jobBean.getJobId();
                        jobAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, DeliveredJobListBean bean) {
            TextView tv = (TextView) holder.findViewById(R.id.tv_title);
            TextViewUtil.setText(tv, "%s", bean.getJobName());
            // With no job chosen yet, binding the first row selects it, giving a default job with
            // no click.
            if (TextUtils.isEmpty(invitationInterviewParam.getJobId()) && holder.position == 0) {
                invitationInterviewParam.setJobId(bean.getJobId());
                invitationInterviewParam.setInterviewJob(bean.getJobName());
                job_id = bean.getJobId();
            }
            // Fills the job name when only the id is known, as after an intent job_id or a
            // prefill.
            if (!TextUtils.isEmpty(invitationInterviewParam.getJobId())) {
                if (bean.getJobId().equals(invitationInterviewParam.getJobId())) {
                    invitationInterviewParam.setInterviewJob(bean.getJobName());
                }
            }
            // Selected chip shows white text on shape_corner_5_true; the others use text_color_60
            // on shape_corner_5_false.
            tv.setTextColor(bean.getJobId().equals(invitationInterviewParam.getJobId()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_60));
            tv.setBackground(bean.getJobId().equals(invitationInterviewParam.getJobId()) ? getResources().getDrawable(R.drawable.shape_corner_5_true) : getResources().getDrawable(R.drawable.shape_corner_5_false));
        }
    };
    /**
     * Single-choice contact chips keyed by linkmanId; the selected one also fills the detail
     * panel.
     */
    BaseAdapter<LinkManBean> contactAdapter = new BaseAdapter<LinkManBean>(R.layout.item_recruit_invitation) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the clicked contact's id and rebinds all chips, and that binding
                    // refreshes the detail panel.
                    LinkManBean beans = contactAdapter.getItem(holder.position);
                    invitationInterviewParam.setLinkmanId(beans.getLinkmanId());
                    contactAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, LinkManBean bean) {
            TextView tv = (TextView) holder.findViewById(R.id.tv_title);
            TextViewUtil.setText(tv, "%s", bean.getLinkmanName());

            // With no contact chosen yet, binding the first row selects it.
            if (invitationInterviewParam.getLinkmanId() == null && holder.position == 0) {
                invitationInterviewParam.setLinkmanId(bean.getLinkmanId());
            }
            // The param's linkmanId is boxed and compared by longValue with the bean's id.
            tv.setTextColor(bean.getLinkmanId() == invitationInterviewParam.getLinkmanId().longValue() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_60));
            tv.setBackground(bean.getLinkmanId() == invitationInterviewParam.getLinkmanId().longValue() ? getResources().getDrawable(R.drawable.shape_corner_5_true) : getResources().getDrawable(R.drawable.shape_corner_5_false));
            if (bean.getLinkmanId() == invitationInterviewParam.getLinkmanId().longValue()) {
                ly_contact.setVisibility(View.VISIBLE);
                // Looked up from the activity layout, not from the row, because the panel sits
                // outside the list.
                TextView name = findViewById(R.id.personalName);
                TextView phone = findViewById(R.id.personalTel);
                TextView address = findViewById(R.id.personalAddress);
                TextViewUtil.setText(name, "%s", bean.getLinkmanName());
                TextViewUtil.setText(phone, "%s", bean.getLinkmanPhone());
                TextViewUtil.setText(address, "%s", bean.getLinkmanSite());
            }
        }
    };

    /**
     * Makes a new dialog on every call and keeps it in the field so the callbacks can dismiss it.
     */
    private void chooseTimeDialog() {
        chooseTimeDialog = new ChooseTimeDialog(this);
        chooseTimeDialog.setOnClickListener(new ChooseTimeDialog.OnClickListener() {
            @Override
            public void submit(int hour, int min) {
                chooseTimeDialog.dismiss();
                DecimalFormat df = new DecimalFormat("00");
                // DecimalFormat "00" pads each part to two digits: hour 9, minute 5 gives
                // "09:05:00".
                time = df.format(hour) + ":" + df.format(min) + ":" + "00";
                TextViewUtil.setText(tvTime, "%s", time);
            }

            @Override
            public void cancel() {
                chooseTimeDialog.dismiss();
            }
        });
        chooseTimeDialog.show();
    }

    /**
     * EventBus subscriber run on the main thread for LinkManBean posts; it sets the contact and
     * fills the detail panel without rebinding the chips.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(LinkManBean linkManBean) {
        if (linkManBean != null) {
            invitationInterviewParam.setLinkmanId(linkManBean.getLinkmanId());
            ly_contact.setVisibility(View.VISIBLE);
            TextView name = findViewById(R.id.personalName);
            TextView phone = findViewById(R.id.personalTel);
            TextView address = findViewById(R.id.personalAddress);
            TextViewUtil.setText(name, "%s", linkManBean.getLinkmanName());
            TextViewUtil.setText(phone, "%s", linkManBean.getLinkmanPhone());
            TextViewUtil.setText(address, "%s", linkManBean.getLinkmanSite());
        }
    }

    /**
     * Only closes the loading dialog; the delivery list result is not used here.
     */
    @Override
    public void OnDeliveredListBean(DeliveredListBean deliveredListBean) {
        loadingDialog.close();
    }

    @Override
    public void OnDeliveryStatusBean(DeliveryStatusBean deliveryStatusBean) {
        loadingDialog.close();
    }

    @Override
    public void OnDeliverByJobAnd(DeliveredBottomBean beans) {
    }

    /**
     * Any failed presenter request ends the loading state with no further handling.
     */
    @Override
    public void onFail(String result) {
        loadingDialog.close();
    }

    /**
     * A null list leaves the current chips in place; otherwise the list is replaced entirely.
     */
    @Override
    public void OnGetInterviewLinkmanList(List<LinkManBean> beans) {
        loadingDialog.close();
        if (beans != null) {
            contactAdapter.clear();
            contactAdapter.addAll(beans);
        }
    }

    /**
     * Tells the chat side to send an interview message to person_id plus the PERSON type value,
     * with the particulars attached, asks the page named ResumeViewActivity to finish, then closes
     * this screen.
     */
    @Override
    public void OnInviteInterview(InviteInterviewParticularBean particularBean) {
        loadingDialog.close();
        SendMsgEvent event = new SendMsgEvent("send_interview", person_id+ LoginType.PERSON.toValue());
        event.setInviteInterviewParticularBean(particularBean);
        EventBus.getDefault().post(event);
        EventBus.getDefault().post(new FinishActivityEvent("ResumeViewActivity"));
        finish();
    }

    /**
     * Replaces the job chips; binding then picks the first job if none is set.
     */
    @Override
    public void OnGetInterviewJobList(List<DeliveredJobListBean> beans) {
        loadingDialog.close();
        /**
         * 面试岗位集合
         */
        jobAdapter.clear();
        jobAdapter.addAll(beans);
    }

    /**
     * Copies the stored interview into the param, then rebinds both adapters so the prefilled
     * jobId and linkmanId show as selected; flags equal to 1 tick the boxes.
     */
    @Override
    public void OnGetInterviewTime(InvitationInterviewBean invitationInterviewBean) {
        loadingDialog.close();
        if (invitationInterviewBean != null) {
            job_id = invitationInterviewBean.getJobId();
            jobAdapter.notifyDataSetChanged();
            invitationInterviewParam.setInterviewId(invitationInterviewBean.getInterviewId());
            invitationInterviewParam.setJobId(invitationInterviewBean.getJobId());
            invitationInterviewParam.setInterviewJob(invitationInterviewBean.getInterviewJob());
            invitationInterviewParam.setPersonalId(invitationInterviewBean.getPersonalId());
            invitationInterviewParam.setInterviewTimeStr(invitationInterviewBean.getInterviewTimeStr());
            invitationInterviewParam.setInterviewWay(invitationInterviewBean.getInterviewWay());
            invitationInterviewParam.setLinkmanId(invitationInterviewBean.getLinkmanId());
            contactAdapter.notifyDataSetChanged();
            invitationInterviewParam.setIfNote(invitationInterviewBean.getIfNote());
            invitationInterviewParam.setIfMail(invitationInterviewBean.getIfMail());
            invitationInterviewParam.setIfInformation(invitationInterviewBean.getIfInformation());
            invitationInterviewParam.setMeramk(invitationInterviewBean.getMeramk());
            ifInformation.setChecked(invitationInterviewBean.getIfInformation() == 1);
            ifMail.setChecked(invitationInterviewBean.getIfMail() == 1);
            ifNote.setChecked(invitationInterviewBean.getIfNote() == 1);

            if (!TextUtils.isEmpty(invitationInterviewBean.getInterviewTime())) {
                String[] times = invitationInterviewBean.getInterviewTime().split(" ");
                // Only a value with exactly one space, a date part and a time part, gets the
                // calendar mark and the time label.
                if (times.length == 2) {
                    Calendar calendar = CalendarUtil.parse(invitationInterviewBean.getInterviewTime(), "yyyy-MM-dd HH:mm:ss");
                    calendar = CalendarUtil.clone(calendar);
                    com.haibin.calendarview.Calendar origin = new com.haibin.calendarview.Calendar();
                    origin.setYear(calendar.get(Calendar.YEAR));
                    // java.util.Calendar months are 0-based and the library's 1-based, the reverse
                    // of the selection listener.
                    origin.setMonth(calendar.get(Calendar.MONTH) + 1);
                    origin.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                    origin.setSchemeColor(0xFF40DB25);
                    // Marks the original interview day on the calendar; the map holds just this
                    // one day, keyed by its toString.
                    origin.setScheme("原");
                    Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
                    map.put(origin.toString(), origin);
                    mCalendarView.setSchemeDate(map);

                    String time = times[1];
                    TextViewUtil.setText(tvTime, "%s", time);
                }
            }
        }
    }

    @Override
    public void OnInterviewPersonBean(InterviewPersonBean interviewPersonBean) {
    }

    /**
     * Shared callback of the update, save and recruiter requests.
     */
    InterviewHandlerPresenter.OnStringListener onDefListener = new InterviewHandlerPresenter.OnStringListener() {
        @Override
        public void err() {
            loadingDialog.close();
        }

        // The string returned is used as the interview id to request the particulars, which arrive
        // in OnInviteInterview.
        @Override
        public void success(String o) {
            loadingDialog.close();
            InviteInterviewParticulars inviteInterviewParticulars = new InviteInterviewParticulars();
            inviteInterviewParticulars.setInterviewId(o);
            interviewedDetailPresenter.getInviteInterviewParticulars(inviteInterviewParticulars);
        }
    };
}
