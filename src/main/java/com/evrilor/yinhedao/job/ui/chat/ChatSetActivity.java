/*
 * Settings screen for one chat. From the conversation id extra it loads the peer's profile and
 * shows avatar, name and a summary. It offers switches to block the contact and pin the
 * conversation, plus links to feedback and to the peer's company page or resume. getMsg requests
 * the profile, then reads the cached row from the local database, which supplies contactId and the
 * first block state. About 200 ms later, getEaseConversationInfo scans the embedded conversation
 * list for this conversation and stores its item and index, which the pin switch needs. Both
 * switches ignore changes not made by a press, so setChecked calls made in code send no request.
 */
package com.evrilor.yinhedao.job.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.AppConstants;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.UserNameTable;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.MsgUserNameContract;
import com.evrilor.yinhedao.job.mvp.entity.common.UserNameParam;
import com.evrilor.yinhedao.job.mvp.entity.emnu.FeedBackType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetContactBlack;
import com.evrilor.yinhedao.job.mvp.presenter.common.MsgUserNamePresenter;
import com.evrilor.yinhedao.job.ui.chat.EaseConversationListLayout.EaseConversationListLayout;
import com.evrilor.yinhedao.job.ui.mine.FeedbackActivity;
import com.evrilor.yinhedao.job.ui.position.PublisherActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.setting.SetRecruitPersonBlackState;
import com.evrilor.yinhedao.recruit.ui.talent.ResumeViewActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.modules.conversation.adapter.EaseConversationListAdapter;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.conversation.presenter.EaseConversationPresenter;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.interfaces.OnSimpleListener;

public class ChatSetActivity extends BaseMVPActivity implements MsgUserNameContract.View {
    /**
     * Extra key for the conversation id; ChatActivity uses this key when it opens the screen.
     */
    public static final String EXTRA_ID = "conversationId";
    private String conversationId;
    /**
     * Set from the local profile row in getMsg and null until then. The non-enterprise block
     * request sends it.
     */
    private String contactId;
    /**
     * Derived from the conversation id. It is used by the enterprise block request and passed to
     * the profile pages.
     */
    private String account_id;
    private MsgUserNamePresenter msgUserNamePresenter;
    @BindView(R.id.ly_feedback_chat)
    LinearLayout lyFeedbackChat;
    @BindView(R.id.ly_publisher)
    ConstraintLayout lyPublisher;
    @BindView(R.id.sw_contract)
    Switch swContract;
    @BindView(R.id.sw_chat_top)
    Switch swChatTop;

    /**
     * Embedded conversation list that the pin feature scans and acts on.
     */
    @BindView(R.id.easeConversationListLayout)
    EaseConversationListLayout conversationListLayout;

    private EaseConversationPresenter easeConversationPresenter;
    /**
     * Adapter index of this conversation; it stays 0 until the scan finds a match.
     */
    private int position = 0;
    /**
     * Null until the scan finds this conversation. While it is null the pin switch refuses to act.
     */
    private EaseConversationInfo easeConversationInfo;

    @Override
    protected void initPresenter() {
        msgUserNamePresenter = new MsgUserNamePresenter(this
                , SchedulerProvider.getInstance());
        addToPresenterManager(msgUserNamePresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setInitImmersionBar(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_set);

        // The presenter comes from the layout, so pin actions change the same list that the scan
        // reads.
        easeConversationPresenter = conversationListLayout.getPresenter();
        conversationListLayout.loadDefaultData();


        conversationId = getIntent().getStringExtra(EXTRA_ID);
        account_id = AppConstants.getAccountId(conversationId);

        conversationListLayout.init();
        conversationListLayout.loadDefaultData();

        initListener();
        getMsg();

    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initListener() {
        swContract.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is false for setChecked calls, such as the reset in err or the state
                // loaded from the database, so only a user toggle sends a request.
                if (!buttonView.isPressed()) {
                    return;
                }
                // Enterprise accounts block by account_id, other accounts by contactId. In both
                // cases checked sends state "1" and unchecked sends "0".
                if (YHDApplication.getInstance()
                        .getLoginType() == LoginType.ENT) {
                    SetRecruitPersonBlackState recruitPersonBlack = new SetRecruitPersonBlackState();
                    recruitPersonBlack.setAccountId(account_id);
                    recruitPersonBlack.setState(swContract.isChecked() ? "1" : "0");

                    showLoadingDialog();
                    msgUserNamePresenter.setContractBlackState(
                            recruitPersonBlack, new OnDefListener() {
                                @Override
                                public void success() {
                                    loadingDialog.close();
                                }

                                @Override
                                public void err() {
                                    loadingDialog.close();
                                    // On failure the switch is flipped back to the state it had
                                    // before the tap.
                                    swContract.setChecked(!swContract.isChecked());
                                }
                            });
                } else {
                    SetContactBlack setContactBlack = new SetContactBlack();
                    setContactBlack.setContactId(contactId);
                    setContactBlack.setState(swContract.isChecked() ? "1" : "0");

                    showLoadingDialog();
                    msgUserNamePresenter.setContactBlackList(
                            setContactBlack, new OnDefListener() {
                                @Override
                                public void success() {
                                        loadingDialog.close();
                                }

                                @Override
                                public void err() {
                                    loadingDialog.close();
                                    swContract.setChecked(!swContract.isChecked());
                                }
                            });
                }

            }
        });

        swChatTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                // Pinning needs the item found by getEaseConversationInfo. With no match, the
                // toggle is undone and a toast says there is no conversation to pin.
                if (easeConversationInfo != null) {
                    if (isChecked) {
                        // position and info go to the presenter together, so both must come from
                        // the same scan.
                        easeConversationPresenter.makeConversationTop(position, easeConversationInfo);
                    } else {
                        easeConversationPresenter.cancelConversationTop(position, easeConversationInfo);
                    }
                } else {
                    swChatTop.setChecked(!isChecked);
                    ToastUtils.showShort("没有任何会话记录，无法置顶");
                }

            }
        });
        //意见反馈
        ClickUtils.applySingleDebouncing(lyFeedbackChat, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChatSetActivity.this, FeedbackActivity.class);

                // The feedback type depends on the account kind: STATE_6 for enterprise, STATE_1
                // otherwise.
                if (YHDApplication.getInstance()
                        .getLoginType() == LoginType.ENT) {
                    intent.putExtra("type", FeedBackType.STATE_6.toValue());
                } else {
                    intent.putExtra("type", FeedBackType.STATE_1.toValue());
                }

                ActivityUtils.startActivity(intent);
            }
        });
    }


    /**
     * On success the profile is read from the local database by conversation id, not from the
     * response. With no row, nothing on the screen is filled, contactId stays null and the
     * conversation scan never starts.
     */
    private void getMsg() {
        final UserNameParam userNameParam = new UserNameParam();
        userNameParam.setUserName(conversationId);

        msgUserNamePresenter.getUserInfo(
                userNameParam
                , new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();

                        //查询本地数据库
                        UserNameTable userNameTable = DataBaseUtils.getInstance(YHDApplication.getInstance())
                                .getUserNameTable(conversationId);
                        if (userNameTable != null) {

                            contactId = userNameTable.getContactId();
                            // Only an isBlack of 1 counts as blocked; any other value leaves the
                            // switch off. Because this change is made in code, it sends no
                            // request.
                            swContract.setChecked(userNameTable.getIsBlack() == 1);


                            ImageView iv_person = findViewById(R.id.iv_person);
                            TextView personName = findViewById(R.id.personName);
                            TextView personDescribe = findViewById(R.id.personDescribe);

                            // A failed avatar load falls back to the default person icon.
                            Glide.with(ChatSetActivity.this)
                                    .load(userNameTable.getHead())
                                    .circleCrop()
                                    .error(R.mipmap.icon_def_person)
                                    .into(iv_person);
                            TextViewUtil.setText(personName, "%s", userNameTable.getName());

                            // getType is compared with the enterprise login value. Enterprise
                            // peers show "company / position"; others show years, degree and
                            // position, so 3, Bachelor, Designer gives "3年经验/Bachelor/Designer".
                            if (userNameTable.getType().equals(LoginType.ENT.toValue())) {
                                TextViewUtil.setText(personDescribe, "%s / %s", userNameTable.getCompanyName(), userNameTable.getPosition());
                            } else {
                                TextViewUtil.setText(personDescribe, "%s年经验/%s/%s", userNameTable.getWorkYears(), userNameTable.getDegress(), userNameTable.getPosition());
                            }

                            //查看个人或企业简历
                            ClickUtils.applySingleDebouncing(lyPublisher, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (userNameTable.getType().equals(LoginType.ENT.toValue())) {
                                        Intent intent = new Intent(ChatSetActivity.this, PublisherActivity.class);
                                        intent.putExtra("account_id", account_id);
                                        ActivityUtils.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(ChatSetActivity.this, ResumeViewActivity.class);
                                        intent.putExtra("account_id", account_id);
                                        intent.putExtra("delivered", false);
                                        ActivityUtils.startActivity(intent);
                                    }
                                }
                            });

                            // The scan runs 200 ms after the list load begun in onCreate. Its
                            // return value is dropped because the result is kept in the fields.
                            RxTool.delayToDo(200, new OnSimpleListener() {
                                @Override
                                public void doSomething() {
                                    getEaseConversationInfo();
                                }
                            });

                        }
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
    }

    /**
     * Walks the adapter for the first non-system conversation whose id matches conversationId,
     * ignoring case. On a match it stores the item and index and sets the pin switch from the
     * item's top flag. With an empty or missing adapter, or no match, the fields keep their old
     * values, which are returned.
     */
    private EaseConversationInfo getEaseConversationInfo() {
        if (conversationListLayout == null) {
            ToastUtils.showShort("未获取到对应会话记录");
            return easeConversationInfo;
        }

        EaseConversationListAdapter adapter = conversationListLayout.getListAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {

            for (int i = 0; i < adapter.getItemCount(); i++) {
                final EaseConversationInfo info = adapter.getItem(i);

                if (info != null && info.getInfo() instanceof EMConversation) {
                    Object infoObject = info.getInfo();
                    EMConversation conversation = (EMConversation) infoObject;
                    EaseSystemMsgManager instance = EaseSystemMsgManager.getInstance();
                    // System conversations are skipped even when their id matches.
                    if (instance.isSystemConversation(conversation)) {
                        continue;
                    }

                    if (conversation.conversationId().equalsIgnoreCase(conversationId)) {
                        easeConversationInfo = info;
                        position = i;
                        // runOnUiThread applies the switch update on the main thread, whichever
                        // thread runs the scan. This setChecked is not a press, so no pin request
                        // is sent.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                swChatTop.setChecked(info.isTop());
                            }
                        });

                        // Stops at the first match, so a later duplicate id is never used.
                        break;
                    }
                }

            }
        }

        return easeConversationInfo;
    }

    /**
     * Failure callback of the profile presenter; it only closes the loading dialog.
     */
    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

}
