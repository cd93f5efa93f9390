/*
 * Fills RemoveMemberActivity's status bar, title, admin label and submit fields from the given
 * root view and wires the back arrow to ivBack. unbind sets those same fields to null and removes
 * the listener, so the activity must not use them afterwards. Calling unbind twice throws
 * IllegalStateException.
 */
package com.evrilor.yinhedao.recruit.ui.mine.memberManage;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class RemoveMemberActivity_ViewBinding implements Unbinder {
  private RemoveMemberActivity target;

  private View ivBackView;

  public RemoveMemberActivity_ViewBinding(RemoveMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemoveMemberActivity_ViewBinding(final RemoveMemberActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    // admin is bound as a plain TextView, while the other text fields are AppCompatTextView, to
    // match the field types declared on the activity.
    target.admin = Utils.findRequiredViewAsType(source, R.id.admin, "field 'admin'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", AppCompatTextView.class);
    View view;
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
    RemoveMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.admin = null;
    target.submit = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
