// Stand-in for the Baidu location SDK (com.baidu.location): no Maven registry serves it and it reads
// the device's position through native code; here there is no device, so the position is the one
// given by the system properties yhd.location.latitude, yhd.location.longitude, yhd.location.city.
package com.baidu.location;

/** A position fix, as LocationClient makes it from the settings. */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private double latitude;
    private double longitude;
    private int locType;
    private float radius;
    private String city;
    private String cityCode;

    BDLocation(double latitude, double longitude, int locType, String city, String cityCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locType = locType;
        this.city = city;
        this.cityCode = cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    /**
     * Always 0 in this stub, since nothing sets radius; the Baidu SDK gives the fix's accuracy
     * radius in metres.
     */
    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }
}
