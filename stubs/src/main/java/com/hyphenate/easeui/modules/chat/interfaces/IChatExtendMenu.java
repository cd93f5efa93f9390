// Stand-in for EaseIMKit (com.hyphenate.easeui), the chat UI kit of the Hyphenate chat SDK, which
// cannot run here (native code behind the vendor's chat server). The "+" panel of the chat input.
package com.hyphenate.easeui.modules.chat.interfaces;

public interface IChatExtendMenu {

    void clear();

    void registerMenuItem(String name, int drawableRes, int itemId);
}
