// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): no Maven registry serves it and it
// answers from Baidu's servers, out of reach here, so searches are answered from core.Places.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.List;

/**
 * Answers later on the main thread, as the real one does, so callers may set the listener or call
 * destroy() right after the request. The radius is not applied: the places listed are those of the
 * nearest place's city, nearest first.
 */
public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        List<PoiInfo> near = Places.nearest(option.location);
        // Here the error always stays NO_ERROR, whatever the point; the Baidu SDK can report a
        // failure.
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        result.address = near.get(0).city + near.get(0).address;
        result.cityCode = Places.cityCode(near.get(0).city);
        result.poiList = near;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
    }

    /** Nothing to free; an answer already on its way is still delivered. */
    public void destroy() {
    }
}
