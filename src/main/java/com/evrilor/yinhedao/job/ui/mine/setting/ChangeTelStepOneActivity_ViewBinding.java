/*
 * Binds the views of ChangeTelStepOneActivity to its annotated fields and routes taps on the back
 * icon to its ivBack method. The constructor finds each view by id under a root view and assigns
 * it to the target's field. unbind clears those fields and the click listener, and a second call
 * fails.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class ChangeTelStepOneActivity_ViewBinding implements Unbinder {
  private ChangeTelStepOneActivity target;

  private View ivBackView;

  public ChangeTelStepOneActivity_ViewBinding(ChangeTelStepOneActivity target) {
    // With no root given, the window's decor view is used, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeTelStepOneActivity_ViewBinding(final ChangeTelStepOneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw; the quoted text names the field or method in that
    // error.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", AppCompatEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // The debouncing listener forwards a back-icon click to ivBack and drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeTelStepOneActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.edPhone = null;
    target.tvSubmit = null;

    // The listener is removed so that the back icon no longer holds a reference to the activity
    // once it is unbound.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
