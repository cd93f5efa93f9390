/*
 * Links CompanyAddressActivity's seven annotated view fields to views found by id under a root
 * view. It also routes back-button clicks to ivBack through a debouncing listener. unbind clears
 * every bound field and detaches that listener, and it throws if called again after the first
 * time.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CompanyAddressActivity_ViewBinding implements Unbinder {
  private CompanyAddressActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view7f0a028e;

  @UiThread
  public CompanyAddressActivity_ViewBinding(CompanyAddressActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAddressActivity_ViewBinding(final CompanyAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing. The typed form also checks that the view is the
    // declared class, and the quoted text names the field in any error.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.tvCompanyDomicileStr = Utils.findRequiredViewAsType(source, R.id.tv_companyDomicileStr, "field 'tvCompanyDomicileStr'", TextView.class);
    // The field named tvCompanyOfficeLocationr is bound to the id tv_companyOfficeLocation. The
    // field and id names differ, so renaming one needs the other checked.
    target.tvCompanyOfficeLocationr = Utils.findRequiredViewAsType(source, R.id.tv_companyOfficeLocation, "field 'tvCompanyOfficeLocationr'", TextView.class);
    target.lyCompanyDomicileStr = Utils.findRequiredViewAsType(source, R.id.ly_companyDomicileStr, "field 'lyCompanyDomicileStr'", ConstraintLayout.class);
    target.lyCompanyOfficeLocationr = Utils.findRequiredViewAsType(source, R.id.ly_companyOfficeLocation, "field 'lyCompanyOfficeLocationr'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a028e = view;
    // Clicks that arrive right after a handled click are ignored, so rapid taps call ivBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAddressActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity no longer refers to its views.
    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.tvCompanyDomicileStr = null;
    target.tvCompanyOfficeLocationr = null;
    target.lyCompanyDomicileStr = null;
    target.lyCompanyOfficeLocationr = null;

    // The listener is removed before the reference is dropped, because the listener holds the
    // target activity.
    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
