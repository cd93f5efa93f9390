/*
 * Collects the fields of a job posting into one JonReleaseParam and submits it through a
 * presenter, either as a new job or as an update. Launched with a JobDetailBean extra, it copies
 * that bean into the param and the views, switches to edit mode and loads the publisher by contact
 * id; otherwise it starts empty and asks for the publisher DTO. Several fields are picked in other
 * screens opened from the row clicks, and their results come back as EventBus events whose
 * handlers write both the visible text and the matching param field, keeping the two in step.
 * Every onResume reloads the company's publisher list into the publisher dialog, and a successful
 * submit posts a JobNameRefreshEvent and finishes.
 */
package com.evrilor.yinhedao.recruit.ui.mine.positionManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.evrilor.yinhedao.common.StringEvent;
import com.evrilor.yinhedao.common.dateBase.EducationTable;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair2Bean;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStairBean;
import com.evrilor.yinhedao.job.mvp.entity.emnu.CareerType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.CareerEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkPositionNameEvent;
import com.evrilor.yinhedao.job.ui.common.FilterFragment;
import com.evrilor.yinhedao.job.ui.common.PositionActivity;
import com.evrilor.yinhedao.job.ui.resume.WorkPositionNameActivity;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionPublisherContract;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.positionMange.PositionReleaseContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ContractIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JobDetailBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.JonReleaseParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MajorRequireEvent;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PositionWelfareListEvent;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PublisherBean;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.JobNameRefreshEvent;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.positionMange.PositionPublisherPresenter;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.positionMange.PositionReleasePresenter;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyAddressMangerActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.PositionThreeDialog;
import com.evrilor.yinhedao.widget.dialog.PublisherDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements two view contracts, so both presenters call back into this one activity and share the
 * inherited loadingDialog; each success or failure callback closes that dialog.
 */
public class PositionReleaseActivity extends BaseMVPActivity implements PositionReleaseContract.View, PositionPublisherContract.View {

    /**
     * Also sent as the "tag" extra to PositionActivity, and the CareerEvent handler accepts only
     * events carrying this same tag.
     */
    public static final  String TAG = "PositionReleaseActivity";
    /**
     * Intent extra key; when its value is a JobDetailBean the screen opens in edit mode.
     */
    public static final  String EXTRA_BEAN      = "bean";
    @BindView(R.id.tv_title)
    AppCompatTextView    tvTitle;
    @BindView(R.id.status_bar_view)
    View                 statusBarView;
    /**
     * Sent as the "tag" extra to the describe screen; the StringEvent handler accepts only events
     * carrying this tag.
     */
    private              String                    tag_JobDescribe       = "PositionReleaseActivityJobDescribe";
    /**
     * Sent as the "tag" extra to the welfare screen, whose results arrive as
     * PositionWelfareListEvent.
     */
    private              String                    tag_JobWelfare        = "PositionReleaseActivityJobWelfare";
    @BindView(R.id.tv_jobDescribe)
    TextView                  tvJobDescribe;
    @BindView(R.id.tv_jobWelfare)
    TextView                  tvJobWelfare;
    @BindView(R.id.tv_workSite)
    TextView                  tvWorkSite;
    @BindView(R.id.release)
    AppCompatTextView         release;
    /**
     * The request body, filled step by step: onCreate seeds it in edit mode and each dialog or
     * event handler overwrites its own fields, then the release button submits it exactly as it
     * stands.
     */
    private              JonReleaseParam           jonReleaseParam;
    private              BottomSheetDialog         recruitmentTypeDialog;
    @BindView(R.id.tv_recruitmentType)
    TextView                  tvRecruitmentType;
    @BindView(R.id.tv_jobName)
    TextView                  tvJobName;
    @BindView(R.id.tv_jobType)
    TextView                  tvJobType;
    @BindView(R.id.tv_workExperience)
    TextView                  tvWorkExperience;
    @BindView(R.id.tv_minDegree)
    TextView                  tvMinDegree;
    @BindView(R.id.tv_payScope)
    TextView                  tvPayScope;
    @BindView(R.id.tv_majorRequire)
    TextView                  tvMajorRequire;
    /**
     * Last non-empty welfare selection, handed back to the welfare screen so it can reopen with
     * the previous choices; null until the first such event.
     */
    private              PositionWelfareListEvent  positionWelfareListEvent;
    private              PublisherDialog           publisherDialog;
    private              PositionThreeDialog       positionThreeDialog;
    private              PositionReleasePresenter  positionReleasePresenter;
    private              PositionPublisherPresenter positionPublisherPresenter;
    /**
     * Chooses between updateJobManage and saveJobManage when the release button is tapped.
     */
    private              boolean                   isEdit=false;

