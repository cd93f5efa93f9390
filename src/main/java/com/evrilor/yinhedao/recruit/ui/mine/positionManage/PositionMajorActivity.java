/*
 * Collects a major requirement and whether candidates from other majors are accepted. It returns
 * both through a MajorRequireEvent on EventBus and then closes. The starting major comes from
 * EXTRA_STR; the checkbox starts in its layout state, since nothing here sets it.
 */
package com.evrilor.yinhedao.recruit.ui.mine.positionManage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MajorRequireEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 专业要求：专业名称及是否接受非专业，以 MajorRequireEvent 返回
 */
public class PositionMajorActivity extends BaseMVPActivity {

    /**
     * Intent key for the major to show at start. Unlike the description page, the reply carries no
     * caller tag.
     */
    public static final String EXTRA_STR = "string";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.editText)
    AppCompatEditText editText;
    @BindView(R.id.cb_accept)
    CheckBox cbAccept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_position_major);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "专业要求");
        editText.setText(getIntent().getStringExtra(EXTRA_STR));

        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getText is null-checked, so a null is treated like blank input and rejected.
                String major = editText.getText() == null ? "" : editText.getText().toString();
                // Empty input keeps the page open with a toast and sends nothing.
                if (TextUtils.isEmpty(major)) {
                    ToastUtils.showShort("未输入专业要求");
                    return;
                }
                // ishideNoMajorRequire：0 接受非专业，1 不接受
                EventBus.getDefault().post(new MajorRequireEvent(cbAccept.isChecked() ? 0 : 1, major));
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
