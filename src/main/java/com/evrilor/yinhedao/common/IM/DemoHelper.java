/*
 * Sets up the chat SDK through a lazy singleton. init turns on debug mode, registers the three
 * custom card message delegates, starts the call kit, registers receivers for incoming calls and
 * headset changes, and adds a connection listener that turns disconnections into EMErrorEvent
 * posts. customMessage then builds a custom single-chat message from a card type and optional JSON
 * and hands it to the chat manager.
 */
package com.evrilor.yinhedao.common.IM;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.evrilor.yinhedao.job.ui.chat.CallReceiver;
import com.evrilor.yinhedao.job.ui.chat.custom.ChatTxtInterviewAdapterDelegate;
import com.evrilor.yinhedao.job.ui.chat.custom.ChatTxtPositionAdapterDelegate;
import com.evrilor.yinhedao.job.ui.chat.custom.ChatTxtResumeAdapterDelegate;
import com.evrilor.yinhedao.job.ui.chat.custom.MEaseConstant;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 聊天 SDK 的初始化与自定义消息（职位、简历、面试邀请卡片）的发送
 */
public class DemoHelper {

    /**
     * 来电广播：extras "from"（拨打方）和 "type"（"video"）
     */
    public static final String ACTION_INCOMING_CALL = ".action.incomingcall";

    private static DemoHelper instance;

    /**
     * Synchronized, so concurrent first calls still produce one instance.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Context context, boolean isDebug) {
        // Each call to init registers new receivers and another connection listener, so it belongs
        // in one startup path.
        EMClient.getInstance().setDebugMode(isDebug);
        // 聊天卡片
        EaseMessageTypeSetManager.getInstance()
                .addMessageType(ChatTxtPositionAdapterDelegate.class)
                .addMessageType(ChatTxtResumeAdapterDelegate.class)
                .addMessageType(ChatTxtInterviewAdapterDelegate.class);
        EaseCallKit.getInstance().init(context);
        // The action is the package name plus the constant, for example
        // "<package>.action.incomingcall", so only this app's call broadcasts match.
        registerReceiver(context, new CallReceiver(), new IntentFilter(context.getPackageName() + ACTION_INCOMING_CALL));
        registerReceiver(context, new HeadsetReceiver(), new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        // 被踢下线等断开，交给首页弹窗
        EMClient.getInstance().addConnectionListener(error -> EventBus.getDefault().post(new EMErrorEvent(error)));
    }

    private void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // From Android 13 (TIRAMISU) the export flag is accepted. RECEIVER_NOT_EXPORTED stops
        // other apps from delivering broadcasts to these receivers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * 单聊发送自定义消息：event 为卡片类型，json 不为空时放在 "json" 属性里
     */
    public void customMessage(JSONObject json, String event, String toHxId) {
        EMMessage msg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        // Without json, the message carries only the card type in its body.
        if (null != json) {
            msg.setAttribute(MEaseConstant.MESSAGE_ATTR_JSON, json);
        }
        msg.addBody(new EMCustomMessageBody(event));
        msg.setTo(toHxId);
        // ChatType.Chat sends one-to-one to toHxId.
        msg.setChatType(EMMessage.ChatType.Chat);
        // No status callback is attached before sending, so this method reports nothing back to
        // its caller.
        EMClient.getInstance().chatManager().sendMessage(msg);
    }
}
