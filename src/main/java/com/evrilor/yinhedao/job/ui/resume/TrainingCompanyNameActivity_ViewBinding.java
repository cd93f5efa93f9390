/*
 * Connects TrainingCompanyNameActivity's title, confirm button and edit field to the inflated
 * layout and routes back-button clicks to ivBack through a debouncing listener. unbind reverses
 * the wiring once, clearing target before nulling the fields and removing the listener.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class TrainingCompanyNameActivity_ViewBinding implements Unbinder {
  private TrainingCompanyNameActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set on the
   * activity.
   */
  public TrainingCompanyNameActivity_ViewBinding(TrainingCompanyNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingCompanyNameActivity_ViewBinding(final TrainingCompanyNameActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name when its id is missing or the view has
    // a different type.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainingCompanyNameActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.editText = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
