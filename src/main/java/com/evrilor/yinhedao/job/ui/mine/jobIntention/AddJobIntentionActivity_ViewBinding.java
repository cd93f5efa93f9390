/*
 * Binds the activity's annotated view fields by looking up each id under a root view and assigning
 * the result straight into the activity's fields. It also wires the back icon's click to the
 * activity's ivBack method. unbind reverses all of this, nulling every field and removing the
 * click listener, and it may run only once per binding.
 */
package com.evrilor.yinhedao.job.ui.mine.jobIntention;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class AddJobIntentionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private AddJobIntentionActivity target;

  /**
   * Holds the back icon so unbind can detach its listener.
   */
  private View view7f0a028e;

  public AddJobIntentionActivity_ViewBinding(AddJobIntentionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddJobIntentionActivity_ViewBinding(final AddJobIntentionActivity target, View source) {
    this.target = target;

    // findRequiredView throws with the quoted field description when the id is missing from the
    // layout, so a layout change that drops a view fails here at bind time rather than later.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", AppCompatTextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", AppCompatTextView.class);
    target.lyCareerType = Utils.findRequiredViewAsType(source, R.id.ly_career_type, "field 'lyCareerType'", ConstraintLayout.class);
    target.tvCareerType = Utils.findRequiredViewAsType(source, R.id.tv_career_type, "field 'tvCareerType'", TextView.class);
    target.lyCareer = Utils.findRequiredViewAsType(source, R.id.ly_career, "field 'lyCareer'", ConstraintLayout.class);
    target.tvCareer = Utils.findRequiredViewAsType(source, R.id.tv_career, "field 'tvCareer'", TextView.class);
    target.lyCareerIndustry = Utils.findRequiredViewAsType(source, R.id.ly_career_industry, "field 'lyCareerIndustry'", ConstraintLayout.class);
    target.tvCareerIndustry = Utils.findRequiredViewAsType(source, R.id.tv_career_industry, "field 'tvCareerIndustry'", TextView.class);
    target.lyCareerWorkPlace = Utils.findRequiredViewAsType(source, R.id.ly_career_workplace, "field 'lyCareerWorkPlace'", ConstraintLayout.class);
    target.tvCareerrWorkPlace = Utils.findRequiredViewAsType(source, R.id.tv_career_workplace, "field 'tvCareerrWorkPlace'", TextView.class);
    target.lyCareerSalary = Utils.findRequiredViewAsType(source, R.id.ly_career_salary, "field 'lyCareerSalary'", ConstraintLayout.class);
    target.tvCareerSalary = Utils.findRequiredViewAsType(source, R.id.tv_career_salary, "field 'tvCareerSalary'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a028e = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself, then forwards the clicked view to ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBack(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddJobIntentionActivity target = this.target;
    // A second unbind fails fast instead of silently touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvDelete = null;
    target.lyCareerType = null;
    target.tvCareerType = null;
    target.lyCareer = null;
    target.tvCareer = null;
    target.lyCareerIndustry = null;
    target.tvCareerIndustry = null;
    target.lyCareerWorkPlace = null;
    target.tvCareerrWorkPlace = null;
    target.lyCareerSalary = null;
    target.tvCareerSalary = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
