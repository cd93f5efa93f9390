/*
 * Binds PositionMajorActivity's status bar spacer, title, submit label, major editor and accept
 * checkbox by id, and forwards debounced back-icon clicks to ivBack. unbind runs once: it nulls
 * those fields and removes the back listener.
 */
package com.evrilor.yinhedao.recruit.ui.mine.positionManage;

import android.view.View;
import android.widget.CheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class PositionMajorActivity_ViewBinding implements Unbinder {
  private PositionMajorActivity target;

  private View ivBackView;

  public PositionMajorActivity_ViewBinding(PositionMajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PositionMajorActivity_ViewBinding(final PositionMajorActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", AppCompatEditText.class);
    // The checkbox id must exist and be a CheckBox; otherwise the lookup throws an exception
    // naming cbAccept.
    target.cbAccept = Utils.findRequiredViewAsType(source, R.id.cb_accept, "field 'cbAccept'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // Debouncing ignores a click that arrives too soon after another, so a double tap does not
    // call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PositionMajorActivity target = this.target;
    // target doubles as the bound flag: null means already unbound, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.editText = null;
    target.cbAccept = null;

    // The listener captured the activity, so clearing it lets the activity be collected.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
