/*
 * Shows two resume switches, one to hide the resume and one for automatic refresh, plus entries to
 * an extension screen and to resume deletion. Each onResume asks the presenter for the current
 * settings. On success the switches are enabled, set from the returned flags, and the change and
 * click listeners are installed; on failure both switches are disabled and a toast is shown.
 * Toggling a switch sends the new value as "1" or "0" with the session token, and if the presenter
 * reports an error the switch is put back without re-triggering its listener. The per-use cost
 * text comes from the application-wide bean, read once in onCreate.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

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
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ResumeSetContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.RefreshTimeAndDeductionCountBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeIsAllHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeSetGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SetAutoRefresh;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.ResumeSetPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

/**
 * The view contract callbacks OnResumeSetGetSuccess and onFail only close the loading dialog;
 * loaded settings are applied through the listener passed to getSetting instead.
 */
public class ResumeSettingActivity extends BaseMVPActivity implements ResumeSetContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.sw_hide)
    Switch swHide;
    @BindView(R.id.sw_refresh)
    Switch swRefresh;
    @BindView(R.id.ly_resume_extension)
    LinearLayout lyResumeExtension;
    @BindView(R.id.ly_delete)
    LinearLayout lyDelete;
    @BindView(R.id.tv_use_count)
    TextView tvUseCount;


    /**
     * Created in initPresenter and registered with the base class's presenter manager; every
     * settings, toggle and delete request below goes through it.
     */
    private ResumeSetPresenter resumeSetPresenter;

    @Override
    protected void initPresenter() {
        resumeSetPresenter = new ResumeSetPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(resumeSetPresenter);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so settings changed elsewhere, for example on the
        // extension screen, are reloaded each time.
        resumeSetPresenter.getSetting(new ResumeSetPresenter.OnResumeSetGetListener() {

            @Override
            public void onResumeSetGet(ResumeSetGet resumeSetGet) {
                loadingDialog.close();
                swHide.setEnabled(true);
                swRefresh.setEnabled(true);

                // A flag of 1 means on, and any other value such as 0 leaves the switch off. These
                // calls come before initListener in this callback, so on the first load no change
                // listener exists yet and nothing is sent back.
                swHide.setChecked(resumeSetGet.getIsAllHide() == 1);
                swRefresh.setChecked(resumeSetGet.getSetAutoRefresh() == 1);
                // Listeners are attached only after a successful load, so until one succeeds there
                // is no toggle, extension or delete handling on the screen.
                initListener();
            }

            @Override
            public void err() {
                loadingDialog.close();
                // Disabling both switches keeps the user from toggling values that were never
                // loaded.
                swHide.setEnabled(false);
                swRefresh.setEnabled(false);
                ToastUtils.showShort("配置获取失败");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_setting);

        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_setting));


        // The cost text is filled only when the application already holds this bean; when the bean
        // is null the view keeps its layout text.
        RefreshTimeAndDeductionCountBean refreshTimeAndDeductionCountBean = YHDApplication.getInstance().getRefreshTimeAndDeductionCountBean();
        if(refreshTimeAndDeductionCountBean != null){
            // The deduction count replaces the %s placeholder in the format, so a count of 5 shows
            // 5 in that spot.
            TextViewUtil.setText(tvUseCount, "（每次消耗%s星币）", refreshTimeAndDeductionCountBean.getDeductionCount());
        }
    }

    private void initListener() {

        // 隐藏简历监听
        swHide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps a reference to this listener so the error path can reattach it after the
                // rollback.
                CompoundButton.OnCheckedChangeListener hideListener = this;
                ResumeIsAllHide resumeIsAllHide = new ResumeIsAllHide();
                // Needs a logged-in token in the application. The request carries that token with
                // the new flag, "1" when checked and "0" when not.
                resumeIsAllHide.setToken(YHDApplication.getInstance().getToken().getToken());
                resumeIsAllHide.setIsAllHide(isChecked ? "1" : "0");
                resumeSetPresenter.setAllHide(resumeIsAllHide, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();

                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                        // Removing the listener before reverting keeps setChecked(!isChecked) from
                        // calling onCheckedChanged again and sending a second request. For
                        // example, a failed switch to on is put back to off silently, and then the
                        // same listener is restored.
                        swHide.setOnCheckedChangeListener(null);
                        swHide.setChecked(!isChecked);
                        swHide.setOnCheckedChangeListener(hideListener);
                    }
                });
            }
        });


        // 简历自动刷新监听
        swRefresh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CompoundButton.OnCheckedChangeListener refreshListener = this;
                SetAutoRefresh setAutoRefresh = new SetAutoRefresh();
                setAutoRefresh.setToken(YHDApplication.getInstance().getToken().getToken());
                setAutoRefresh.setSetAutoRefresh(isChecked ? "1" : "0");
                // Changes made while the switch is disabled are not sent; only an enabled switch,
                // one whose settings loaded, posts the update.
                if (swRefresh.isEnabled()) {
                    resumeSetPresenter.setRefresh(setAutoRefresh, new OnDefListener() {
                        @Override
                        public void success() {
                            loadingDialog.close();

                        }

                        @Override
                        public void err() {
                            loadingDialog.close();
                            // Same rollback as the hide switch: detach the listener, revert to the
                            // previous state, then reattach refreshListener.
                            swRefresh.setOnCheckedChangeListener(null);
                            swRefresh.setChecked(!isChecked);
                            swRefresh.setOnCheckedChangeListener(refreshListener);
                        }
                    });
                }
            }
        });

        // Debounced so a quick double tap opens the extension screen only once.
        ClickUtils.applySingleDebouncing(lyResumeExtension, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(ResumeSetExtensionActivity.class);
            }
        });

        ClickUtils.applySingleDebouncing(lyDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The delete request is sent straight away with no confirmation step, and only a
                // toast reports success or failure; the switches are left as they are.
                resumeSetPresenter.deleteResume(new OnDefListener() {
                    @Override
                    public void success() {
                        ToastUtils.showShort("删除成功");
                    }

                    @Override
                    public void err() {
                        ToastUtils.showShort("删除失败");
                    }
                });

            }

        });
    }


    @Override
    public void OnResumeSetGetSuccess(ResumeSetGet bean) {
        loadingDialog.close();

    }

    @Override
    public void onFail(String err) {
        loadingDialog.close();

    }
}
