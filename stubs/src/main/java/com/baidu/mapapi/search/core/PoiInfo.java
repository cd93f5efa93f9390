// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): no Maven registry serves it and it
// answers from Baidu's servers, out of reach here, so searches are answered from core.Places.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** A place. The app reads city as a field, so the other values are public fields too. */
public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public LatLng location;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
