/*
 * Edits one mail text and returns it to listeners through EventBus. onCreate sets the layout,
 * status bar and title, then initOnClick fills the field from the Intent and wires a debounced
 * confirm button. Non-empty text is posted as a MaileEvent before the screen finishes, and the
 * back icon closes the screen with nothing sent.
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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.MaileEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

public class MailActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.ed_mail)
    EditText edMail;

    /**
     * Intent key for the mail text to show first. A null or empty value leaves the field as the
     * layout defines it.
     */
    public static final String EXTRA_STR = "string";

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        // Must come before the status bar and title calls, which use views from this layout.
        setContentView(R.layout.activity_mail);

        // 沉浸式状态栏
        immersionBar.statusBarView(statusBarView).init();

        //标题
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_mail));

        initOnClick();
    }

    /**
     * No presenter is set up, since the only output is the EventBus post.
     */
    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.iv_back})
    public void ivBack(View view) {
        onBackPressed();
    }


    //按钮点击事件
    private void initOnClick() {

        // Read once while the screen is being created.
        String string = getIntent().getStringExtra(EXTRA_STR);

        if(!TextUtils.isEmpty(string)){
            edMail.setText(string);
        }

        // Single debouncing keeps fast repeated taps from posting several MaileEvents.
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = edMail.getText().toString();
                // Only emptiness is checked here. An empty field shows a toast and keeps the
                // screen open; any other text is posted as typed.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showShort("邮箱为空");
                    return;
                }

                // Posted on the default bus ahead of finish, so subscribers receive the value as
                // this screen closes.
                EventBus.getDefault().post(new MaileEvent(str));

                finish();
            }
        });
    }
}
