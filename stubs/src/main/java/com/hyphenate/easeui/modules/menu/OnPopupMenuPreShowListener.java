// Stand-in for EaseIMKit (com.hyphenate.easeui), the chat UI kit of the Hyphenate chat SDK, which
// cannot run here (native code behind the vendor's chat server).
package com.hyphenate.easeui.modules.menu;

public interface OnPopupMenuPreShowListener {

    void onMenuPreShow(EasePopupMenuHelper menuHelper, int position);
}
