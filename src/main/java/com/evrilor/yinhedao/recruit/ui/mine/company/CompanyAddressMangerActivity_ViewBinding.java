/*
 * Wires CompanyAddressMangerActivity's status bar, title, confirm button and RecyclerView fields,
 * plus its back-button handler, to views found under a root view, and clears them again in unbind.
 * The one-argument constructor uses the window's decor view as that root. Every required lookup
 * throws if the id is missing or has the wrong type, naming the field or method in the error. The
 * iv_back click is routed through a DebouncingOnClickListener to target.ivBack.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CompanyAddressMangerActivity_ViewBinding implements Unbinder {
  private CompanyAddressMangerActivity target;

  /**
   * Kept so unbind can remove the back-button listener set in the constructor.
   */
  private View view2131362446;

  @UiThread
  public CompanyAddressMangerActivity_ViewBinding(CompanyAddressMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAddressMangerActivity_ViewBinding(final CompanyAddressMangerActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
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
    CompanyAddressMangerActivity target = this.target;
    // Clearing target first makes any second unbind call fail here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.mRecyclerView = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    view2131362446.setOnClickListener(null);
    view2131362446 = null;
  }
}
