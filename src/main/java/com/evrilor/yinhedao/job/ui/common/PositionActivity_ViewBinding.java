/*
 * Binds PositionActivity's annotated fields and its ivBack handler to views in the given root and
 * detaches them in unbind. The one-argument constructor uses the activity's decor view as that
 * root. Each lookup uses the required-view helpers, which throw if an id is missing or a view has
 * the wrong type.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class PositionActivity_ViewBinding implements Unbinder {
  private PositionActivity target;

  /**
   * The back button is kept here so unbind can remove its click listener.
   */
  private View view3329;

  public PositionActivity_ViewBinding(PositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PositionActivity_ViewBinding(final PositionActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.mMainRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_main, "field 'mMainRecycleView'", RecyclerView.class);
    target.mSubRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_sub, "field 'mSubRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view3329 = view;
    // The debouncing listener drops a click that comes before the previous click has been reset,
    // so a double tap calls ivBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PositionActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.mMainRecycleView = null;
    target.mSubRecyclerView = null;

    view3329.setOnClickListener(null);
    view3329 = null;
  }
}
