/*
 * Shows the chat conversation list in an EaseConversationListLayout and reloads it on swipe, on
 * becoming visible, and on ConversationsListRefreshEvent. Views are bound in onCreateView.
 * onViewCreated then initialises the list, attaches this fragment as every listener, loads data,
 * and stores the layout on the application instance. Every reload completes through loadDataFinish
 * or loadDataFail, and both only stop the swipe spinner. Tapping a non-system conversation opens
 * ChatActivity with its id and chat type. A MsgUserNamePresenter is created and registered with
 * the base fragment.
 */
package com.evrilor.yinhedao.job.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ViewUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.ConversationsListRefreshEvent;
import com.evrilor.yinhedao.common.PointRefreshEvent;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.MsgUserNameContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.presenter.common.MsgUserNamePresenter;
import com.evrilor.yinhedao.job.ui.chat.ChatActivity;
import com.evrilor.yinhedao.job.ui.chat.EaseConversationListLayout.EaseConversationListLayout;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationChangeListener;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationLoadListener;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper;
import com.hyphenate.easeui.modules.menu.OnPopupMenuItemClickListener;
import com.hyphenate.easeui.modules.menu.OnPopupMenuPreShowListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment acts as its own listener for item clicks, popup menus, list loading, list changes
 * and swipe refresh. The menu-preshow and change callbacks have empty bodies.
 */
public class MsgFragment2 extends BaseMVPFragment implements OnItemClickListener,
        OnPopupMenuItemClickListener,
        OnPopupMenuPreShowListener,
        SwipeRefreshLayout.OnRefreshListener,
        OnConversationLoadListener,
        OnConversationChangeListener,
        MsgUserNameContract.View{


    @BindView(R.id.easeConversationListLayout)
    EaseConversationListLayout conversationListLayout;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    private Unbinder unbinder;
    private MsgUserNamePresenter msgUserNamePresenter;

    @Override
    protected void initPresenter() {
        // The presenter gets this fragment as its view and the shared scheduler provider, then is
        // handed to the base class's presenter manager.
        msgUserNamePresenter = new MsgUserNamePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(msgUserNamePresenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        // Binding happens before the view is returned, so the bound fields are set by the time
        // onViewCreated runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setInitImmersionBar(false);


        //Init
        conversationListLayout.init();
        initListener();

        // The same layout instance that was just initialised and loaded is stored on the
        // application instance.
        YHDApplication.getInstance().setEaseConversationListLayout(conversationListLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initListener() {
        //会话列表item点击事件
        conversationListLayout.setOnItemClickListener(this);
        //会话列表item长按菜单事件
        conversationListLayout.setOnPopupMenuItemClickListener(this);
        //长按菜单show监听事件
        conversationListLayout.setOnPopupMenuPreShowListener(this);

        conversationListLayout.setOnConversationLoadListener(this);

        conversationListLayout.setOnConversationChangeListener(this);

        //设置refreshLayout监听
        srlRefresh.setOnRefreshListener(this);

        // Loading starts only after every listener is attached. That way the load listener is in
        // place to receive loadDataFinish or loadDataFail and stop the spinner.
        initData();
    }

    public void initData() {
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible, it reloads the list and posts
        // PointRefreshEvent(false). Tourist logins also get the tourist dialog.
        onRefresh();
        EventBus.getDefault().post(new PointRefreshEvent(false));

        // The login type is matched by comparing toValue() results, not enum identity.
        if (LoginType.TOURIST.toValue().equals(YHDApplication.getInstance().getLoginType().toValue()))
            touristDialog();
    }

    @Override
    public void onItemClick(View view, int position) {
        // An item may wrap something other than an EMConversation; such taps do nothing. Taps on
        // system conversations are ignored too.
        EaseConversationInfo info = conversationListLayout.getItem(position);
        Object obj = info.getInfo();
        if (obj instanceof EMConversation) {
            // enter chat activity
            if(!EaseSystemMsgManager.getInstance().isSystemConversation((EMConversation) obj)) {
                // The chat type comes from EaseCommonUtils for this conversation, and the last
                // argument is passed as null.
                ChatActivity.actionStart(mContext, ((EMConversation) obj).conversationId(),
                        EaseCommonUtils.getChatType((EMConversation) obj), null);
            }
        }
    }

    @Override
    public void onRefresh() {
        // The swipe gesture and onVisible both end up here. The spinner is turned off later by the
        // load callbacks, not by this method.
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void loadDataFinish(List<EaseConversationInfo> conversationList) {
        finishRefresh();
    }

    @Override
    public void loadDataFail(String fail) {
        finishRefresh();
    }

    /**
     * The spinner is stopped only while the host activity is not finishing and srlRefresh is still
     * bound. The call is posted to the UI thread, so this works whichever thread the load callback
     * arrives on. mContext must be an Activity for the cast to succeed.
     */
    public void finishRefresh() {
        if (((Activity)mContext).isFinishing() == false) {
            if (null != srlRefresh) {
                ViewUtils.runOnUiThread(() -> srlRefresh.setRefreshing(false));
            }
        }
    }



    /**
     * Delivered on the main thread, so the list reload runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(ConversationsListRefreshEvent event) {
        conversationListLayout.loadDefaultData();
    }

    /**
     * Closes the loading dialog only if the base fragment has one.
     */
    @Override
    public void onFail(String msg) {
        if (loadingDialog != null)
            loadingDialog.close();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item, int position) {
        // Returns false for every item and position, so no menu click is reported as handled here.
        return false;
    }

    @Override
    public void onMenuPreShow(EasePopupMenuHelper helper, int position) {

    }

    @Override
    public void notifyAllChange() {

    }

    @Override
    public void notifyItemChange(int position) {

    }

    @Override
    public void notifyItemRemove(int position) {

    }
}
