/*
 * Connects ChangeTelStepTwoActivity's annotated fields to the views in its layout and sends
 * back-icon clicks to its ivBack method. The constructor looks up the status bar, title, phone
 * label, resend button and code input view by id and casts each to its field type. unbind nulls
 * every one of those fields, detaches the back click listener and throws if called a second time.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.wynsbin.vciv.VerificationCodeInputView;

public class ChangeTelStepTwoActivity_ViewBinding implements Unbinder {
  private ChangeTelStepTwoActivity target;

  private View ivBackView;

  public ChangeTelStepTwoActivity_ViewBinding(ChangeTelStepTwoActivity target) {
    // Passing the window's decor view as the root lets the lookups search the entire activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeTelStepTwoActivity_ViewBinding(final ChangeTelStepTwoActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.tvResend = Utils.findRequiredViewAsType(source, R.id.tv_resend, "field 'tvResend'", AppCompatTextView.class);
    // findRequiredViewAsType throws if the id is missing or the view is not a
    // VerificationCodeInputView; the quoted field name appears in that error.
    target.inputVerification = Utils.findRequiredViewAsType(source, R.id.input_verification, "field 'inputVerification'", VerificationCodeInputView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // The back click goes through a debouncing listener that drops rapid repeat clicks, then calls
    // ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeTelStepTwoActivity target = this.target;
    // A null target means unbind has already run, so clearing twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvPhone = null;
    target.tvResend = null;
    target.inputVerification = null;

    // Clearing the listener removes its reference to the activity along with the nulled fields.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
