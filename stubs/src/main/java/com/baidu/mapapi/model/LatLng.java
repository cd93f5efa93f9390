// Stand-in for the Baidu map SDK (com.baidu.mapapi): no Maven registry serves it and it draws with
// native code, so here nothing is drawn; the app's calls only need to run.
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
