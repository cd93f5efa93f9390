// Stand-in for EaseIMKit (com.hyphenate.easeui), the chat UI kit of the Hyphenate chat SDK, which
// cannot run here (native code behind the vendor's chat server).
package com.hyphenate.easeui.modules.conversation.interfaces;

public interface OnConversationChangeListener {

    void notifyAllChange();

    void notifyItemChange(int position);

    void notifyItemRemove(int position);
}
