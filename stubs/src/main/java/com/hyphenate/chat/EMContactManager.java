// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat), which can't run here: native code behind
// the vendor's chat server. A chat needs no contact here, so adding one has nothing to do.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

public class EMContactManager {

    /**
     * Empty in this stub; the SDK sends a friend request to the server.
     */
    public void addContact(String username, String reason) throws HyphenateException {
    }
}
