/*
 * Second step of company setup: obtains a business-license image, uploads it through OssService
 * and submits it with CreateCompanyPresenter. onCreate picks the mode from the intent. A
 * CreateCompany bean under EXTRA_BEAN means a new company; otherwise a ReAuthBusiness is built
 * from EXTRA_COMPANY_ID and the session token. The isCreateCompany flag then routes the uploaded
 * object key and the submit call to whichever object is in use. Submission waits for an upload
 * that reports full progress, and success opens CompanyStateActivity.
 */
package com.evrilor.yinhedao.recruit.ui.company;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.createCompany.CreateCompanyContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CreateCompany;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ReAuthBusiness;
import com.evrilor.yinhedao.recruit.mvp.presenter.createCompany.CreateCompanyPresenter;
import com.evrilor.yinhedao.utils.OssService;
import com.evrilor.yinhedao.widget.dialog.ChosePhotoDialog;

import java.io.Serializable;

public class CreateCompanyStepTwoActivity extends BaseMVPActivity implements CreateCompanyContract.View {

    public static final String EXTRA_BEAN = "bean";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_next_step)
    AppCompatTextView tvNextStep;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.btn_update)
    LinearLayout btnUpdate;

    private ChosePhotoDialog chosePhotoDialog;

    private CreateCompanyPresenter createCompanyPresenter;

    private CreateCompany createCompany;

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view plus the shared scheduler provider, and is
        // registered with the base class's presenter manager.
        createCompanyPresenter = new CreateCompanyPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(createCompanyPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_create_company_step_2);
        immersionBar.statusBarView(statusBarView).init();

        Serializable serializable = getIntent().getSerializableExtra(EXTRA_BEAN);
        // A missing or non-CreateCompany extra falls into the re-authentication branch, so
        // reAuthBusiness is set exactly when isCreateCompany is false.
        if (serializable instanceof CreateCompany) {
            isCreateCompany = true;
            createCompany = (CreateCompany) serializable;
        } else {
            isCreateCompany = false;
            String companyId = getIntent().getStringExtra(EXTRA_COMPANY_ID);
            reAuthBusiness = new ReAuthBusiness();
            reAuthBusiness.setCompanyId(companyId);
            reAuthBusiness.setToken(YHDApplication.getInstance().getToken().getToken());
        }

        ClickUtils.applySingleDebouncing(btnUpdate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosePhoto();
            }
        });
        ClickUtils.applySingleDebouncing(tvNextStep, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The business license is set only by the upload callback, so before an upload
                // finishes the click does nothing and shows no message.
                if (isCreateCompany) {
                    if (TextUtils.isEmpty(createCompany.getBusinessLicense())) {
                        return;
                    }
                    showLoadingDialog();
                    // onDefListener closes the loading dialog on both success and err; onFail
                    // closes it for failures reported through the view contract.
                    createCompanyPresenter.saveCreateCompany(createCompany, onDefListener);
                } else {
                    if (TextUtils.isEmpty(reAuthBusiness.getBusinessLicense())) {
                        return;
                    }
                    showLoadingDialog();
                    createCompanyPresenter.reAuthentication(reAuthBusiness, onDefListener);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // chosePhotoDialog is still null here if the user never opened the picker, and resetDialog
        // receives it as is.
        resetDialog(chosePhotoDialog);
    }

    private void chosePhoto() {
        // A new dialog is created on every tap and replaces the field, so onDestroy only sees the
        // latest one.
        chosePhotoDialog = new ChosePhotoDialog(CreateCompanyStepTwoActivity.this);
        chosePhotoDialog.setCallBack(new ChosePhotoDialog.callBackListener() {
            @Override
            public void filePath(final String filePath, String filePathTwo) {
                // The second path wins when non-empty, otherwise the first; the chosen file is
                // both decoded for display and uploaded.
                String s = (TextUtils.isEmpty(filePathTwo) ? filePath : filePathTwo);
                final Bitmap bitmap = BitmapFactory.decodeFile(s);
                OssService ossService = new OssService(CreateCompanyStepTwoActivity.this);
                ossService.initOSSClient();
                ossService.startUpload(YHDApplication.getInstance().getLastName(s), s);
                ossService.setProgressCallback(new OssService.ProgressCallback() {
                    @Override
                    public void onSuccess(String objectKey) {
                    }

                    @Override
                    public void onProgressCallback(String objectKey, double progress) {
                        Log.d("", "上传进度：" + progress);
                        // The progress callback may arrive off the main thread, while Glide
                        // loading and view updates must run on it, so the work is posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only a report of exactly 100.00 finishes the step; for example,
                                // 99.5 is ignored. The isDestroyed check keeps Glide from loading
                                // into an activity that has already been destroyed, which Glide
                                // rejects.
                                if (progress == 100.00 && !isDestroyed()) {
                                    Glide.with(CreateCompanyStepTwoActivity.this).load(bitmap)
                                            .error(R.mipmap.recruit_bg_license)
                                            .into(image);
                                    // The object key is stored on whichever object onCreate set
                                    // up, and that field is what the next-step click checks for
                                    // emptiness.
                                    if (isCreateCompany) {
                                        createCompany.setBusinessLicense(objectKey);
                                    } else {
                                        reAuthBusiness.setBusinessLicense(objectKey);
                                    }

                                    // The button is styled as ready here and is never restyled
                                    // back, even if another photo is chosen later.
                                    tvNextStep.setBackgroundResource(R.drawable.item_login_btn_normal);
                                    tvNextStep.setTextColor(getResources().getColor(R.color.white));
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
        });
        chosePhotoDialog.show();
    }

    @Override
    public void onFail(String err) {
        loadingDialog.close();
    }

    /**
     * Both submit paths share this listener; on success it opens CompanyStateActivity without
     * finishing this activity.
     */
    OnDefListener onDefListener = new OnDefListener() {
        @Override
        public void success() {
            loadingDialog.close();
            ActivityUtils.startActivity(CompanyStateActivity.class);
        }

        @Override
        public void err() {
            loadingDialog.close();
        }
    };

    /**
     * Defaults to true but is always overwritten in onCreate before any click can read it.
     */
    private boolean isCreateCompany = true;

    public static final String EXTRA_COMPANY_ID = "companyId";

    private ReAuthBusiness reAuthBusiness;

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }
}
