/*
 * Lets the user type one common phrase and save it under the type passed in the intent. A
 * debounced tap on the confirm view calls save. save trims the text, rejects empty input with a
 * toast, and sends the content plus type to savemessagetemplate. On success the dialog closes, a
 * toast appears and the activity finishes. On err only the dialog closes, so the typed text stays
 * for another attempt.
 */
package com.evrilor.yinhedao.job.ui.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.MsgTemplateContract;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgBean;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgParam;
import com.evrilor.yinhedao.job.mvp.presenter.common.MsgTemplatePresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

/**
 * 添加常用语：保存成功后关闭
 * "type" 与常用语列表一致：企业身份 1，其它 0
 */
public class CommonMsgAddActivity extends BaseMVPActivity implements MsgTemplateContract.View {
    public static final String EXTRA_TYPE = "type";

    private MsgTemplatePresenter msgTemplatePresenter;
    private int type;
    private EditText editText;

    @Override
    protected void initPresenter() {
        msgTemplatePresenter = new MsgTemplatePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(msgTemplatePresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_msg_add);
        immersionBar.statusBarView(findViewById(R.id.status_bar_view)).init();
        TextViewUtil.setText(findViewById(R.id.tv_title), "添加常用语");
        // Defaults to 0 when the caller sends no extra.
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        editText = findViewById(R.id.editText);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        // Single debouncing drops repeat taps within the library's interval, so a fast double tap
        // sends one save, not two.
        ClickUtils.applySingleDebouncing(findViewById(R.id.tv_sure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // Trimming first means input made only of spaces counts as empty. For example, "  hi " is
        // saved as "hi".
        String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("输入为空");
            return;
        }
        CommonMsgParam param = new CommonMsgParam();
        param.setMessageTemplate(content);
        param.setType(type);
        showLoadingDialog();
        msgTemplatePresenter.savemessagetemplate(param, new OnDefListener() {
            @Override
            public void success() {
                loadingDialog.close();
                ToastUtils.showShort("添加成功");
                finish();
            }

            @Override
            public void err() {
                loadingDialog.close();
            }
        });
    }

    @Override
    public void OnGetListCommonMsgBean(CommonMsgBean common) {
        // Nothing in this class requests a list, so this callback only makes sure the dialog is
        // closed.
        loadingDialog.close();
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
        ToastUtils.showShort(msg);
    }
}
