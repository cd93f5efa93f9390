/*
 * Edits a certificate's lookup address. onCreate reuses the certificate-name layout with its own
 * title and hint, and it fills the field from EXTRA_STR. initOnClick arms the confirm button,
 * which posts a CertificateAddressEvent with the typed text and closes the screen. Empty input
 * only shows a toast and keeps the screen open.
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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateAddressEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

public class CertificateAddressActivity extends BaseMVPActivity {

    /**
     * Intent key for the current address. Its value is the literal "str", unlike the "string" key
     * of the sibling editors, so callers must use this constant.
     */
    public static final String EXTRA_STR = "str";
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.editText)
    EditText editText;

    /**
     * Read once in onCreate and used only to fill the field; the posted value comes from the
     * field, not from this.
     */
    private String content;//传入的查询地址

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_name);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_certificate_address));
        // Replaces whatever hint the shared certificate-name layout carries.
        editText.setHint("输入证书查询地址");
        content = getIntent().getStringExtra(EXTRA_STR);
        // A null or empty extra leaves the field empty, and the hint shows instead.
        if (!TextUtils.isEmpty(content)) {
            TextViewUtil.setText(editText, "%s", content);
        }
        initOnClick();

    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private  void initOnClick() {

        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editText.getText().toString();
                // A single space has length 1, so it passes this check and is posted.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("输入为空");
                    return;
                }
                // The event carries only the text, and subscribers must already be registered,
                // because a plain post is not kept for later.
                EventBus.getDefault().post(new CertificateAddressEvent(name));
                finish();
            }
        });
    }
}
