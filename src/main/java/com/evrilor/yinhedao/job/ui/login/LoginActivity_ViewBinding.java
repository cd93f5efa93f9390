/*
 * Connects each view field of LoginActivity to the layout view with the matching id, and clears
 * those fields again. The one-argument constructor searches the activity window's decor view; each
 * lookup fails with the quoted field name if the view is missing or has a different type. unbind
 * works only once: it clears target first, so a second call throws IllegalStateException.
 */
package com.evrilor.yinhedao.job.ui.login;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills all fourteen fields from source, so it must run after the content view is set, or the
   * required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.tvTouristMode = Utils.findRequiredViewAsType(source, R.id.tv_tourist_mode, "field 'tvTouristMode'", AppCompatTextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", AppCompatTextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", AppCompatEditText.class);
    target.edAccount = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'edAccount'", AppCompatEditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", AppCompatEditText.class);
    target.tvGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", AppCompatTextView.class);
    target.tvLoginByPassword = Utils.findRequiredViewAsType(source, R.id.tv_login_by_password, "field 'tvLoginByPassword'", AppCompatTextView.class);
    target.tvLoginOrRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_or_register, "field 'tvLoginOrRegister'", AppCompatTextView.class);
    target.tvForgetThePassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_the_password, "field 'tvForgetThePassword'", AppCompatTextView.class);
    target.userServiceAgreement = Utils.findRequiredViewAsType(source, R.id.user_service_agreement, "field 'userServiceAgreement'", AppCompatTextView.class);
    target.userPrivacy = Utils.findRequiredViewAsType(source, R.id.user_privacy, "field 'userPrivacy'", AppCompatTextView.class);
    target.groupCode = Utils.findRequiredViewAsType(source, R.id.group_code, "field 'groupCode'", Group.class);
    target.groupPassword = Utils.findRequiredViewAsType(source, R.id.group_password, "field 'groupPassword'", Group.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fields reachable for clearing after target is nulled, which marks
    // the binding as used.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any LoginActivity code that touches these views would hit null references.
    target.tvTouristMode = null;
    target.textView = null;
    target.edPhone = null;
    target.edAccount = null;
    target.edPassword = null;
    target.tvGetVerificationCode = null;
    target.tvLoginByPassword = null;
    target.tvLoginOrRegister = null;
    target.tvForgetThePassword = null;
    target.userServiceAgreement = null;
    target.userPrivacy = null;
    target.groupCode = null;
    target.groupPassword = null;
    target.checkBox = null;
  }
}
