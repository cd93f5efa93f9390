/*
 * Binds CompanyEvaluationFragment's rating bar, its grade and count labels and its flow layout
 * from the inflated view, and sets those four fields to null again on unbind.
 */
package com.evrilor.yinhedao.job.ui.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.SQLFlowLayout;

public class CompanyEvaluationFragment_ViewBinding implements Unbinder {
  private CompanyEvaluationFragment target;

  @UiThread
  public CompanyEvaluationFragment_ViewBinding(CompanyEvaluationFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing from the layout or the view
    // has another type.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.MSQLFlowLayout = Utils.findRequiredViewAsType(source, R.id.SQLFlowLayout, "field 'MSQLFlowLayout'", SQLFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyEvaluationFragment target = this.target;
    // Calling unbind twice throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.tvGrade = null;
    target.tvNumber = null;
    target.MSQLFlowLayout = null;
  }
}
