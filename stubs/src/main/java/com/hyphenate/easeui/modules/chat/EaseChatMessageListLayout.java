// Stand-in for EaseIMKit (com.hyphenate.easeui), the chat UI kit of the Hyphenate chat SDK, which
// cannot run here (native code behind the vendor's chat server). The messages of the conversation,
// oldest first, each shown by the first registered message type that claims it.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EaseChatMessageListLayout extends FrameLayout {

    private final RecyclerView recyclerView;
    private final MessageAdapter adapter;
    private String conversationId;

    EaseChatMessageListLayout(Context context, MessageListItemClickListener itemClickListener) {
        super(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MessageAdapter(itemClickListener);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void init(String conversationId) {
        this.conversationId = conversationId;
        refreshToLatest();
    }

    /**
     * The rows draw their own avatars here, so the shape is not used.
     */
    public void setAvatarShapeType(int avatarShapeType) {
    }

    /**
     * Reloads the conversation's messages, marks them read and scrolls to the newest.
     */
    public void refreshToLatest() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        adapter.messages.clear();
        if (conversation != null) {
            adapter.messages.addAll(conversation.getAllMessages());
            conversation.markAllMessagesAsRead();
        }
        adapter.notifyDataSetChanged();
        if (!adapter.messages.isEmpty()) {
            recyclerView.scrollToPosition(adapter.messages.size() - 1);
        }
    }

    private static class MessageAdapter extends RecyclerView.Adapter<EaseChatRowViewHolder> {

        private final List<EMMessage> messages = new ArrayList<>();
        private final List<EaseMessageAdapterDelegate<EMMessage, ?>> delegates = EaseMessageTypeSetManager.getInstance().createDelegates();
        private final MessageListItemClickListener itemClickListener;

        MessageAdapter(MessageListItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * Index of the claiming type times two, plus one for a message this account sent.
         */
        @Override
        public int getItemViewType(int position) {
            EMMessage message = messages.get(position);
            boolean isSender = message.getFrom() != null && message.getFrom().equals(EMClient.getInstance().getCurrentUser());
            int index = 0;
            while (!delegates.get(index).isForViewType(message, position)) {
                index++;
            }
            return index * 2 + (isSender ? 1 : 0);
        }

        @NonNull
        @Override
        public EaseChatRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return delegates.get(viewType / 2).onCreateViewHolder(parent, viewType % 2 == 1, itemClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull EaseChatRowViewHolder holder, int position) {
            holder.setData(messages.get(position));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
