/*
 * Screen with two switches that set a company block state and a personal block state for one
 * account, plus a link to the feedback form. On creation it asks TalentSetPresenter for the
 * current states, and OnTalentSetStateBean sets both switches from the reply. A user tap on a
 * switch sends the new state through that switch's own presenter and shows a loading dialog. If
 * the request fails, the switch is flipped back. Changes made in code are filtered out by the
 * pressed check, so loading states or rolling back sends no request.
 */
package com.evrilor.yinhedao.recruit.ui.talent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.emnu.FeedBackType;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.ui.mine.FeedbackActivity;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.setting.NotLetHimSeeMyResumeContract;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.setting.NotLookAtInformationContract;
import com.evrilor.yinhedao.recruit.mvp.contract.talent.TalentSetContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.PersonBlackBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;
import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentSetStateBean;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.setting.NotLetHimSeeMyResumePresenter;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.setting.NotLookAtInformationPresenter;
import com.evrilor.yinhedao.recruit.mvp.presenter.talent.TalentSetPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

/**
 * 人才设置
 */
public class TalentSettingActivity extends BaseMVPActivity implements TalentSetContract.View,
        NotLookAtInformationContract.View,
        NotLetHimSeeMyResumeContract.View{

    /**
     * Intent key under which callers pass the account id string; if it is missing, account_id
     * stays null.
     */
    public static final String EXTRA_ACCOUNT_ID = "account_id";

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.ly_feedback_company)
    LinearLayout lyFeedbackCompany;

    @BindView(R.id.sw_company)
    Switch swCompany;

    @BindView(R.id.sw_person)
    Switch swPerson;

    /**
     * Each of the three presenters is created in initPresenter with this activity as its view.
     */
    private TalentSetPresenter talentSetPresenter;

    private NotLookAtInformationPresenter notLookAtInformationPresenter;

    private NotLetHimSeeMyResumePresenter notLetHimSeeMyResumePresenter;

    /**
     * Read once in onCreate and reused by the initial query and by every switch request.
     */
    private String account_id;

    @Override
    protected void initPresenter() {
        // All three presenters share the SchedulerProvider singleton and are registered through
        // the inherited addToPresenterManager.
        talentSetPresenter = new TalentSetPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(talentSetPresenter);

        notLookAtInformationPresenter = new NotLookAtInformationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(notLookAtInformationPresenter);

        notLetHimSeeMyResumePresenter = new NotLetHimSeeMyResumePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(notLetHimSeeMyResumePresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_setting);

        immersionBar
                .statusBarView(statusBarView)
                .init();

        //标题
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_setting));

        // Must be read before the query below and before the listeners, since both use it.
        account_id = getIntent().getStringExtra(TalentSettingActivity.EXTRA_ACCOUNT_ID);

        //单位、个人是否被拉黑
        AccountId accountId = new AccountId();
        accountId.setAccountId(account_id);
        accountId.setToken(YHDApplication.getInstance().getToken().getToken());
        // Asks for the current company and person states. The listeners attached next ignore
        // changes they did not get from a press, so applying the reply sends nothing back.
        talentSetPresenter.getDontLookInfo(accountId);

        initListener();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View v){
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    //设置事件监听
    private void initListener(){
        //公司
        swCompany.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                //判断操作是否是人为操作
                if (!buttonView.isPressed()) {
                    return;
                }
                SetRecruitPersonBlackState setRecruitPersonBlackState = new SetRecruitPersonBlackState();
                setRecruitPersonBlackState.setToken(YHDApplication.getInstance().getToken().getToken());
                setRecruitPersonBlackState.setAccountId(account_id);
                // Checked sends "1" and unchecked sends "0", matching the value 1 that
                // OnTalentSetStateBean treats as on.
                setRecruitPersonBlackState.setState(isChecked?"1":"0");
                showLoadingDialog();
                // The dialog shown just above is closed in both callbacks, whether the request
                // succeeds or fails.
                notLetHimSeeMyResumePresenter.setCompanyBlackState(setRecruitPersonBlackState, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                        // Restores the state from before the tap, so a failed switch-on turns the
                        // switch off again. This call is not a press, so it sends nothing.
                        swCompany.setChecked(!isChecked);
                    }
                });
            }
        });

        //个人
        swPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                //判断操作是否是人为操作
                if (!buttonView.isPressed()) {
                    return;
                }
                SetRecruitPersonBlackState setRecruitPersonBlackState = new SetRecruitPersonBlackState();
                setRecruitPersonBlackState.setToken(YHDApplication.getInstance().getToken().getToken());
                setRecruitPersonBlackState.setAccountId(account_id);
                setRecruitPersonBlackState.setState(isChecked?"1":"0");
                showLoadingDialog();
                notLookAtInformationPresenter.setPersonalBlackState(setRecruitPersonBlackState, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                        // A failed change is undone here without triggering a new request, because
                        // the switch is not pressed.
                        swPerson.setChecked(!isChecked);
                    }
                });
            }
        });

        //意见反馈
        ClickUtils.applySingleDebouncing(lyFeedbackCompany, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TalentSettingActivity.this, FeedbackActivity.class);
                // The type extra is set to the value of FeedBackType.STATE_7.
                intent.putExtra("type", FeedBackType.STATE_7.toValue());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void onFail(String error) {
        // Only closes the dialog; switch states are left as they are.
        loadingDialog.close();
    }

    @Override
    public void OnTalentSetStateBean(TalentSetStateBean talentSetStateBean) {
        loadingDialog.close();
        // If the reply is null, both switches keep their current states.
        if (talentSetStateBean != null){
            // A state of 1 checks the switch; 0 or any other value leaves it unchecked.
            swCompany.setChecked(talentSetStateBean.getCompanyState() == 1?true:false);
            swPerson.setChecked(talentSetStateBean.getPersonalState() == 1?true:false);
        }
    }

    /**
     * No action is taken here; the switch flows close the dialog and roll back in their
     * OnDefListener callbacks.
     */
    @Override
    public void OnCompanyBlackListSuccess(PersonBlackBean personBlackBean) {

    }

    @Override
    public void OnPersonalBlackSuccess(PersonBlackBean personBlackBean) {

    }
}
