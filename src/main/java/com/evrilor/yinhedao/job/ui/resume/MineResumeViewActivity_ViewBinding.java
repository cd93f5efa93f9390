/*
 * Binds the resume-view screen's views into MineResumeViewActivity's fields and makes the back
 * icon call ivBack. All lookups happen in the constructor, and unbind reverses them in one call.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class MineResumeViewActivity_ViewBinding implements Unbinder {
  /**
   * A null target means unbind already ran.
   */
  private MineResumeViewActivity target;

  /**
   * Held only so unbind can clear its click listener.
   */
  private View ivBackView;

  public MineResumeViewActivity_ViewBinding(MineResumeViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineResumeViewActivity_ViewBinding(final MineResumeViewActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // Field names and ids differ here: ivAvatar reads iv_logo, and tvName below reads companyName,
    // so renaming those ids in the layout breaks these lines.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivAvatar'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    // The two buttons are bound as TextView; their clicks are not wired by this binding.
    target.btnResume = Utils.findRequiredViewAsType(source, R.id.btn_resume, "field 'btnResume'", TextView.class);
    target.btnEvaluation = Utils.findRequiredViewAsType(source, R.id.btn_evaluation, "field 'btnEvaluation'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // Debounced, so repeated taps on back collapse into one ivBack call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineResumeViewActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.ivAvatar = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.btnResume = null;
    target.btnEvaluation = null;

    // Removing the listener releases the activity from the back view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
