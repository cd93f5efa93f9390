// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat), which can't run here: native code (its
// classes fail the JVM's verifier) behind the vendor's chat and sign-in server. Written from the
// app's calls: with no server, login accepts any account and logout just ends the session; the
// managers keep everything in memory on this device.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.util.EMLog;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debugMode) {
        EMLog.debugMode = debugMode;
    }

    /**
     * Calls back at once. Signing in as another account while one is signed in fails with 200,
     * as the real client does; signing in again as the same account succeeds.
     */
    public void login(String userName, String password, EMCallBack callBack) {
        if (currentUser != null && !currentUser.equals(userName)) {
            callBack.onError(200, "User is already login");
            return;
        }
        currentUser = userName;
        callBack.onSuccess();
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
    }

    /**
     * The form that does not block its caller: with no server to unbind from, the session ends at
     * once and a given callback hears success.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * The signed-in account, or null.
     */
    public String getCurrentUser() {
        return currentUser;
    }

    /**
     * With no server the connection never drops, so the listener is never called and not kept.
     */
    public void addConnectionListener(EMConnectionListener listener) {
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
