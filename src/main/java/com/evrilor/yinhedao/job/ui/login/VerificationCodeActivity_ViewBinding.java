/*
 * Binds VerificationCodeActivity's code input, phone text and resend text to its layout and routes
 * back taps to ivBack. unbind nulls those fields and removes the back listener. Any missing view
 * makes the constructor throw.
 */
package com.evrilor.yinhedao.job.ui.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.wynsbin.vciv.VerificationCodeInputView;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  /**
   * Held so unbind can detach the back button's listener.
   */
  private View view7f0a028e;

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    // Without an explicit root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.inputVerification = Utils.findRequiredViewAsType(source, R.id.input_verification, "field 'inputVerification'", VerificationCodeInputView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.tvResend = Utils.findRequiredViewAsType(source, R.id.tv_resend, "field 'tvResend'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a028e = view;
    // Taps in quick succession are dropped before ivBack is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivBack(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputVerification = null;
    target.tvPhone = null;
    target.tvResend = null;

    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
