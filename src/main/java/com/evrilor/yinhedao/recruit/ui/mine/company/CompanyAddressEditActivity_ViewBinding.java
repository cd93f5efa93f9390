/*
 * Wires CompanyAddressEditActivity's fields and its back-button handler to views found under a
 * root view, and undoes that wiring in unbind. The one-argument constructor uses the window's
 * decor view as that root. Each required lookup throws if the id is absent or has the wrong type,
 * and the error names the field or method. Clicks on iv_back reach target.ivBack through a
 * DebouncingOnClickListener.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.EditTextCount;

public class CompanyAddressEditActivity_ViewBinding implements Unbinder {
  private CompanyAddressEditActivity target;

  /**
   * Keeps the back view so unbind can detach the listener attached in the constructor.
   */
  private View view2131362446;

  @UiThread
  public CompanyAddressEditActivity_ViewBinding(CompanyAddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAddressEditActivity_ViewBinding(final CompanyAddressEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditTextCount.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131362446 = view;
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
    CompanyAddressEditActivity target = this.target;
    // Clearing target first makes a second unbind call throw here rather than touch views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.editText = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    view2131362446.setOnClickListener(null);
    view2131362446 = null;
  }
}
