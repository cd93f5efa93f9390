/*
 * Connects ChatSetActivity's annotated fields to views in its layout, wires the back view to
 * ivBack, and clears both on unbind. The one-argument constructor searches from the window's decor
 * view, and findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.evrilor.yinhedao.job.ui.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.job.ui.chat.EaseConversationListLayout.EaseConversationListLayout;

public class ChatSetActivity_ViewBinding implements Unbinder {
    private ChatSetActivity target;

    /**
     * Kept so that unbind can detach the click listener from the back view.
     */
    private View view7f0a028e;

    public ChatSetActivity_ViewBinding(ChatSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChatSetActivity_ViewBinding(final ChatSetActivity target, View source) {
        this.target = target;

        View view;
        target.lyFeedbackChat = Utils.findRequiredViewAsType(source, R.id.ly_feedback_chat, "field 'lyFeedbackChat'", LinearLayout.class);
        target.lyPublisher = Utils.findRequiredViewAsType(source, R.id.ly_publisher, "field 'lyPublisher'", ConstraintLayout.class);
        target.swContract = Utils.findRequiredViewAsType(source, R.id.sw_contract, "field 'swContract'", Switch.class);
        target.swChatTop = Utils.findRequiredViewAsType(source, R.id.sw_chat_top, "field 'swChatTop'", Switch.class);
        target.conversationListLayout = Utils.findRequiredViewAsType(source, R.id.easeConversationListLayout, "field 'conversationListLayout'", EaseConversationListLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view7f0a028e = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a rapid
        // double tap calls ivBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ivBack(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChatSetActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lyFeedbackChat = null;
        target.lyPublisher = null;
        target.swContract = null;
        target.swChatTop = null;
        target.conversationListLayout = null;

        // Removing the listener stops the back view from reaching the activity through it after
        // unbind.
        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
    }
}
