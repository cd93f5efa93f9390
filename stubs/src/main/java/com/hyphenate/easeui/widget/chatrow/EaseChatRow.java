// Stand-in for EaseIMKit (com.hyphenate.easeui), the chat UI kit of the Hyphenate chat SDK, which
// cannot run here (native code behind the vendor's chat server). A message row: subclasses inflate
// and fill their own views; a click on the row goes to the list's listener first and, when that does
// not handle it, to the row's view holder.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/**
 * Only a vertical layout holding the subclass's views: there is no avatar, nickname, time stamp or
 * send-status view, which the kit's row adds around the bubble.
 */
public abstract class EaseChatRow extends LinearLayout {

    protected static final String TAG = EaseChatRow.class.getSimpleName();

    protected Context context;
    protected LayoutInflater inflater;
    protected boolean isSender;
    protected EMMessage message;

    public EaseChatRow(Context context, boolean isSender) {
        super(context);
        this.context = context;
        this.isSender = isSender;
        this.inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        // Sent messages on the right, received ones on the left.
        setGravity(isSender ? Gravity.END : Gravity.START);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        onInflateView();
        onFindViewById();
    }

    public void setUpView(EMMessage message, MessageListItemClickListener itemClickListener, EaseChatRowViewHolder holder) {
        this.message = message;
        setOnClickListener(v -> {
            if (itemClickListener == null || !itemClickListener.onBubbleClick(message)) {
                holder.onBubbleClick(message);
            }
        });
        setOnLongClickListener(v -> itemClickListener != null && itemClickListener.onBubbleLongClick(v, message));
        onSetUpView();
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();
}
