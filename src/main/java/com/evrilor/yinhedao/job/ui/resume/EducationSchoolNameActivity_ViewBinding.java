/*
 * Binds the views and back-button click of EducationSchoolNameActivity and releases them again.
 * The constructor finds each view by id in the given root and assigns it to the activity's fields.
 * unbind clears those fields and the click listener, and can succeed only once.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class EducationSchoolNameActivity_ViewBinding implements Unbinder {
  private EducationSchoolNameActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public EducationSchoolNameActivity_ViewBinding(EducationSchoolNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EducationSchoolNameActivity_ViewBinding(final EducationSchoolNameActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, so the layout and the bound
    // fields must stay in step.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // Kept so unbind can detach the listener from the back view.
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
    EducationSchoolNameActivity target = this.target;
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
