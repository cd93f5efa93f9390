/*
 * Connects QuitTeamActivity's annotated fields to views in its layout and sends back-button taps
 * to ivBack. unbind releases them.
 */
package com.evrilor.yinhedao.recruit.ui.mine.memberManage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class QuitTeamActivity_ViewBinding implements Unbinder {
  private QuitTeamActivity target;

  /**
   * Kept so unbind can clear the back button's listener after the field references are gone.
   */
  private View view7f090091;

  public QuitTeamActivity_ViewBinding(QuitTeamActivity target) {
    // The decor view is the lookup root, so this requires the content layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public QuitTeamActivity_ViewBinding(final QuitTeamActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.admin = Utils.findRequiredViewAsType(source, R.id.admin, "field 'admin'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", AppCompatTextView.class);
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
    QuitTeamActivity target = this.target;
    // Guards against a second unbind: target is null after the first call, so the second one
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.admin = null;
    target.submit = null;

    // Clearing the listener breaks its link back to the activity.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
