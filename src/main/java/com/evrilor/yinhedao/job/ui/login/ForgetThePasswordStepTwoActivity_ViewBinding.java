/*
 * Links the activity's annotated fields to views in its layout by resource id, and sends clicks on
 * the back icon to ivBack. unbind reverses this: it clears the fields and the listener so the
 * activity's views are no longer held.
 */
package com.evrilor.yinhedao.job.ui.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.wynsbin.vciv.VerificationCodeInputView;

public class ForgetThePasswordStepTwoActivity_ViewBinding implements Unbinder {
  private ForgetThePasswordStepTwoActivity target;

  private View view7f0a028e;

  public ForgetThePasswordStepTwoActivity_ViewBinding(ForgetThePasswordStepTwoActivity target) {
    // Looks up views from the window's decor view, so any id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetThePasswordStepTwoActivity_ViewBinding(final ForgetThePasswordStepTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.tvResend = Utils.findRequiredViewAsType(source, R.id.tv_resend, "field 'tvResend'", AppCompatTextView.class);
    target.inputVerification = Utils.findRequiredViewAsType(source, R.id.input_verification, "field 'inputVerification'", VerificationCodeInputView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // Held so that unbind can remove the listener later.
    view7f0a028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivBack(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetThePasswordStepTwoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.tvResend = null;
    target.inputVerification = null;

    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
