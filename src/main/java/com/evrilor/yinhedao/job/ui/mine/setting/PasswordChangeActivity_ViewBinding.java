/*
 * Connects PasswordChangeActivity's annotated fields to views found under a root view: the status
 * bar spacer, the title, the submit button and the three password inputs. It also routes back-icon
 * clicks to ivBack, and unbind reverses both. The one-argument constructor uses the window's decor
 * view as root. Any missing id makes binding throw an exception naming the field or method, so the
 * layout must already be set.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class PasswordChangeActivity_ViewBinding implements Unbinder {
  private PasswordChangeActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View ivBackView;

  public PasswordChangeActivity_ViewBinding(PasswordChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordChangeActivity_ViewBinding(final PasswordChangeActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
    target.edOldPassword = Utils.findRequiredViewAsType(source, R.id.ed_old_password, "field 'edOldPassword'", AppCompatEditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", AppCompatEditText.class);
    target.edRePassword = Utils.findRequiredViewAsType(source, R.id.ed_re_password, "field 'edRePassword'", AppCompatEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // The debouncing listener collapses rapid repeated taps, so a burst reaches ivBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBack(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordChangeActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.edOldPassword = null;
    target.edPassword = null;
    target.edRePassword = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