    @OnClick(2131362446)
    public void ivBack(View v) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        positionReleasePresenter = new PositionReleasePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(positionReleasePresenter);
        positionPublisherPresenter = new PositionPublisherPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(positionPublisherPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog shown here is closed by OnPublisherByCompanyId or onFail. onResume
        // also runs right after onCreate, so on first start this request runs alongside the one
        // made in onCreate.
        showLoadingDialog();
        positionPublisherPresenter.getPublisherByCompanyId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_position_release);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "发布职位");
        initOnClick();
        publisherDialog = new PublisherDialog(this);
        // Created before the extra is read, so create and edit modes build on the same object.
        jonReleaseParam = new JonReleaseParam();
        Serializable serializable = getIntent().getSerializableExtra(EXTRA_BEAN);
        // instanceof is also false for a missing extra, which leads to create mode.
        if (serializable instanceof JobDetailBean) {
            isEdit = true;
            JobDetailBean positionDetailBean = (JobDetailBean) serializable;
            // Copying the jobId is what lets updateJobManage target the existing job later.
            jonReleaseParam.setJobId(positionDetailBean.getJobId());
            jonReleaseParam.setPayScopeMin(positionDetailBean.getPayScopeMin());
            jonReleaseParam.setPayScopeMax(positionDetailBean.getPayScopeMax());
            jonReleaseParam.setMinDegree(positionDetailBean.getMinDegree());
            jonReleaseParam.setWorkExperienceMin(positionDetailBean.getWorkExperienceMin());
            jonReleaseParam.setWorkExperienceMax(positionDetailBean.getWorkExperienceMax());
            // Null or empty welfare and major text become "", so these two param fields never
            // carry null in edit mode.
            jonReleaseParam.setJobWelfare(TextUtils.isEmpty(positionDetailBean.getJobWelfare()) ? "" : positionDetailBean.getJobWelfare());
            jonReleaseParam.setIshideNoMajorRequire(positionDetailBean.getIshideNoMajorRequire());
            jonReleaseParam.setMajorRequire(TextUtils.isEmpty(positionDetailBean.getMajorRequire()) ? "" : positionDetailBean.getMajorRequire());
            jonReleaseParam.setJobName(positionDetailBean.getJobName());
            jonReleaseParam.setJobDescribe(positionDetailBean.getJobDescribe());
            jonReleaseParam.setJobType(positionDetailBean.getJobType());
            jonReleaseParam.setRecruitmentType(positionDetailBean.getRecruitmentType());
            // An empty site id becomes null; otherwise the string is parsed to a Long, and a
            // non-numeric value throws NumberFormatException.
            jonReleaseParam.setWorkSite(TextUtils.isEmpty(positionDetailBean.getWorkSite()) ? null : Long.valueOf(positionDetailBean.getWorkSite()));
            //职位分类
            String jobJson = positionDetailBean.getJobType();



            TextViewUtil.setText(tvJobName, "%s", positionDetailBean.getJobName());
            // CareerType.parse turns the stored recruitment value back into its display label.
            TextViewUtil.setText(tvRecruitmentType, "%s", CareerType.parse(positionDetailBean.getRecruitmentType()).toString());
            TextViewUtil.setText(tvJobType, "%s", positionDetailBean.getJobTypeStr());
            // A minimum of -1 stands for no limit and shows the fixed label; otherwise the range
            // is shown, e.g. min 1 and max 3 display "1-3".
            if (positionDetailBean.getWorkExperienceMin() == -1) {
                TextViewUtil.setText(tvWorkExperience, "%s", "不限");
            } else {
                TextViewUtil.setText(tvWorkExperience, "%s-%s", positionDetailBean.getWorkExperienceMin(), positionDetailBean.getWorkExperienceMax());
            }
            TextViewUtil.setText(tvMinDegree, "%s", positionDetailBean.getMinDegreeStr());
            TextViewUtil.setText(tvPayScope, "%s-%s", positionDetailBean.getPayScopeMin(), positionDetailBean.getPayScopeMax());
            TextViewUtil.setText(tvMajorRequire, "%s",positionDetailBean.getMajorRequire() );
            TextViewUtil.setText(tvJobDescribe, "%s", positionDetailBean.getJobDescribe());
            TextViewUtil.setText(tvJobWelfare, "%s", !TextUtils.isEmpty(positionDetailBean.getJobWelfare()) ? positionDetailBean.getJobWelfare() : "");
            // The view shows the detailed address text while the param keeps only the numeric site
            // id.
            TextViewUtil.setText(tvWorkSite, "%s", positionDetailBean.getDetailedSite());
            TextViewUtil.setText(release, "提交修改");
            // The publisher is looked up by the job's contact id; the result arrives in
            // OnPublisher, which fills the publisher row and publisherId.
            ContractIdParam contractIdParam = new ContractIdParam();
            contractIdParam.setContactId(positionDetailBean.getContactId());

            positionPublisherPresenter.getPublisherByContactId(contractIdParam);
        } else {
            positionPublisherPresenter.getPublisherDto();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(publisherDialog);
        resetDialog(recruitmentTypeDialog);
        resetDialog(positionThreeDialog);
    }

    private void initOnClick() {
        // Single debouncing ignores rapid repeat taps, so one tap sends at most one save or update
        // request.
        ClickUtils.applySingleDebouncing(release, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    showLoadingDialog();
                    positionReleasePresenter.updateJobManage(jonReleaseParam, new OnDefListener() {
                        @Override
                        public void success() {
                            loadingDialog.close();
                            // The refresh event is posted before finish so other subscribers can
                            // reload their job lists.
                            EventBus.getDefault().post(new JobNameRefreshEvent());
                            finish();
                        }

                        @Override
                        public void err() {
                            // On failure only the dialog closes; the screen and the param are kept
                            // so the user can retry.
                            loadingDialog.close();
                        }
                    });
                } else {
                    showLoadingDialog();
                    positionReleasePresenter.saveJobManage(jonReleaseParam, new OnDefListener() {
                        @Override
                        public void success() {
                            loadingDialog.close();
                            EventBus.getDefault().post(new JobNameRefreshEvent());
                            finish();
                        }

                        @Override
                        public void err() {
                            loadingDialog.close();
                        }
                    });
                }
            }
        });

        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_recruitmentType), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recruitmentTypeDialog();
            }
        });

        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_jobName), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PositionReleaseActivity.this, WorkPositionNameActivity.class);
                // The current name goes along as "string"; the chosen name returns as a
                // WorkPositionNameEvent.
                intent.putExtra("string", tvJobName.getText());
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_jobType), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PositionReleaseActivity.this, PositionActivity.class);
                intent.putExtra("tag", TAG);
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_work_and_degree_and_payScope), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every open; the field keeps the latest one so onDestroy
                // can reset it.
                positionThreeDialog = new PositionThreeDialog(PositionReleaseActivity.this);
                positionThreeDialog.setOnClickListener(new PositionThreeDialog.OnClickListener() {
                    @Override
                    public void submit(FilterFragment.WorkYear workYear, EducationTable degree, int start, int end) {
                        // A minimum year of -1 means no limit and shows the fixed label instead of
                        // a range.
                        if (workYear.getMinYear() == -1) {
                            TextViewUtil.setText(tvWorkExperience, "%s", "不限");
                        } else {
                            TextViewUtil.setText(tvWorkExperience, "%s-%s", workYear.getMinYear(), workYear.getMaxYear());
                        }
                        jonReleaseParam.setWorkExperienceMin(workYear.getMinYear());
                        jonReleaseParam.setWorkExperienceMax(workYear.getMaxYear());

                        TextViewUtil.setText(tvMinDegree, "%s", degree.getValue());
                        // The degree key goes into the param while its value is what the user
                        // sees.
                        jonReleaseParam.setMinDegree(degree.getKey());

                        TextViewUtil.setText(tvPayScope, "%s-%s", start, end);
                        // Pay bounds are stored as strings; e.g. start 5 and end 10 store "5" and
                        // "10" and display "5-10".
                        jonReleaseParam.setPayScopeMin(String.valueOf(start));
                        jonReleaseParam.setPayScopeMax(String.valueOf(end));

                        positionThreeDialog.dismiss();
                    }
                });
                positionThreeDialog.show();
            }
        });

        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_majorRequire), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PositionReleaseActivity.this, PositionMajorActivity.class);
                // The current major text goes along; the result returns as a MajorRequireEvent.
                intent.putExtra("string", tvMajorRequire.getText().toString());
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_jobDescribe), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PositionReleaseActivity.this, PositionDescribeActivity.class);
                intent.putExtra("tag", tag_JobDescribe);
                intent.putExtra("string", tvJobDescribe.getText().toString());
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_jobWelfare), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PositionReleaseActivity.this, PositionWelfareActivity.class);
                // The previous selection list is added only once a non-empty welfare event has
                // been received.
                if (positionWelfareListEvent != null) {
                    intent.putExtra("list", positionWelfareListEvent);
                }
                intent.putExtra("tag", tag_JobWelfare);
                intent.putExtra("JobWelfare", tvJobWelfare.getText().toString());
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_workSite), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen address comes back as a CompanySiteMangerBean event handled below.
                ActivityUtils.startActivity(new Intent(PositionReleaseActivity.this, CompanyAddressMangerActivity.class));
            }
        });

        ClickUtils.applySingleDebouncing(findViewById(R.id.ly_edit_publisherId), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again on every open; a submit closes the dialog and applies
                // the chosen publisher.
                publisherDialog.setOnClickListener(new PublisherDialog.OnClickListener() {
                    @Override
                    public void submit(PublisherBean publisherBean) {
                        publisherDialog.dismiss();
                        setPublisher(publisherBean);
                    }
                });
                publisherDialog.show();
            }
        });
    }

    /**
     * Fills the publisher row with name and position, avatar and sex icon, then stores the account
     * id as publisherId; a non-numeric accountId makes Integer.parseInt throw
     * NumberFormatException.
     */
    private void setPublisher(PublisherBean publisherBean) {
        ImageView iv_avatar = findViewById(R.id.iv_avatar);
        ImageView iv_sex = findViewById(R.id.iv_sex);
        TextViewUtil.setText((TextView) findViewById(R.id.personalName), "%s / %s", publisherBean.getName(), publisherBean.getPosition());
        // The default person icon shows while loading and whenever the avatar fails to load;
        // circleCrop makes it round.
        Glide.with(this)
                .load(publisherBean.getHead())
                .placeholder(R.mipmap.icon_def_person)
                .error(R.mipmap.icon_def_person)
                .circleCrop()
                .into(iv_avatar);
        Glide.with(this)
                .load(publisherBean.getSex() == SexType.MAN.toValue() ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female)
                .into(iv_sex);
        // This is the only place publisherId is set, so it stays unset until a publisher arrives
        // from a presenter or from the dialog.
        jonReleaseParam.setPublisherId(Integer.parseInt(publisherBean.getAccountId()));
    }

    private void recruitmentTypeDialog() {
        // A new bottom sheet is built on every open and kept in the field so the click handlers
        // and onDestroy can reach it.
        recruitmentTypeDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_job_career_type, null);
        // The part-time row is hidden, which leaves full-time and cancel as the visible choices.
        view.findViewById(R.id.part_time_job).setVisibility(View.GONE);
        view.findViewById(R.id.full_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recruitmentTypeDialog.dismiss();
                TextViewUtil.setText(tvRecruitmentType, "%s", getResources().getString(R.string.full_time));
                // Stores the STATE_0 value while the view shows the full-time label.
                jonReleaseParam.setRecruitmentType(CareerType.STATE_0.toValue());
            }
        });

        view.findViewById(R.id.part_time_job).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recruitmentTypeDialog.dismiss();
                TextViewUtil.setText(tvRecruitmentType, "%s", getResources().getString(R.string.part_time_job));
                jonReleaseParam.setRecruitmentType(CareerType.STATE_1.toValue());
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recruitmentTypeDialog.dismiss();
            }
        });

        recruitmentTypeDialog.setContentView(view);
        recruitmentTypeDialog.show();
    }



    /**
     * Handles only events tagged with TAG. Names and ids of up to three category levels are joined
     * with commas in the same order, e.g. levels named A, B, C with ids 1, 2, 3 show "A,B,C" and
     * store "1,2,3"; a null level is left out of both strings.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(CareerEvent event) {
        if (event == null) return;
        if (event.getTag().equals(TAG)) {
            PositionStairBean positionStairBean = event.getPositionStairBean();
            PositionStair2Bean positionStair2Bean = event.getPositionStair2Bean();
            PositionStair2Bean.PositionRankDictionariesBean positionRankDictionariesBean = event.getPositionRankDictionariesBean();
            StringBuilder builder = new StringBuilder();
            StringBuilder id = new StringBuilder();
            if (positionStairBean != null) {
                builder.append(positionStairBean.getName());
                id.append(positionStairBean.getPositionId());
            }
            if (positionStair2Bean != null) {
                builder.append(",").append(positionStair2Bean.getName());
                id.append(",").append(positionStair2Bean.getPositionId());
            }
            if (positionRankDictionariesBean != null) {
                builder.append(",").append(positionRankDictionariesBean.getName());
                id.append(",").append(positionRankDictionariesBean.getPositionId());
            }
            TextViewUtil.setText(tvJobType, "%s", builder);
            jonReleaseParam.setJobType(id.toString());
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(CompanySiteMangerBean event) {
        TextViewUtil.setText(tvWorkSite, "%s", event.getDetailedSite());
        jonReleaseParam.setWorkSite(Long.valueOf(event.getAddressId()));
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnPublisherByCompanyId(List<PublisherBean> result) {
        loadingDialog.close();
        // A null or empty list leaves whatever data the publisher dialog already had.
        if (result != null && result.size() > 0) {
            publisherDialog.setDate(result);
        }
    }

    @Override
    public void OnPublisher(PublisherBean result) {
        loadingDialog.close();
        // Used for the publisher fetched in onCreate; it fills the row and the publisherId.
        setPublisher(result);
    }

    @Override
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(StringEvent event) {
        // Only events tagged for the job description are applied; any other tag is ignored.
        if (event.getTag().equals(tag_JobDescribe)) {
            TextViewUtil.setText(tvJobDescribe, "%s", event.getString());
            jonReleaseParam.setJobDescribe(event.getString());
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(PositionWelfareListEvent event) {
        // A non-empty list is cached, and its strings are joined with commas, e.g. X and Y become
        // "X,Y", into both the view and the param along with the preset list. An empty list only
        // clears the param's welfare text and leaves the view and the cache unchanged.
        if (event.getList() != null && event.getList().size() > 0) {
            positionWelfareListEvent = event;
            List<String> list = event.getStrings();
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    str.append(",").append(list.get(i));
                } else {
                    str.append(list.get(i));
                }
            }
            TextViewUtil.setText(tvJobWelfare, "%s", str);
            jonReleaseParam.setJobWelfare(str.toString());
            jonReleaseParam.setJobWelfarePreinstallList(event.getList());
        } else {
            jonReleaseParam.setJobWelfare("");
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(WorkPositionNameEvent event) {
        if (event == null) return;
        // The picked name is written to both the view and the param.
        TextViewUtil.setText(tvJobName, "%s", event.getWorkPositionName());
        jonReleaseParam.setJobName(event.getWorkPositionName());
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(MajorRequireEvent event) {
        if (event == null) return;
        TextViewUtil.setText(tvMajorRequire, "%s", event.getMajorRequire());
        // The major text and the hide flag are stored together, so the param always holds the pair
        // from the same event.
        jonReleaseParam.setMajorRequire(event.getMajorRequire());
        jonReleaseParam.setIshideNoMajorRequire(event.getIshideNoMajorRequire());
    }


}
