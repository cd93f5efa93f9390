/*
 * Assigns InterviewEvaluationFragment's four view fields from the given root and clears them in
 * unbind; no click listeners are bound.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.SQLFlowLayout;

public class InterviewEvaluationFragment_ViewBinding implements Unbinder {
  private InterviewEvaluationFragment target;

  /**
   * The fragment passes its freshly inflated root, so ids are looked up there, and any missing id
   * throws.
   */
  public InterviewEvaluationFragment_ViewBinding(InterviewEvaluationFragment target, View source) {
    this.target = target;

    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.MSQLFlowLayout = Utils.findRequiredViewAsType(source, R.id.SQLFlowLayout, "field 'MSQLFlowLayout'", SQLFlowLayout.class);
  }

  @Override
  public void unbind() {
    InterviewEvaluationFragment target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.tvGrade = null;
    target.tvNumber = null;
    target.MSQLFlowLayout = null;
  }
}
