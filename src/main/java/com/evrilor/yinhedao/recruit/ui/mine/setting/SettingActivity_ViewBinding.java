/*
 * Binds the settings screen's views into the fields of a SettingActivity and wires its back
 * button. The constructor looks up every view under a root view and writes it straight into the
 * activity's fields. It then attaches a debouncing click listener that forwards to ivBack. unbind
 * later nulls those fields and detaches the listener. unbind may run only once per instance, after
 * construction.
 */
package com.evrilor.yinhedao.recruit.ui.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove the click listener, which holds the activity, from the back
   * button.
   */
  private View ivBackView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, views are searched under the window's decor view, so this form needs
    // the activity's content to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source, with a message naming the field, so a
    // layout without any of these ids cannot be bound.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.lyAccountAndSecurity = Utils.findRequiredViewAsType(source, R.id.ly_account_and_security, "field 'lyAccountAndSecurity'", LinearLayout.class);
    target.lyBlackedContact = Utils.findRequiredViewAsType(source, R.id.ly_blacked_contact, "field 'lyBlackedContact'", LinearLayout.class);
    target.lyNotLetHimSee = Utils.findRequiredViewAsType(source, R.id.ly_not_let_him_see, "field 'lyNotLetHimSee'", LinearLayout.class);
    target.lyNotLookAt = Utils.findRequiredViewAsType(source, R.id.ly_not_look_at, "field 'lyNotLookAt'", LinearLayout.class);
    target.lyClearCache = Utils.findRequiredViewAsType(source, R.id.ly_clear_cache, "field 'lyClearCache'", LinearLayout.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.lyLoginOut = Utils.findRequiredViewAsType(source, R.id.ly_login_out, "field 'lyLoginOut'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives while the previous one is still
    // being handled, so a quick double tap normally reaches ivBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of doing nothing, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.lyAccountAndSecurity = null;
    target.lyBlackedContact = null;
    target.lyNotLetHimSee = null;
    target.lyNotLookAt = null;
    target.lyClearCache = null;
    target.tvCache = null;
    target.lyLoginOut = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
