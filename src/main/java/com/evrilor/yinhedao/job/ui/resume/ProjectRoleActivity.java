/*
 * Lets the user enter the role they held in a project, prefilled from the EXTRA_STRING extra when
 * that is non-empty. Confirming with a non-empty entry posts it to the default EventBus and closes
 * the screen, while an empty entry only shows a toast. The back arrow posts nothing, so leaving
 * that way discards any edit.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectRoleEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Edit screen for the role held in a project. The caller may prefill it through EXTRA_STRING
 * and gets the result back as a ProjectRoleEvent.
 */
public class ProjectRoleActivity extends BaseMVPActivity {
    /**
     * Intent key for the prefill text; a missing or empty value leaves the input field blank.
     */
    public static final String EXTRA_STRING = "string";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.editText)
    EditText editText;

    /**
     * This screen creates no presenter and registers nothing with the presenter manager.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_role);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "担任角色");

        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        String str = getIntent().getStringExtra(EXTRA_STRING);
        if (!TextUtils.isEmpty(str)) {
            editText.setText(str);
        }
        // Single debouncing drops extra taps within the debounce window, so a fast double tap
        // posts one event rather than two.
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                // 空内容不回传，页面保持打开
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("输入为空");
                    return;
                }
                // Only text that passed the empty check reaches this post; whitespace-only input
                // is not empty and is sent exactly as typed.
                EventBus.getDefault().post(new ProjectRoleEvent(content));
                finish();
            }
        });
    }
}
