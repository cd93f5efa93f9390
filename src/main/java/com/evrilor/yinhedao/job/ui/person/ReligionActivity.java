/*
 * Lets the user enter or edit a religion value and passes it back by posting a ReligionEvent on
 * the default EventBus. onCreate inflates the layout, attaches the status bar view and sets the
 * title, then initOnClick prefills the field from the EXTRA_STR intent extra and wires the confirm
 * button. The back icon only calls onBackPressed, so nothing is posted.
 */
package com.evrilor.yinhedao.job.ui.person;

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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ReligionEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 宗教信仰
 */
public class ReligionActivity extends BaseMVPActivity {
    /**
     * Intent extra key; a non-empty value is copied into the input field when the screen opens.
     */
    public static final String EXTRA_STR = "string";
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.ed_religion)
    EditText edReligion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_religion);

        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_religion));

        // Runs after setContentView so the layout's views exist before they are filled and wired.
        initOnClick();
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * 返回
     */
    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        String str = getIntent().getStringExtra(EXTRA_STR);
        if (!TextUtils.isEmpty(str)) {
            edReligion.setText(str);
        }

        // Single debouncing drops rapid repeat taps, so a double tap does not post several events.
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String content = edReligion.getText().toString();
                // Empty text shows a toast and keeps the screen open; whitespace-only input such
                // as "  " is not empty and passes.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("宗教信仰为空");
                    return;
                }

                // Subscribers get the typed text as-is; the activity then closes without setting a
                // result.
                EventBus.getDefault().post(new ReligionEvent(content));
                finish();
            }
        });
    }
}
