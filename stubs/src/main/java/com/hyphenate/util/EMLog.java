// Stand-in for the Hyphenate chat SDK (com.hyphenate), which can't run here: native code behind the
// vendor's chat server. Logs through android.util.Log while the client's debug mode is on.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {

    public static boolean debugMode;

    public static void d(String tag, String msg) {
        if (debugMode) {
            Log.d(tag, msg);
        }
    }
}
