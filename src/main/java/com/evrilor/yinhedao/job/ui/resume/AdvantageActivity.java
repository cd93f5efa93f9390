/*
 * Lets the user edit the personal-advantage text. onCreate sets up the layout and title, and
 * initOnClick fills the editor from the EXTRA_STRING intent extra and arms the confirm button.
 * That button posts an AdvantageEvent with the text on EventBus and finishes. No result is set
 * with setResult, so the text reaches its receiver only as an event.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.AdvantageEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.EditTextCount;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the personal-advantage text. On confirm it posts the text, then closes.
 */
public class AdvantageActivity extends BaseMVPActivity {

    /**
     * Intent key for the existing text to show; a missing or empty value leaves the editor blank.
     */
    public static final String EXTRA_STRING = "string";
    public static final String TAG = "AdvantageActivity";
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.editText)
    EditTextCount mEditText;

    /**
     * Empty: this screen creates no presenter and does its work in click handlers.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advantage);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_activity_advantage));
        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {

        String advantage = getIntent().getStringExtra(EXTRA_STRING);
        if (!TextUtils.isEmpty(advantage)) {
            mEditText.setText(advantage);
        }

        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input passes this check, because TextUtils.isEmpty only tests
                // for null or zero length; for example, "  " is posted as it is.
                String advantage = mEditText.getText().toString();
                if (TextUtils.isEmpty(advantage)) {
                    ToastUtils.showShort(getResources().getString(R.string.submit_content_cannot_be_empty));
                    return;
                }
                // The receiver saves the text and refreshes the section once it is saved.
                EventBus.getDefault().post(new AdvantageEvent(advantage));
                // finish() runs right after the post. A plain EventBus post reaches only
                // subscribers registered at that moment, so the receiving screen must already be
                // subscribed or the text is lost.
                finish();
            }
        });
    }

}
