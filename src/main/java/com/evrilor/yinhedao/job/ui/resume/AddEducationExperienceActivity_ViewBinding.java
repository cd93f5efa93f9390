/*
 * Finds each of the activity's view fields by resource id and wires the back button to ivBack
 * through a debouncing listener. A missing view or a view of the wrong type throws an error naming
 * the field. unbind clears every bound field and detaches the back button's listener, and a second
 * call to unbind throws.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class AddEducationExperienceActivity_ViewBinding implements Unbinder {
  private AddEducationExperienceActivity target;

  /**
   * The back button is kept so that unbind can remove its listener.
   */
  private View view7f0a028e;

  public AddEducationExperienceActivity_ViewBinding(AddEducationExperienceActivity target) {
    // The window's decor view is used as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public AddEducationExperienceActivity_ViewBinding(final AddEducationExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent; the AsType variant
    // also checks the view's class.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", AppCompatTextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", AppCompatTextView.class);
    target.lyEducationSchool = Utils.findRequiredViewAsType(source, R.id.ly_educationSchool, "field 'lyEducationSchool'", ConstraintLayout.class);
    target.tvEducationSchool = Utils.findRequiredViewAsType(source, R.id.tv_educationSchool, "field 'tvEducationSchool'", TextView.class);
    target.lyEducation = Utils.findRequiredViewAsType(source, R.id.ly_education, "field 'lyEducation'", ConstraintLayout.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.lyMajorName = Utils.findRequiredViewAsType(source, R.id.ly_majorName, "field 'lyMajorName'", ConstraintLayout.class);
    target.tvMajorName = Utils.findRequiredViewAsType(source, R.id.tv_majorName, "field 'tvMajorName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a028e = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a double tap
    // does not run ivBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddEducationExperienceActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvDelete = null;
    target.lyEducationSchool = null;
    target.tvEducationSchool = null;
    target.lyEducation = null;
    target.tvEducation = null;
    target.lyMajorName = null;
    target.tvMajorName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Removing the listener stops the view from holding the activity through it.
    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
