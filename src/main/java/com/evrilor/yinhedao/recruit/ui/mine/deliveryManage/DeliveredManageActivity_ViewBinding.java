/*
 * Binds DeliveredManageActivity's annotated view fields to views found by id under a root view,
 * and sends back-button taps to the activity's ivBack through a debouncing listener. The
 * constructor fills the fields. unbind nulls the same fields and detaches the listener, and it may
 * run only once per binding, since a second call throws.
 */
package com.evrilor.yinhedao.recruit.ui.mine.deliveryManage;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.NoDataView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DeliveredManageActivity_ViewBinding implements Unbinder {
  private DeliveredManageActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the back button.
   */
  private View view1107;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  public DeliveredManageActivity_ViewBinding(DeliveredManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveredManageActivity_ViewBinding(final DeliveredManageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent, so the
    // layout must contain all of these ids.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerViewPosition = Utils.findRequiredViewAsType(source, R.id.recyclerView_position, "field 'recyclerViewPosition'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view1107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeliveredManageActivity target = this.target;
    // Because target is cleared on the first call, a repeated unbind throws IllegalStateException
    // instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.recyclerViewPosition = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.noDataView = null;

    view1107.setOnClickListener(null);
    view1107 = null;
  }
}
