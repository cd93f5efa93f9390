/*
 * Connects DynamicAddressMangerActivity's annotated fields and its back handler to views in a
 * layout. The constructor finds each required view by id, assigns it to the activity, and attaches
 * a debouncing click listener to the back button that calls ivBack. unbind reverses this by
 * nulling the fields and removing that listener. It may run only once; a second call throws
 * IllegalStateException.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class DynamicAddressMangerActivity_ViewBinding implements Unbinder {
  private DynamicAddressMangerActivity target;

  /**
   * Keeps the back view so that unbind can detach its click listener.
   */
  private View view7f0a028e;

  public DynamicAddressMangerActivity_ViewBinding(DynamicAddressMangerActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, or
    // the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicAddressMangerActivity_ViewBinding(final DynamicAddressMangerActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicAddressMangerActivity target = this.target;
    // target is cleared on the next line, which is what makes this guard fire on any repeated
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.mRecyclerView = null;

    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
