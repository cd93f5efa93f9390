/*
 * Completes real-name verification by collecting photos of both sides of an ID card and submitting
 * them with the data from the first step. The RealNameAuthentic received in the intent is the
 * shared state. Each photo upload writes its returned object key into that bean, and the submit
 * tap checks it. The presenter runs the request, and getRealNameAuthentic hands back the same bean
 * with a fresh token. On success, this screen and step one both close and the status screen opens.
 * A failure only closes the loading dialog, so the user can tap submit again.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.RealNameAuthenticContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.RealNameAuthentic;
import com.evrilor.yinhedao.job.mvp.presenter.mine.setting.RealNameAuthenticPresenter;
import com.evrilor.yinhedao.job.ui.mine.WebActivity;
import com.evrilor.yinhedao.utils.OssService;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.ChosePhotoDialog;

import java.io.Serializable;

/**
 * 实名认证第二步：上传身份证正反面，同意协议后连同第一步的姓名、证件号一起提交
 */
public class RealNameAuthenticStepTwoActivity extends BaseMVPActivity implements RealNameAuthenticContract.View {

    /**
     * Intent key for the RealNameAuthentic passed from step one. If the extra is absent or of
     * another type, onCreate falls back to an empty bean.
     */
    public static final String EXTRA_BEAN = "bean";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.user_service_agreement)
    AppCompatTextView userServiceAgreement;
    @BindView(R.id.user_privacy)
    AppCompatTextView userPrivacy;
    @BindView(R.id.iv_id_card_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.CheckBox)
    CheckBox mCheckBox;

    private RealNameAuthenticPresenter realNameAuthenticPresenter;
    private RealNameAuthentic realNameAuthentic;

    private ChosePhotoDialog chosePhotoDialog;

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view. It is then registered with the base
        // activity's presenter manager.
        realNameAuthenticPresenter = new RealNameAuthenticPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(realNameAuthenticPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_authentic_step_two);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "实名认证");

        Serializable serializable = getIntent().getSerializableExtra(EXTRA_BEAN);
        // instanceof is false for null, so a missing extra also falls back to a new bean.
        // realNameAuthentic is therefore never null for the listeners and getRealNameAuthentic.
        realNameAuthentic = serializable instanceof RealNameAuthentic ? (RealNameAuthentic) serializable : new RealNameAuthentic();
        // Runs after the bean is set, because the submit listener reads realNameAuthentic.
        initClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent photo dialog is reset, because each tap in chosePhoto replaces the
        // field with a new one.
        resetDialog(chosePhotoDialog);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initClick() {
        // Debouncing drops rapid repeat taps on the same view. true selects the front (portrait)
        // side for the upload result, and false selects the back.
        ClickUtils.applySingleDebouncing(ivIdCardFront, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosePhoto(true);
            }
        });

        ClickUtils.applySingleDebouncing(ivIdCardBack, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosePhoto(false);
            }
        });

        ClickUtils.applySingleDebouncing(userServiceAgreement, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealNameAuthenticStepTwoActivity.this, WebActivity.class);
                // The page address is passed under WebActivity.EXTRA_TYPE; both policy links open
                // the same WebActivity.
                intent.putExtra(WebActivity.EXTRA_TYPE, "http://www.sample-site.example/user.html");
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(userPrivacy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealNameAuthenticStepTwoActivity.this, WebActivity.class);
                intent.putExtra(WebActivity.EXTRA_TYPE, "http://www.sample-site.example/privacy.html");
                ActivityUtils.startActivity(intent);
            }
        });

        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: front image, back image, then the agreement box. The
                // first one that fails shows its toast and stops, so only one message appears per
                // tap.
                if (TextUtils.isEmpty(realNameAuthentic.getPersonalIDCardFront())) {
                    ToastUtils.showShort("请上传身份证人像面");
                    return;
                }
                if (TextUtils.isEmpty(realNameAuthentic.getPersonalIDCardBack())) {
                    ToastUtils.showShort("请上传身份证国徽面");
                    return;
                }
                if (!mCheckBox.isChecked()) {
                    ToastUtils.showShort("未同意用户协议和隐私政策");
                    return;
                }
                // The loading dialog is closed again by onFail or OnSubmitSuccess, whichever
                // answer comes back.
                showLoadingDialog();
                // This call takes no arguments, so the data it sends has to come from the view,
                // which exposes the bean through getRealNameAuthentic.
                realNameAuthenticPresenter.submitPersonalReal();
            }
        });
    }

    /**
     * 选图后上传，上传完成（进度 100）才记下地址并显示预览
     */
    private void chosePhoto(final boolean front) {
        // A new dialog is built on every tap, and the field keeps only the latest one.
        chosePhotoDialog = new ChosePhotoDialog(RealNameAuthenticStepTwoActivity.this);
        chosePhotoDialog.setCallBack(new ChosePhotoDialog.callBackListener() {
            @Override
            public void filePath(String filePath, String filePathTwo) {
                // The second path wins when it is non-empty. For example, ("a.jpg", "") uploads
                // a.jpg, and ("a.jpg", "b.jpg") uploads b.jpg. The chosen path is also used for
                // the preview.
                final String s = TextUtils.isEmpty(filePathTwo) ? filePath : filePathTwo;
                OssService ossService = new OssService(RealNameAuthenticStepTwoActivity.this);
                ossService.initOSSClient();
                ossService.startUpload(YHDApplication.getInstance().getLastName(s), s);
                ossService.setProgressCallback(new OssService.ProgressCallback() {
                    @Override
                    public void onSuccess(String objectKey) {
                    }

                    @Override
                    public void onProgressCallback(String objectKey, double progress) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only a report of exactly 100 records anything. For example, 99.5
                                // does nothing, while 100.0 saves the key and shows the preview.
                                // The isDestroyed guard stops Glide and the bean from being
                                // touched after the screen has gone.
                                if (progress == 100.00 && !isDestroyed()) {
                                    if (front) {
                                        realNameAuthentic.setPersonalIDCardFront(objectKey);
                                    } else {
                                        realNameAuthentic.setPersonalIDCardBack(objectKey);
                                    }
                                    // The preview loads the local file s rather than the uploaded
                                    // key, so it does not wait on a download.
                                    Glide.with(RealNameAuthenticStepTwoActivity.this).load(s)
                                            .into(front ? ivIdCardFront : ivIdCardBack);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A failure only shows a toast. A key already stored for that side
                                // from an earlier upload stays in the bean.
                                ToastUtils.showShort("上传失败");
                            }
                        });
                    }
                });
            }
        });
        chosePhotoDialog.show();
    }

    @Override
    public RealNameAuthentic getRealNameAuthentic() {
        // The token is taken from the application each time the bean is handed out, so a submit
        // always carries the current login.
        realNameAuthentic.setToken(YHDApplication.getInstance().getToken().getToken());
        return realNameAuthentic;
    }

    @Override
    public void onFail(String error) {
        // The error text is ignored. Only the loading dialog closes, which leaves the form as it
        // was for another try.
        loadingDialog.close();
    }

    @Override
    public void OnSubmitSuccess() {
        loadingDialog.close();
        ToastUtils.showShort("提交成功");
        // 第一步页面一并关闭，进入认证状态页
        ActivityUtils.finishActivity(RealNameAuthenticStepOneActivity.class);
        ActivityUtils.startActivity(AuthenticationActivity.class);
        finish();
    }
}
