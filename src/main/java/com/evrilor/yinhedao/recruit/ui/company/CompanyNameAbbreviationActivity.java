/*
 * Edits a single text value. The EditText is pre-filled from the intent extra EXTRA_STRING, and
 * tapping the confirm text posts a non-empty entry as a CompanyAbbreviationEvent on the default
 * EventBus, then closes the screen. The back icon only triggers normal back navigation.
 * initOnClick touches the bound views, so it runs at the end of onCreate, after the layout is set.
 */
package com.evrilor.yinhedao.recruit.ui.company;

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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CompanyAbbreviationEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

public class CompanyNameAbbreviationActivity extends BaseMVPActivity {

    /**
     * Intent key for the text to pre-fill. Callers put a String under it; a missing or empty value
     * leaves the field blank.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_company_abbreviation);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_work_company_abbreviation));

        initOnClick();
    }

    /**
     * No presenter is used here, because the result leaves through EventBus instead.
     */
    @Override
    protected void initPresenter() {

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

        // applySingleDebouncing ignores rapid repeat taps on tvSure, so one confirm normally posts
        // one event.
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = editText.getText().toString();
                // Empty input shows a short toast and keeps the screen open. Whitespace-only text
                // is not empty to TextUtils.isEmpty, so it is posted as is.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showShort("输入为空");
                } else {
                    // Subscribers receive the value through the event; no activity result is set
                    // before finish.
                    EventBus.getDefault().post(new CompanyAbbreviationEvent(str));
                    finish();
                }
            }
        });
    }
}
