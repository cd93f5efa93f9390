// Stand-in for EaseIMKit (com.hyphenate.easeui), the chat UI kit of the Hyphenate chat SDK, which
// cannot run here (native code behind the vendor's chat server). Loads the signed-in account's
// conversations (pinned first, then newest first), pins, unpins and deletes them. A pin is kept in
// the conversation's ext field, so it outlasts the list.
package com.hyphenate.easeui.modules.conversation.presenter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.conversation.interfaces.IEaseConversationListView;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EaseConversationPresenter {

    private static final String TOP = "top";

    private IEaseConversationListView view;

    public void attachView(IEaseConversationListView view) {
        this.view = view;
    }

    public void loadData() {
        List<EaseConversationInfo> data = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            EaseConversationInfo info = new EaseConversationInfo();
            info.setInfo(conversation);
            info.setTop(TOP.equals(conversation.getExtField()));
            data.add(info);
        }
        Collections.sort(data, (a, b) -> a.isTop() != b.isTop()
                ? (a.isTop() ? -1 : 1)
                : Long.compare(lastTime(b), lastTime(a)));
        view.loadConversationListSuccess(data);
    }

    private static long lastTime(EaseConversationInfo info) {
        EMMessage last = ((EMConversation) info.getInfo()).getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }

    public void makeConversationTop(int position, EaseConversationInfo info) {
        setTop(info, true);
    }

    public void cancelConversationTop(int position, EaseConversationInfo info) {
        setTop(info, false);
    }

    private void setTop(EaseConversationInfo info, boolean top) {
        info.setTop(top);
        ((EMConversation) info.getInfo()).setExtField(top ? TOP : "");
        loadData();
    }

    public void deleteConversation(int position, EaseConversationInfo info) {
        EMClient.getInstance().chatManager().deleteConversation(((EMConversation) info.getInfo()).conversationId(), true);
        loadData();
    }
}
