/*
 * Hosts a one-to-one chat screen. It reads the conversation id, chat type and optional position id
 * from the launching intent, puts a MEaseChatFragment into the frame layout and sets up the title
 * bar. Three presenters are created in initPresenter, and the message-template one is handed to
 * the fragment. When a position id is present, a confirmation dialog lets the user request that
 * job's details. The reply arrives in getJobDetail(JobDetailBean) and is passed to the fragment as
 * a custom "send_job" message. The peer's display name is fetched, then read from the local
 * database to replace the title.
 */
package com.evrilor.yinhedao.job.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.ConversationsListRefreshEvent;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.UserNameTable;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.MsgTemplateContract;
import com.evrilor.yinhedao.job.mvp.contract.common.MsgUserNameContract;
import com.evrilor.yinhedao.job.mvp.contract.position.PositionDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgBean;
import com.evrilor.yinhedao.job.mvp.entity.common.UserNameParam;
import com.evrilor.yinhedao.job.mvp.entity.position.JobDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.position.JobId;
import com.evrilor.yinhedao.job.mvp.presenter.common.MsgTemplatePresenter;
import com.evrilor.yinhedao.job.mvp.presenter.common.MsgUserNamePresenter;
import com.evrilor.yinhedao.job.mvp.presenter.position.PositionDetailPresenter;
import com.evrilor.yinhedao.utils.PermissionUtil;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tamsiree.rxui.view.dialog.RxDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends BaseMVPActivity implements MsgTemplateContract.View
        , MsgUserNameContract.View
        , PositionDetailContract.View {


    /**
     * Intent extra key for the position id, shared by actionStart, initIntent and the arguments
     * given to the fragment.
     */
    public static String EXTRA_CHAT_POSITION_ID = "position_id";

    private EaseChatMessageListLayout messageListLayout;

    /**
     * 对方聊天id
     */
    private String conversationId;
    /**
     * 聊天类型
     */
    private int chatType;

    private String historyMsgId;

    private String positionId;


    private MsgTemplatePresenter msgTemplatePresenter;

    private MsgUserNamePresenter msgUserNamePresenter;

    private PositionDetailPresenter positionDetailPresenter;

    /**
     * Created only when a position id was passed, so it stays null otherwise.
     */
    private RxDialog rxDialog;


    private MEaseChatFragment chatFragment;


    /**
     * Starts the chat with the given peer. conversationId is also the first title and the user
     * name for the profile lookup.
     */
    public static void actionStart(Context context, String conversationId,
                                   int chatType, String positionId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("chatType", chatType);
        intent.putExtra(EXTRA_CHAT_POSITION_ID, positionId);
        context.startActivity(intent);
    }

    protected void initIntent(Intent intent) {
        conversationId = intent.getStringExtra("conversationId");
        // Defaults to 1 when the caller passed no chat type.
        chatType = intent.getIntExtra("chatType", 1);
        this.historyMsgId = intent.getStringExtra("history_msg_id");
        this.positionId = intent.getStringExtra(EXTRA_CHAT_POSITION_ID);
    }

    @Override
    protected void initPresenter() {
        msgTemplatePresenter = new MsgTemplatePresenter(this
                , SchedulerProvider.getInstance());
        addToPresenterManager(msgTemplatePresenter);
        msgUserNamePresenter = new MsgUserNamePresenter(this
                , SchedulerProvider.getInstance());
        addToPresenterManager(msgUserNamePresenter);
        positionDetailPresenter = new PositionDetailPresenter(this
                , SchedulerProvider.getInstance());
        addToPresenterManager(positionDetailPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setInitImmersionBar(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        PermissionUtil.initPermissionMICROPHONE(this);
        // Tells conversation-list subscribers to refresh whenever a chat is opened.
        EventBus.getDefault().post(new ConversationsListRefreshEvent());
        // The fields must be read here, before the positionId check and the fragment setup that
        // use them.
        initIntent(getIntent());

        if (!TextUtils.isEmpty(positionId)) {
            getJobDetail();
        }

        chatFragment = new MEaseChatFragment();
        //将当前Activity和presenter传入chatFragment
        chatFragment.setActivityAndPresenter(this, conversationId, msgTemplatePresenter);

        // The fragment gets all launch extras as its arguments, including conversationId, chatType
        // and position_id.
        chatFragment.setArguments(getIntent().getExtras());
        // 加载Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Removes any fragment already in the frame layout, such as one the fragment manager
        // restored after recreation, so only the new chat fragment is shown.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frameLayout) {
                transaction.remove(fragment);
            }
        }
        transaction.add(R.id.frameLayout, chatFragment).commit();

        final UserNameParam userNameParam = new UserNameParam();
        userNameParam.setUserName(conversationId);
        // The title first shows the raw conversation id. If the profile request succeeds, the name
        // in the local database row replaces it; with no row, the id stays.
        msgUserNamePresenter.getUserInfo(userNameParam
                , new OnDefListener() {
                    @Override
                    public void success() {
                        //查询本地数据库
                        UserNameTable userNameTable = DataBaseUtils.getInstance(YHDApplication.getInstance())
                                .getUserNameTable(conversationId);
                        if (userNameTable != null) {
                            EaseTitleBar titleBar = findViewById(R.id.title_bar);
                            titleBar.setTitle(userNameTable.getName());
                        }

                    }

                    // Failure leaves the conversation id as the title.
                    @Override
                    public void err() {

                    }
                });


        EaseTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setRightImageResource(R.mipmap.icon_set_more);
        // Same value as the conversationId field, read straight from the extras.
        titleBar.setTitle(getIntent().getExtras().getString("conversationId"));
        titleBar.setTitlePosition(EaseTitleBar.TitlePosition.Left);
        // The right icon opens the chat settings screen for this conversation.
        titleBar.setOnRightClickListener(new EaseTitleBar.OnRightClickListener() {
            @Override
            public void onRightClick(View v) {
                Intent intent = new Intent(ChatActivity.this, ChatSetActivity.class);
                intent.putExtra(ChatSetActivity.EXTRA_ID, conversationId);
                ActivityUtils.startActivity(intent);
            }
        });
        titleBar.setOnBackPressListener(new EaseTitleBar.OnBackPressListener() {
            @Override
            public void onBackPress(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the position dialog when the activity is destroyed.
        resetDialog(rxDialog);
    }

    //确认是否将当前职位发送给对方
    private void getJobDetail() {
        // Only builds and shows the dialog. The job detail request is made only when the user taps
        // yes, and "no" just dismisses it.
        rxDialog = new RxDialog(this);
        rxDialog.setContentView(R.layout.dialog_default_content);
        // Touching outside cannot dismiss it, so the user must pick yes or no.
        rxDialog.setCanceledOnTouchOutside(false);
        TextView dialogTitle = (TextView) rxDialog.findViewById(R.id.dialogTitle);
        dialogTitle.setText("确定发送当前职位给对方");
        rxDialog.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobId jobId = new JobId();
                jobId.setJobId(positionId);
                positionDetailPresenter.getJobDetail(jobId);
                rxDialog.dismiss();
            }
        });
        rxDialog.findViewById(R.id.no).setOnClickListener(v -> rxDialog.dismiss());
        rxDialog.show();

    }

    /**
     * Shared failure callback of the presenters; it only closes the loading dialog and leaves the
     * chat unchanged.
     */
    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void getJobDetail(JobDetailBean data) {
        loadingDialog.close();
        if (data != null) {
            try {
                // The bean is serialised with fastjson and parsed again as an org.json object so
                // that a marker can be added. For example, {"name":"Cook"} becomes
                // {"name":"Cook","chat_type":"send_job"} before the fragment sends it.
                JSONObject parent = new JSONObject(JSON.toJSONString(data));
                parent.put("chat_type", "send_job");
                chatFragment.customMessage(parent, "send_job");
            } catch (JSONException e) {
                // A JSON error is only printed, and no job message is sent.
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取常用语集合
     */
    @Override
    public void OnGetListCommonMsgBean(CommonMsgBean listCommonMsgBean) {
        // Only closes the loading dialog.
        loadingDialog.close();
    }
}
