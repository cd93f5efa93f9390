// Stand-in for the Baidu map SDK (com.baidu.mapapi): no Maven registry serves it and it draws with
// native code, so here nothing is drawn; the app's calls only need to run.
package com.baidu.mapapi;

import android.content.Context;

/** Nothing to set up: there is no native engine. */
public class SDKInitializer {

    public static void initialize(Context context) {
    }

    /**
     * The type is ignored here; the Baidu SDK sets the coordinate type its calls take and return.
     */
    public static void setCoordType(CoordType coordType) {
    }
}
