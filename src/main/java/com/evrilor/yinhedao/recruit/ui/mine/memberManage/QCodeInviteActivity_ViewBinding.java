/*
 * Connects QCodeInviteActivity's annotated fields to views in its layout and routes the back
 * button to ivBack. unbind clears them all.
 */
package com.evrilor.yinhedao.recruit.ui.mine.memberManage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class QCodeInviteActivity_ViewBinding implements Unbinder {
  private QCodeInviteActivity target;

  /**
   * Holds the back button so unbind can remove its listener.
   */
  private View view7f090091;

  public QCodeInviteActivity_ViewBinding(QCodeInviteActivity target) {
    // Looks views up under the window's decor view, so this can only work after the content layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public QCodeInviteActivity_ViewBinding(final QCodeInviteActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QCodeInviteActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.companyName = null;
    target.image = null;

    // Detaching the listener removes the last reference from the back button to the activity.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
