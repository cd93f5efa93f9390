/*
 * Connects ResetPasswordActivity's annotated fields to views in its layout and routes back-button
 * taps to ivBack. unbind undoes both, so the views no longer reference the activity. Every lookup
 * is required, so binding must happen after the layout is set, or the constructor throws.
 */
package com.evrilor.yinhedao.job.ui.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * The back view is kept only so unbind can remove its click listener.
   */
  private View view7f0a028e;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // With no root given, views are searched from the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", AppCompatEditText.class);
    target.edRePassword = Utils.findRequiredViewAsType(source, R.id.ed_re_password, "field 'edRePassword'", AppCompatEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a028e = view;
    // DebouncingOnClickListener drops taps that follow too closely on an earlier one before
    // forwarding to ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivBack(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edPassword = null;
    target.edRePassword = null;
    target.tvSubmit = null;

    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
