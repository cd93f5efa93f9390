/*
 * Connects AddTrainingeExperienceActivity's annotated fields to views found by id inside a source
 * view, and wires the back icon to the activity's ivBack. The one-argument constructor uses the
 * window's decor view as that source. unbind may be called only once: it clears every bound field
 * and the back listener so the views can be released.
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

public class AddTrainingeExperienceActivity_ViewBinding implements Unbinder {
  private AddTrainingeExperienceActivity target;

  /**
   * Kept only so unbind can remove the back icon's listener.
   */
  private View ivBackView;

  public AddTrainingeExperienceActivity_ViewBinding(AddTrainingeExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddTrainingeExperienceActivity_ViewBinding(final AddTrainingeExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent from the layout,
    // instead of leaving the field null.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", AppCompatTextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", AppCompatTextView.class);
    target.lyTrainingCompanyName = Utils.findRequiredViewAsType(source, R.id.ly_trainingCompanyName, "field 'lyTrainingCompanyName'", ConstraintLayout.class);
    target.tvTrainingCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_trainingCompanyName, "field 'tvTrainingCompanyName'", TextView.class);
    target.lyTrainingContent = Utils.findRequiredViewAsType(source, R.id.ly_trainingContent, "field 'lyTrainingContent'", ConstraintLayout.class);
    target.tvTrainingContent = Utils.findRequiredViewAsType(source, R.id.tv_trainingContent, "field 'tvTrainingContent'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBack(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddTrainingeExperienceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvDelete = null;
    target.lyTrainingCompanyName = null;
    target.tvTrainingCompanyName = null;
    target.lyTrainingContent = null;
    target.tvTrainingContent = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // activity through this callback.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
