/*
 * Lets the user enter or edit one talent text and hands it to whichever screen listens on
 * EventBus. onCreate sets the layout, styles the status bar and title, then calls initOnClick,
 * which fills the editor from the launching Intent and wires the confirm button. Confirming with
 * text posts an AbilityEvent and closes the screen, while the back icon closes it without posting
 * anything.
 */
package com.evrilor.yinhedao.job.ui.person;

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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.AbilityEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.EditTextCount;

import org.greenrobot.eventbus.EventBus;

public class AbilityActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.ed_ability)
    EditTextCount edAbility;

    /**
     * Intent key for the starting value: a caller puts the current talent text under it, and a
     * missing or empty value leaves the editor as the layout defines it.
     */
    public static final String EXTRA_STR = "string";

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        // The status bar view and title are used right after this, so the content view has to be
        // set first.
        setContentView(R.layout.activity_ability);

        // 沉浸式状态栏
        immersionBar.statusBarView(statusBarView).init();

        //标题
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_ability));

        initOnClick();
    }

    /**
     * No presenter is built, because the only output is the EventBus post in the confirm handler.
     */
    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.iv_back})
    public void ivBack(View view) {
        // Leaves without posting, so any listener keeps its old value.
        onBackPressed();
    }

    //按钮点击事件
    private void initOnClick() {

        // Read only once while the screen is built, so later changes to the Intent are not picked
        // up.
        String string = getIntent().getStringExtra(EXTRA_STR);

        if(!TextUtils.isEmpty(string)){
            edAbility.setText(string);
        }


        // Single debouncing drops quick repeat taps, so a double tap posts one event, not two.
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String str = edAbility.getText().toString();
                // Empty text shows a toast and keeps the screen open. Text of only spaces is not
                // empty and is posted as typed.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showShort("才艺为空");
                    return;
                }

                // Posted on the default bus before finish, so subscribers get the text as this
                // screen closes. Nothing comes back through setResult.
                EventBus.getDefault().post(new AbilityEvent(str));

                finish();

            }
        });

    }


}
