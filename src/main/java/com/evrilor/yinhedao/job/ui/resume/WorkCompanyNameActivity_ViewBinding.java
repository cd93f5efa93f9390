/*
 * Fills WorkCompanyNameActivity's annotated view fields from its layout and routes back-icon taps
 * to ivBack; unbind reverses both. The constructor stores each found view on the activity, and the
 * back icon is also held here because unbind needs it to detach the listener.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class WorkCompanyNameActivity_ViewBinding implements Unbinder {
  private WorkCompanyNameActivity target;

  private View view7f0a028e;

  public WorkCompanyNameActivity_ViewBinding(WorkCompanyNameActivity target) {
    // Uses the decor view as the root, which only works once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public WorkCompanyNameActivity_ViewBinding(final WorkCompanyNameActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    // The cast to EditText must match the view declared in the layout, or the lookup throws
    // IllegalStateException.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a028e = view;
    // ButterKnife's debouncing listener filters taps that arrive in quick succession before
    // calling ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkCompanyNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.editText = null;

    // Detaching the listener drops its captured reference to the activity.
    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
