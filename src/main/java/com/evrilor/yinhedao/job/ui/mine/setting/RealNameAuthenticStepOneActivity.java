/*
 * Collects a real name and an 18-character ID card number, checks both, and passes them to the
 * second step in a RealNameAuthentic extra. Nothing is sent to the server from this screen, and it
 * has no presenter. Once its own submit succeeds, the second step closes this screen.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.RealNameAuthentic;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.Objects;

/**
 * 实名认证第一步：填写姓名和身份证号，下一步上传身份证照片
 */
public class RealNameAuthenticStepOneActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ed_name)
    AppCompatEditText edName;
    @BindView(R.id.ed_id_number)
    AppCompatEditText edIdNumber;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;

    /**
     * Empty because this step makes no requests.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_authentic_step_one);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "实名认证");
        initClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initClick() {
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireNonNull throws if the field has no Editable. Trimming means a name made
                // only of spaces counts as empty.
                String name = Objects.requireNonNull(edName.getText()).toString().trim();
                String idNumber = Objects.requireNonNull(edIdNumber.getText()).toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请填写真实姓名");
                    return;
                }
                // RegexUtils.isIDCard18Exact accepts only the 18-character form, so a 15-digit
                // number is rejected here.
                if (!RegexUtils.isIDCard18Exact(idNumber)) {
                    ToastUtils.showShort("请填写正确的身份证号");
                    return;
                }
                // 姓名和证件号随 intent 交给第二步，与身份证照片一起提交
                RealNameAuthentic realNameAuthentic = new RealNameAuthentic();
                realNameAuthentic.setPersonalName(name);
                realNameAuthentic.setPersonalIDCardNumber(idNumber);
                Intent intent = new Intent(RealNameAuthenticStepOneActivity.this, RealNameAuthenticStepTwoActivity.class);
                // Step two reads this extra with getSerializableExtra under the same constant. If
                // the extra is missing, step two falls back to an empty bean.
                intent.putExtra(RealNameAuthenticStepTwoActivity.EXTRA_BEAN, realNameAuthentic);
                ActivityUtils.startActivity(intent);
            }
        });
    }
}
