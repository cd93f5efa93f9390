/*
 * Connects DeliveredActivity's view fields to views looked up by id inside a root view and routes
 * clicks on the back button to ivBack. The constructor fills each field and fails if a required
 * view is missing or has the wrong type, so the content view must be set first. unbind reverses
 * this: it nulls every field, detaches the click listener and refuses a second call.
 */
package com.evrilor.yinhedao.job.ui.mine.delivered;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.NoDataView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DeliveredActivity_ViewBinding implements Unbinder {
  private DeliveredActivity target;

  private View view7f0a028e;

  public DeliveredActivity_ViewBinding(DeliveredActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveredActivity_ViewBinding(final DeliveredActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // Kept so unbind can remove the listener from the same view later.
    view7f0a028e = view;
    // The debouncing listener ignores a click that follows another too closely before forwarding
    // to ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeliveredActivity target = this.target;
    // Clearing target marks the binding as used, so a second unbind throws instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.noDataView = null;

    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
