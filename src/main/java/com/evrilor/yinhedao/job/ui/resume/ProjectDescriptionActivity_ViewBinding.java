/*
 * Binds ProjectDescriptionActivity's views into its fields, including the EditTextCount editor,
 * and makes the back icon call ivBack with debouncing. The confirm button is stored only; its
 * click is attached by the activity. unbind nulls the fields, removes the listener, and throws on
 * a second call.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import com.evrilor.yinhedao.widget.EditTextCount;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class ProjectDescriptionActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private ProjectDescriptionActivity target;

  /**
   * Kept only for detaching its listener in unbind.
   */
  private View ivBackView;

  public ProjectDescriptionActivity_ViewBinding(ProjectDescriptionActivity target) {
    // Looks up views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectDescriptionActivity_ViewBinding(final ProjectDescriptionActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    // The editor must be an EditTextCount in the layout, or the cast check fails here.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditTextCount.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // Debouncing stops a double tap from calling ivBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectDescriptionActivity target = this.target;
    // Refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.editText = null;

    // Detaching the listener releases the activity from the back view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
