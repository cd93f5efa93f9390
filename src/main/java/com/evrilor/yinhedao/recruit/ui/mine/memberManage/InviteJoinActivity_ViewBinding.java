/*
 * Binds InviteJoinActivity's status bar spacer, title and QR-code row by id, routes the back
 * arrow's clicks to ivBack, and undoes all of this in unbind. The lookups throw if an id is
 * missing or has an incompatible type. unbind throws if it is called after the bindings are
 * already cleared.
 */
package com.evrilor.yinhedao.recruit.ui.mine.memberManage;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class InviteJoinActivity_ViewBinding implements Unbinder {
  private InviteJoinActivity target;

  private View ivBackView;

  public InviteJoinActivity_ViewBinding(InviteJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteJoinActivity_ViewBinding(final InviteJoinActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.lyQcode = Utils.findRequiredViewAsType(source, R.id.ly_qcode, "field 'lyQcode'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // calls ivBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.lyQcode = null;

    // Removing the listener also drops the view's hold on the anonymous class, which keeps a
    // reference to the activity through the final target parameter.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
