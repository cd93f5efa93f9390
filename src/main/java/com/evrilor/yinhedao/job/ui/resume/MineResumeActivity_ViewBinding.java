/*
 * Connects MineResumeActivity's annotated fields to views looked up under a root view, attaches
 * the back button's click, and undoes all of this in unbind. The single-argument constructor uses
 * the window's decor view as the root. Each lookup is required, so a layout missing one of these
 * ids fails at bind time rather than later.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class MineResumeActivity_ViewBinding implements Unbinder {
  private MineResumeActivity target;

  /**
   * Kept so unbind can detach the click listener it attached.
   */
  private View backView;

  public MineResumeActivity_ViewBinding(MineResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineResumeActivity_ViewBinding(final MineResumeActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivAvatar'", ImageView.class);
    target.ivView = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvCancelHide = Utils.findRequiredViewAsType(source, R.id.tv_cancel_hide, "field 'tvCancelHide'", TextView.class);
    target.viewCancelResume = Utils.findRequiredViewAsType(source, R.id.view_cancel_resume, "field 'viewCancelResume'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    backView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineResumeActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.ivAvatar = null;
    target.ivView = null;
    target.ivAuthentic = null;
    target.ivSet = null;
    target.ivSex = null;
    target.ivEdit = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.ivCancel = null;
    target.tvCancelHide = null;
    target.viewCancelResume = null;

    // Removing the listener drops the anonymous class's hold on target, so the view no longer
    // references the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
