/*
 * Shows a company's profile and lets the user change its scale, nature, financing stage and logo,
 * then save them. When the screen is created, the presenter is asked for the current details.
 * OnCompanyDetailBean fills the text views and seeds one shared CompanySituationParam, so fields
 * the user never touches are sent back unchanged. Each picker dialog and the logo upload write
 * into that same param. The save button sends the param through the presenter and closes the
 * screen on success.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanySituationContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySituationParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanySituationPresenter;
import com.evrilor.yinhedao.utils.OssService;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.ChosePhotoDialog;
import com.evrilor.yinhedao.widget.dialog.CompanyFinancingStageDialog;
import com.evrilor.yinhedao.widget.dialog.CompanyNatureDialog;
import com.evrilor.yinhedao.widget.dialog.CompanyScaleDialog;

public class CompanySituationActivity extends BaseMVPActivity implements CompanySituationContract.View {
    /**
     * Intent extra key whose value onCreate reads into company_id.
     */
    public static final String EXTRA_COMPANY_ID = "company_id";
    /**
     * Holds the id passed by the launching intent. getStringExtra leaves it null when the extra is
     * absent.
     */
    private String company_id;
    private CompanySituationPresenter companySituationPresenter;

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ly_avatar)
    LinearLayout lyAvatar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_companyAbbreviation)
    TextView tvCompanyAbbreviation;
    @BindView(R.id.tv_belongToIndustry)
    TextView tvBelongToIndustry;
    @BindView(R.id.ly_companyScale)
    ConstraintLayout lyCompanyScale;
    @BindView(R.id.tv_companyScale)
    TextView tvCompanyScale;
    @BindView(R.id.ly_companyNature)
    ConstraintLayout lyCompanyNature;
    @BindView(R.id.tv_companyNature)
    TextView tvCompanyNature;
    @BindView(R.id.ly_financingStage)
    ConstraintLayout lyFinancingStage;
    @BindView(R.id.tv_financingStage)
    TextView tvFinancingStage;
    @BindView(R.id.tv_save)
    AppCompatTextView tvSave;

    /**
     * The single request body that the server load, every picker, the logo upload and the save
     * button all share. It is created once in onCreate, and each setter overwrites the previous
     * value of that field.
     */
    private CompanySituationParam companySituationParam;
    //公司规模
    private CompanyScaleDialog companyScaleDialog;
    //公司性质
    private CompanyNatureDialog companyNatureDialog;
    //融资阶段
    private CompanyFinancingStageDialog companyFinancingStageDialog;
    //头像
    private ChosePhotoDialog chosePhotoDialog;

    /**
     * onCreate calls getCompanySituation on this presenter right after its own setup, so the
     * presenter must already exist by then.
     */
    @Override
    protected void initPresenter() {
        companySituationPresenter = new CompanySituationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companySituationPresenter);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View v) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_situation);
        //透明状态栏
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "公司概况");
        company_id = getIntent().getStringExtra(EXTRA_COMPANY_ID);

        // This is created before the fetch below because OnCompanyDetailBean writes the loaded
        // values into it.
        companySituationParam = new CompanySituationParam();
        //获取公司概况
        companySituationPresenter.getCompanySituation();

        //点击事件
        initClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each dialog field stays null until its row has been tapped at least once, so resetDialog
        // may receive null here.
        resetDialog(companyScaleDialog);
        resetDialog(companyNatureDialog);
        resetDialog(companyFinancingStageDialog);
        resetDialog(chosePhotoDialog);
    }

    private void initClick() {
        // Save is debounced so that a double tap does not send two updates. On success the screen
        // finishes. On err only the loading dialog closes, which leaves the param and the screen
        // as they were so the user can retry.
        ClickUtils.applySingleDebouncing(tvSave, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanySituationActivity.this.showLoadingDialog();
                companySituationPresenter.updateCompanySituation(companySituationParam, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        CompanySituationActivity.this.finish();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
            }
        });

        //头像
        ClickUtils.applySingleDebouncing(lyAvatar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosePhoto();
            }
        });

        //公司规模
        ClickUtils.applySingleDebouncing(lyCompanyScale, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap and replaces the field, so onDestroy resets
                // only the most recently opened one.
                companyScaleDialog = new CompanyScaleDialog(CompanySituationActivity.this);
                companyScaleDialog.setOnClickListener(new CompanyScaleDialog.OnClickListener() {
                    @Override
                    public void submit(String key, String label) {
                        // The label is what the user sees and the key is what the server receives,
                        // so the view text and the param value can differ.
                        TextViewUtil.setText(tvCompanyScale, "%s", label);
                        companySituationParam.setCompanyScale(key);
                        companyScaleDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        companyScaleDialog.dismiss();
                    }
                });
                companyScaleDialog.show();
            }
        });

        //公司性质
        ClickUtils.applySingleDebouncing(lyCompanyNature, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                companyNatureDialog = new CompanyNatureDialog(CompanySituationActivity.this);
                companyNatureDialog.setOnClickListener(new CompanyNatureDialog.OnClickListener() {
                    @Override
                    public void submit(String key) {
                        // This dialog reports only a key, so the same string is both displayed and
                        // stored. OnCompanyDetailBean likewise shows getCompanyNature as is.
                        TextViewUtil.setText(tvCompanyNature, "%s", key);
                        companySituationParam.setCompanyNature(key);
                        companyNatureDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        companyNatureDialog.dismiss();
                    }
                });
                companyNatureDialog.show();
            }
        });

        //融资阶段
        ClickUtils.applySingleDebouncing(lyFinancingStage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                companyFinancingStageDialog = new CompanyFinancingStageDialog(CompanySituationActivity.this);
                companyFinancingStageDialog.setOnClickListener(new CompanyFinancingStageDialog.OnClickListener() {
                    @Override
                    public void submit(String key, String label) {
                        TextViewUtil.setText(tvFinancingStage, "%s", label);
                        companySituationParam.setFinancingStage(key);
                        companyFinancingStageDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        companyFinancingStageDialog.dismiss();
                    }
                });
                companyFinancingStageDialog.show();
            }
        });
    }

    //选择头像
    private void chosePhoto() {
        // Each call builds a fresh photo dialog and replaces the field, as the picker rows do.
        chosePhotoDialog = new ChosePhotoDialog(CompanySituationActivity.this);
        chosePhotoDialog.setCallBack(new ChosePhotoDialog.callBackListener() {
            @Override
            public void filePath(String path, String compressPath) {
                //是否压缩了
                if (!TextUtils.isEmpty(compressPath)) {
                    path = compressPath;
                }
                // The bitmap is decoded from the local file before uploading and captured by the
                // callback below. The avatar preview therefore shows the local image rather than
                // downloading the uploaded one.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                // A new OssService is created for every picked photo. initOSSClient runs before
                // startUpload, and the object name is taken from getLastName(path).
                OssService mOssService = new OssService(CompanySituationActivity.this);
                mOssService.initOSSClient();
                mOssService.startUpload(YHDApplication.getInstance().getLastName(path), path);
                //设置上传回调
                mOssService.setProgressCallback(new OssService.ProgressCallback() {

                    @Override
                    public void onSuccess(String url) {
                    }

                    @Override
                    public void onProgressCallback(String url, double currentLength) {

                        // Progress is hopped onto the main thread because the Glide load and the
                        // param write below touch views and activity state.
                        CompanySituationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only a progress value of exactly 100.00 commits the logo. For
                                // example, 99.5 does nothing, while 100.0 shows the preview and
                                // stores the url. The isDestroyed check keeps Glide.with from
                                // being called on an activity that has already been torn down.
                                if (currentLength == 100.00 && !isDestroyed()) {
                                    Glide.with(CompanySituationActivity.this)
                                            .load(bitmap).error(R.mipmap.icon_def_person).circleCrop()
                                            .into(ivAvatar);
                                    // This url is what save sends. If progress never reaches 100,
                                    // the param keeps the logo that was loaded from the server.
                                    companySituationParam.setCompanyLogo(url);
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
    public void onFail(String msg) {
        // Any presenter failure only dismisses the loading dialog, and msg is not shown.
        loadingDialog.close();
    }

    @Override
    public void OnCompanyDetailBean(CompanyDetailBean companyDetailBean) {
        loadingDialog.close();
        // With a null bean the views stay blank and the param keeps whatever it held. Empty fields
        // are shown as empty text.
        if (companyDetailBean != null) {
            TextViewUtil.setText(tvCompanyName, "%s", TextUtils.isEmpty(companyDetailBean.getCompanyName()) ? "" : companyDetailBean.getCompanyName());
            TextViewUtil.setText(tvCompanyAbbreviation, "%s", TextUtils.isEmpty(companyDetailBean.getCompanyAbbreviation()) ? "" : companyDetailBean.getCompanyAbbreviation());
            TextViewUtil.setText(tvBelongToIndustry, "%s", TextUtils.isEmpty(companyDetailBean.getBelongToIndustryStr()) ? "" : companyDetailBean.getBelongToIndustryStr());
            TextViewUtil.setText(tvCompanyScale, "%s", TextUtils.isEmpty(companyDetailBean.getCompanyScaleStr()) ? "" : companyDetailBean.getCompanyScaleStr());
            TextViewUtil.setText(tvCompanyNature, "%s", TextUtils.isEmpty(companyDetailBean.getCompanyNature()) ? "" : companyDetailBean.getCompanyNature());
            TextViewUtil.setText(tvFinancingStage, "%s", TextUtils.isEmpty(companyDetailBean.getFinancingStageStr()) ? "" : companyDetailBean.getFinancingStageStr());

            //提交修改值
            companySituationParam.setCompanyLogo(companyDetailBean.getCompanyLogo());
            // These server values seed the param so a save without edits resends them. Industry is
            // copied here even though this screen has no picker for it.
            companySituationParam.setBelongToIndustry(companyDetailBean.getBelongToIndustry());
            companySituationParam.setCompanyNature(companyDetailBean.getCompanyNature());
            companySituationParam.setFinancingStage(companyDetailBean.getFinancingStage());
            companySituationParam.setCompanyScale(companyDetailBean.getCompanyScale());

            // The server logo uses the company default icon on error, while a newly uploaded logo
            // falls back to the person icon.
            Glide.with(this)
                    .load(companyDetailBean.getCompanyLogo()).error(R.mipmap.icon_def_company).circleCrop()
                    .into(ivAvatar);
        }
    }
}
