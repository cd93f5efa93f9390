// Stand-in for the Baidu location SDK (com.baidu.location): no Maven registry serves it and it reads
// the device's position through native code; here there is no device, so the position is the one
// given by the system properties yhd.location.latitude, yhd.location.longitude, yhd.location.city.
package com.baidu.location;

public class LocationClientOption {
    private String addrType;
    private String coorType;
    private LocationMode locationMode;
    private boolean openGps;
    private int scanSpan;

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public enum LocationMode {
        Hight_Accuracy
    }
}
