/*
 * Edits a single skill name and returns it to the caller through EventBus rather than an activity
 * result. onCreate sets the title and calls initOnClick, which pre-fills the field from the
 * EXTRA_STRING extra and installs a debounced confirm handler. Confirming posts a SkillNameEvent
 * with the text and finishes the screen. Empty input only shows a toast and keeps the screen open.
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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillNameEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

public class SkillNameActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.editText)
    EditText editText;

    /**
     * Intent key for the current name; when the extra is absent or empty, the field starts blank.
     */
    public static final String EXTRA_STRING = "string";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_name);

        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_skill_name));
        initOnClick();

    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        String string = getIntent().getStringExtra(EXTRA_STRING);
        if(!TextUtils.isEmpty(string)){
            editText.setText(string);
        }
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = editText.getText().toString();
                // Only a zero-length string is rejected; whitespace such as " " is posted as it
                // is.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showShort("输入为空");
                } else {
                    EventBus.getDefault().post(new SkillNameEvent(str));
                    finish();
                }
            }
        });
    }

    /**
     * No presenter is set up, because this screen sends nothing over the network.
     */
    @Override
    protected void initPresenter() {

    }
}
