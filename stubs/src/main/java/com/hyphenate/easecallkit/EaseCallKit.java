// Stand-in for EaseCallKit (com.hyphenate.easecallkit), the call kit of the Hyphenate chat SDK,
// which cannot run here: it needs the Agora RTC engine (native, not served) and the vendor's call
// service. A call opens the call screen and reaches nobody.
package com.hyphenate.easecallkit;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.ui.EaseVideoCallActivity;

import java.util.Map;

public class EaseCallKit {

    private static final EaseCallKit INSTANCE = new EaseCallKit();

    private Context context;

    public static EaseCallKit getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * type and ext are unused in this stub; the kit sends the peer an invitation that carries ext.
     */
    public void startSingleCall(EaseCallType type, String user, Map<String, Object> ext) {
        context.startActivity(new Intent(context, EaseVideoCallActivity.class)
                .putExtra("username", user)
                .putExtra("isComingCall", false)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
