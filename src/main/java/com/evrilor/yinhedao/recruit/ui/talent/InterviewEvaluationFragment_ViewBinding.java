/*
 * Binds InterviewEvaluationFragment's rating bar, grade text, count text and flow layout from the
 * root view passed in, and clears them again in unbind.
 */
package com.evrilor.yinhedao.recruit.ui.talent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.SQLFlowLayout;

public class InterviewEvaluationFragment_ViewBinding implements Unbinder {
  private InterviewEvaluationFragment target;

  @UiThread
  public InterviewEvaluationFragment_ViewBinding(InterviewEvaluationFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type, so the layout and the fields must match.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.MSQLFlowLayout = Utils.findRequiredViewAsType(source, R.id.SQLFlowLayout, "field 'MSQLFlowLayout'", SQLFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewEvaluationFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.tvGrade = null;
    target.tvNumber = null;
    target.MSQLFlowLayout = null;
  }
}
