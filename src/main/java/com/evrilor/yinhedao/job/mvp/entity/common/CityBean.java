/*
 * Serializable city record: region code and name plus lat and lng coordinates. Serializable lets
 * it travel inside Intent extras or Bundles. The coordinates are doubles, so they read 0.0 until
 * they are set.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

import java.io.Serializable;

/**
 * Function:城市
 */
public class CityBean implements Serializable {
    private String regionCode;
    private String regionName;
    private double lat;
    private double lng;

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
