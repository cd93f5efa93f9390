/*
 * Reacts to an incoming call broadcast by reading the caller and call type from the intent and,
 * only for type "video", opening the video call screen marked as an incoming call.
 */
package com.evrilor.yinhedao.job.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.easecallkit.ui.EaseVideoCallActivity;

/**
 * Handle the call invitation.
 */
public class CallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String from = intent.getStringExtra("from");
        String type = intent.getStringExtra("type");
        LogUtils.d("拨打方username:" + from);

        // Any other type, or a missing one, starts nothing.
        if ("video".equals(type)) {
            // The new-task flag is needed because a receiver's context is not an activity.
            context.startActivity(new Intent(context, EaseVideoCallActivity.class).putExtra("username", from)
                    .putExtra("isComingCall", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
