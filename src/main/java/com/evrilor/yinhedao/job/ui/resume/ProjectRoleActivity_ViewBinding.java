/*
 * Binds ProjectRoleActivity's view fields and its back-arrow click to views found by id under a
 * root view, and releases them again in unbind. Binding must happen after the layout is set, and
 * unbind may run only once.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class ProjectRoleActivity_ViewBinding implements Unbinder {
  private ProjectRoleActivity target;

  private View ivBackView;

  public ProjectRoleActivity_ViewBinding(ProjectRoleActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectRoleActivity_ViewBinding(final ProjectRoleActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    View view;
    // The back-arrow view is kept in a field so unbind can detach its click listener later.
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
    ProjectRoleActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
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
