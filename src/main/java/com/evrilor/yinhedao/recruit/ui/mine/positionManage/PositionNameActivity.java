/*
 * Shows an editable text field prefilled from the launching intent's EXTRA_STR and, when the
 * confirm button is tapped, posts the entered text together with the intent's EXTRA_TAG value as a
 * StringEvent over EventBus and closes the screen.
 */
package com.evrilor.yinhedao.recruit.ui.mine.positionManage;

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
import com.evrilor.yinhedao.common.StringEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.EditTextCount;

import org.greenrobot.eventbus.EventBus;

public class PositionNameActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.editText)
    EditTextCount editText;

    /**
     * Read from EXTRA_TAG when the screen opens and sent back unchanged with the entered text; it
     * stays null if the extra is absent.
     */
    private String Tag;
    public static final String EXTRA_STR = "string";

    public static final String EXTRA_TAG = "tag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_position_describe);

        immersionBar.statusBarView(statusBarView)
                .init();

        TextViewUtil.setText(tvTitle, "职位描述");
        // Reads the extras and wires the confirm button; it runs after setContentView so that
        // editText and tvSure come from this layout.
        initOnClick();

    }

    @Override
    protected void initPresenter() {

    }


    @OnClick(R.id.iv_back)
    public void ivBack(View v) {
        onBackPressed();
    }

    private void initOnClick() {
        String string = getIntent().getStringExtra(EXTRA_STR);
        Tag = getIntent().getStringExtra(EXTRA_TAG);

        editText.setText(string);
        // Debouncing drops rapid repeat taps, so one confirm cannot post two events or call finish
        // twice.
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = editText.getText().toString();
                // Empty input shows a toast and keeps the screen open without posting anything;
                // whitespace-only text is not empty and is still posted.
                if (TextUtils.isEmpty(string)) {
                    ToastUtils.showShort("未输入职位描述");
                    return;
                }
                // The event is posted before finish(), so subscribers receive the text while this
                // screen is still closing.
                EventBus.getDefault().post(new StringEvent(string, Tag));
                finish();
            }
        });
    }
}
