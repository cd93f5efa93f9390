/*
 * Edits a single position title. The current value arrives through EXTRA_STR and fills the text
 * box. Submit posts the trimmed text as an AsPositionEvent on the default EventBus and then closes
 * the screen. Nothing comes back through activity results, so whoever opened the screen must be
 * subscribed to receive the new position.
 */
package com.evrilor.yinhedao.recruit.ui.mine.personInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.AsPositionEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 担任职位：编辑 EXTRA_STR 传入的职位，以 AsPositionEvent 返回
 */
public class AsPositionActivity extends BaseMVPActivity {

    public static final String EXTRA_STR = "string";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.editText)
    AppCompatEditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_as_position);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "担任职位");
        // A missing extra gives null, which leaves the box empty.
        editText.setText(getIntent().getStringExtra(EXTRA_STR));

        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getText can return null, so the code falls back to an empty string; because of
                // the trim, input of only spaces counts as empty, so "  " is rejected with a
                // toast.
                String position = editText.getText() == null ? "" : editText.getText().toString().trim();
                if (TextUtils.isEmpty(position)) {
                    ToastUtils.showShort("未输入职位");
                    return;
                }
                EventBus.getDefault().post(new AsPositionEvent(position));
                // The event is posted first so that subscribers have the new value by the time
                // this screen closes.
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
