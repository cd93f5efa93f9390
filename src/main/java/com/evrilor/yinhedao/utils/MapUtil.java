/*
 * Map helpers for Baidu Map views: placing a marker and centring the map on it, and reverse
 * geocoding a point and posting the result on the default EventBus. They also turn straight-line
 * distance and route seconds into short display text. One shared instance is returned, and it
 * holds no state, so calls don't depend on each other.
 */
package com.evrilor.yinhedao.utils;

import android.content.Context;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.evrilor.yinhedao.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 地图工具：标注点、逆地理编码、距离与用时的显示文字
 */
public class MapUtil {

    private static MapUtil instance;

    private MapUtil() {
    }

    /**
     * The context argument is not kept; only the first call creates the instance.
     */
    public static MapUtil getInstance(Context context) {
        if (instance == null) {
            instance = new MapUtil();
        }
        return instance;
    }

    /**
     * 在 latLng 处加标注并移到地图中心；isDrag 为 true 时标注可拖动（拖动结果由地图的 OnMarkerDragListener 收到）
     */
    public void addMapMarker(MapView mapView, LatLng latLng, boolean isDrag) {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding_red);
        // Each call adds a new overlay, so earlier markers stay on the map.
        mapView.getMap().addOverlay(new MarkerOptions().position(latLng).icon(descriptor).draggable(isDrag));
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    /**
     * 公司/面试地点的标注（名称和地址在页面上另行显示）
     */
    public void addMapMarker(MapView mapView, LatLng latLng, String name, String address) {
        addMapMarker(mapView, latLng, false);
    }

    /**
     * 逆地理编码，结果的第一个 PoiInfo 通过 EventBus 发出（收到后取其城市）
     */
    public void getAddressData(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        // A fresh GeoCoder is made per request and destroyed inside its own result callback, so it
        // stays alive until the answer arrives.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // An error, a null result or an empty POI list posts nothing, so subscribers get
                // no event at all in those cases.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR
                        && result.getPoiList() != null && result.getPoiList().size() > 0) {
                    EventBus.getDefault().post(result.getPoiList().get(0));
                }
                geoCoder.destroy();
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng).newVersion(1).radius(500));
    }

    /**
     * 两点间的直线距离，如 "850m"、"3.2km"
     */
    public String getDistance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Haversine formula on a sphere of radius 6378137 m, so the result is in metres.
        double meters = 2 * 6378137 * Math.asin(Math.sqrt(h));
        if (meters < 1000) {
            // Example: 850.4 m gives "850m"; 999.6 m gives "1000m", because the test uses the
            // unrounded value.
            return Math.round(meters) + "m";
        }
        // Example: 3249 m gives "3.2km".
        return String.format("%.1fkm", meters / 1000);
    }

    /**
     * 路线用时（秒）的文字，如 "25分钟"、"1小时5分钟"
     */
    public String getDistanceTime(int seconds) {
        // Seconds are rounded up to whole minutes: 61 s counts as 2 minutes, and 0 s as 0.
        int minutes = (seconds + 59) / 60;
        if (minutes < 60) {
            return minutes + "分钟";
        }
        // Example: 3900 s is 65 minutes, giving "1小时5分钟"; 3600 s gives "1小时" with no minutes part.
        return minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分钟");
    }
}
