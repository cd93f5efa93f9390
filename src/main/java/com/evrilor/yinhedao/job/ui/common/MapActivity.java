/*
 * Shows a destination on a map with a marker and its reverse-geocoded address. The destination
 * comes in as latitude and longitude extras, with a name extra for the title. Repeated location
 * fixes then drive the straight-line distance and the driving, transit, cycling and walking times
 * from the current position. onCreate reads the extras, starts the location client and the reverse
 * geocode request. Each GPS or network fix stores the current position and calls routePlanSearch,
 * whose results come back to onGetRoutePlanResultListener and fill the time fields. The navigation
 * button opens a dialog built from the destination. onDestroy stops the location client and
 * releases the geocoder, the route searcher and the map view.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRoutePlanOption;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.utils.MapUtil;
import com.evrilor.yinhedao.utils.PermissionUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.BottomOpenMapDialog;

public class MapActivity extends BaseMVPActivity {
    /**
     * Intent extra keys: the coordinates are read as doubles defaulting to 0, and the name as a
     * string that may be absent.
     */
    public static final String EXTRA_LAT = "latitude";
    public static final String EXTRA_LONG = "longitude";
    public static final String EXTRA_NAME = "companyName";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_car_time)
    TextView tvCarTime;
    @BindView(R.id.tv_bus_time)
    TextView tvBusTime;
    @BindView(R.id.tv_cycling_time)
    TextView tvCyclingTime;
    @BindView(R.id.tv_walk_time)
    TextView tvWalkTime;
    @BindView(R.id.tv_map_navigation)
    AppCompatTextView tvMapNavigation;

    private LocationClient mLocationClient;
    /**
     * Latest accepted GPS or network fix. It is set only in the location listener and is the start
     * point of every route search.
     */
    private LatLng locationLatLng;
    /**
     * Built once in onCreate from the intent extras, so a missing extra puts that coordinate at 0.
     */
    private LatLng destinationLatLng;
    private double latitude;
    private double longitude;
    private String address = "";
    private BottomOpenMapDialog bottomOpenMapDialog;
    /**
     * Both searchers are released and nulled in onDestroy. The route searcher is created lazily on
     * the first accepted fix, so it can still be null at destroy time.
     */
    private GeoCoder mSearch;
    private RoutePlanSearch mRoutePlanSearch;

    /**
     * No presenter is created; this screen calls the map and location SDKs directly.
     */
    @Override
    protected void initPresenter() {

    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        immersionBar.statusBarView(statusBarView).init();

        // Location permission is requested before the location client is created and started
        // further down.
        PermissionUtil.initPermissionLocation(this);
        String companyName = getIntent().getStringExtra(EXTRA_NAME);
        latitude = getIntent().getDoubleExtra(EXTRA_LAT, 0);
        longitude = getIntent().getDoubleExtra(EXTRA_LONG, 0);
        // A missing or empty name gives a blank title instead of passing null to the formatter.
        TextViewUtil.setText(tvTitle, "%s", TextUtils.isEmpty(companyName) ? "" : companyName);
        destinationLatLng = new LatLng(latitude, longitude);
        initLocationClient();
        // Turns on the map's own-location layer; onDestroy turns it off again.
        mMapView.getMap().setMyLocationEnabled(true);
        geoCoder();
        MapUtil.getInstance(this).addMapMarker(mMapView, destinationLatLng, false);

        // Single debouncing drops rapid repeat taps. Each accepted tap builds a new dialog and
        // overwrites the field, so onDestroy dismisses only the most recent one.
        ClickUtils.applySingleDebouncing(tvMapNavigation, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomOpenMapDialog = new BottomOpenMapDialog(MapActivity.this);
                bottomOpenMapDialog.setLocation(latitude, longitude, address);
                bottomOpenMapDialog.show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is always created in onCreate, so it is not null-checked here, unlike the two
        // searchers.
        mLocationClient.stop();
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        if (mRoutePlanSearch != null) {
            mRoutePlanSearch.destroy();
            mRoutePlanSearch = null;
        }
        // The own-location layer is switched off before the map view is destroyed and its
        // reference dropped.
        mMapView.getMap().setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;

        if(bottomOpenMapDialog != null) {
            bottomOpenMapDialog.dismiss();
            bottomOpenMapDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are forwarded to the map view, which the map SDK expects along with
        // onDestroy.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 定位sdk
     */
    private void initLocationClient() {
        mLocationClient = new LocationClient(this);

        LocationClientOption option = new LocationClientOption();
        // bd09ll selects BD-09 latitude and longitude for each fix. A scan span of 1000 ms asks
        // for repeated fixes about once a second, and each accepted fix reruns the route searches.
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Only GPS and network fixes are used. Any other location type is ignored, which
                // leaves the last position and all texts unchanged.
                switch (location.getLocType()) {
                    case BDLocation.TypeGpsLocation:
                    case BDLocation.TypeNetWorkLocation: {
                        locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // The distance is recomputed on every accepted fix, from the fixed
                        // destination to the new position.
                        TextViewUtil.setText(tvDistance, "距离当前 %s", MapUtil.getInstance(MapActivity.this).getDistance(destinationLatLng, locationLatLng));

                        // Every accepted fix starts all four route searches again, so the time
                        // fields keep refreshing while fixes arrive.
                        routePlanSearch();
                    }
                    break;
                }
            }
        });

        // Started only after the option and listener are set, so the first fix already uses them.
        mLocationClient.start();
    }

    /**
     * 解析位置
     */
    private void geoCoder() {
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        // Asks for the address around the destination within a 500 m radius. The answer arrives
        // asynchronously in listener.onGetReverseGeoCodeResult.
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(destinationLatLng)
                .newVersion(1)
                .radius(500));
    }

    /**
     * geoCoder issues only a reverse request, so onGetReverseGeoCodeResult is the callback that
     * fills tvAddress for this screen.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.getLocation() == null) {
                return;
            }
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址有误或者不存在
                return;
            }

            double maplatitude = result.getLocation().latitude;
            double maplongitude = result.getLocation().longitude;

            TextViewUtil.setText(tvAddress, "%s", result.toString());
        }

        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // A null result or any error code leaves the address text as it was.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址有误或者不存在
                return;
            }

            String adddress = result.getAddress();
            String cityCode = result.getCityCode();

            TextViewUtil.setText(tvAddress, "%s", adddress);
        }
    };

    /**
     * 规划路线
     */
    private void routePlanSearch() {
        // Created on the first fix and reused for later ones, which is why onDestroy has to
        // null-check it.
        if (mRoutePlanSearch == null) {
            mRoutePlanSearch = RoutePlanSearch.newInstance();
        }

        // Both ends are given as coordinates, so none of the four searches needs a city or place
        // name.
        PlanNode stNode = PlanNode.withLocation(locationLatLng);
        PlanNode enNode = PlanNode.withLocation(destinationLatLng);

        // The same listener object is set on every call, before the four asynchronous searches are
        // started.
        mRoutePlanSearch.setOnGetRoutePlanResultListener(onGetRoutePlanResultListener);

        //驾车
        mRoutePlanSearch.drivingSearch(new DrivingRoutePlanOption()
                .from(stNode)
                .to(enNode)
        );

        //公交
        mRoutePlanSearch.masstransitSearch(new MassTransitRoutePlanOption()
        .from(stNode)
        .to(enNode));

        //骑行
        mRoutePlanSearch.bikingSearch(new BikingRoutePlanOption()
                .from(stNode)
                .to(enNode)
                .ridingType(0)
        );

        //步行
        mRoutePlanSearch.walkingSearch(new WalkingRoutePlanOption()
                .from(stNode)
                .to(enNode)
        );
    }

    /**
     * Each callback takes the duration of the first returned route line and shows it through
     * getDistanceTime. A null or empty list leaves that field unchanged. The transit and
     * mass-transit callbacks both write tvBusTime, and routePlanSearch starts only the
     * mass-transit search.
     */
    OnGetRoutePlanResultListener onGetRoutePlanResultListener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            if (walkingRouteResult.getRouteLines() != null && walkingRouteResult.getRouteLines().size() > 0) {
                int duration = walkingRouteResult.getRouteLines().get(0).getDuration();
                TextViewUtil.setText(tvWalkTime, "%s", MapUtil.getInstance(MapActivity.this).getDistanceTime(duration));
            }
        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
            if (transitRouteResult.getRouteLines() != null && transitRouteResult.getRouteLines().size() > 0) {
                int duration = transitRouteResult.getRouteLines().get(0).getDuration();
                TextViewUtil.setText(tvBusTime, "%s", MapUtil.getInstance(MapActivity.this).getDistanceTime(duration));
            }
        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
            if (massTransitRouteResult.getRouteLines() != null && massTransitRouteResult.getRouteLines().size() > 0) {
                int duration = massTransitRouteResult.getRouteLines().get(0).getDuration();
                TextViewUtil.setText(tvBusTime, "%s", MapUtil.getInstance(MapActivity.this).getDistanceTime(duration));
            }
        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            if (drivingRouteResult.getRouteLines() != null && drivingRouteResult.getRouteLines().size() > 0) {
                int duration = drivingRouteResult.getRouteLines().get(0).getDuration();
                TextViewUtil.setText(tvCarTime, "%s", MapUtil.getInstance(MapActivity.this).getDistanceTime(duration));
            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
            if (bikingRouteResult.getRouteLines() != null && bikingRouteResult.getRouteLines().size() > 0) {
                int duration = bikingRouteResult.getRouteLines().get(0).getDuration();
                TextViewUtil.setText(tvCyclingTime, "%s", MapUtil.getInstance(MapActivity.this).getDistanceTime(duration));
            }
        }

    };
}
