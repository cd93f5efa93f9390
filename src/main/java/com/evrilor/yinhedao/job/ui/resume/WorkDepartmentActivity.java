/*
 * Takes a department name in a plain EditText and passes it back via EventBus. initOnClick, the
 * last step of onCreate, prefills the field from the intent extra and makes confirm post a
 * WorkDepartmentEvent and then finish; back calls onBackPressed and posts nothing.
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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkDepartmentEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

public class WorkDepartmentActivity extends BaseMVPActivity {
    /**
     * Key for the department text the caller passes in for prefilling.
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

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_department);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_work_department));

        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        String str = getIntent().getStringExtra(EXTRA_STRING);
        // Both null from a missing extra and "" are skipped, leaving the field as the layout
        // defines it.
        if (!TextUtils.isEmpty(str)) {
            editText.setText(str);
        }
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                // Rejects only zero-length text: "" triggers the toast and an early return, while
                // " " is accepted.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("输入为空");
                    return;
                }
                // finish runs only after a successful post, so the empty-input path keeps the
                // screen open.
                EventBus.getDefault().post(new WorkDepartmentEvent(content));
                finish();
            }
        });
    }
}
