// Stand-in for the Baidu location SDK (com.baidu.location): no Maven registry serves it and it reads
// the device's position through native code; here there is no device, so the position is the one
// given by the system properties yhd.location.latitude, yhd.location.longitude, yhd.location.city.
package com.baidu.location;

/**
 * Every setter here discards its value; the Baidu SDK keeps each setting for LocationClient.
 */
public class LocationClientOption {
    public void setAddrType(String addrType) {
    }

    public void setCoorType(String coorType) {
    }

    public void setLocationMode(LocationMode locationMode) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public enum LocationMode {
        Hight_Accuracy
    }
}
