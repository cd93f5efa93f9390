// Stand-in for the Baidu location SDK (com.baidu.location): no Maven registry serves it and it reads
// the device's position through native code; here there is no device, so the position is the one
// given by the system properties yhd.location.latitude, yhd.location.longitude, yhd.location.city.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

/**
 * start() hands the set position, as a GPS fix, once to the registered listeners later on the main
 * thread, unless stop() comes first; with no latitude/longitude set nothing is reported. Without
 * yhd.location.city the city is that of the nearest place of the search stand-in's list.
 */
public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    /**
     * Ignored in this stub, so each start() reports at most one fix; the Baidu SDK applies the
     * option, repeating fixes at the scan span when one is set.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        String latitude = System.getProperty("yhd.location.latitude");
        String longitude = System.getProperty("yhd.location.longitude");
        if (latitude == null || longitude == null) {
            return;
        }
        LatLng point = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        String city = System.getProperty("yhd.location.city", Places.nearest(point).get(0).city);
        BDLocation location = new BDLocation(point.latitude, point.longitude,
                BDLocation.TypeGpsLocation, city, Places.cityCode(city));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started) {
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
