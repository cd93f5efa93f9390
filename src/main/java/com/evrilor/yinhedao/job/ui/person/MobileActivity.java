/*
 * Edits one mobile number and passes it back through EventBus, but only after it passes a format
 * check. onCreate sets the layout, status bar and title, then initOnClick fills the field from the
 * Intent and wires a debounced confirm button. Confirming checks for emptiness, then checks the
 * number's pattern, then posts a MobileEvent and finishes. The back icon leaves without posting
 * anything.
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
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.MobileEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

public class MobileActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.ed_mobile)
    EditText edMobile;

    /**
     * Intent key for the number to show first. A null or empty value leaves the field as the
     * layout defines it.
     */
    public static String EXTRA_STR = "string";


    /**
     * Holds the value read from the Intent during initOnClick, and may be null when the caller
     * passed nothing.
     */
    private String string;


    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        // The layout is set before the status bar and title code below uses its views.
        setContentView(R.layout.activity_mobile);

        // 沉浸式状态栏
        immersionBar.statusBarView(statusBarView).init();

        //标题
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_mobile));

        initOnClick();
    }

    /**
     * No presenter is created; the result goes out only through EventBus.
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

        string = getIntent().getStringExtra(EXTRA_STR);

        if(!TextUtils.isEmpty(string)){
            edMobile.setText(string);
        }


        // Debounced so that a quick double tap does not post two MobileEvents.
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = edMobile.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    // An empty field gets its own toast, and that return keeps the screen open.
                    ToastUtils.showShort("手机号为空");
                    return;
                }

                // Non-empty text must also match the library's exact mobile-number pattern. A
                // short entry such as 12345 fails, shows a second toast and is not posted.
                if (!RegexUtils.isMobileExact(str)) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }

                // Only a number that passed both checks reaches the default bus. The post happens
                // before finish, so subscribers get it as this screen closes.
                EventBus.getDefault().post(new MobileEvent(str));

                finish();
            }
        });

    }


}
