/*
 * Lets the user edit a block of text passed in by the caller, and hands the result back over
 * EventBus rather than as an activity result. onCreate reads both extras and fills the editor. The
 * confirm button checks the input, posts a StringEvent carrying the caller's tag, then closes the
 * page.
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

/**
 * 职位描述：编辑 EXTRA_STR 传入的文字，以带 EXTRA_TAG 的 StringEvent 返回
 */
public class PositionDescribeActivity extends BaseMVPActivity {

    public static final String EXTRA_STR = "string";
    /**
     * Intent key for a caller-chosen label that is echoed back in the StringEvent, so one listener
     * can tell which field the text belongs to. If the extra is absent, the event carries null.
     */
    public static final String EXTRA_TAG = "tag";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.editText)
    EditTextCount editText;

    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_position_describe);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "职位描述");

        tag = getIntent().getStringExtra(EXTRA_TAG);
        editText.setText(getIntent().getStringExtra(EXTRA_STR));

        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = editText.getText().toString();
                // Blank input keeps the page open with a toast and posts nothing.
                if (TextUtils.isEmpty(string)) {
                    ToastUtils.showShort("未输入职位描述");
                    return;
                }
                EventBus.getDefault().post(new StringEvent(string, tag));
                finish();
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick(R.id.iv_back)
    public void ivBack(View v) {
        onBackPressed();
    }
}
