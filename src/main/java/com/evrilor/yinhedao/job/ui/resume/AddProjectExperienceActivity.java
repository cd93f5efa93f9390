/*
 * Creates or edits one project-experience entry in a résumé. If the intent carries a
 * ProjectExperienceDetailBean, the stored record is fetched by its project ID before the fields
 * are filled and the buttons are wired. Otherwise a fresh bean is prepared with its end time
 * preset to "至今". Name, role and description are edited in separate screens, and their results
 * return through EventBus events that update both the text views and the shared bean. Dates come
 * from the start and end time dialogs. Save and delete go through the presenter, and every finish
 * posts a RefreshEvent.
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
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ProjectExperienceContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectDescriptionEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectNameEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectRoleEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.ProjectExperiencePresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.EndTimeDialog;
import com.evrilor.yinhedao.widget.dialog.StartTimeDialog;

import java.io.Serializable;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加项目经验
 */
public class AddProjectExperienceActivity extends BaseMVPActivity implements ProjectExperienceContract.View {
    public static final String TAG = AddProjectExperienceActivity.class.getSimpleName();
    /**
     * Intent extra key; a ProjectExperienceDetailBean under it switches the screen into edit mode.
     */
    public static final String EXTRA_OBJECT = "bean";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_save)
    AppCompatTextView tvSave;
    @BindView(R.id.ly_projectName)
    ConstraintLayout lyProjectName;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.ly_projectRole)
    ConstraintLayout lyProjectRole;
    @BindView(R.id.tv_projectRole)
    TextView tvProjectRole;
    @BindView(R.id.ly_description)
    ConstraintLayout lyDescription;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_delete)
    AppCompatTextView tvDelete;

    /**
     * The single bean shared by the dialogs, the event handlers and save/delete; each edit writes
     * into it as well as into the matching text view.
     */
    private ProjectExperienceDetailBean projectExperienceDetailBean;
    private ProjectExperiencePresenter projectExperiencePresenter;

    /**
     * Recreated on each tap, so these always hold the most recently opened dialog, or null if it
     * was never opened.
     */
    private StartTimeDialog startTimeDialog;
    private EndTimeDialog endTimeDialog;

    @Override
    public void finish() {
        // Posting after super.finish means save, delete and back navigation all ask other screens
        // to reload.
        super.finish();
        EventBus.getDefault().post(new RefreshEvent(TAG));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Either dialog may never have been created, in which case null is passed here.
        resetDialog(startTimeDialog);
        resetDialog(endTimeDialog);

    }

    @Override
    protected void initPresenter() {
        projectExperiencePresenter = new ProjectExperiencePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(projectExperiencePresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_project_experience);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_add_project_experience));

        // init needs the presenter, so the base class is expected to have run initPresenter before
        // this point.
        init();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void init() {
        // Any extra that is missing or of another type falls through to create mode.
        Serializable bean = getIntent().getSerializableExtra(AddProjectExperienceActivity.EXTRA_OBJECT);
        if (bean instanceof ProjectExperienceDetailBean) {
            ProjectExperienceGet projectExperienceGet = new ProjectExperienceGet();
            projectExperienceGet.setToken(YHDApplication.getInstance().getToken().getToken());
            projectExperienceGet.setProjectId(((ProjectExperienceDetailBean) bean).getProjectId());
            // Only the project ID is taken from the passed bean; the full record is reloaded from
            // the presenter.
            projectExperiencePresenter.getProjectExperience(projectExperienceGet, new ProjectExperiencePresenter.OnProjectExperienceDetailListener() {
                @Override
                public void projectExperienceDetail(ProjectExperienceDetailBean data) {
                    // The fetched record gets the current token so a later save request carries
                    // it.
                    data.setToken(YHDApplication.getInstance().getToken().getToken());
                    projectExperienceDetailBean = data;
                    initView();
                    // In edit mode, clicks are wired only after the detail arrives, so taps before
                    // that do nothing.
                    initOnClick();
                }
            });
        } else {
            projectExperienceDetailBean = new ProjectExperienceDetailBean();
            projectExperienceDetailBean.setToken(YHDApplication.getInstance().getToken().getToken());
            // A new entry starts with the end shown as "至今"; the bean gets the value from
            // EndTimeDialog.getCurTime instead of that label.
            TextViewUtil.setText(tvEndTime, "至今");
            projectExperienceDetailBean.setEndTime(EndTimeDialog.getCurTime());
            initOnClick();
        }
    }

    private void initView() {

        // Fills each field from the fetched bean.
        TextViewUtil.setText(tvProjectName, "%s", projectExperienceDetailBean.getProjectName());
        TextViewUtil.setText(tvProjectRole, "%s", projectExperienceDetailBean.getProjectRole());
        TextViewUtil.setText(tvDescription, "%s", projectExperienceDetailBean.getDescription());
        TextViewUtil.setText(tvStartTime, "%s", projectExperienceDetailBean.getStartTime());
        TextViewUtil.setText(tvEndTime, "%s", projectExperienceDetailBean.getEndTime());

    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvSave, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // Sends the whole shared bean, which already holds every field edited on this
                // screen.
                projectExperiencePresenter.saveProjectExperience(projectExperienceDetailBean, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        // finish already posts a RefreshEvent, and this line posts another after
                        // it.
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

        ClickUtils.applySingleDebouncing(tvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new entry has no project ID yet, so delete is refused with a toast instead of
                // calling the server.
                if (TextUtils.isEmpty(projectExperienceDetailBean.getProjectId())) {
                    ToastUtils.showShort("当前不可删除");
                    return;
                }
                showLoadingDialog();
                ProjectExperienceDelete projectExperienceDelete = new ProjectExperienceDelete();
                projectExperienceDelete.setToken(YHDApplication.getInstance().getToken().getToken());
                projectExperienceDelete.setProjectId(projectExperienceDetailBean.getProjectId());
                projectExperiencePresenter.deleteProjectExperience(projectExperienceDelete, new OnDefListener() {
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

        ClickUtils.applySingleDebouncing(lyProjectName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddProjectExperienceActivity.this, ProjectNameActivity.class);
                // The current text is passed as the "string" extra; the edited name comes back as
                // a ProjectNameEvent.
                intent.putExtra("string", tvProjectName.getText());
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(lyProjectRole, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddProjectExperienceActivity.this, ProjectRoleActivity.class);
                // Same pattern as the name field; the result returns as a ProjectRoleEvent.
                intent.putExtra("string", tvProjectRole.getText());
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(lyDescription, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddProjectExperienceActivity.this, ProjectDescriptionActivity.class);
                // Same pattern again; the result returns as a ProjectDescriptionEvent.
                intent.putExtra("string", tvDescription.getText());
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(tvStartTime, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimeDialog = new StartTimeDialog(AddProjectExperienceActivity.this, "开始时间");
                startTimeDialog.setOnClickListener(new StartTimeDialog.OnClickListener() {
                    @Override
                    public void submit(int year, int month, int day) {
                        startTimeDialog.dismiss();
                        DecimalFormat format = new DecimalFormat("00");
                        // The dialog's month is zero-based; for example, year 2020, month 2
                        // becomes "2020.03" after adding one and padding to two digits.
                        String monthStr = format.format(month + 1);
                        TextViewUtil.setText(tvStartTime, "%s", year + "." + monthStr);

                        // A concrete end date is cleared whenever the start changes, so the end
                        // must be picked again against the new start; "至今" is kept.
                        if (!tvEndTime.getText().equals("至今")) {
                            TextViewUtil.setText(tvEndTime, "%s", "");
                            projectExperienceDetailBean.setEndTime("");
                        }
                        // The bean takes the start time from the text view just set, so the two
                        // always match.
                        projectExperienceDetailBean.setStartTime(tvStartTime.getText().toString());
                    }

                    @Override
                    public void cancel() {
                        startTimeDialog.dismiss();
                    }
                });

                startTimeDialog.show();
            }
        });

        ClickUtils.applySingleDebouncing(tvEndTime, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startTime = tvStartTime.getText().toString();
                // The end-time dialog needs a start time to build from, so it cannot open without
                // one.
                if (TextUtils.isEmpty(startTime)) {
                    ToastUtils.showShort("请先选择开始时间");
                    return;
                }
                // split takes a regex, so the dot is escaped; "2020.03" gives ["2020", "03"].
                String[] strings = startTime.split("\\.");
                // Any start text that does not split into exactly two parts leaves the tap without
                // effect.
                if (strings.length == 2) {
                    endTimeDialog = new EndTimeDialog(AddProjectExperienceActivity.this, "结束时间", strings[0], strings[1]);
                    endTimeDialog.setOnClickListener(new EndTimeDialog.OnClickListener() {
                        @Override
                        public void submit(int year, int month, int day) {
                            endTimeDialog.dismiss();
                            DecimalFormat format = new DecimalFormat("00");
                            // Same zero-based month conversion as the start dialog, giving the
                            // "yyyy.MM" form.
                            String monthStr = format.format(month + 1);
                            TextViewUtil.setText(tvEndTime, "%s", year + "." + monthStr);
                            projectExperienceDetailBean.setEndTime(tvEndTime.getText().toString());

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


    @Subscribe(threadMode = ThreadMode.MAIN)   //在ui线程执行
    public void stringEvent(ProjectNameEvent event) {
        // Delivered on the main thread, so the text view can be updated directly; the bean is
        // updated too, so a later save sends the new name.
        if (null != event) {
            TextViewUtil.setText(tvProjectName, "%s", event.getProjectName());
            projectExperienceDetailBean.setProjectName(event.getProjectName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)   //在ui线程执行
    public void stringEvent(ProjectRoleEvent event) {
        if (null != event) {
            TextViewUtil.setText(tvProjectRole, "%s", event.getProjectRole());
            projectExperienceDetailBean.setProjectRole(event.getProjectRole());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)   //在ui线程执行
    public void stringEvent(ProjectDescriptionEvent event) {
        if (null != event) {
            TextViewUtil.setText(tvDescription, "%s", event.getProjectDescription());
            projectExperienceDetailBean.setDescription(event.getProjectDescription());
        }
    }

    @Override
    public void onFail(String errMsg) {
        // Presenter errors only close the loading dialog; the screen and the bean stay as they
        // were.
        loadingDialog.close();
    }
}
