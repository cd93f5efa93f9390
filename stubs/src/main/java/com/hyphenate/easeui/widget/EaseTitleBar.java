// Stand-in for EaseIMKit (com.hyphenate.easeui), the chat UI kit of the Hyphenate chat SDK, which
// cannot run here (native code behind the vendor's chat server). A title bar built in code (no
// resources): back button, title and a right-hand icon.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseTitleBar extends LinearLayout {

    public enum TitlePosition {
        Center, Left
    }

    public interface OnBackPressListener {
        void onBackPress(View view);
    }

    public interface OnRightClickListener {
        void onRightClick(View view);
    }

    private final TextView title;
    private final ImageView rightImage;
    private final TextView back;

    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        // The attributes reach only the LinearLayout, so title, icon and other title-bar
        // attributes set in layout XML are ignored here, unlike the EaseIMKit bar, which reads
        // them.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        back = new TextView(context);
        back.setText("<");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        back.setPadding(padding, padding, padding, padding);
        addView(back);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine();
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightImage = new ImageView(context);
        rightImage.setPadding(padding, padding, padding, padding);
        addView(rightImage, new LayoutParams(dp(48), dp(48)));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitlePosition(TitlePosition position) {
        title.setGravity(position == TitlePosition.Left ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        rightImage.setOnClickListener(listener::onRightClick);
    }

    public void setOnBackPressListener(OnBackPressListener listener) {
        back.setOnClickListener(listener::onBackPress);
    }
}
