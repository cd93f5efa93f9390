/*
 * Attaches MapPioActivity's annotated view fields to views found under a root view and routes taps
 * on the back icon to ivBack. The one-argument constructor uses the window's decor view as root.
 * unbind clears every field and detaches the click listener.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.SearchView;
import com.evrilor.yinhedao.widget.TextDrawable;

public class MapPioActivity_ViewBinding implements Unbinder {
    private MapPioActivity target;

    /**
     * Holds the back icon so that unbind can remove its click listener.
     */
    private View view7f0a028e;

    public MapPioActivity_ViewBinding(MapPioActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MapPioActivity_ViewBinding(final MapPioActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the quoted text names the field in the
        // error message.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextDrawable.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.tcSwitchCity = Utils.findRequiredViewAsType(source, R.id.tc_switch_city, "field 'tcSwitchCity'", TextView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
        target.recyclerViewHint = Utils.findRequiredViewAsType(source, R.id.recyclerView_hint, "field 'recyclerViewHint'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view7f0a028e = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession before
        // calling ivBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivBack(v);
            }
        });
    }

    @Override
    public void unbind() {
        MapPioActivity target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.mMapView = null;
        target.tvCity = null;
        target.tvSure = null;
        target.tcSwitchCity = null;
        target.mSearchView = null;
        target.recyclerViewHint = null;
        target.recyclerView = null;

        // Removing the listener drops the back icon's reference to the activity.
        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
    }
}
