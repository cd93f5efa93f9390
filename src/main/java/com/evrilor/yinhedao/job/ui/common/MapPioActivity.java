/*
 * Lets the user pick a place on a Baidu map and hands it back as a PoiInfo posted on EventBus. The
 * device location, a dragged marker or a city chosen in ChooseCityActivity sets destinationLatLng,
 * and reverse geocoding of that point fills the result list with nearby POIs. Submitting or typing
 * a keyword instead runs a POI search in the current city, and typing also fills a separate
 * suggestion list. The fields destinationLatLng, choosePositon, keyWordStr and isHint are shared
 * by these callbacks. Binding the selected row moves the marker, and the confirm button posts that
 * row and finishes.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.common.CityEvent;
import com.evrilor.yinhedao.utils.MapUtil;
import com.evrilor.yinhedao.utils.PermissionUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.SearchView;
import com.evrilor.yinhedao.widget.TextDrawable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both search listener interfaces so that PoiSearch and GeoCoder results arrive here;
 * only POI results and reverse-geocode results are acted on.
 */
public class MapPioActivity extends BaseMVPActivity implements OnGetPoiSearchResultListener, OnGetGeoCoderResultListener {

    /**
     * Sent as the "tag" extra to ChooseCityActivity, and compared against each CityEvent so that
     * only events carrying this value change the city.
     */
    public static final String TAG = "MapPioActivity";
    @BindView(R.id.tv_city)
    TextDrawable tvCity;
    @BindView(R.id.searchView)
    SearchView mSearchView;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_hint)
    RecyclerView recyclerViewHint;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tc_switch_city)
    TextView tcSwitchCity;
    private PoiSearch mPoiSearch = null;
    /**
     * 目的地坐标
     */
    private LatLng destinationLatLng;
    private LocationClient mLocationClient;
    private GeoCoder mCoder;

    /**
     * Page number for city searches; no code here assigns it, so every search asks for page 0.
     */
    private int mLoadIndex;

    /**
     * Keyword read by searchInCity, set from a submitted query, from a text change or from a
     * tapped suggestion's name.
     */
    private String keyWordStr;

    /**
     * Decides whether POI results also go into the suggestion list: true only for searches started
     * by typing.
     */
    private boolean isHint = false;

    /**
     * City used for POI searches and shown in tvCity; replaced in onCreate and by a matching
     * CityEvent.
     */
    private String cityStr = "重庆";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_pio);
        immersionBar.statusBarView(statusBarView).init();
        PermissionUtil.initPermissionLocation(this);
        // TextUtils.isEmpty also covers null, so a missing or empty application city falls back to
        // the default.
        cityStr = TextUtils.isEmpty(YHDApplication.getInstance().getCity())?"重庆":YHDApplication.getInstance().getCity();

        // Created before init because the search listeners set up there call searchInCity; its
        // result listener is attached in searchInCity.
        mPoiSearch = PoiSearch.newInstance();

        // One decoration instance, a 1dp line_gray divider, is shared by both lists.
        CustomDecoration mItemDecor1 = new CustomDecoration();
        mItemDecor1.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1));
        recyclerViewHint.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewHint.addItemDecoration(mItemDecor1);
        recyclerViewHint.setAdapter(hintAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(mItemDecor1);
        recyclerView.setAdapter(baseAdapter);
        // Runs after both adapters are attached, because the location and geocode callbacks it
        // starts write into baseAdapter.
        init();
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates so onReceiveLocation no longer redraws a map that is being torn
        // down.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            // Nulling the view makes onGetReverseGeoCodeResult skip any result that arrives after
            // destruction.
            mMapView = null;
        }
        if (mCoder != null) {
            mCoder.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Baidu MapView must receive the activity's resume and pause calls to manage its
        // rendering.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    private void init() {
        mSearchView.getHintText().setText("搜索地点");
        tvCity.setText(cityStr);
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing on an empty list; otherwise it posts the row at
                // choosePositon, e.g. with three results and the second tapped, choosePositon is 1
                // and the second PoiInfo is posted.
                if (baseAdapter.getItemCount() > 0) {
                    PoiInfo poiInfo = baseAdapter.getDataSet().get(choosePositon);
                    EventBus.getDefault().post(poiInfo);
                    finish();
                }
            }
        });

        ClickUtils.applySingleDebouncing(tcSwitchCity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MapPioActivity.this, ChooseCityActivity.class);
                // The tag lets the CityEvent sent back from the city picker be recognised by
                // stringEvent.
                intent.putExtra("tag",TAG);
                ActivityUtils.startActivity(intent);
            }
        });

        mSearchView.setActivity(this);
        mSearchView.setOnSearchClickListener(new SearchView.OnSearchClickListener() {
            @Override
            public void onClick(CharSequence text) {
                // Empty submissions are ignored, so the current results stay.
                if (text != null && text.length() > 0) {
                    keyWordStr = text.toString();
                    baseAdapter.clear();
                    isHint = false;
                    searchInCity();
                }
            }
        });
        mSearchView.setSearchCallback(new SearchView.SearchCallback() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every non-empty edit starts a new search; clearing the field starts none, so the
                // old results remain.
                if (editable != null && editable.length() > 0) {
                    keyWordStr = editable.toString();
                    baseAdapter.clear();
                    isHint = true;
                    searchInCity();
                }
            }
        });

        // Only drag end is handled: the marker's final position becomes the destination and is
        // reverse geocoded.
        mMapView.getMap().setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                //获得经纬度
                destinationLatLng = marker.getPosition();
                geoCoder();
            }

            @Override
            public void onMarkerDragStart(Marker marker) {

            }
        });


        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        // Requests coordinates of type bd09ll, the lat/lng system used by the Baidu map, so they
        // can go straight into LatLng and the marker.
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Only location types 61 and 161 are used; any other fix leaves the map and list
                // unchanged.
                if(location.getLocType() == 61 || location.getLocType() == 161) {
                    destinationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    mMapView.getMap().clear();
                    MapUtil.getInstance(MapPioActivity.this).addMapMarker(mMapView, destinationLatLng, true);
                    geoCoder();
                }
            }
        });
        // Started after the listener is registered so the first fix is delivered.
        mLocationClient.start();
    }

    /**
     * 城市内搜索
     */
    private void searchInCity() {
        // Searches for keyWordStr in cityStr; cityLimit(false) does not restrict results to that
        // city.
        mPoiSearch.searchInCity((new PoiCitySearchOption())
                .city(cityStr)
                .keyword(keyWordStr)
                .pageNum(mLoadIndex)
                .cityLimit(false));
        // Results arrive in onGetPoiResult.
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    /**
     * 发起反编码请求
     */
    private void geoCoder() {
        // A new GeoCoder is built on each call; destinationLatLng must already be set, since it is
        // the point looked up with a 1000 radius.
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(this);
        mCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(destinationLatLng)
                .newVersion(1).radius(1000));
        mCoder.destroy();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A null result or any error code only shows a toast, leaving the map and list as they
        // were.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showShort("抱歉，未能找到结果");
            return;
        }

        // mMapView is null after onDestroy, so late results are dropped here.
        if (mMapView != null && mMapView.getMap() != null) {
            // Clearing first leaves the result marker as the only overlay.
            mMapView.getMap().clear();
            BitmapDescriptor b = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding_red);
            OverlayOptions overlayOptions = new MarkerOptions()
                    .position(reverseGeoCodeResult.getLocation())
                    .icon(b);

            mMapView.getMap().addOverlay(overlayOptions);

            // Recentres the map on the geocoded location.
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(reverseGeoCodeResult.getLocation());
            mMapView.getMap().setMapStatus(mapStatusUpdate);
            List<PoiInfo> list = reverseGeoCodeResult.getPoiList();
            if (list != null && list.size() > 0) {
                baseAdapter.clear();
                // Reset before adding so that binding row 0 selects the first POI and moves the
                // marker to it.
                choosePositon = 0;
                baseAdapter.addAll(list);
            } else {
                ToastUtils.showShort("无搜索结果");
            }
            // The descriptor is recycled once the overlay has been added.
            b.recycle();
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Only null or RESULT_NOT_FOUND is reported; other error codes fall through to getAllPoi.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            ToastUtils.showShort("未找到结果");
            return;
        }

        List<PoiInfo> poiInfos = poiResult.getAllPoi();
        // A null list only hides the suggestions; baseAdapter keeps whatever it held.
        if (poiInfos == null) {
            recyclerViewHint.setVisibility(View.GONE);
        } else {
            hintAdapter.clear();
            baseAdapter.clear();

            // Both lists receive the same POIs; the suggestion list is shown only for searches
            // started by typing.
            if (isHint) {
                recyclerViewHint.setVisibility(View.VISIBLE);
                hintAdapter.addAll(poiInfos);
            } else {
                recyclerViewHint.setVisibility(View.GONE);
            }
            choosePositon = 0;
            baseAdapter.addAll(poiInfos);
        }

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * Index into baseAdapter's data set of the selected row, read by the confirm button and by
     * onBindData; reset to 0 whenever the list is refilled.
     */
    private int choosePositon;
    /**
     * Suggestion list; tapping an entry searches again with its name as a non-hint search, so
     * onGetPoiResult hides this list and refills the main one.
     */
    BaseAdapter<PoiInfo> hintAdapter = new BaseAdapter<PoiInfo>(R.layout.item_string) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PoiInfo info = mDataSet.get(holder.position);
                    keyWordStr = info.getName();
                    isHint = false;
                    searchInCity();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, PoiInfo poiInfo) {
            TextView content = (TextView) holder.findViewById(R.id.content);
            TextViewUtil.setText(content, "%s", poiInfo.getName());
            content.setTextColor(getResources().getColor(R.color.text_color_90));
        }
    };

    /**
     * Main result list; the row at choosePositon shows the hook icon and drives the map marker.
     */
    BaseAdapter<PoiInfo> baseAdapter = new BaseAdapter<PoiInfo>(R.layout.item_map_pio) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A full rebind hides the old row's hook and lets onBindData move the marker
                    // to the newly selected row.
                    choosePositon = holder.position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, PoiInfo poiInfo) {
            AppCompatTextView tvTitle = (AppCompatTextView) holder.findViewById(R.id.tv_title);
            AppCompatTextView tvSubTitle = (AppCompatTextView) holder.findViewById(R.id.tv_sub_title);

            ImageView ivHook = (ImageView) holder.findViewById(R.id.iv_hook);
            TextViewUtil.setText(tvTitle, "%s", poiInfo.getName());
            TextViewUtil.setText(tvSubTitle, "%s", poiInfo.getAddress());

            // Binding the selected row sets destinationLatLng and redraws the marker, so this
            // happens each time that row is bound, not only when it is tapped.
            if (holder.position == choosePositon) {
                ivHook.setVisibility(View.VISIBLE);
                destinationLatLng = poiInfo.getLocation();
                mMapView.getMap().clear();
                MapUtil.getInstance(MapPioActivity.this).addMapMarker(mMapView, destinationLatLng, true);
            } else {
                ivHook.setVisibility(View.GONE);
            }
        }
    };
    
    /**
     * Runs on the main thread because it updates tvCity and the map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent( CityEvent cityEvent) {
        if(cityEvent != null && cityEvent.getTag().equals(TAG) ) {
            // The chosen region's name becomes the search city and its lat/lng the new
            // destination.
            cityStr = cityEvent.getCityBean().getRegionName();
            tvCity.setText(cityStr);
            destinationLatLng = new LatLng(cityEvent.getCityBean().getLat(), cityEvent.getCityBean().getLng());
            MapUtil.getInstance(MapPioActivity.this).addMapMarker(mMapView, destinationLatLng, true);
            // Reverse geocoding then fills the list with POIs around the city point and recentres
            // the map.
            geoCoder();
        }
    }
}
