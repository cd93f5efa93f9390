/*
 * Looks up each view the activity uses under a given root view, stores it in the matching activity
 * field, and attaches a debounced click listener to the back arrow that calls ivBack. unbind
 * reverses this by clearing those fields and the listener, and it can succeed only once per
 * binding.
 */
package com.evrilor.yinhedao.recruit.ui.mine.InterviewManage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.SQLFlowLayout;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  private View ivBackView;

  /**
   * The one-argument form searches the window's decor view, so the activity's content view must
   * already be set when binding happens.
   */
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from the layout; the
    // typed lookups also throw if the view has a different class.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", AppCompatTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", AppCompatTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.MSQLFlowLayout = Utils.findRequiredViewAsType(source, R.id.SQLFlowLayout, "field 'MSQLFlowLayout'", SQLFlowLayout.class);
    target.tvPersonalName = Utils.findRequiredViewAsType(source, R.id.personalName, "field 'tvPersonalName'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // The back view is kept so unbind can remove its listener later.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBack(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.tvGrade = null;
    target.tvNumber = null;
    target.ratingBar = null;
    target.MSQLFlowLayout = null;
    target.tvPersonalName = null;
    target.describe = null;
    target.ivLogo = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
