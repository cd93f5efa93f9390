/*
 * Connects ForgetThePasswordStepOneActivity's title, phone field and get-code button fields to
 * views in its layout. It also sends taps on the back icon to ivBack through a debouncing
 * listener. Missing views make construction throw, and unbind clears everything once, throwing if
 * it is called again.
 */
package com.evrilor.yinhedao.job.ui.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class ForgetThePasswordStepOneActivity_ViewBinding implements Unbinder {
  private ForgetThePasswordStepOneActivity target;

  /**
   * Holds the back icon so unbind can remove its listener.
   */
  private View view7f0a028e;

  public ForgetThePasswordStepOneActivity_ViewBinding(ForgetThePasswordStepOneActivity target) {
    // Falls back to the window's decor view, which only contains these ids after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetThePasswordStepOneActivity_ViewBinding(final ForgetThePasswordStepOneActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", AppCompatEditText.class);
    target.tvGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", AppCompatTextView.class);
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
    ForgetThePasswordStepOneActivity target = this.target;
    // Guards against a repeated unbind after target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edPhone = null;
    target.tvGetVerificationCode = null;

    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
