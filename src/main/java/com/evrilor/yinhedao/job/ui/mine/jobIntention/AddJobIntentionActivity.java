/*
 * Edits one job intention, either a new one or an existing one passed in as a serializable extra,
 * by keeping a single JobIntentionSaveOrUpdate request object that every input on the screen
 * mutates. The career type and salary are picked in dialogs built here. Position, industry and
 * workplace are picked on separate screens that are started with a "tag" extra of TAG; their
 * choices arrive as EventBus events, which the subscriber methods apply only when the event tag
 * equals TAG. Save and delete taps show a loading dialog and hand off to the presenter, which
 * pulls the request through getJobIntentionSaveOrUpdate or getJobIntentionDel. The presenter's
 * success callbacks close the dialog and finish the screen, while onFail only closes it.
 */
package com.evrilor.yinhedao.job.ui.mine.jobIntention;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.JobIntention.AddJobIntentionContract;
import com.evrilor.yinhedao.job.mvp.entity.common.AddressCodeEvent;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryBean;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryEvent;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryTwoBean;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair2Bean;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStairBean;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.mvp.entity.emnu.CareerType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.JobIntentionStateType;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.CareerEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionDel;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionSaveOrUpdate;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.job.mvp.presenter.mine.JobIntention.AddJobIntentionPresenter;
import com.evrilor.yinhedao.job.ui.common.ChooseCurCityActivity;
import com.evrilor.yinhedao.job.ui.common.IndustryActivity;
import com.evrilor.yinhedao.job.ui.common.PositionActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.CareerSalaryDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddJobIntentionActivity extends BaseMVPActivity implements AddJobIntentionContract.View {

    /**
     * Intent extra key for a JobIntentionBean; when the extra is absent or of another type, the
     * screen starts blank and careerId stays null.
     */
    public static final String EXTRA_OBJECT = "object";
    /**
     * One value with three uses: the "tag" extra sent to every picker screen, the filter in all
     * three subscriber methods, and the tag on the RefreshEvent posted on back, so changing it
     * must keep all three in step.
     */
    public static String TAG = "AddJobIntentionActivity";

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.tv_save)
    AppCompatTextView tvSave;

    @BindView(R.id.tv_delete)
    AppCompatTextView tvDelete;

    @BindView(R.id.ly_career_type)
    ConstraintLayout lyCareerType;

    @BindView(R.id.tv_career_type)
    TextView tvCareerType;

    @BindView(R.id.ly_career)
    ConstraintLayout lyCareer;

    @BindView(R.id.tv_career)
    TextView tvCareer;

    @BindView(R.id.ly_career_industry)
    ConstraintLayout lyCareerIndustry;

    @BindView(R.id.tv_career_industry)
    TextView tvCareerIndustry;

    @BindView(R.id.ly_career_workplace)
    ConstraintLayout lyCareerWorkPlace;

    @BindView(R.id.tv_career_workplace)
    TextView tvCareerrWorkPlace;

    @BindView(R.id.ly_career_salary)
    ConstraintLayout lyCareerSalary;

    @BindView(R.id.tv_career_salary)
    TextView tvCareerSalary;

    private AddJobIntentionPresenter addJobIntentionPresenter;

    /**
     * The request sent on save; created in initData, so it is non-null after onCreate, and mutated
     * in place by dialogs and events.
     */
    private JobIntentionSaveOrUpdate jobIntentionSaveOrUpdate;

    /**
     * Id of the intention being edited, kept as a string from the bean; null for a new intention,
     * which makes getJobIntentionDel return null.
     */
    private String careerId;

    /**
     * Replaced by a new dialog on every tap, so only the latest instance is the one passed to
     * resetDialog in onDestroy.
     */
    private BottomSheetDialog careerTypeDialog;

    private CareerSalaryDialog careerSalaryDialog;


    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view and is registered with the base class's
        // presenter manager.
        addJobIntentionPresenter = new AddJobIntentionPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(addJobIntentionPresenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(careerTypeDialog);
        resetDialog(careerSalaryDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before anything touches a bound view; initData then fills the labels
        // and initOnClick attaches the listeners.
        setContentView(R.layout.activity_add_job_intention);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_job_intention));
        initData();
        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        // The RefreshEvent carries TAG so subscribers can tell it came from this screen; it is
        // posted on this back icon whether or not anything was saved.
        onBackPressed();
        EventBus.getDefault().post(new RefreshEvent(TAG));
    }

    /**
     * Copies every field of an incoming bean into the request so that a save without changes
     * resends the stored values; the bean's careerId must be a decimal string, since
     * Long.parseLong throws on null or non-numeric text.
     */
    private void initData() {
        jobIntentionSaveOrUpdate = new JobIntentionSaveOrUpdate();
        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra(EXTRA_OBJECT);
        if (serializable instanceof JobIntentionBean) {
            JobIntentionBean jobIntentionBean = (JobIntentionBean) serializable;
            careerId = jobIntentionBean.getCareerId();
            jobIntentionSaveOrUpdate.setCareer(jobIntentionBean.getCareer());
            jobIntentionSaveOrUpdate.setCareerId(Long.parseLong(careerId));
            jobIntentionSaveOrUpdate.setCareerEndSalary(jobIntentionBean.getCareerEndSalary());
            jobIntentionSaveOrUpdate.setCareerStartSalary(jobIntentionBean.getCareerStartSalary());
            jobIntentionSaveOrUpdate.setCareerHide(jobIntentionBean.getCareerHide());
            jobIntentionSaveOrUpdate.setCareerIndustry(jobIntentionBean.getCareerIndustry());
            jobIntentionSaveOrUpdate.setCareerStatus(jobIntentionBean.getCareerStatus());
            jobIntentionSaveOrUpdate.setCareerType(jobIntentionBean.getCareerType());
            jobIntentionSaveOrUpdate.setCareerWorkplace(jobIntentionBean.getCareerWorkplace());
            jobIntentionSaveOrUpdate.setCareerName(jobIntentionBean.getCareerName());
            List<String> industryList = jobIntentionBean.getIndustryList();
            List<String> careerStrList = jobIntentionBean.getCareerStrList();
            // Only the last, most specific entry is shown, e.g. a list of ["Internet", "Games"]
            // displays "Games"; a null or empty list leaves the label as laid out.
            if (industryList != null && industryList.size() > 0) {
                TextViewUtil.setText(tvCareerIndustry, industryList.get(industryList.size() - 1));
            }
            if (careerStrList != null && careerStrList.size() > 0) {
                TextViewUtil.setText(tvCareer, careerStrList.get(careerStrList.size() - 1));
            }
            // CareerType.parse maps the stored numeric type back to the enum whose toString is
            // displayed.
            TextViewUtil.setText(tvCareerType, "%s", CareerType.parse(jobIntentionBean.getCareerType()).toString());
            TextViewUtil.setText(tvCareerrWorkPlace, "%s", jobIntentionBean.getCareerWorkplace());
            // Salary shown as a range, e.g. start 5 and end 10 display "5 - 10".
            TextViewUtil.setText(tvCareerSalary, "%s - %s", jobIntentionBean.getCareerStartSalary(), jobIntentionBean.getCareerEndSalary());
        }
    }

    /**
     * Every listener is attached through applySingleDebouncing, so a burst of quick taps triggers
     * one save, delete or navigation.
     */
    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvSave, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                // The presenter reads the request back through getJobIntentionSaveOrUpdate; the
                // loading dialog is closed by OnObjectiveSaveOrUpdateSuccess or onFail.
                addJobIntentionPresenter.objectiveSaveOrUpdate();
            }
        });

        ClickUtils.applySingleDebouncing(tvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                // The presenter reads the delete request back through getJobIntentionDel.
                addJobIntentionPresenter.objectiveDel();
            }
        });

        ClickUtils.applySingleDebouncing(lyCareerType, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                careerTypeDialog();
            }
        });

        ClickUtils.applySingleDebouncing(lyCareer, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker returns its choice as a CareerEvent tagged with this TAG rather than
                // as an activity result.
                Intent intent = new Intent(AddJobIntentionActivity.this, PositionActivity.class);
                intent.putExtra("tag", TAG);
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(lyCareerIndustry, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddJobIntentionActivity.this, IndustryActivity.class);
                intent.putExtra("tag", TAG);
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(lyCareerWorkPlace, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddJobIntentionActivity.this, ChooseCurCityActivity.class);
                intent.putExtra("tag", TAG);
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(lyCareerSalary, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                careerSalaryDialog();
            }
        });

    }

    /**
     * Builds a fresh bottom sheet on each call; the two options set both the label and the
     * request's type (STATE_0 for full time, STATE_1 for part time), and cancel changes nothing.
     */
    private void careerTypeDialog(){
        careerTypeDialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_job_career_type, null);
        dialogView.findViewById(R.id.full_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                careerTypeDialog.dismiss();
                TextViewUtil.setText(tvCareerType, "%s", getResources().getString(R.string.full_time));
                jobIntentionSaveOrUpdate.setCareerType(CareerType.STATE_0.toValue());
            }
        });
        dialogView.findViewById(R.id.part_time_job).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                careerTypeDialog.dismiss();
                TextViewUtil.setText(tvCareerType, "%s", getResources().getString(R.string.part_time_job));
                jobIntentionSaveOrUpdate.setCareerType(CareerType.STATE_1.toValue());
            }
        });
        dialogView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                careerTypeDialog.dismiss();
            }
        });
        careerTypeDialog.setContentView(dialogView);
        careerTypeDialog.show();
    }

    /**
     * The dialog reports the chosen range as two ints, which go to the label and to both salary
     * fields of the request; cancel keeps the previous values.
     */
    private void careerSalaryDialog(){
        careerSalaryDialog = new CareerSalaryDialog(this);
        careerSalaryDialog.setOnClickListener(new CareerSalaryDialog.OnClickListener() {
            @Override
            public void submit(int start, int end) {
                careerSalaryDialog.dismiss();
                TextViewUtil.setText(tvCareerSalary, "%s - %s", start, end);
                jobIntentionSaveOrUpdate.setCareerStartSalary(start);
                jobIntentionSaveOrUpdate.setCareerEndSalary(end);
            }

            @Override
            public void cancel() {
                careerSalaryDialog.dismiss();
            }
        });
        careerSalaryDialog.show();
    }

    @Override
    public void onFail(String message) {
        // The screen stays open with the edits intact, so the user can retry.
        loadingDialog.close();
    }

    @Override
    public JobIntentionSaveOrUpdate getJobIntentionSaveOrUpdate() {
        // Called by the presenter at save time, so the current token is attached to the request
        // just before sending, and careerHide and careerStatus are forced to 0 and STATE_0,
        // overriding whatever initData copied.
        jobIntentionSaveOrUpdate.setToken(YHDApplication.getInstance().getToken().getToken());
        jobIntentionSaveOrUpdate.setCareerHide(0);
        jobIntentionSaveOrUpdate.setCareerStatus(JobIntentionStateType.STATE_0.toValue());
        return jobIntentionSaveOrUpdate;
    }

    @Override
    public JobIntentionDel getJobIntentionDel() {
        // A new intention has no id, so no delete request is built; otherwise a fresh request with
        // the parsed id and current token is built on each call.
        if (TextUtils.isEmpty(careerId)) return null;
        JobIntentionDel jobIntentionDel = new JobIntentionDel();
        jobIntentionDel.setCareerId(Long.parseLong(careerId));
        jobIntentionDel.setToken(YHDApplication.getInstance().getToken().getToken());
        return jobIntentionDel;
    }

    @Override
    public void OnObjectiveSaveOrUpdateSuccess() {
        loadingDialog.close();
        finish();
    }

    @Override
    public void OnObjectiveDelSuccess() {
        loadingDialog.close();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(CareerEvent event) {
        if (event != null) {
            if (event.getTag().equals(TAG)) {
                PositionStairBean first = event.getPositionStairBean();
                PositionStair2Bean second = event.getPositionStair2Bean();
                PositionStair2Bean.PositionRankDictionariesBean three = event.getPositionRankDictionariesBean();
                StringBuilder textStringBuilder = new StringBuilder();
                StringBuilder careerIdStringBuilder = new StringBuilder();
                if (first != null) {
                    careerIdStringBuilder.append(first.getPositionId());
                }
                if (second != null) {
                    // The comma is added whenever a second level exists, so a missing first level
                    // yields a leading comma such as ",12".
                    careerIdStringBuilder.append(",");
                    careerIdStringBuilder.append(second.getPositionId());
                }
                if (three != null){
                    textStringBuilder.append(three.getName());
                    careerIdStringBuilder.append(",");
                    careerIdStringBuilder.append(three.getPositionId());
                }
                TextViewUtil.setText(tvCareer, "%s", textStringBuilder);
                jobIntentionSaveOrUpdate.setCareer(careerIdStringBuilder.toString());
                if (three != null) jobIntentionSaveOrUpdate.setCareerName(three.getName());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(IndustryEvent event) {
        if (event != null) {
            if (event.getTag().equals(TAG)) {
                IndustryBean industry = event.getIndustry();
                IndustryTwoBean industryTwo = event.getIndustryTwo();
                StringBuilder textStringBuilder = new StringBuilder();
                StringBuilder industryIdStringBuilder = new StringBuilder();
                if (industry != null) {
                    industryIdStringBuilder.append(industry.getTradeId());
                }
                if (industryTwo != null){
                    textStringBuilder.append(industryTwo.getName());
                    industryIdStringBuilder.append(",");
                    industryIdStringBuilder.append(industryTwo.getTradeId());
                }

                TextViewUtil.setText(tvCareerIndustry, "%s", textStringBuilder);
                jobIntentionSaveOrUpdate.setCareerIndustry(industryIdStringBuilder.toString());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(AddressCodeEvent event) {
        if (event != null) {
            if (event.getTag().equals(TAG)) {
                ProvinceBean provinceBean = event.getProvinceBean();
                CityBean cityBean = event.getCityBean();
                DistrictBean districtBean = event.getDistrictBean();
                StringBuilder textStringBuilder = new StringBuilder();
                StringBuilder addressCodeStringBuilder = new StringBuilder();
                if (provinceBean != null) {
                    textStringBuilder.append(provinceBean.getRegionName());
                    addressCodeStringBuilder.append(provinceBean.getRegionCode());
                }
                if (cityBean != null) {
                    textStringBuilder.append(",").append(cityBean.getRegionName());
                    addressCodeStringBuilder.append(",").append(cityBean.getRegionCode());
                }
                // The district is left out when it is missing or its name is the literal "不限"
                // entry, so the text then ends at the city.
                if (districtBean != null && !districtBean.getRegionName().equals("不限")) {
                    textStringBuilder.append(",").append(districtBean.getRegionName());
                    addressCodeStringBuilder.append(",").append(districtBean.getRegionCode());
                }
                TextViewUtil.setText(tvCareerrWorkPlace, "%s", textStringBuilder);
                jobIntentionSaveOrUpdate.setCareerWorkplace(textStringBuilder.toString());
            }
        }
    }
}
