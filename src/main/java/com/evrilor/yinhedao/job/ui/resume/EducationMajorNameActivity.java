/*
 * Edits the name of a major. After the layout and title are set, initOnClick fills the field from
 * EXTRA_STRING and makes the confirm button post an EducationMajorNameEvent with the entered text,
 * then finish the screen. Empty input is refused with a toast, and the screen stays open.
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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationMajorNameEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

public class EducationMajorNameActivity extends BaseMVPActivity {

    /**
     * Intent key for the current major name; a missing or empty value means the field starts
     * blank.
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
     * Empty: this screen creates no presenter, and its logic sits in initOnClick.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_major_name);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_education_major_name));

        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        String major = getIntent().getStringExtra(EXTRA_STRING);
        if (!TextUtils.isEmpty(major)) {
            editText.setText(major);
        }
        // Debounced so that a quick double tap does not post the event and finish twice.
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editText.getText().toString();
                // Checks only for zero length; "  " passes and is posted.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("输入为空");
                    return;
                }
                // Only subscribers registered at this moment receive the name; the screen closes
                // right after.
                EventBus.getDefault().post(new EducationMajorNameEvent(name));
                finish();
            }
        });
    }
}
