/*
 * Binds HomeActivity's three annotated view fields by resource id and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * accepts any root view. Each lookup is required, so a missing id or a view of the wrong type
 * fails at binding time rather than leaving a null field.
 */
package com.evrilor.yinhedao.job.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.BottomLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mBottomNavigationView'", BottomNavigationView.class);
        target.viewNavigation = Utils.findRequiredViewAsType(source, R.id.BottomLayout, "field 'viewNavigation'", BottomLayout.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // Unbinding twice throws, since the target reference is dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.mBottomNavigationView = null;
        target.viewNavigation = null;
    }
}
