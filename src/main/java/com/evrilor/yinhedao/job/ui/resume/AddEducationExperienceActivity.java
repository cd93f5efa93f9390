/*
 * Screen for adding or editing one résumé education entry. An optional
 * EducationExperienceDetailBean in the intent fills the labels and is copied into a working
 * EducationExperience, which every picker and event handler then updates in place. School and
 * major names come back from separate screens as EventBus events. The degree level comes from a
 * dialog built on an enum list that the education presenter loads in onCreate. Dates come from
 * start and end dialogs formatted as year.month. Save and delete pass data to the experience
 * presenter and close the screen on success, and any finish() posts a RefreshEvent tagged with
 * TAG.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.EducationContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.EducationExperienceContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperience;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationMajorNameEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationSchoolNameEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.job.mvp.presenter.common.EducationPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.EducationExperiencePresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.EducationDialog;
import com.evrilor.yinhedao.widget.dialog.EndTimeDialog;
import com.evrilor.yinhedao.widget.dialog.StartTimeDialog;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教育经历-添加教育经历
 */
public class AddEducationExperienceActivity extends BaseMVPActivity implements EducationExperienceContract.View, EducationContract.View {
    /**
     * Carried as the tag of every RefreshEvent this screen posts.
     */
    public static final String TAG = "AddEducationExperienceActivity";
    /**
     * Intent extra key for an entry to edit; when the extra is missing or is not an
     * EducationExperienceDetailBean, the screen starts blank in add mode.
     */
    public static final String EXTRA_OBJECT = "bean";

