/*
 * Fills the eight view fields of CompanyStateActivity from its layout and sends back-icon taps to
 * ivBack, so back triggers the identity switch rather than plain navigation. unbind clears the
 * fields and detaches that listener; it works once and throws if called again.
 */
package com.evrilor.yinhedao.recruit.ui.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CompanyStateActivity_ViewBinding implements Unbinder {
  private CompanyStateActivity target;

  /**
   * Holds the back icon only so that unbind can remove its click listener. It is the one view that
   * this binding attaches a listener to.
   */
  private View view6e2;

  /**
   * Looks views up from the decor view, which contains the content layout once setContentView has
   * run.
   */
  public CompanyStateActivity_ViewBinding(CompanyStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyStateActivity_ViewBinding(final CompanyStateActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // Each lookup throws and names the field if the id is absent or belongs to another class, so
    // layout edits must keep these ids and types.
    target.lyReAuth = Utils.findRequiredViewAsType(source, R.id.ly_reauth, "field 'lyReAuth'", LinearLayout.class);
    target.lyChangeCompany = Utils.findRequiredViewAsType(source, R.id.ly_change_company, "field 'lyChangeCompany'", LinearLayout.class);
    target.lySwitch = Utils.findRequiredViewAsType(source, R.id.ly_switch, "field 'lySwitch'", LinearLayout.class);
    target.lyLoginOut = Utils.findRequiredViewAsType(source, R.id.ly_login_out, "field 'lyLoginOut'", LinearLayout.class);
    target.tvTitleState = Utils.findRequiredViewAsType(source, R.id.tv_title_state, "field 'tvTitleState'", TextView.class);
    target.tvHintReAuth = Utils.findRequiredViewAsType(source, R.id.tv_hint_re_auth, "field 'tvHintReAuth'", TextView.class);
    target.lyRegisted = Utils.findRequiredViewAsType(source, R.id.ly_registed, "field 'lyRegisted'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view6e2 = view;
    // The debouncing listener ignores a click that follows too closely after the previous one,
    // which keeps a double tap from sending two switch requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBack(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyStateActivity target = this.target;
    // A second unbind finds the target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.lyReAuth = null;
    target.lyChangeCompany = null;
    target.lySwitch = null;
    target.lyLoginOut = null;
    target.tvTitleState = null;
    target.tvHintReAuth = null;
    target.lyRegisted = null;

    view6e2.setOnClickListener(null);
    view6e2 = null;
  }
}
