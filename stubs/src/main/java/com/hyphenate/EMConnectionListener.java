// Stand-in for the Hyphenate chat SDK (com.hyphenate), which can't run here: native code behind the
// vendor's chat server. Used by the app's DemoHelper. With no server the connection never drops, so
// the stand-in never calls it.
package com.hyphenate;

public interface EMConnectionListener {

    /**
     * The SDK's interface also declares onConnected.
     */
    void onDisconnected(int errorCode);
}
