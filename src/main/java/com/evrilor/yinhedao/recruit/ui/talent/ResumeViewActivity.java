/*
 * Shows a candidate's resume to a recruiter, with header details, a tab switch between a resume
 * fragment and an evaluation fragment, and a bottom action bar driven by the delivery status.
 * Launch extras supply the account, job and interview ids. When the delivered flag is set the
 * status comes from the intent; otherwise it is fetched from the server on create and again on
 * every resume. Three presenters answer through the On... callbacks below, and each of these
 * closes the shared loading dialog opened before a request. Replies fill the fields that later
 * click handlers read, and an event bus message carrying this screen's tag finishes it.
 */
package com.evrilor.yinhedao.recruit.ui.talent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.FinishActivityEvent;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.emnu.AuthenticationStateType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.DeliveredType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;
import com.evrilor.yinhedao.job.ui.chat.ChatActivity;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage.InterviewHandlerContract;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.TalentCollectionContract;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.TalentDetailContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.AccountAndJobIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.DeliveryStatusBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InvitationInterviewBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonalIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.StarAndMailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentCollectStateBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentCollectionParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.deliverManage.InterviewHandlerPresenter;
import com.evrilor.yinhedao.recruit.mvp.presenter.talent.TalentCollectionPresenter;
import com.evrilor.yinhedao.recruit.mvp.presenter.talent.TalentDetailPresenter;
import com.evrilor.yinhedao.recruit.ui.mine.InterviewManage.EvaluateActivity;
import com.evrilor.yinhedao.recruit.ui.mine.deliveryManage.InvitationActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.EditTextCount;
import com.evrilor.yinhedao.widget.InterviewBottomLayout;
import com.evrilor.yinhedao.widget.dialog.CallTelDialog;
import com.evrilor.yinhedao.widget.dialog.DownloadResumeDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tamsiree.rxui.view.dialog.RxDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three contracts, so every presenter reply lands in this one activity and
 * shares its fields and loading dialog.
 */
