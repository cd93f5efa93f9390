/*
 * Hosts the job seeker's main screen: five tab fragments shown one at a time in a single frame,
 * switched either by the bottom navigation view or by the custom bottom layout, both of which
 * update the shared lastSelectedPosition. On creation it closes every other activity and logs the
 * seeker into the chat client. On resume it marks the session as a person login, optionally asks
 * the server to switch identity, and refreshes the message point. Presenters load lookup lists up
 * front, and event-bus handlers react to chat disconnects, back-to-home requests and outgoing
 * resume, job and interview chat messages.
 */
package com.evrilor.yinhedao.job.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.ConversationsListRefreshEvent;
import com.evrilor.yinhedao.common.IM.DemoHelper;
import com.evrilor.yinhedao.common.IM.EMErrorEvent;
import com.evrilor.yinhedao.common.IM.SendMsgEvent;
import com.evrilor.yinhedao.common.SwitchBackHomeEvent;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.ui.login.LoginActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.CommonContract;
import com.evrilor.yinhedao.job.mvp.contract.common.EducationContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.InfoContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.SwitchIdentity;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;
import com.evrilor.yinhedao.job.mvp.model.mine.JobSeekerInfoBean;
import com.evrilor.yinhedao.job.mvp.presenter.common.CommonPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.common.EducationPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.InfoPresenter;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementListBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;
import com.evrilor.yinhedao.utils.PermissionUtil;
import com.evrilor.yinhedao.widget.BottomLayout;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for three presenters; the success callbacks below only close the loading dialog
 * and do not use the results.
 */
