/*
 * Lets the user type one company address and send it back to whichever screen opened this one. The
 * text box is pre-filled from the EXTRA_STRING intent extra. A confirm tap with non-empty text
 * posts an AddressEvent on the default EventBus and finishes the activity. A back tap posts a
 * RefreshEvent tagged with TAG instead.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.AddressEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.EditTextCount;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class CompanyAddressEditActivity extends BaseMVPActivity {
    /**
     * Used as the source tag of the RefreshEvent posted when the user leaves through the back
     * button.
     */
    public static final String TAG = "CompanyAddressEditActivity";

    /**
     * Intent extra key for the existing address text; a missing or empty value leaves the field
     * blank.
     */
    public static final String EXTRA_STRING = "string";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.editText)
    EditTextCount editText;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_description);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle,"地址编辑");
        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
        // Posted after onBackPressed, so subscribers learn of the exit even though no address was
        // confirmed.
        EventBus.getDefault().post(new RefreshEvent(TAG));
    }

    private void initOnClick() {
        String string = getIntent().getStringExtra(EXTRA_STRING);
        if (!TextUtils.isEmpty(string)){
            editText.setText(string);
        }
        // Debounced, so a rapid double tap posts a single AddressEvent rather than two.
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireNonNull throws a NullPointerException if getText returns null, instead of
                // treating that as an empty address.
                String s = Objects.requireNonNull(editText.getText()).toString();
                if (TextUtils.isEmpty(s)){
                    ToastUtils.showShort("地址未填写");
                    return;
                }
                // No setResult is used here, so the address reaches the caller only through
                // subscribers of AddressEvent.
                AddressEvent event = new AddressEvent(s);
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }
}
