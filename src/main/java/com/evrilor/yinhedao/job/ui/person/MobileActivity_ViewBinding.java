/*
 * Links a MobileActivity to its layout by looking up four views by id, assigning them to the
 * activity's fields and sending back icon taps to ivBack. unbind clears the fields and that
 * listener one time only, so the views no longer point at the activity. Both methods are marked
 * for the main thread.
 */
package com.evrilor.yinhedao.job.ui.person;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class MobileActivity_ViewBinding implements Unbinder {
  private MobileActivity target;

  /**
   * Kept so that unbind can clear the back icon's listener.
   */
  private View view2131362446;

  @UiThread
  public MobileActivity_ViewBinding(MobileActivity target) {
    // Falls back to the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileActivity_ViewBinding(final MobileActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing, naming the field from the quoted text. The
    // typed form also casts to the given class.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131362446 = view;
    // The debouncing listener skips taps until it re-enables itself, so a double tap calls ivBack
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivBack(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.edMobile = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view2131362446.setOnClickListener(null);
    view2131362446 = null;
  }
}
