/*
 * Fills MapActivity's view fields from views found by id. These include the map view and the text
 * views for the address, the distance and the four travel times. Back clicks are sent to ivBack
 * through a debouncing listener. Every lookup is required, so a layout missing any of these ids
 * fails during construction. unbind clears the fields and the back listener, and throws if it is
 * called a second time.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evrilor.yinhedao.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * Holds the back view so unbind can still remove its listener after the target reference is
   * cleared.
   */
  private View ivBackView;

  public MapActivity_ViewBinding(MapActivity target) {
    // Searches from the decor view, so this form needs the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvCarTime = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tvCarTime'", TextView.class);
    target.tvBusTime = Utils.findRequiredViewAsType(source, R.id.tv_bus_time, "field 'tvBusTime'", TextView.class);
    target.tvCyclingTime = Utils.findRequiredViewAsType(source, R.id.tv_cycling_time, "field 'tvCyclingTime'", TextView.class);
    target.tvWalkTime = Utils.findRequiredViewAsType(source, R.id.tv_walk_time, "field 'tvWalkTime'", TextView.class);
    target.tvMapNavigation = Utils.findRequiredViewAsType(source, R.id.tv_map_navigation, "field 'tvMapNavigation'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBack(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws rather than nulling the
    // fields again.
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.mMapView = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvCarTime = null;
    target.tvBusTime = null;
    target.tvCyclingTime = null;
    target.tvWalkTime = null;
    target.tvMapNavigation = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
