/*
 * Handles a broadcast that reports headset state, logging it and showing a short toast with
 * whether a headset is plugged in and whether it has a microphone.
 */
package com.evrilor.yinhedao.common.IM;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.hyphenate.util.EMLog;

public class HeadsetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "state" or "microphone" extra defaults to 0, so it reads as unplugged or no
        // microphone.
        boolean plugging = intent.getIntExtra("state", 0) != 0;
        String name = intent.getStringExtra("name");
        boolean hasMicrophone = intent.getIntExtra("microphone", 0) != 0;
        String str = String.format("耳机插入: %b, 有麦克风: %b", plugging, hasMicrophone);
        EMLog.d("HeadsetReceiver", str);

        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
}
