// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat), which can't run here: native code behind
// the vendor's chat server. The app has no group chats, so there are no groups to load.
package com.hyphenate.chat;

public class EMGroupManager {

    public void loadAllGroups() {
    }
}
