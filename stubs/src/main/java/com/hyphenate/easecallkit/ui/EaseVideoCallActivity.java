// Stand-in for EaseCallKit (com.hyphenate.easecallkit), the call kit of the Hyphenate chat SDK,
// which cannot run here: it needs the Agora RTC engine (native, not served) and the vendor's call
// service. The call screen without media: the peer ("username") and the call state; an incoming call
// ("isComingCall") can be answered, and hanging up closes it.
package com.hyphenate.easecallkit.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseVideoCallActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isComingCall = getIntent().getBooleanExtra("isComingCall", false);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView name = new TextView(this);
        name.setText(getIntent().getStringExtra("username"));
        layout.addView(name);
        TextView state = new TextView(this);
        state.setText(isComingCall ? "视频来电" : "正在呼叫…");
        layout.addView(state);
        if (isComingCall) {
            Button answer = new Button(this);
            answer.setText("接听");
            // Answering only changes the text in this stub; the kit's screen joins the RTC channel
            // and shows video.
            answer.setOnClickListener(v -> {
                state.setText("通话中");
                answer.setEnabled(false);
            });
            layout.addView(answer);
        }
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> finish());
        layout.addView(hangUp);
        setContentView(layout);
    }
}
