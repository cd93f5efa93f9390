/*
 * Collects the first half of a new company's details: full name, short name, industry and office
 * location, each chosen on a separate screen opened from a row click. The results come back
 * through EventBus handlers, which write the display text into the row's label and the value into
 * the CreateCompany bean built in onCreate. The next-step button validates that bean with
 * checkText. Only when all four values are filled does it pass the bean under the "bean" extra to
 * CreateCompanyStepTwoActivity. Industry and address events are accepted only when they carry this
 * screen's TAG.
 */
package com.evrilor.yinhedao.recruit.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.common.AddressCodeEvent;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryBean;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryEvent;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryTwoBean;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CompanyAbbreviationEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkCompanyNameEvent;
import com.evrilor.yinhedao.job.ui.HomeActivity;
import com.evrilor.yinhedao.job.ui.common.ChooseCurCityActivity;
import com.evrilor.yinhedao.job.ui.common.IndustryActivity;
import com.evrilor.yinhedao.job.ui.resume.WorkCompanyNameActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CreateCompany;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateCompanyActivity extends BaseMVPActivity {

    public static final String EXTRA_COMPANY_ID = "companyId";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_next_step)
    AppCompatTextView tvNextStep;
    @BindView(R.id.ly_companyName)
    ConstraintLayout lyCompanyName;
    @BindView(R.id.tv_companyName)
    AppCompatTextView tvCompanyName;
    @BindView(R.id.ly_companyAbbreviation)
    ConstraintLayout lyCompanyAbbreviation;
    @BindView(R.id.tv_companyAbbreviation)
    AppCompatTextView tvCompanyAbbreviation;
    @BindView(R.id.ly_belongToIndustry)
    ConstraintLayout lyBelongToIndustry;
    @BindView(R.id.tv_belongToIndustry)
    AppCompatTextView tvBelongToIndustry;
    @BindView(R.id.ly_address)
    ConstraintLayout lyAddress;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;

    /**
     * Sent as the "tag" extra to the industry and city pickers and compared with the tag on
     * IndustryEvent and AddressCodeEvent, so only events carrying this value update this screen.
     */
    public static final String TAG = "tag";

    /**
     * Accumulates the form values: built once in onCreate, filled by the event handlers and handed
     * on as a whole to step two.
     */
    private CreateCompany createCompany;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_create_company);
        immersionBar.statusBarView(statusBarView).init();

        String companyId = getIntent().getStringExtra(EXTRA_COMPANY_ID);
        createCompany = new CreateCompany();
        // The current session token from YHDApplication travels with the bean to step two.
        createCompany.setToken(YHDApplication.getInstance().getToken().getToken());

        initClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        // Back does not finish this activity; it starts HomeActivity with the boolean extra
        // "switch" set to true.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("switch", true);
        ActivityUtils.startActivity(intent);
    }

    private void initClick() {
        ClickUtils.applySingleDebouncing(tvNextStep, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkText both validates and restyles the button, so a failed click shows a
                // toast naming the first missing field and switches the button to its other style.
                if (checkText()) {
                    Intent intent = new Intent(CreateCompanyActivity.this, CreateCompanyStepTwoActivity.class);
                    // The key matches CreateCompanyStepTwoActivity.EXTRA_BEAN; step two treats the
                    // screen as a new company only when this extra reads back as a CreateCompany.
                    intent.putExtra("bean", createCompany);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        ClickUtils.applySingleDebouncing(lyCompanyName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label text is passed under "string"; the company name on the bean is
                // set only when a WorkCompanyNameEvent arrives, never from this screen's label.
                Intent intent = new Intent(CreateCompanyActivity.this, WorkCompanyNameActivity.class);
                intent.putExtra("string", tvCompanyName.getText());
                ActivityUtils.startActivity(intent);
            }
        });
        ClickUtils.applySingleDebouncing(lyCompanyAbbreviation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateCompanyActivity.this, CompanyNameAbbreviationActivity.class);
                intent.putExtra("string", tvCompanyAbbreviation.getText());
                ActivityUtils.startActivity(intent);
            }
        });
        ClickUtils.applySingleDebouncing(lyBelongToIndustry, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateCompanyActivity.this, IndustryActivity.class);
                intent.putExtra("tag", TAG);
                ActivityUtils.startActivity(intent);
            }
        });
        ClickUtils.applySingleDebouncing(lyAddress, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateCompanyActivity.this, ChooseCurCityActivity.class);
                intent.putExtra("tag", TAG);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * Checks the four required bean fields in order (name, abbreviation, industry, site code) and
     * toasts only the first empty one, so with both name and industry empty the user sees just the
     * name message. An empty string counts as missing, the same as null.
     */
    private boolean checkText() {
        boolean isOk = false;
        if (TextUtils.isEmpty(createCompany.getCompanyName())) {
            ToastUtils.showShort("公司全称未填写");
        } else if (TextUtils.isEmpty(createCompany.getCompanyAbbreviation())) {
            ToastUtils.showShort("公司简称未填写");
        } else if (TextUtils.isEmpty(createCompany.getBelongToIndustry())) {
            ToastUtils.showShort("所属行业未选择");
        } else if (TextUtils.isEmpty(createCompany.getSiteCode())) {
            ToastUtils.showShort("公司办公地未选择");
        } else {
            isOk = true;
        }
        // The button look follows the result: the normal drawable with white text when complete,
        // the item_login_btn_false drawable with text_color_90 otherwise. The button stays
        // clickable either way.
        tvNextStep.setBackgroundResource(isOk ? R.drawable.item_login_btn_normal : R.drawable.item_login_btn_false);
        tvNextStep.setTextColor(getResources().getColor(isOk ? R.color.white : R.color.text_color_90));
        return isOk;
    }

    /**
     * EventBus calls these handlers on the main thread and picks one by parameter type, since all
     * four share the name stringEvent. The name event carries no tag, so any posted
     * WorkCompanyNameEvent overwrites the name here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(WorkCompanyNameEvent event) {
        if (event != null) {
            TextViewUtil.setText(tvCompanyName, "%s", event.getWorkCompanyName());
            createCompany.setCompanyName(event.getWorkCompanyName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(CompanyAbbreviationEvent event) {
        if (event != null) {
            TextViewUtil.setText(tvCompanyAbbreviation, "%s", event.getWorkCompanyAbbreviation());
            createCompany.setCompanyAbbreviation(event.getWorkCompanyAbbreviation());
        }
    }

    /**
     * Builds parallel strings from the two industry levels. For a first level named A with trade
     * id 1 and a second named B with id 12, the label shows "A,B" and belongToIndustry becomes
     * "1,12"; with only the first level it is just "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(IndustryEvent event) {
        if (event != null) {
            if (event.getTag().equals(TAG)) {
                IndustryBean one = event.getIndustry();
                IndustryTwoBean two = event.getIndustryTwo();
                StringBuilder oneName = new StringBuilder();
                StringBuilder id = new StringBuilder();
                if (one != null) {
                    oneName.append(one.getName());
                    id.append(one.getTradeId());
                }
                if (two != null) {
                    oneName.append(",").append(two.getName());
                    id.append(",").append(two.getTradeId());
                }
                TextViewUtil.setText(tvBelongToIndustry, "%s", oneName);
                createCompany.setBelongToIndustry(id.toString());
            }
        }
    }

    /**
     * Joins up to three region levels the same way: province P (code p), city C (code c) and
     * district D (code d) give the label "P,C,D" and site code "p,c,d". A missing level is
     * skipped, but a later level still gets its leading comma.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(AddressCodeEvent event) {
        if (event != null) {
            if (event.getTag().equals(TAG)) {
                ProvinceBean one = event.getProvinceBean();
                CityBean two = event.getCityBean();
                DistrictBean three = event.getDistrictBean();
                StringBuilder oneName = new StringBuilder();
                StringBuilder id = new StringBuilder();
                if (one != null) {
                    oneName.append(one.getRegionName());
                    id.append(one.getRegionCode());
                }
                if (two != null) {
                    oneName.append(",").append(two.getRegionName());
                    id.append(",").append(two.getRegionCode());
                }
                if (three != null) {
                    oneName.append(",").append(three.getRegionName());
                    id.append(",").append(three.getRegionCode());
                }
                TextViewUtil.setText(tvAddress, "%s", oneName);
                createCompany.setSiteCode(id.toString());

                // Only this handler re-runs checkText, so the button is restyled when the address
                // arrives. If an earlier field is still empty, this also shows that field's toast.
                checkText();
            }
        }
    }
}
