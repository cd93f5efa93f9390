/*
 * Fills RealNameAuthenticStepOneActivity's status bar view, title, two input fields and submit
 * button from a root view, and routes back-button taps to ivBack. unbind clears these fields once.
 * Any missing or mistyped id fails construction with the field name in the message.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class RealNameAuthenticStepOneActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticStepOneActivity target;

  private View ivBackView;

  /**
   * Defaults the lookup root to the window's decor view, so it must run after the content view is
   * set.
   */
  public RealNameAuthenticStepOneActivity_ViewBinding(RealNameAuthenticStepOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthenticStepOneActivity_ViewBinding(final RealNameAuthenticStepOneActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", AppCompatEditText.class);
    target.edIdNumber = Utils.findRequiredViewAsType(source, R.id.ed_id_number, "field 'edIdNumber'", AppCompatEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
    View view;
    // The submit button's listener is attached in the activity, so only the back view's listener
    // is stored here for later removal.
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
    RealNameAuthenticStepOneActivity target = this.target;
    // Repeat unbind calls throw here, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.edName = null;
    target.edIdNumber = null;
    target.tvSubmit = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
