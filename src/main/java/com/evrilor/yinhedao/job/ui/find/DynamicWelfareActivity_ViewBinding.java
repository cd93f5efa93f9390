/*
 * Connects DynamicWelfareActivity's annotated fields to views found in its layout and routes taps
 * on the back icon to ivBack through a debouncing listener. A missing or mistyped view makes
 * findRequiredView or findRequiredViewAsType throw during construction. unbind clears those fields
 * and the back listener, and it may be called only once.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class DynamicWelfareActivity_ViewBinding implements Unbinder {
  private DynamicWelfareActivity target;

  /**
   * Keeps the back icon so unbind can detach its listener.
   */
  private View view7f0a028e;

  public DynamicWelfareActivity_ViewBinding(DynamicWelfareActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicWelfareActivity_ViewBinding(final DynamicWelfareActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", AppCompatEditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The description string names ivBack so a lookup failure points at the method that needed
    // this view.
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
    DynamicWelfareActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.editText = null;
    target.tvAdd = null;
    target.mRecyclerView = null;

    // Detaching the listener stops the back icon from holding the activity after unbind.
    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
