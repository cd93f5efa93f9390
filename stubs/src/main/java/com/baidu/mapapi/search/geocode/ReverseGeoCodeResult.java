// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): no Maven registry serves it and it
// answers from Baidu's servers, out of reach here, so searches are answered from core.Places.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/** The asked point, the nearest place's address and city code, that city's places nearest first. */
public class ReverseGeoCodeResult extends SearchResult {
    String address;
    String cityCode;
    LatLng location;
    List<PoiInfo> poiList;

    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public LatLng getLocation() {
        return location;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
