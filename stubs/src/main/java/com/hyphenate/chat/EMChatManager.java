// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat), which can't run here: native code behind
// the vendor's chat server. Conversations live in memory, one set per signed-in account (like the
// real client's local store). A sent message is kept in its conversation and, as the server would
// deliver it, in the receiver's conversation with the sender, unread there.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {

    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();

    private Map<String, EMConversation> conversations() {
        return conversations(EMClient.getInstance().getCurrentUser());
    }

    private Map<String, EMConversation> conversations(String user) {
        Map<String, EMConversation> map = conversationsByUser.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversationsByUser.put(user, map);
        }
        return map;
    }

    /**
     * Kept in memory, so there is nothing to load.
     */
    public void loadAllConversations() {
    }

    public Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations());
    }

    public EMConversation getConversation(String conversationId) {
        return conversations().get(conversationId);
    }

    /**
     * deleteMessages is ignored in this stub and the messages go either way; the SDK keeps the
     * stored messages when it is false.
     */
    public boolean deleteConversation(String conversationId, boolean deleteMessages) {
        return conversations().remove(conversationId) != null;
    }

    public int getUnreadMessageCount() {
        return conversations().values().stream().mapToInt(EMConversation::getUnreadMsgCount).sum();
    }

    /**
     * Keeps the message in the conversation with its receiver and in the receiver's conversation
     * with the sender (each created on first use) and reports success to the message's status
     * callback; without a signed-in account it fails with 201.
     */
    public void sendMessage(EMMessage message) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            message.onSendError(201, "User is not logged in");
            return;
        }
        message.setFrom(user);
        conversations(user).computeIfAbsent(message.getTo(), EMConversation::new).appendMessage(message);
        conversations(message.getTo()).computeIfAbsent(user, EMConversation::new).appendMessage(message);
        // Called synchronously in this stub; the SDK sends in the background and reports the
        // status later from another thread.
        message.onSendSuccess();
    }
}
