/*
 * Lets the user create or edit one professional skill entry and save or delete it through
 * SkillPresenter. init either takes a SkillDetailBean passed in the intent or starts from an empty
 * one. The name row opens SkillNameActivity, whose answer comes back as a SkillNameEvent; the
 * grade row opens a ScoreDialog. Both write into the same bean. Save and delete show a loading
 * dialog, call the presenter with the user's token, and on success finish, which posts a
 * RefreshEvent tagged with TAG.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.SkillContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillNameEvent;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.SkillPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.ScoreDialog;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加/编辑专业技能。EXTRA_OBJECT 传入 SkillDetailBean 时为编辑，否则新建。
 */
public class AddSkillActivity extends BaseMVPActivity implements SkillContract.View {

    /**
     * Sent as the RefreshEvent payload in finish, so receivers can tell which screen closed.
     */
    public static final String TAG = "AddSkillActivity";
    public static final String EXTRA_OBJECT = "bean";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_save)
    AppCompatTextView tvSave;
    @BindView(R.id.tv_delete)
    AppCompatTextView tvDelete;
    @BindView(R.id.ly_skillName)
    LinearLayout lySkillName;
    @BindView(R.id.tv_skillName)
    TextView tvSkillName;
    @BindView(R.id.ly_grade)
    LinearLayout lyGrade;
    @BindView(R.id.tv_grade)
    TextView tvGrade;

    private SkillPresenter skillPresenter;
    /**
     * Set by init and never null afterwards; the name event and the grade dialog write into it,
     * and save sends it as is.
     */
    private SkillDetailBean skillDetailBean;

    /**
     * Replaced on every click of the grade row; onDestroy hands only the latest instance to
     * resetDialog.
     */
    private ScoreDialog scoreDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(scoreDialog);
    }

    @Override
    protected void initPresenter() {
        // The presenter is registered with the base class's manager so its lifecycle follows the
        // activity.
        skillPresenter = new SkillPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(skillPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_skill);
        // immersionBar comes from the base class; the status bar spacer view is handed to it
        // before the content is used.
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "专业技能");
        init();
        initOnClick();
    }

    @Override
    public void finish() {
        super.finish();
        // Posted after every finish, including after a successful save or delete, so a listening
        // list reloads whatever the outcome.
        EventBus.getDefault().post(new RefreshEvent(TAG));
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void init() {
        Serializable serializableExtra = getIntent().getSerializableExtra(EXTRA_OBJECT);
        // A missing extra yields null, which fails instanceof and falls to a fresh bean, so the
        // screen then works in create mode.
        if (serializableExtra instanceof SkillDetailBean) {
            skillDetailBean = (SkillDetailBean) serializableExtra;
            TextViewUtil.setText(tvSkillName, "%s", skillDetailBean.getProfessionalName());
            TextViewUtil.setText(tvGrade, "%s", skillDetailBean.getGrade());
        } else {
            skillDetailBean = new SkillDetailBean();
        }
    }

    private void initOnClick() {
        //保存
        ClickUtils.applySingleDebouncing(tvSave, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // The token is copied onto the bean at save time, so the value current at the
                // click is the one sent.
                skillDetailBean.setToken(YHDApplication.getInstance().getToken().getToken());
                // On success the screen closes, and finish posts the refresh; on error only the
                // loading dialog closes, so the entered values stay for a retry.
                skillPresenter.saveSkill(skillDetailBean, new OnDefListener() {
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

        //删除
        ClickUtils.applySingleDebouncing(tvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未保存过的技能没有 id，不能删除
                if (TextUtils.isEmpty(skillDetailBean.getProfessionalId())) {
                    ToastUtils.showShort("当前不可删除");
                    return;
                }
                showLoadingDialog();
                // The delete request carries just the token and the skill's id, not the rest of
                // the bean.
                SkillDelete skillDelete = new SkillDelete();
                skillDelete.setToken(YHDApplication.getInstance().getToken().getToken());
                skillDelete.setProfessionalId(skillDetailBean.getProfessionalId());
                skillPresenter.deleteSkill(skillDelete, new OnDefListener() {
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

        // 技能名称在 SkillNameActivity 中编辑，结果以 SkillNameEvent 回传
        ClickUtils.applySingleDebouncing(lySkillName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddSkillActivity.this, SkillNameActivity.class);
                // The name currently shown is passed along so the name screen opens prefilled with
                // it.
                intent.putExtra(SkillNameActivity.EXTRA_STRING, tvSkillName.getText().toString());
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(lyGrade, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built each time, and its listener writes straight into the bean
                // and grade text.
                scoreDialog = new ScoreDialog(AddSkillActivity.this);
                scoreDialog.setOnClickListener(new ScoreDialog.OnClickListener() {
                    @Override
                    public void submit(String text, String textShow) {
                        // Only text is stored; textShow is ignored, so the grade label and the
                        // saved grade are the same string.
                        scoreDialog.dismiss();
                        TextViewUtil.setText(tvGrade, "%s", text);
                        skillDetailBean.setGrade(text);
                    }

                    @Override
                    public void cancel() {
                        scoreDialog.dismiss();
                    }
                });
                scoreDialog.show();
            }
        });
    }

    /**
     * Runs on the main thread because it updates a TextView; it also writes the name into the bean
     * so the next save sends it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(SkillNameEvent event) {
        if (null != event) {
            TextViewUtil.setText(tvSkillName, "%s", event.getSkillName());
            skillDetailBean.setProfessionalName(event.getSkillName());
        }
    }

    /**
     * A failure reported by the presenter only closes the loading dialog and leaves the screen
     * open.
     */
    @Override
    public void onFail(String error) {
        loadingDialog.close();
    }
}
