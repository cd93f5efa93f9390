/*
 * Edits a company's landline area code and number. As soon as the presenter exists it fetches the
 * current values, and OnCompanyDetailBean puts them into the two inputs. The confirm button reads
 * both inputs, requires each to be non-empty, sends them as a CompanyTelParam and finishes the
 * screen on success. The back button also posts a RefreshEvent tagged with TAG.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyTelContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyTelParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanyTelPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class CompanyTelActivity extends BaseMVPActivity implements CompanyTelContract.View {
    /**
     * Used as the tag of the RefreshEvent posted on back, so subscribers can tell which screen
     * sent it.
     */
    public static final String TAG = "CompanyTelActivity";
    private CompanyTelPresenter companyTelPresenter;

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.ed_areaCode)
    AppCompatEditText edAreaCode;
    @BindView(R.id.ed_landlinePhone)
    AppCompatEditText edLandlinePhone;

    /**
     * These hold the loaded values until the first confirm tap, after which they hold the text
     * read from the inputs.
     */
    private String areaCode;
    private String landlinePhone;

    @Override
    protected void initPresenter() {
        companyTelPresenter = new CompanyTelPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyTelPresenter);
        // The fetch starts right after registration, and its result arrives in OnCompanyDetailBean
        // or onFail.
        companyTelPresenter.getCompanyTel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_tel);
        //透明状态栏
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "联系电话");
        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View v) {
        onBackPressed();
        // The event is posted only from this button. A successful save finishes the screen without
        // posting it.
        EventBus.getDefault().post(new RefreshEvent(CompanyTelActivity.TAG));
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireNonNull turns a null editable into an immediate NullPointerException
                // rather than a null string further on.
                areaCode = Objects.requireNonNull(edAreaCode.getText()).toString();
                landlinePhone = Objects.requireNonNull(edLandlinePhone.getText()).toString();
                // The area code is checked first. If both inputs are empty, only the area-code
                // toast appears. Whitespace-only text is not empty and passes.
                if (TextUtils.isEmpty(areaCode)) {
                    ToastUtils.showShort("区号未填写");
                    return;
                }
                if (TextUtils.isEmpty(landlinePhone)) {
                    ToastUtils.showShort("座机号未填写");
                    return;
                }
                // A fresh param is built for every tap, so nothing from an earlier attempt carries
                // over.
                CompanyTelParam companyTelParam = new CompanyTelParam();
                companyTelParam.setAreaCode(areaCode);
                companyTelParam.setLandlinePhone(landlinePhone);
                showLoadingDialog();
                companyTelPresenter.saveCompanyTel(companyTelParam, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        ToastUtils.showShort("保存成功");
                        finish();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                        ToastUtils.showShort("保存失败");
                    }
                });
            }
        });
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnCompanyDetailBean(CompanyDetailBean companyDetailBean) {
        loadingDialog.close();
        // Null or empty server values become empty inputs.
        if (companyDetailBean != null) {
            landlinePhone = companyDetailBean.getLandlinePhone();
            areaCode = companyDetailBean.getAreaCode();

            edAreaCode.setText(TextUtils.isEmpty(areaCode) ? "" : areaCode);
            edLandlinePhone.setText(TextUtils.isEmpty(landlinePhone) ? "" : landlinePhone);
        }
    }
}
