// Stand-in for EaseIMKit (com.hyphenate.easeui), the chat UI kit of the Hyphenate chat SDK, which
// cannot run here (native code behind the vendor's chat server). The input row (text field, "+" and
// "发送") and, below it, the "+" panel of menu items; no emoji panel.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;

/**
 * Builds the input row and the "+" panel in code through one constructor that needs the chat
 * layout, unlike the kit's EaseChatInputMenu, a view inflated from its own layout resource. Typed
 * text is passed to the layout's onTextChanged. A nonempty text is cleared and sent with
 * sendTextMessage. "+" shows or hides the panel, whose items report their ids through
 * onExtendMenuItemClick.
 */
public class EaseChatInputMenu extends LinearLayout {

    private final LinearLayout primaryMenu;
    private final ExtendMenu extendMenu;

    EaseChatInputMenu(Context context, EaseChatLayout chatLayout) {
        super(context);
        setOrientation(VERTICAL);
        primaryMenu = new LinearLayout(context);
        primaryMenu.setGravity(Gravity.CENTER_VERTICAL);
        EditText editText = new EditText(context);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                chatLayout.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        primaryMenu.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button more = new Button(context);
        more.setText("+");
        primaryMenu.addView(more);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String content = editText.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                editText.setText("");
                chatLayout.sendTextMessage(content);
            }
        });
        primaryMenu.addView(send);
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        extendMenu = new ExtendMenu(context, chatLayout);
        extendMenu.setVisibility(GONE);
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        more.setOnClickListener(v -> extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    public View getPrimaryMenu() {
        return primaryMenu;
    }

    /**
     * The stand-in has no emoji panel.
     */
    public View getEmojiconMenu() {
        return null;
    }

    public IChatExtendMenu getChatExtendMenu() {
        return extendMenu;
    }

    private static class ExtendMenu extends GridLayout implements IChatExtendMenu {

        private final EaseChatLayout chatLayout;

        ExtendMenu(Context context, EaseChatLayout chatLayout) {
            super(context);
            this.chatLayout = chatLayout;
            setColumnCount(4);
        }

        @Override
        public void clear() {
            removeAllViews();
        }

        /**
         * One item: the icon above the name; a click reports itemId to the chat screen.
         */
        @Override
        public void registerMenuItem(String name, int drawableRes, int itemId) {
            TextView item = new TextView(getContext());
            item.setText(name);
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> chatLayout.onExtendMenuItemClick(v, itemId));
            addView(item);
        }
    }
}