    /**
     * Entry passed in for editing, or null when adding; it is read only to fill the labels in
     * initView.
     */
    private EducationExperienceDetailBean educationExperienceBean;
    /**
     * Working object sent on save; init creates it in both branches, pickers and events write into
     * it, and its educationId decides whether delete is allowed.
     */
    private EducationExperience educationExperience;
    private EducationExperiencePresenter educationExperiencePresenter;
    private EducationPresenter educationPresenter;
    /**
     * Stays null until the enum list callback runs; until then the degree row shows a toast
     * instead of opening a dialog.
     */
    private EducationDialog educationDialog;
    /**
     * Start and end dialogs are rebuilt on each tap; only the latest of each is kept and passed to
     * resetDialog in onDestroy.
     */
    private StartTimeDialog startTimeDialog;
    private EndTimeDialog endTimeDialog;

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_save)
    AppCompatTextView tvSave;
    @BindView(R.id.tv_delete)
    AppCompatTextView tvDelete;
    @BindView(R.id.ly_educationSchool)
    ConstraintLayout lyEducationSchool;
    @BindView(R.id.tv_educationSchool)
    TextView tvEducationSchool;
    @BindView(R.id.ly_education)
    ConstraintLayout lyEducation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.ly_majorName)
    ConstraintLayout lyMajorName;
    @BindView(R.id.tv_majorName)
    TextView tvMajorName;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;

    /**
     * Any call to finish(), including the ones after a successful save or delete, posts a
     * RefreshEvent so a listening screen can reload.
     */
    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().post(new RefreshEvent(TAG));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either dialog is still null here if its date row was never tapped.
        resetDialog(startTimeDialog);
        resetDialog(endTimeDialog);
    }

    @Override
    protected void initPresenter() {
        // Both presenters use the shared scheduler provider and are registered with the base
        // class's presenter manager.
        educationExperiencePresenter = new EducationExperiencePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(educationExperiencePresenter);
        educationPresenter = new EducationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(educationPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_education_experience);

        //状态栏
        immersionBar.statusBarView(statusBarView).init();

        //标题
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_add_education_experience));

        // init reads the intent extra and, when editing, writes the labels; the click handlers are
        // attached afterwards.
        init();
        initOnClick();

        // The load is asynchronous. The dialog built from the returned map hands back key and
        // value pairs: the value is shown and the key is stored as the education code.
        educationPresenter.getEducationBackgroundEnumList(new EducationPresenter.OnEducationBackgroundEnumListener() {
            @Override
            public void educationBackgroundEnum(Map<String, String> map) {
                educationDialog = new EducationDialog(AddEducationExperienceActivity.this, map);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void ivBack(View v) {
        onBackPressed();
    }

    private void init() {
        // A missing extra or any other type counts as adding a new entry.
        Serializable object = getIntent().getSerializableExtra(EXTRA_OBJECT);
        if (object instanceof EducationExperienceDetailBean) {
            educationExperienceBean = (EducationExperienceDetailBean) object;
        } else {
            educationExperienceBean = null;
        }

        if (educationExperienceBean != null) {

            // Copies the bean's fields into a separate object; education is copied as its stored
            // code, while the label shows getEducationStr.
            educationExperience = new EducationExperience();
            educationExperience.setEntranceEnd(educationExperienceBean.getEntranceEnd());
            educationExperience.setEntranceStart(educationExperienceBean.getEntranceStart());
            educationExperience.setMajorName(educationExperienceBean.getMajorName());
            educationExperience.setEducationSchool(educationExperienceBean.getEducationSchool());
            educationExperience.setEducation(educationExperienceBean.getEducation());
            // Keeping educationId lets the delete handler proceed; an entry without one is
            // refused.
            educationExperience.setEducationId(educationExperienceBean.getEducationId());

            //初始化值
            initView();
        } else {
            educationExperience = new EducationExperience();
            //初始化点击事件
            initOnClick();
        }


    }

    private void initView() {
        // Labels show the bean's display values; the education label uses the readable text rather
        // than the code.
        TextViewUtil.setText(tvEducationSchool, "%s", educationExperienceBean.getEducationSchool());
        TextViewUtil.setText(tvEducation, "%s", educationExperienceBean.getEducationStr());
        TextViewUtil.setText(tvMajorName, "%s", educationExperienceBean.getMajorName());
        TextViewUtil.setText(tvStartTime, "%s", educationExperienceBean.getEntranceStart());
        TextViewUtil.setText(tvEndTime, "%s", educationExperienceBean.getEntranceEnd());
    }

    private void initOnClick() {
        //保存
        ClickUtils.applySingleDebouncing(tvSave, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is closed by both callbacks, and onFail also closes it.
                showLoadingDialog();

                // The token is read at click time, so the current session's value goes with the
                // request.
                educationExperience.setToken(YHDApplication.getInstance().getToken().getToken());
                educationExperiencePresenter.saveOrUpdateEducationExperience(educationExperience, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        finish();

                        EventBus.getDefault().post(new RefreshEvent(TAG));
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
            }
        });

        //删除
        ClickUtils.applySingleDebouncing(tvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new entry has no educationId, so deletion is refused with a toast before any
                // loading dialog or request.
                if(TextUtils.isEmpty(educationExperience.getEducationId())) {
                    ToastUtils.showShort("当前不可删除");
                    return;
                }

                showLoadingDialog();

                EducationExperienceDelete educationExperienceDelete = new EducationExperienceDelete();
                educationExperienceDelete.setToken(YHDApplication.getInstance().getToken().getToken());
                educationExperienceDelete.setEducationId(educationExperience.getEducationId());
                // The delete request carries the id, the token and isDeleted set to "1".
                educationExperienceDelete.setIsDeleted("1");

                educationExperiencePresenter.deleteEducationExperience(educationExperienceDelete, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        finish();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
            }
        });

        //学校
        ClickUtils.applySingleDebouncing(lyEducationSchool, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label text is passed to the picker; the chosen name comes back as an
                // EducationSchoolNameEvent handled by stringEvent below.
                Intent intent = new Intent(AddEducationExperienceActivity.this, EducationSchoolNameActivity.class);
                intent.putExtra(EducationSchoolNameActivity.EXTRA_STRING, tvEducationSchool.getText());
                ActivityUtils.startActivity(intent);
            }
        });

        //学历
        ClickUtils.applySingleDebouncing(lyEducation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(educationDialog == null) {
                    ToastUtils.showShort("学历获取失败");
                    return;
                }

                // The listener is set again on each tap against the single dialog instance.
                educationDialog.setOnClickListener(new EducationDialog.OnClickListener() {
                    @Override
                    public void submit(String key, String value) {
                        educationDialog.dismiss();

                        TextViewUtil.setText(tvEducation, "%s", value);
                        // The label shows the value and the working object stores the key.
                        educationExperience.setEducation(key);
                    }

                    @Override
                    public void cancel() {
                        educationDialog.dismiss();
                    }
                });
                educationDialog.show();
            }
        });

        //专业名称
        ClickUtils.applySingleDebouncing(lyMajorName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddEducationExperienceActivity.this, EducationMajorNameActivity.class);
                // The current major text is passed under the key "string"; the result comes back
                // as an EducationMajorNameEvent.
                intent.putExtra("string", tvMajorName.getText());
                ActivityUtils.startActivity(intent);
            }
        });

        //开始时间
        ClickUtils.applySingleDebouncing(tvStartTime, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on each tap, and its reference replaces the previous
                // one.
                startTimeDialog = new StartTimeDialog(AddEducationExperienceActivity.this, "开始时间");
                startTimeDialog.setOnClickListener(new StartTimeDialog.OnClickListener() {
                    @Override
                    public void submit(int year, int month, int day) {
                        startTimeDialog.dismiss();

                        // The month gets 1 added and is padded to two digits: year 2019 with month
                        // 2 gives "03", so the label reads 2019.03.
                        String monthStr = new DecimalFormat("00").format(month + 1);

                        TextViewUtil.setText(tvStartTime, "%s", year + "." + monthStr);
                        // Picking a new start clears both the end label and the stored end, so the
                        // end has to be chosen again afterwards.
                        TextViewUtil.setText(tvEndTime, "%s", "");

                        // The stored start is read back from the label, so it matches the
                        // year.month text shown.
                        educationExperience.setEntranceStart(tvStartTime.getText().toString());
                        educationExperience.setEntranceEnd("");
                    }

                    @Override
                    public void cancel() {
                        startTimeDialog.dismiss();
                    }
                });
                startTimeDialog.show();
            }
        });

        //结束时间
        ClickUtils.applySingleDebouncing(tvEndTime, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The end dialog is bounded by the start date, which is parsed back out of its
                // label.
                String startTimeStr = tvStartTime.getText().toString();

                if (TextUtils.isEmpty(startTimeStr)) {
                    ToastUtils.showShort("请先选择开始时间");
                    return ;
                }

                // Splitting "2019.03" gives "2019" and "03", which are passed to the dialog as
                // year and month strings; text in any other shape leaves the tap without effect.
                String[] startTimeArraay = startTimeStr.split("\\.");

                if (startTimeArraay.length == 2) {
                    endTimeDialog = new EndTimeDialog(AddEducationExperienceActivity.this, "结束时间", startTimeArraay[0], startTimeArraay[1]);
                    endTimeDialog.setOnClickListener(new EndTimeDialog.OnClickListener() {
                        @Override
                        public void submit(int year, int month, int day) {
                            endTimeDialog.dismiss();

                            // Same year.month formatting as the start date, so 2020 with month 5
                            // reads 2020.06.
                            String monthStr = new DecimalFormat("00").format(month + 1);

                            TextViewUtil.setText(tvEndTime, "%s", year + "." + monthStr);

                            educationExperience.setEntranceEnd(tvEndTime.getText().toString());
                        }

                        @Override
                        public void cancel() {
                            endTimeDialog.dismiss();
                        }
                    });
                    endTimeDialog.show();
                }
            }
        });
    }

    /**
     * 学校
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(EducationSchoolNameEvent event) {
        // Keeps the label and the stored school name in step; this runs on the main thread because
        // it touches views.
        if (event != null) {
            TextViewUtil.setText(tvEducationSchool, "%s", event.getSchoolName());

            educationExperience.setEducationSchool(event.getSchoolName());
        }
    }

    /**
     *   专业名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(EducationMajorNameEvent event) {
        // Keeps the label and the stored major name in step, on the main thread.
        if (event != null) {
            TextViewUtil.setText(tvMajorName, "%s", event.getMajorName());

            educationExperience.setMajorName(event.getMajorName());
        }
    }

    @Override
    public void onFail(String message) {

        // A failure reported by a presenter closes the loading dialog, alongside the err
        // callbacks.
        loadingDialog.close();
    }

}
