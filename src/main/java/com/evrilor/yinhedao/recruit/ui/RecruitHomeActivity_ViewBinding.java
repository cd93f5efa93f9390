/*
 * Butter Knife binding that fills RecruitHomeActivity's two @BindView fields from a view tree by
 * id and nulls them on unbind.
 */
package com.evrilor.yinhedao.recruit.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.RecruitBottomLayout;

public class RecruitHomeActivity_ViewBinding implements Unbinder {
  private RecruitHomeActivity target;

  public RecruitHomeActivity_ViewBinding(RecruitHomeActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitHomeActivity_ViewBinding(RecruitHomeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing; the quoted text names the field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.viewNavigation = Utils.findRequiredViewAsType(source, R.id.BottomLayout, "field 'viewNavigation'", RecruitBottomLayout.class);
  }

  @Override
  public void unbind() {
    RecruitHomeActivity target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.viewNavigation = null;
  }
}
