/*
 * Connects IndustryActivity's view fields to views looked up by id under a source view, and sends
 * clicks on the back view through a debouncing listener to ivBack. Construction must happen after
 * the activity's layout exists, because every lookup is required and throws if its id is missing.
 * unbind reverses the wiring and may run only once.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class IndustryActivity_ViewBinding implements Unbinder {
  private IndustryActivity target;

  /**
   * Kept so unbind can remove the click listener set on the back view.
   */
  private View ivBackView;

  public IndustryActivity_ViewBinding(IndustryActivity target) {
    // Searches from the window's decor view, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public IndustryActivity_ViewBinding(final IndustryActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.mMainRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_main, "field 'mMainRecycleView'", RecyclerView.class);
    target.mSubRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_sub, "field 'mSubRecyclerView'", RecyclerView.class);
    target.lySearch = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'lySearch'", RelativeLayout.class);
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
    IndustryActivity target = this.target;
    // A null target marks an instance that is already unbound, so a second unbind call throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.mMainRecycleView = null;
    target.mSubRecyclerView = null;
    target.lySearch = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