public class HomeActivity extends BaseMVPActivity implements BottomNavigationView.OnNavigationItemSelectedListener,
        EducationContract.View, CommonContract.View, InfoContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.nav_view)
    BottomNavigationView mBottomNavigationView;
    @BindView(R.id.BottomLayout)
    BottomLayout viewNavigation;

    /**
     * Index into fragments of the tab currently shown, 0 to 4. It starts at 0 and is read and
     * written by both navigation paths and by the back-to-home handler, so they always agree on
     * which fragment is visible.
     */
    private int lastSelectedPosition;
    private PositionFragment positionFragment;
    private CompanyFragment companyFragment;
    private FindFragment findFragment;
    private MsgFragment msgFragment;
    private MsgFragment2 msgFragment2;
    private MineFragment mineFragment;
    /**
     * Position-to-fragment table: 0 position, 1 company, 2 find, 3 msgFragment2, 4 mine; every
     * index used by setDefaultFragment must fall in this range.
     */
    private Fragment[] fragments;
    private EducationPresenter educationPresenter;
    private CommonPresenter commonPresenter;
    private InfoPresenter infoPresenter;

    /**
     * Boolean intent extra; when true, onResume sends a switch-identity request for the person
     * role.
     */
    public static final String SWITCH = "switch";

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initView();
        // Finishes every other open activity, leaving this one as the root of the stack.
        ActivityUtils.finishOtherActivities(HomeActivity.class);
        PermissionUtil.initPermissionLocation(this);
        // The chat login runs only when a job seeker profile is cached; the chat account id is the
        // seeker's account id followed by the PERSON login type value.
        JobSeekerInfoBean bean = YHDApplication.getInstance().getJobSeekerInfoBean();
        if (null != bean) {
            EMClient.getInstance().login(bean.getAccountId() + LoginType.PERSON.toValue(), "123", new EMCallBack() {//回调

                @Override
                public void onSuccess() {
                    // Groups and conversations are loaded into memory only after a successful
                    // login.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.d("IM", "求职端登录聊天服务器成功！");
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(final int code, final String message) {
                    // A failed login is only logged; the screen carries on without chat.
                    Log.d("main", "求职端登录聊天服务器失败！" + message);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read from the launching intent on every resume, so the switch request is sent each time
        // the activity returns to the foreground while this extra is true.
        boolean isClick = getIntent().getBooleanExtra(SWITCH, false);
        // Tourists stop here, with no identity switch and no message-point refresh. Any other
        // login type is overwritten with PERSON.
        if (!LoginType.TOURIST.toValue().equals(YHDApplication.getInstance().getLoginType().toValue())) {
            YHDApplication.getInstance().setLoginType(LoginType.PERSON);
        } else {
            return;
        }

        if (isClick) {
            SwitchIdentity switchIdentity = new SwitchIdentity();
            switchIdentity.setToken(YHDApplication.getInstance().getToken().getToken());
            switchIdentity.setType(LoginType.PERSON.toValue());
            infoPresenter.switchIdentity(switchIdentity);
        }
        // Handled by stringEvent(ConversationsListRefreshEvent) below, which redraws the unread
        // point on the bottom layout.
        EventBus.getDefault().post(new ConversationsListRefreshEvent());
    }

    @Override
    protected void initPresenter() {
        // onResume calls infoPresenter, so this must have run before the first resume; each
        // presenter is registered with the base class manager.
        educationPresenter = new EducationPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(educationPresenter);
        commonPresenter = new CommonPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(commonPresenter);
        infoPresenter = new InfoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(infoPresenter);
        // Lookup requests fire once at start-up, and the education list is requested with a null
        // argument. OSS settings are fetched only for non-tourist sessions.
        commonPresenter.getCompanyScaleEnumList();
        commonPresenter.getFinancingStageEnumList();
        commonPresenter.getCustomerPhone();
        commonPresenter.getRefreshTopDeductionObject();
        educationPresenter.getEducationBackgroundEnumList(null);
        if (!LoginType.TOURIST.toValue().equals(YHDApplication.getInstance().getLoginType().toValue()))
            commonPresenter.getOss();
    }

    /**
     * Uses the bound views, so it must run after setContentView; it also shows the first tab
     * without waiting for a navigation event.
     */
    private void initView() {
        initViewNavigation();

        mBottomNavigationView.setOnNavigationItemSelectedListener(this);

        setAddNumber();

        positionFragment = new PositionFragment();
        companyFragment = new CompanyFragment();
        findFragment = new FindFragment();
        msgFragment = new MsgFragment();
        msgFragment2 = new MsgFragment2();
        mineFragment = new MineFragment();
        fragments = new Fragment[]{positionFragment, companyFragment, findFragment, msgFragment2, mineFragment};
        lastSelectedPosition = 0;
        // Only the first tab is added now; the others are added lazily by setDefaultFragment the
        // first time they are shown.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.home_frame_layout, positionFragment)
                .show(positionFragment)
                .commit();
    }

    /**
     * Hides the fragment at position and shows the one at currPosition, adding it to the frame
     * first if it has never been added; both indexes must be 0 to 4. For example, moving from 0 to
     * 3 hides positionFragment, adds msgFragment2 on its first visit, then shows it.
     */
    private void setDefaultFragment(int position, int currPosition) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[position]);
        if (!fragments[currPosition].isAdded())
            transaction.add(R.id.home_frame_layout, fragments[currPosition]);

        transaction.show(fragments[currPosition]).commit();
        // Pauses shared video playback so a clip in the tab being hidden does not keep playing.
        GSYVideoManager.onPause();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each menu id maps to a fixed index. Reselecting the current tab changes nothing but
        // still returns true, so the item stays selected; an unknown id returns false.
        switch (item.getItemId()) {
            case R.id.navigation_position:
                if (lastSelectedPosition != 0) {
                    setDefaultFragment(lastSelectedPosition, 0);
                    lastSelectedPosition = 0;
                }
                return true;
            case R.id.navigation_company:
                if (1 != lastSelectedPosition) {
                    setDefaultFragment(lastSelectedPosition, 1);
                    lastSelectedPosition = 1;
                }
                return true;
            case R.id.navigation_find:
                if (2 != lastSelectedPosition) {
                    setDefaultFragment(lastSelectedPosition, 2);
                    lastSelectedPosition = 2;
                }
                return true;
            case R.id.navigation_msg:
                if (3 != lastSelectedPosition) {
                    setDefaultFragment(lastSelectedPosition, 3);
                    lastSelectedPosition = 3;
                }
                return true;
            case R.id.navigation_mine:

                if (4 != lastSelectedPosition) {
                    setDefaultFragment(lastSelectedPosition, 4);
                    lastSelectedPosition = 4;
                }
                return true;
        }
        return false;
    }

    private void setAddNumber() {
        // Reaches into the navigation view's own hierarchy: its first child is the menu view, and
        // child 3 is the fourth item, the message tab, to which the inflated badge is appended.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) mBottomNavigationView.getChildAt(0);
        View v = bottomNavigationMenuView.getChildAt(3);
        BottomNavigationItemView itemView = (BottomNavigationItemView) v;
        View badge = LayoutInflater.from(this).inflate(R.layout.number_badge, bottomNavigationMenuView, false);
        TextView textView = badge.findViewById(R.id.count);
        textView.setText("99");
        itemView.addView(badge);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(EMErrorEvent event) {
        IMErrDialog(event.getError());
    }

    /**
     * 聊天连接断开（账号在其他设备登录或被移除）：提示后回到登录
     */
    private void IMErrDialog(int error) {
        // Clears the saved token before opening the login screen, so the session counts as logged
        // out; this activity itself is not finished here.
        ToastUtils.showLong("聊天服务已断开（" + error + "），请重新登录");
        YHDApplication.getInstance().setToken(null);
        ActivityUtils.startActivity(LoginActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(ConversationsListRefreshEvent event) {
        viewNavigation.onRefreshMsgPoint();
    }

    private void initViewNavigation() {
        // The custom bottom layout reports a position directly and shares lastSelectedPosition
        // with the menu path; a click on the position already shown is ignored.
        viewNavigation.setOnClickBackListener(new BottomLayout.OnClickBackListener() {
            @Override
            public void onClick(View view, int position) {
                if (position != lastSelectedPosition) {
                    setDefaultFragment(lastSelectedPosition, position);
                    lastSelectedPosition = position;
                }
            }
        });
    }

    @Override
    public void onFail(String exception) {
        // A failed request only dismisses the loading dialog when one exists; no message is shown.
        if(loadingDialog != null) {
            loadingDialog.close();
        }
    }

    @Override
    public void OnJobSeekerInfoBeanSuccess(JobSeekerInfoBean bean) {
        loadingDialog.close();
    }

    @Override
    public void OnRecruitMessageInfoSuccess(RecruitMessageInfo info) {
        loadingDialog.close();
    }

    @Override
    public void OnSwitchIdentitySuccess(AccountLoginBean bean) {
        loadingDialog.close();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSwitchBackHomeEvent(SwitchBackHomeEvent event) {
        // Runs even when already on position 0; then the same fragment is hidden and shown in one
        // transaction and stays visible.
        setDefaultFragment(lastSelectedPosition, 0);
        lastSelectedPosition = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(SendMsgEvent event) {
        // Turns an outgoing-message event into a JSON payload tagged with chat_type and sends it
        // to the event's target chat id through DemoHelper; an unrecognised type sends nothing.
        JSONObject jsonObject = new JSONObject();
        if (null != event) {
            try {
                if (event.getType().equals("send_resume")) {//发送简历
                    ResumeDetail detail = event.getResumeDetail();
                    // The resume payload is built field by field from the personal info; with no
                    // detail or no personal info nothing is sent.
                    if (null != detail && null != detail.getResumePersonalInfo()) {
                        jsonObject.put("chat_type", "send_resume");
                        jsonObject.put("accountId", detail.getResumePersonalInfo().getAccountId());
                        jsonObject.put("personalHead", detail.getResumePersonalInfo().getPersonalHead());
                        jsonObject.put("personalName", detail.getResumePersonalInfo().getPersonalName());
                        jsonObject.put("workYears", detail.getResumePersonalInfo().getWorkYears());
                        jsonObject.put("education", detail.getResumePersonalInfo().getEducation());
                        jsonObject.put("age", detail.getResumePersonalInfo().getAge());
                        DemoHelper.getInstance().customMessage(jsonObject, "send_resume", event.getToHxId());
                    }
                } else if (event.getType().equals("send_job")) {//发送职位信息
                    GetJobManagementListBean bean = event.getGetJobManagementListBean();
                    if (null != bean) {
                        // The bean is serialized with fastjson and reparsed into an org.json
                        // object so chat_type can be added; every serialized bean property becomes
                        // a payload key.
                        String json = JSON.toJSONString(bean);
                        jsonObject = new JSONObject(json);
                        jsonObject.put("chat_type", "send_job");
                        DemoHelper.getInstance().customMessage(jsonObject, "send_job", event.getToHxId());
                    }
                } else if (event.getType().equals("send_interview")) {//发送面试邀请
                    InviteInterviewParticularBean bean = event.getInviteInterviewParticularBean();
                    if (null != bean) {

                        String json = JSON.toJSONString(bean);
                        jsonObject = new JSONObject(json);
                        jsonObject.put("chat_type", "send_interview");
                        // companyId is added only when recruiter info is cached in the
                        // application.
                        if(YHDApplication.getInstance().getRecruitMessageInfo() != null) {
                            jsonObject.put("companyId", YHDApplication.getInstance().getRecruitMessageInfo().getCompanyId());
                        }
                        DemoHelper.getInstance().customMessage(jsonObject, "send_interview", event.getToHxId());
                    }
                }
                // Posted for every event type, even when nothing was sent, but skipped if building
                // the JSON throws.
                EventBus.getDefault().post(new ConversationsListRefreshEvent());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
