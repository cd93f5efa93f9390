/*
 * Connects StarPointDetailedActivity's annotated view fields and its back-button handler to views
 * in the layout, and undoes the connection in unbind. The constructor looks up each required view,
 * writes it into the activity's fields, and attaches a click listener to iv_back that forwards to
 * ivBack. unbind nulls those fields and detaches the listener.
 */
package com.evrilor.yinhedao.recruit.ui.mine.starPoint;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.NoDataView;

public class StarPointDetailedActivity_ViewBinding implements Unbinder {
  private StarPointDetailedActivity target;

  private View ivBackView;

  @UiThread
  public StarPointDetailedActivity_ViewBinding(StarPointDetailedActivity target) {
    // With no explicit root, lookups search the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarPointDetailedActivity_ViewBinding(final StarPointDetailedActivity target,
      View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a quick double tap calls ivBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StarPointDetailedActivity target = this.target;
    // A second unbind throws instead of clearing an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvBalance = null;
    target.mRecyclerView = null;
    target.noDataView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
