// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat), which can't run here: native code behind
// the vendor's chat server. A one-to-one conversation: its messages in the order they were sent, the
// count of those from the peer not yet read, and a free text field (the conversation list keeps its
// pin there).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    private final String conversationId;
    private final List<EMMessage> messages = new ArrayList<>();
    private String extField = "";
    private int unreadMsgCount;

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }

    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void markAllMessagesAsRead() {
        unreadMsgCount = 0;
    }

    void appendMessage(EMMessage message) {
        messages.add(message);
        if (conversationId.equals(message.getFrom())) {
            unreadMsgCount++;
        }
    }
}
