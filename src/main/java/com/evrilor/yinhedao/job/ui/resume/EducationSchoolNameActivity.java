/*
 * Lets the user type a school name and hands it back to the screen that opened this one. onCreate
 * inflates the layout, sets the title and then calls initOnClick. initOnClick prefills the field
 * from the launching intent and wires the confirm button. The result leaves only as an
 * EducationSchoolNameEvent posted on the default EventBus, after which the activity finishes
 * itself.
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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationSchoolNameEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

public class EducationSchoolNameActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.editText)
    EditText editText;

    /**
     * Key of the intent extra that initOnClick reads to prefill the field.
     */
    public static String EXTRA_STRING = "string";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_school_name);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_education_school_name));
        initOnClick();
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {

        String string = getIntent().getStringExtra(EXTRA_STRING);

        // A missing or empty extra leaves the field with its layout default.
        if (!TextUtils.isEmpty(string)) {
            editText.setText(string);
        }

        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String str = editText.getText().toString();

                // isEmpty rejects only null or zero-length text, so input of only spaces passes
                // and is posted as typed.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showShort("输入为空");
                    return;
                }

                EventBus.getDefault().post(new EducationSchoolNameEvent(str));

                finish();
            }
        });

    }
}