public class ResumeViewActivity extends BaseMVPActivity implements TalentDetailContract.View, TalentCollectionContract.View, InterviewHandlerContract.View {
    /**
     * Tag that a FinishActivityEvent must carry for getEvent to close this screen.
     */
    public static final String EXTRA_TAG = "ResumeViewActivity";
    /**
     * Intent extra keys read in onCreate; EXTRA_INTERVIEW_ID is also reused as the key when
     * forwarding the interview id to the invitation screen.
     */
    public static final String EXTRA_ID = "account_id";
    public static final String EXTRA_JOB_ID = "job_id";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_DELIVER = "delivered";
    public static final String EXTRA_INTERVIEW_ID = "interviewId";
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.btn_resume)
    TextView btnResume;
    @BindView(R.id.btn_evaluation)
    TextView btnEvaluation;

    @BindView(R.id.iv_logo)
    ImageView ivAvatar;
    @BindView(R.id.companyName)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_timeStr)
    TextView tvTimeStr;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.iv_evaluation)
    ImageView ivEvaluation;
    /**
     * Bottom action bar; its state comes from the delivery status and its callbacks are wired in
     * initView.
     */
    @BindView(R.id.InterviewBottomLayout)
    InterviewBottomLayout mInterviewBottomLayout;

    private TalentDetailPresenter talentDetailPresenter;
    /**
     * Filled from the resume detail and stays null until it arrives, in which case callTel shows a
     * toast instead of opening the call dialog.
     */
    private String personalMobile;
    private DownloadResumeDialog downloadResumeDialog;
    private TalentCollectionPresenter talentCollectionPresenter;
    /**
     * Both flags mirror the collect-state reply; isCollection is also flipped locally after each
     * successful toggle.
     */
    private boolean isReal;
    private boolean isCollection;
    /**
     * Set only on the delivered path, from the intent, defaulting to 0 when the extra is missing.
     */
    private int status;
    private InterviewHandlerPresenter interviewHandlerPresenter;
    /**
     * Forwarded to the invitation screen when starting an interview.
     */
    private boolean isDelivery;
    private RxDialog rxDialog;

    private InterviewResumeViewFragment interviewResumeViewFragment;
    private InterviewEvaluationFragment interviewEvaluationFragment;
    /**
     * Null until the first resume detail arrives, so tab clicks before then do nothing.
     */
    private Fragment[] fragments;
    /**
     * Index into fragments of the tab currently shown: 0 for resume, 1 for evaluation.
     */
    private int lastSelectedPosition;
    private String accountId;
    /**
     * interviewId and job_id start from the intent but are replaced by every non-null status
     * reply.
     */
    private String interviewId;
    private String job_id;

    @OnClick({R.id.btn_backPressed})
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        // Each presenter gets this activity as its view and is registered through
        // addToPresenterManager.
        talentDetailPresenter = new TalentDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(talentDetailPresenter);
        talentCollectionPresenter = new TalentCollectionPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(talentCollectionPresenter);
        interviewHandlerPresenter = new InterviewHandlerPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(interviewHandlerPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_resume_view);
        immersionBar.statusBarView(statusBarView).init();
        // Listeners are wired before the extras are read, which works because they read the fields
        // only when clicked.
        initView();
        accountId = getIntent().getStringExtra(EXTRA_ID);
        interviewId = getIntent().getStringExtra(EXTRA_INTERVIEW_ID);
        job_id = getIntent().getStringExtra(EXTRA_JOB_ID);
        // This token-bearing id feeds the plain detail request and, on both paths, the
        // collect-state request.
        AccountId id = new AccountId();
        id.setToken(YHDApplication.getInstance().getToken().getToken());
        id.setAccountId(accountId);
        // Delivered path: the status comes from the intent, so the bottom bar is set at once, and
        // the detail is requested with the job id as well.
        if (getIntent().getBooleanExtra(EXTRA_DELIVER, false)) {
            status = getIntent().getIntExtra(EXTRA_STATUS,0);
            isDelivery = true;
            mInterviewBottomLayout.setState(status);

            AccountAndJobIdParam param = new AccountAndJobIdParam();
            param.setToken(YHDApplication.getInstance().getToken().getToken());
            param.setAccountId(accountId);
            param.setJobId(job_id);
            showLoadingDialog();
            talentDetailPresenter.getTalentDetail(param);
        } else {
            // Otherwise the status is fetched here, and onResume fetches it again, so a fresh open
            // issues two status requests.
            isDelivery = false;
            showLoadingDialog();
            getStatus();
            talentDetailPresenter.getTalentDetail(id);
        }
        // Runs on both paths; its reply sets the authenticity and collection icons and binds their
        // click handlers.
        talentDetailPresenter.getTalentCollectDetail(id);
    }

    /**
     * Looks the status up by personal id only. The reply arrives in OnDeliveryStatusBean, which
     * also closes the loading dialog, so callers that opened the dialog depend on that reply or
     * onFail.
     */
    private void getStatus() {
        PersonalIdParam param = new PersonalIdParam();
        param.setPersonalId(accountId);
        interviewHandlerPresenter.getStatusByAccountAndPerson(param);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses video playback through the shared player manager while the screen is not in
        // front.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the non-delivered path re-queries, so status changes made on screens launched from
        // here appear on return; the delivered path keeps the status from the intent.
        if (!getIntent().getBooleanExtra(EXTRA_DELIVER, false)) {
            getStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either dialog may still be null if it was never opened.
        resetDialog(downloadResumeDialog);
        resetDialog(rxDialog);
    }

    private void initView() {

        // Debounced tab handlers: the chosen label grows to 20 and the other shrinks to 12, then
        // the swap receives the old index before the field is updated.
        ClickUtils.applySingleDebouncing(btnResume, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnResume.setTextSize(20);
                btnEvaluation.setTextSize(12);
                setDefaultFragment(lastSelectedPosition, 0);
                lastSelectedPosition = 0;
            }
        });
        ClickUtils.applySingleDebouncing(btnEvaluation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnResume.setTextSize(12);
                btnEvaluation.setTextSize(20);
                setDefaultFragment(lastSelectedPosition, 1);
                lastSelectedPosition = 1;
            }
        });

        // Fetches the star count and email first; OnStarAndMail then builds the download dialog
        // from that reply.
        ClickUtils.applySingleDebouncing(ivDown, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                talentDetailPresenter.getStarAndMail();
            }
        });

        mInterviewBottomLayout.setOnClickBackListener(new InterviewBottomLayout.OnClickBackListener() {
            @Override
            public void inappropriate(View v, boolean isInterview) {
                rxDialog = new RxDialog(ResumeViewActivity.this);
                rxDialog.setContentView(R.layout.dialog_remark);
                rxDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditTextCount editText = rxDialog.findViewById(R.id.editText);
                        AccountAndJobIdParam param = new AccountAndJobIdParam();
                        param.setJobId(job_id);
                        param.setAccountId(accountId);
                        param.setRemark(editText.getText().toString());
                        showLoadingDialog();
                        if (isInterview) {
                            interviewHandlerPresenter.updateInappropriate(param, new OnDefListener() {
                                @Override
                                public void success() {
                                    rxDialog.dismiss();
                                    loadingDialog.close();
                                    // Re-queries the status so the bottom bar shows the new state.
                                    getStatus();
                                }

                                @Override
                                public void err() {
                                    rxDialog.dismiss();
                                    loadingDialog.close();
                                }
                            });
                        } else {
                            interviewHandlerPresenter.updateInappropriateNotJoin(param, new OnDefListener() {
                                @Override
                                public void success() {
                                    rxDialog.dismiss();
                                    loadingDialog.close();
                                    getStatus();
                                }

                                @Override
                                public void err() {
                                    rxDialog.dismiss();
                                    loadingDialog.close();
                                }
                            });
                        }
                    }
                });
                rxDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rxDialog.dismiss();
                    }
                });
                rxDialog.show();
            }

            @Override
            public void callTel(View v) {
                // An empty number, or one not loaded yet, shows a short toast instead of the call
                // dialog.
                if (TextUtils.isEmpty(personalMobile)) {
                    ToastUtils.showShort("\u5bf9\u65b9\u672a\u586b\u5199\u53f7\u7801");
                } else {
                    new CallTelDialog(ResumeViewActivity.this, personalMobile).show();
                }
            }

            @Override
            public void interview(View v) {
                // Requires an account id; the job id and delivery flag are forwarded along with
                // it.
                if (!TextUtils.isEmpty(accountId)) {
                    Intent intent = new Intent(ResumeViewActivity.this, InvitationActivity.class);
                    intent.putExtra("person_id", accountId);
                    intent.putExtra("job_id", job_id);
                    intent.putExtra("isDelivery;", isDelivery);
                    ActivityUtils.startActivity(intent);
                }
            }

            @Override
            public void changeTime(View v) {
                // Changing the time needs both ids and forwards the interview id under the same
                // key this activity reads.
                if (!TextUtils.isEmpty(accountId)&& !TextUtils.isEmpty(interviewId)) {
                    Intent intent = new Intent(ResumeViewActivity.this, InvitationActivity.class);
                    intent.putExtra("person_id", accountId);
                    intent.putExtra(EXTRA_INTERVIEW_ID, interviewId);
                    ActivityUtils.startActivity(intent);
                }
            }

            @Override
            public void reInterview(View v) {
                // Re-inviting forwards only the person id, with no job or interview id.
                if (!TextUtils.isEmpty(accountId)) {
                    Intent intent = new Intent(ResumeViewActivity.this, InvitationActivity.class);
                    intent.putExtra("person_id", accountId);
                    ActivityUtils.startActivity(intent);
                }
            }

            @Override
            public void goToChat(View v) {
                // Adds the contact on a worker thread and opens the chat at once without waiting
                // for it; a failed add is only printed. Both calls use the account id with the
                // person login suffix appended.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            EMClient.getInstance().contactManager().addContact(accountId + LoginType.PERSON.toValue(), "");
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                ChatActivity.actionStart(ResumeViewActivity.this, accountId + LoginType.PERSON.toValue(), 1, null);
            }

            @Override
            public void resumeAsACandidate(View v) {
                AccountAndJobIdParam param = new AccountAndJobIdParam();
                param.setJobId(job_id);
                param.setAccountId(accountId);
                showLoadingDialog();
                // On success the loading dialog is left open for the status reply to close; on
                // error it is closed here.
                interviewHandlerPresenter.recoverCandidate(param, new OnDefListener() {
                    @Override
                    public void success() {
                        getStatus();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
            }
        });
    }

    /**
     * Creates both tab fragments for a new resume detail. Each fragment gets its data only once
     * its view exists, through the view-created callback, so initView and setAccount are never
     * called on a fragment whose view is not built yet.
     */
    private void initFragment(final ResumeDetail resumeDetail) {

        interviewResumeViewFragment = new InterviewResumeViewFragment();
        interviewResumeViewFragment.setOnViewCreatedListener(new BaseMVPFragment.OnViewCreatedListener() {
            @Override
            public void onViewCreated() {
                interviewResumeViewFragment.initView(resumeDetail);
            }
        });
        interviewEvaluationFragment = new InterviewEvaluationFragment();
        interviewEvaluationFragment.setOnViewCreatedListener(new BaseMVPFragment.OnViewCreatedListener() {
            @Override
            public void onViewCreated() {
                if (resumeDetail.getResumePersonalInfo() != null) {
                    interviewEvaluationFragment.setAccount(String.valueOf(resumeDetail.getResumePersonalInfo().getAccountId()));
                }
            }
        });

        fragments = new Fragment[]{interviewResumeViewFragment, interviewEvaluationFragment};
        lastSelectedPosition = 0;

        // Removes any fragment already in the container, for example one from an earlier detail
        // reply, before adding the resume fragment. The evaluation fragment is added only on its
        // first tab switch, and lastSelectedPosition was reset to 0 above to match what is shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frameLayout) {
                transaction.remove(fragment);
            }
        }
        transaction.add(R.id.frameLayout, interviewResumeViewFragment)
                .show(interviewResumeViewFragment)
                .commit();
    }

    /**
     * Hides the old tab, adds the new one the first time it is chosen, then shows it. Example:
     * switching from 0 to 1 hides the resume fragment, adds the evaluation fragment on first use,
     * and shows it. Clicking the current tab hides and re-shows the same fragment, so it stays
     * visible. The parameter shadows the field of the same name.
     */
    private void setDefaultFragment(int lastSelectedPosition, int selectedPosition) {
        if (fragments != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments[lastSelectedPosition]);
            if (!fragments[selectedPosition].isAdded()) {
                transaction.add(R.id.frameLayout, fragments[selectedPosition]);
            }
            transaction.show(fragments[selectedPosition]).commit();
        }
    }

    @Override
    public void onFail(String msg) {
        // Any failed request just closes the loading dialog; no message is shown here.
        loadingDialog.close();
    }

    @Override
    public void OnDeliveryStatusBean(DeliveryStatusBean deliveryStatusBean) {
        loadingDialog.close();
        // A null reply changes nothing. Otherwise the job and interview ids are replaced, and the
        // evaluation icon is shown only when the status equals STATE_7; with a null status the
        // icon keeps its previous visibility.
        if (deliveryStatusBean != null) {
            job_id = deliveryStatusBean.getJobId();
            interviewId = deliveryStatusBean.getInterviewId();
            if (deliveryStatusBean.getDeliveryStatus() == null) {
                mInterviewBottomLayout.setState(null);
            } else {
                mInterviewBottomLayout.setState(deliveryStatusBean.getDeliveryStatus());
                mInterviewBottomLayout.setEventualUpdateTime(deliveryStatusBean.getEventualUpdateTime());
                ivEvaluation.setVisibility(deliveryStatusBean.getDeliveryStatus() == DeliveredType.STATE_7.toValue() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Only closes the loading dialog; the interview time itself is not used here.
     */
    @Override
    public void OnGetInterviewTime(InvitationInterviewBean invitationInterviewBean) {
        loadingDialog.close();
    }

    @Override
    public void OnResumeDetail(ResumeDetail resumeDetail) {
        loadingDialog.close();
        if (resumeDetail != null) {
            final ResumeDetail.ResumePersonalInfoBean resumePersonalInfoBean = resumeDetail.getResumePersonalInfo();
            // Missing fields fall back to placeholders: two asterisks for work years, education or
            // age, and three for the name. A missing avatar URL leaves the current image in place,
            // and a failed load shows the launcher icon.
            if (resumePersonalInfoBean != null) {
                if (!TextUtils.isEmpty(resumePersonalInfoBean.getPersonalHead())) {
                    Glide.with(this).load(resumePersonalInfoBean.getPersonalHead()).circleCrop().error(R.mipmap.ic_launcher).into(ivAvatar);
                }
                TextViewUtil.setText(tvDescribe, "%s\u5e74\u5de5\u4f5c\u7ecf\u9a8c/%s/%s\u5c81", TextUtils.isEmpty(resumePersonalInfoBean.getWorkYears()) ? "**" : resumePersonalInfoBean.getWorkYears(),
                        TextUtils.isEmpty(resumePersonalInfoBean.getEducation()) ? "**" : resumePersonalInfoBean.getEducation(),
                        TextUtils.isEmpty(resumePersonalInfoBean.getAge()) ? "**" : resumePersonalInfoBean.getAge());
                personalMobile = resumePersonalInfoBean.getPersonalMobile();
                TextViewUtil.setText(tvTimeStr, "%s", resumePersonalInfoBean.getTimeStr());
                TextViewUtil.setText(tvName, "%s", TextUtils.isEmpty(resumePersonalInfoBean.getPersonalName()) ? "***" : resumePersonalInfoBean.getPersonalName());
                // A null sex hides the icon but keeps its space; any value other than the male one
                // shows the female icon.
                if (resumePersonalInfoBean.getPersonalSex() == null) {
                    ivSex.setVisibility(View.INVISIBLE);
                } else {
                    ivSex.setVisibility(View.VISIBLE);
                    Glide.with(this).load(resumePersonalInfoBean.getPersonalSex() == SexType.MAN.toValue() ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female).into(ivSex);
                }
                // The evaluate click reads job_id and interviewId at click time, so it uses
                // whatever the latest status reply set, and passes the description text exactly as
                // currently displayed.
                ClickUtils.applySingleDebouncing(ivEvaluation, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ResumeViewActivity.this, EvaluateActivity.class);
                        intent.putExtra("personalId", accountId);
                        intent.putExtra("personal_name", resumePersonalInfoBean.getPersonalName());
                        intent.putExtra("personal_text", tvDescribe.getText().toString());
                        intent.putExtra("personal_head", resumePersonalInfoBean.getPersonalHead());
                        intent.putExtra("deliveryJobId", job_id);
                        intent.putExtra("interviewId", interviewId);

                        ActivityUtils.startActivity(intent);
                    }
                });
            }
            // Fragments are rebuilt on every non-null detail, even when its personal info is
            // missing.
            initFragment(resumeDetail);
        }
    }

    @Override
    public void OnStarAndMail(StarAndMailBean starAndMailBean) {
        loadingDialog.close();
        if (starAndMailBean != null) {
            // The dialog shows the name as currently displayed in the header, together with the
            // returned email and star count.
            downloadResumeDialog = new DownloadResumeDialog(this, tvName.getText().toString(), starAndMailBean.getEmail(), starAndMailBean.getStarCount());
            downloadResumeDialog.setOnClickListener(new DownloadResumeDialog.OnClickListener() {
                @Override
                public void submit() {
                    downloadResumeDialog.dismiss();
                    AccountId id = new AccountId();
                    id.setAccountId(accountId);
                    showLoadingDialog();
                    // The download request is built from the account id; success shows a toast,
                    // and failure only closes the loading dialog.
                    talentDetailPresenter.downloadtoemail(id, new OnDefListener() {
                        @Override
                        public void success() {
                            loadingDialog.close();
                            ToastUtils.showShort("\u8bf7\u6ce8\u610f\u67e5\u6536\u90ae\u4ef6");
                        }

                        @Override
                        public void err() {
                            loadingDialog.close();
                        }
                    });
                }

                @Override
                public void cancel() {
                    downloadResumeDialog.dismiss();
                }
            });
            downloadResumeDialog.show();
        }
    }

    @Override
    public void OnGetTalentCollectDetail(TalentCollectStateBean talentCollectStateBean) {
        loadingDialog.close();
        if (talentCollectStateBean != null) {
            // Both flags treat only the value 1 as true.
            isReal = talentCollectStateBean.getIsReal() == 1;
            isCollection = talentCollectStateBean.getIsCollection() == 1;
            Glide.with(this).load(isReal ? R.mipmap.icon_recruit_auth_true : R.mipmap.icon_recruit_auth_false).into(ivAuthentic);
            Glide.with(this).load(isCollection ? R.mipmap.icon_recruit_collect_true : R.mipmap.icon_recruit_collect_false).into(ivCollection);
            // These listeners are bound here rather than in initView, so the three icons respond
            // only after the collect state has loaded.
            ClickUtils.applySingleDebouncing(ivCollection, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TalentCollectionParam param = new TalentCollectionParam();
                    param.setAccountId(accountId);
                    param.setToken(YHDApplication.getInstance().getToken().getToken());
                    // Sends the opposite of the current state. Example: when isCollection is true
                    // this sends 0, and on success the flag becomes false and the empty icon
                    // loads; on error the flag and icon stay as they were.
                    param.setIsCollection(isCollection ? "0" : "1");
                    showLoadingDialog();
                    talentCollectionPresenter.setTalentCollection(param, new OnDefListener() {
                        @Override
                        public void success() {
                            isCollection = !isCollection;
                            loadingDialog.close();
                            Glide.with(ResumeViewActivity.this).load(isCollection ? R.mipmap.icon_recruit_collect_true : R.mipmap.icon_recruit_collect_false).into(ivCollection);
                        }

                        @Override
                        public void err() {
                            loadingDialog.close();
                        }
                    });
                }
            });
            ClickUtils.applySingleDebouncing(ivAuthentic, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the string form of the matching certification state.
                    ToastUtils.showShort((isReal ? AuthenticationStateType.CERTIFIED : AuthenticationStateType.NOT_CERTIFIED).toString());
                }
            });
            ClickUtils.applySingleDebouncing(ivSet, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ResumeViewActivity.this, TalentSettingActivity.class);
                    intent.putExtra("account_id", accountId);
                    ActivityUtils.startActivity(intent);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(FinishActivityEvent event) {
        // Any other tag is ignored, so only events aimed at this screen close it.
        if (event.getTag().equals(EXTRA_TAG)) {
            finish();
        }
    }
}
