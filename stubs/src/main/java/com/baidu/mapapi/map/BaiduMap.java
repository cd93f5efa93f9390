// Stand-in for the Baidu map SDK (com.baidu.mapapi): no Maven registry serves it and it draws with
// native code, so here nothing is drawn; the app's calls only need to run.
package com.baidu.mapapi.map;

/** Draws nothing: the overlays, status updates and listener the app gives it are not kept. */
public class BaiduMap {
    BaiduMap() {
    }

    public void addOverlay(OverlayOptions options) {
    }

    public void clear() {
    }

    public void setMapStatus(MapStatusUpdate update) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    /** Nothing can drag a marker here, so the listener is never called. */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }
}
