// Stand-in for RxTool (com.tamsiree.rxkit), which no Maven registry serves.
// Written from the app's calls: init keeps nothing; delayToDo runs a task later on
// the main thread. The log options are taken but write nothing (the app passes false).
package com.tamsiree.rxkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tamsiree.rxkit.interfaces.OnSimpleListener;

public class RxTool {

    private static final RxTool INSTANCE = new RxTool();

    public static RxTool init(Context ctx) {
        // Keeps no context, where the library's init stores it for its other tools.
        return INSTANCE;
    }

    public RxTool debugLog(boolean on) {
        return this;
    }

    public RxTool debugLogFile(boolean on) {
        return this;
    }

    public RxTool crashLogFile(boolean on) {
        return this;
    }

    public static void delayToDo(long delayMillis, OnSimpleListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(listener::doSomething, delayMillis);
    }
}
