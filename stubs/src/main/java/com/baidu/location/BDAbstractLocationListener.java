// Stand-in for the Baidu location SDK (com.baidu.location): no Maven registry serves it and it reads
// the device's position through native code; here there is no device, so the position is the one
// given by the system properties yhd.location.latitude, yhd.location.longitude, yhd.location.city.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
