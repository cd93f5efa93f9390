/*
 * Activity screen for adding or editing one training-experience entry of a résumé. A caller may
 * pass an existing TrainingeExperienceDetailBean under EXTRA_OBJECT; that bean, or a fresh one, is
 * the single shared state that every handler writes into. Company name and content are edited on
 * separate screens and arrive back through EventBus events, while start and end months come from
 * picker dialogs. Save and delete go through the presenter, and both of their callbacks close the
 * loading dialog. Finishing always posts a RefreshEvent tagged with TAG.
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
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.TrainingeExperienceContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingCompanyNameEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingContentEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.TrainingeExperiencePresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.EndTimeDialog;
import com.evrilor.yinhedao.widget.dialog.StartTimeDialog;

import java.io.Serializable;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddTrainingeExperienceActivity extends BaseMVPActivity implements TrainingeExperienceContract.View {
    /**
     * Also used as the RefreshEvent payload, so subscribers can tell that this screen closed.
     */
    public final static String TAG = "AddTrainingeExperienceActivity";
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_save)
    AppCompatTextView tvSave;
    @BindView(R.id.tv_delete)
    AppCompatTextView tvDelete;

    @BindView(R.id.ly_trainingCompanyName)
    ConstraintLayout lyTrainingCompanyName;
    @BindView(R.id.tv_trainingCompanyName)
    TextView tvTrainingCompanyName;
    @BindView(R.id.ly_trainingContent)
    ConstraintLayout lyTrainingContent;
    @BindView(R.id.tv_trainingContent)
    TextView tvTrainingContent;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;

    /**
     * Kept in fields so the picker callbacks can dismiss them and onDestroy can hand them to
     * resetDialog; each tap on a time view replaces the previous instance.
     */
    private StartTimeDialog startTimeDialog;
    private EndTimeDialog endTimeDialog;
    /**
     * The entry being edited or created; each handler updates this bean and the matching view
     * together, so a save sends exactly what is displayed.
     */
    private TrainingeExperienceDetailBean trainingeExperienceDetailBean;

    /**
     * Intent extra key under which a caller passes an existing entry to edit.
     */
    public final static String EXTRA_OBJECT = "bean";

    private TrainingeExperiencePresenter trainingeExperiencePresenter;

    @Override
    public void finish() {
        // Every exit goes through here, including back navigation and a successful delete, so each
        // one posts the refresh event after super.finish().
        super.finish();
        EventBus.getDefault().post(new RefreshEvent(TAG));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(startTimeDialog);
        resetDialog(endTimeDialog);
    }

    @Override
    protected void initPresenter() {
        trainingeExperiencePresenter = new TrainingeExperiencePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(trainingeExperiencePresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_traininge_experience);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_add_traininge_experience));

        init();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View v) {
        onBackPressed();
    }

    private void init() {
        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra(EXTRA_OBJECT);
        // Anything other than the expected bean starts a blank entry, including a missing extra,
        // because null fails instanceof; only an edit fills the views from the bean.
        if (serializable instanceof TrainingeExperienceDetailBean) {
            trainingeExperienceDetailBean = (TrainingeExperienceDetailBean) serializable;
            initOnClick();
            initView();
        } else {
            // A new bean carries no training id, so the delete handler refuses it.
            trainingeExperienceDetailBean = new TrainingeExperienceDetailBean();
            initOnClick();
        }
    }

    private void initView() {
        TextViewUtil.setText(tvTrainingCompanyName, "%s", trainingeExperienceDetailBean.getTrainingCompanyName());
        TextViewUtil.setText(tvTrainingContent, "%s", trainingeExperienceDetailBean.getTrainingContent());
        TextViewUtil.setText(tvStartTime, "%s", trainingeExperienceDetailBean.getStartTime());
        TextViewUtil.setText(tvEndTime, "%s", trainingeExperienceDetailBean.getEndTime());
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvSave, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // The token is read at click time, so the request carries the session token
                // current at that moment.
                trainingeExperienceDetailBean.setToken(YHDApplication.getInstance().getToken().getToken());
                trainingeExperiencePresenter.saveWorkExperience(trainingeExperienceDetailBean, new OnDefListener() {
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

        ClickUtils.applySingleDebouncing(tvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an entry that already has a training id can be deleted; a blank one shows a
                // toast and sends no request.
                if (TextUtils.isEmpty(trainingeExperienceDetailBean.getTrainingId())) {
                    ToastUtils.showShort("当前不可删除");
                    return;
                }
                showLoadingDialog();
                // The delete request carries only the token and the id, not the rest of the bean.
                TrainingeExperienceDelete del = new TrainingeExperienceDelete();
                del.setToken(YHDApplication.getInstance().getToken().getToken());
                del.setTrainingId(trainingeExperienceDetailBean.getTrainingId());
                trainingeExperiencePresenter.deleteWorkExperience(del, new OnDefListener() {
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

        ClickUtils.applySingleDebouncing(lyTrainingCompanyName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddTrainingeExperienceActivity.this, TrainingCompanyNameActivity.class);
                // Passes the current text under the "string" key for the editing screen; the
                // edited value comes back through TrainingCompanyNameEvent, handled below.
                intent.putExtra("string", tvTrainingCompanyName.getText());
                ActivityUtils.startActivity(intent);
            }
        });
        ClickUtils.applySingleDebouncing(lyTrainingContent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddTrainingeExperienceActivity.this, TrainingContentActivity.class);
                // Same "string" hand-off as the company name, answered by TrainingContentEvent.
                intent.putExtra("string", tvTrainingContent.getText());
                ActivityUtils.startActivity(intent);
            }
        });


        ClickUtils.applySingleDebouncing(tvStartTime, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimeDialog = new StartTimeDialog(AddTrainingeExperienceActivity.this, "开始时间");
                startTimeDialog.setOnClickListener(new StartTimeDialog.OnClickListener() {
                    @Override
                    public void submit(int years, int months, int days) {
                        startTimeDialog.dismiss();
                        // The picker's month is treated as zero-based and padded to two digits,
                        // and days are dropped: years = 2020 with months = 2 gives "2020.03".
                        String month = new DecimalFormat("00").format(months + 1);

                        TextViewUtil.setText(tvStartTime, "%s", years + "." + month);
                        // A new start time clears the end time in both the view and the bean, so
                        // an end chosen against the earlier start cannot remain.
                        TextViewUtil.setText(tvEndTime, "%s", "");
                        trainingeExperienceDetailBean.setEndTime("");
                        // The bean stores the displayed text, so the stored value always matches
                        // the label.
                        trainingeExperienceDetailBean.setStartTime(tvStartTime.getText().toString());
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
                // The end picker needs a start time; if none is set, it shows a toast and returns.
                String startTime = tvStartTime.getText().toString();
                if (TextUtils.isEmpty(startTime)) {
                    ToastUtils.showShort("请先选择开始时间");
                    return;
                }

                // Start text "2020.03" splits into "2020" and "03", which are passed to
                // EndTimeDialog as year and month strings; text without exactly one dot gives
                // another length, and no dialog opens.
                String[] split = startTime.split("\\.");

                if (split.length == 2) {
                    endTimeDialog = new EndTimeDialog(AddTrainingeExperienceActivity.this, "结束时间", split[0], split[1]);
                    endTimeDialog.setOnClickListener(new EndTimeDialog.OnClickListener() {
                        @Override
                        public void submit(int years, int months, int days) {
                            endTimeDialog.dismiss();
                            // Same zero-based month padding as the start picker, for example
                            // months = 11 gives "12".
                            String month = new DecimalFormat("00").format(months + 1);
                            TextViewUtil.setText(tvEndTime, "%s", years + "." + month);
                            trainingeExperienceDetailBean.setEndTime(tvEndTime.getText().toString());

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
     * Runs on the main thread because it touches views; a null event is ignored, and the label and
     * bean are updated together so a later save sends the new name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(TrainingCompanyNameEvent event) {
        if (event != null) {
            TextViewUtil.setText(tvTrainingCompanyName, "%s", event.getTrainingCompany());
            trainingeExperienceDetailBean.setTrainingCompanyName(event.getTrainingCompany());
        }
    }

    /**
     * Same pattern for the training content: it updates the label and the bean on the main thread
     * and ignores a null event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(TrainingContentEvent event) {
        if (event != null) {
            TextViewUtil.setText(tvTrainingContent, "%s", event.getTrainingContent());
            trainingeExperienceDetailBean.setTrainingContent(event.getTrainingContent());
        }
    }

    /**
     * Failure reported through the contract; it only closes the loading dialog and leaves the form
     * as entered.
     */
    @Override
    public void onFail(String errMsg) {
        loadingDialog.close();
    }


}
