/*
 * Builds the employer-side home screen: it switches the app to enterprise login, closes every
 * other activity, shows three tab fragments driven by a bottom bar, and logs the recruiter into
 * the Hyphenate chat server. initPresenter starts the shared enum-list requests. Both tab handlers
 * share lastSelectedPosition and route through setDefaultFragment. SendMsgEvent posts become
 * custom chat messages, and each one, like each resume, posts a ConversationsListRefreshEvent that
 * refreshes the bottom bar's message point.
 */
package com.evrilor.yinhedao.recruit.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.ConversationsListRefreshEvent;
import com.evrilor.yinhedao.common.IM.DemoHelper;
import com.evrilor.yinhedao.common.IM.SendMsgEvent;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.CommonContract;
import com.evrilor.yinhedao.job.mvp.contract.common.EducationContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;
import com.evrilor.yinhedao.job.mvp.presenter.common.CommonPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.common.EducationPresenter;
import com.evrilor.yinhedao.job.ui.MsgFragment2;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;
import com.evrilor.yinhedao.widget.RecruitBottomLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the bottom-navigation listener and the view for both presenters; onFail is the only
 * presenter callback implemented here.
 */
public class RecruitHomeActivity extends BaseMVPActivity implements BottomNavigationView.OnNavigationItemSelectedListener, CommonContract.View, EducationContract.View {
    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.BottomLayout)
    RecruitBottomLayout viewNavigation;

    private TalentFragment talentFragment;
    private MsgFragment2 msgFragment;
    private RecruitMineFragment mineFragment;

    /**
     * Index order (0 talent, 1 messages, 2 mine) is the position scheme both tab handlers use.
     */
    private Fragment[] fragments;
    /**
     * Index of the fragment currently shown; setDefaultFragment hides
     * fragments[lastSelectedPosition], so this must always match what is actually visible.
     */
    private int lastSelectedPosition;
    private CommonPresenter commonPresenter;
    private EducationPresenter educationPresenter;

    @Override
    protected void initPresenter() {
        commonPresenter = new CommonPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(commonPresenter);

        commonPresenter.getCustomerPhone();
        commonPresenter.getRefreshTopDeductionObject();
        commonPresenter.getOss();
        // 公司规模、融资阶段、学历列表（公司编辑、发布职位、人才筛选用），与求职端首页一样加载
        commonPresenter.getCompanyScaleEnumList();
        commonPresenter.getFinancingStageEnumList();
        educationPresenter = new EducationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(educationPresenter);
        // Passes null as the only argument to the education list request.
        educationPresenter.getEducationBackgroundEnumList(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_home);

        immersionBar.statusBarView(statusBarView).init();

        // Marks the session as enterprise before the chat login below, which builds its user id
        // from LoginType.ENT.
        YHDApplication.getInstance().setLoginType(LoginType.ENT);

        // Leaves this as the only open activity, so pressing back from here leaves the app.
        ActivityUtils.finishOtherActivities(RecruitHomeActivity.class);

        initViewNavigation();

        RecruitMessageInfo recruitMessageInfo = YHDApplication.getInstance().getRecruitMessageInfo();
        // Chat login only happens when recruiter info is already cached; otherwise the screen runs
        // without a chat connection.
        if(recruitMessageInfo != null){
            // The chat user id is the account id with LoginType.ENT.toValue() appended as a
            // string.
            EMClient.getInstance().login(recruitMessageInfo.getAccountId()+LoginType.ENT.toValue(), "123", new EMCallBack() {
                @Override
                public void onSuccess() {
                    // After a successful login, groups and conversations are loaded into memory so
                    // the message tab can list them.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.d("IM","企业端登录聊天服务器成功！");
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String message) {
                    Log.d("IM","企业端登录聊天服务器失败！" + message);
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不调用super，不保存实例状态
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen posts a refresh event, so subscribers such as
        // stringEvent(ConversationsListRefreshEvent) update the message point.
        EventBus.getDefault().post(new ConversationsListRefreshEvent());
    }

    private void initViewNavigation() {
        talentFragment = new TalentFragment();
        msgFragment = new MsgFragment2();
        mineFragment = new RecruitMineFragment();
        fragments = new Fragment[]{talentFragment, msgFragment, mineFragment};
        // Starts at 0 because only talentFragment is added and shown below.
        lastSelectedPosition = 0;//初始0点击第一项
        // Only the first tab is added up front; the other fragments are added on their first
        // selection in setDefaultFragment.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.home_frame_layout, talentFragment)
                .show(talentFragment)
                .commit();

        viewNavigation.setOnClickBackListener((view, position) -> {
            // Tapping the tab that is already shown does nothing, so no empty hide/show
            // transaction is committed.
            if (position != lastSelectedPosition) {
                setDefaultFragment(lastSelectedPosition, position);
                lastSelectedPosition = position;
            }
        });
    }

    /**
     * 切换Fragment
     */
    private void setDefaultFragment(int lastSelectedPosition, int currentSelectedPosition) {
        // Both parameters shadow the field; callers update the field only after this returns.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastSelectedPosition]);
        // A fragment is added only once, because adding an already-added fragment makes
        // FragmentManager throw. Example: going from 0 to 2 the first time hides talent, adds and
        // shows mine; later, going from 2 to 0 only hides mine and shows talent.
        if (!fragments[currentSelectedPosition].isAdded()) {
            transaction.add(R.id.home_frame_layout, fragments[currentSelectedPosition]);
        }
        transaction.show(fragments[currentSelectedPosition]).commit();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each menu id maps to a fixed index; unknown ids return false, so that item is not marked
        // selected.
        switch (item.getItemId()) {
            case R.id.navigation_position:
                if (0 != lastSelectedPosition) {
                    setDefaultFragment(lastSelectedPosition, 0);
                    lastSelectedPosition = 0;
                }
                return true;

            case R.id.navigation_msg:
                if (1 != lastSelectedPosition) {
                    setDefaultFragment(lastSelectedPosition, 1);
                    lastSelectedPosition = 1;
                }
                return true;

            case R.id.navigation_mine:
                if (2 != lastSelectedPosition) {
                    setDefaultFragment(lastSelectedPosition, 2);
                    lastSelectedPosition = 2;
                }
                return true;

            default:
                return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(ConversationsListRefreshEvent event) {
        viewNavigation.onRefreshMsgPoint();
    }

    @Override
    public void onFail(String message) {
        // A failed presenter call only closes the loading dialog.
        loadingDialog.close();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(SendMsgEvent event) {
        // For job and interview messages this empty object is replaced by the serialized bean.
        JSONObject jsonObject = new JSONObject();
        if (null != event) {
            try {
                // An unrecognised type sends nothing but still falls through to the refresh post
                // below.
                if (event.getType().equals("send_resume")) {
                    ResumeDetail resumeDetail = event.getResumeDetail();
                    // A resume is sent only when its personal info exists, and only these six
                    // fields are copied, with chat_type as the message marker.
                    if (resumeDetail != null && resumeDetail.getResumePersonalInfo() != null) {
                        jsonObject.put("chat_type", "send_resume");
                        jsonObject.put("accountId", resumeDetail.getResumePersonalInfo().getAccountId());
                        jsonObject.put("personalHead", resumeDetail.getResumePersonalInfo().getPersonalHead());
                        jsonObject.put("personalName", resumeDetail.getResumePersonalInfo().getPersonalName());
                        jsonObject.put("workYears", resumeDetail.getResumePersonalInfo().getWorkYears());
                        jsonObject.put("education", resumeDetail.getResumePersonalInfo().getEducation());
                        jsonObject.put("age", resumeDetail.getResumePersonalInfo().getAge());
                        DemoHelper.getInstance().customMessage(jsonObject, "send_resume", event.getToHxId());
                    }
                } else if (event.getType().equals("send_job")) {
                    GetJobManagementListBean getJobManagementListBean = event.getGetJobManagementListBean();
                    if (getJobManagementListBean != null) {
                        // The bean is serialized with fastjson and re-parsed by org.json, so all
                        // its serialized properties become keys before chat_type is added.
                        jsonObject = new JSONObject(JSON.toJSONString(getJobManagementListBean));
                        jsonObject.put("chat_type", "send_job");
                        DemoHelper.getInstance().customMessage(jsonObject, "send_job", event.getToHxId());
                    }
                } else if (event.getType().equals("send_interview")) {
                    InviteInterviewParticularBean inviteInterviewParticularBean = event.getInviteInterviewParticularBean();
                    if (inviteInterviewParticularBean != null) {
                        jsonObject = new JSONObject(JSON.toJSONString(inviteInterviewParticularBean));
                        jsonObject.put("chat_type", "send_interview");
                        // companyId is included only when recruiter info is cached; otherwise the
                        // interview message goes without it.
                        if (YHDApplication.getInstance().getRecruitMessageInfo() != null) {
                            jsonObject.put("companyId", YHDApplication.getInstance().getRecruitMessageInfo().getCompanyId());
                        }
                        DemoHelper.getInstance().customMessage(jsonObject, "send_interview", event.getToHxId());
                    }
                }
                //刷新会话列表
                EventBus.getDefault().post(new ConversationsListRefreshEvent());
            } catch (JSONException e) {
                // A JSONException from parsing or put is only printed, and the refresh above is
                // skipped.
                e.printStackTrace();
            }
        }
    }

}
