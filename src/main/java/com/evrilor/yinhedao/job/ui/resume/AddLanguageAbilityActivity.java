/*
 * Edits or creates one language-ability entry of a resume. If the launching intent carries a
 * LanguageAbilityDetailBean under EXTRA_OBJECT, that bean is edited and its language name and
 * score are shown; otherwise a blank bean is used. Language and score pickers write into both the
 * labels and the shared bean. Save sends the bean with the current token, and delete sends only
 * its language id. Either action finishes the screen on success, and finish posts a RefreshEvent
 * carrying TAG.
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

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.LanguageAbilityContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.LanguageAbilityPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.LanguageDialog;
import com.evrilor.yinhedao.widget.dialog.ScoreDialog;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class AddLanguageAbilityActivity extends BaseMVPActivity implements LanguageAbilityContract.View {

    public static final String TAG = "AddLanguageAbilityActivity";
    /**
     * Intent extra key under which callers pass the entry to edit.
     */
    public static final String EXTRA_OBJECT = "bean";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_save)
    AppCompatTextView tvSave;
    @BindView(R.id.tv_delete)
    AppCompatTextView tvDelete;
    @BindView(R.id.ly_languageName)
    ConstraintLayout lyLanguageName;
    @BindView(R.id.tv_languageName)
    TextView tvLanguageName;
    @BindView(R.id.ly_scores)
    ConstraintLayout lyScores;
    @BindView(R.id.tv_scores)
    TextView tvScores;

    private LanguageAbilityPresenter languageAbilityPresenter;
    /**
     * The single bean that the pickers, save and delete all read and mutate in place. It is set in
     * init before any handler can fire.
     */
    private LanguageAbilityDetailBean languageAbilityDetailBean;

    /**
     * Each picker tap creates a new dialog and overwrites its field, so onDestroy sees only the
     * latest one. A field is still null if its picker was never opened.
     */
    private LanguageDialog languageDialog;
    private ScoreDialog scoreDialog;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs are handed to the base class for cleanup after super.onDestroy.
        resetDialog(languageDialog);
        resetDialog(scoreDialog);
    }

    @Override
    protected void initPresenter() {
        languageAbilityPresenter = new LanguageAbilityPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(languageAbilityPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_language_ability);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_add_language_ability));
        // init must run first, because it decides whether the bean comes from the intent or is
        // fresh.
        init();
        initOnClick();
    }

    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().post(new RefreshEvent(TAG));
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void init() {
        Intent intent = getIntent();
        // A missing extra (null) or an object of another type fails the instanceof test and falls
        // through to the new-bean branch.
        Serializable serializableExtra = intent.getSerializableExtra(EXTRA_OBJECT);
        if (serializableExtra instanceof LanguageAbilityDetailBean) {
            languageAbilityDetailBean = (LanguageAbilityDetailBean) serializableExtra;
            initView();
        } else {
            // A new bean has no language id, so delete is refused with a toast until the entry
            // exists on the server.
            languageAbilityDetailBean = new LanguageAbilityDetailBean();
            initOnClick();
        }

    }

    private void initView() {
        // The "%s" format prints the score as its integer value; an edited entry with score 6
        // shows "6", not the picker's display text.
        TextViewUtil.setText(tvLanguageName, "%s", languageAbilityDetailBean.getLanguageName());
        TextViewUtil.setText(tvScores, "%s", languageAbilityDetailBean.getScores());
    }

    private void initOnClick() {
        //保存
        ClickUtils.applySingleDebouncing(tvSave, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();

                // The token is read at click time, so the most recent session token is the one
                // sent.
                languageAbilityDetailBean.setToken(YHDApplication.getInstance().getToken().getToken());
                languageAbilityPresenter.saveLanguageAbility(languageAbilityDetailBean, new OnDefListener() {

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
                // An empty or null id means there is nothing to delete. Returning before
                // showLoadingDialog leaves no dialog to close.
                if (TextUtils.isEmpty(languageAbilityDetailBean.getLanguageId())) {
                    ToastUtils.showShort("当前不可删除");
                    return;
                }
                showLoadingDialog();
                LanguageAbilityDelete languageAbilityDelete = new LanguageAbilityDelete();
                languageAbilityDelete.setToken(YHDApplication.getInstance().getToken().getToken());
                // The delete request carries only the token and the language id, not the rest of
                // the bean.
                languageAbilityDelete.setLanguageId(languageAbilityDetailBean.getLanguageId());
                languageAbilityPresenter.deleteLanguageAbility(languageAbilityDelete, new OnDefListener() {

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

        ClickUtils.applySingleDebouncing(lyLanguageName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on each tap; its listener refers to the field, which now
                // points to this instance.
                languageDialog = new LanguageDialog(AddLanguageAbilityActivity.this);
                languageDialog.setOnClickListener(new LanguageDialog.OnClickListener() {
                    @Override
                    public void submit(String languageName) {
                        // Submit dismisses the dialog, then updates the label and the bean
                        // together. Cancel leaves both untouched.
                        languageDialog.dismiss();
                        TextViewUtil.setText(tvLanguageName, "%s", languageName);
                        languageAbilityDetailBean.setLanguageName(languageName);
                    }

                    @Override
                    public void cancel() {
                        languageDialog.dismiss();
                    }
                });
                languageDialog.show();
            }
        });


        ClickUtils.applySingleDebouncing(lyScores, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scoreDialog = new ScoreDialog(AddLanguageAbilityActivity.this);
                scoreDialog.setOnClickListener(new ScoreDialog.OnClickListener() {
                    @Override
                    public void submit(String text, String textShow) {
                        scoreDialog.dismiss();
                        // The label shows textShow while the bean stores the numeric text. Text
                        // "6" stores 6, empty text stores 0, and any other non-integer text makes
                        // parseInt throw.
                        TextViewUtil.setText(tvScores, "%s", textShow);
                        languageAbilityDetailBean.setScores(!TextUtils.isEmpty(text) ? Integer.parseInt(text) : 0);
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

    @Override
    public void onFail(String message) {
        loadingDialog.close();
    }

}
