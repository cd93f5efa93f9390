/*
 * Binds the views of AddIndividualWorksActivity in the ButterKnife manner. The constructor looks
 * up each required view under a root view and stores it in the matching field of the activity. It
 * also wires the back button to ivBack. unbind nulls those fields and detaches the click listener,
 * and it may be called only once.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.LifePictureManagerLayout;

public class AddIndividualWorksActivity_ViewBinding implements Unbinder {
  private AddIndividualWorksActivity target;

  private View ivBackView;

  @UiThread
  public AddIndividualWorksActivity_ViewBinding(AddIndividualWorksActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddIndividualWorksActivity_ViewBinding(final AddIndividualWorksActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent or of
    // the wrong type.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.mLifePictureManagerLayout = Utils.findRequiredViewAsType(source, R.id.lifePictureManagerLayout, "field 'mLifePictureManagerLayout'", LifePictureManagerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // Kept so unbind can remove the listener from this exact view.
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a repeat click arriving before the previous one
    // has been handled.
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
    AddIndividualWorksActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.mLifePictureManagerLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
