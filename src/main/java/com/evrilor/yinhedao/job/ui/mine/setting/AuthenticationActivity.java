/*
 * Shows the user's real-name verification state. Creating the presenter at once requests the
 * personal real info, and the success callback fills in the state, the masked name and the masked
 * ID number. The re-certification button opens the first verification step and closes this screen.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.AuthenticationStateContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.AuthenticationStateType;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.AuthenticationStateBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.setting.AuthenticationStatePresenter;
import com.evrilor.yinhedao.utils.StringUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class AuthenticationActivity extends BaseMVPActivity implements AuthenticationStateContract.View {
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_authentication_state)
    TextView tvAuthenticationState;
    @BindView(R.id.companyName)
    TextView tvName;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_re_certification)
    TextView tvReCertification;

    private AuthenticationStatePresenter authenticationStatePresenter;

    @Override
    protected void initPresenter() {
        authenticationStatePresenter = new AuthenticationStatePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(authenticationStatePresenter);
        // The request starts as soon as the presenter exists, and no loading dialog is shown in
        // this class.
        authenticationStatePresenter.personalRealInfo();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle,getString(R.string.title_activity_authentication));
        initClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initClick() {
        ClickUtils.applySingleDebouncing(tvReCertification, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(RealNameAuthenticStepOneActivity.class);
                // Finishing keeps this screen off the back stack, so returning from the
                // verification flow does not show the old state.
                finish();
            }
        });
    }

    @Override
    public void onFail(String error) {
        loadingDialog.close();
    }

    @Override
    public void OnPersonalRealInfoSuccess(AuthenticationStateBean bean) {
        loadingDialog.close();
        // A null bean leaves every field at its layout default.
        if(bean==null){
            return;
        }
        TextViewUtil.setText(tvAuthenticationState,"%s", AuthenticationStateType.parse(bean.getPersonalIsReal()).toString());
        TextViewUtil.setText(tvName,"%s", StringUtil.replaceNameX(bean.getPersonalName()));
        // The pattern takes 4 digits, then 10 digits, then 4 word characters, and keeps only the
        // first and last groups. For example, 123456789012345678 becomes 1234*****5678: ten hidden
        // characters are shown as five asterisks.
        TextViewUtil.setText(tvIdNumber,"%s", bean.getPersonalIDCardNumber().replaceAll("(\\d{4})\\d{10}(\\w{4})", "$1*****$2"));
        // Re-certification is shown only while the state equals CERTIFICATION_IN_PROGRESS;
        // INVISIBLE rather than GONE keeps its space in the layout.
        tvReCertification.setVisibility(AuthenticationStateType.CERTIFICATION_IN_PROGRESS.toValue()==bean.getPersonalIsReal() ? View.VISIBLE:View.INVISIBLE);
    }
}
