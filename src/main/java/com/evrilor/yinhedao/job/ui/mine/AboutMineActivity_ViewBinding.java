/*
 * Binds AboutMineActivity's annotated fields to the views under a root view and routes taps on the
 * back arrow to ivBack; unbind undoes both. Each lookup uses ButterKnife's required-view helpers,
 * which throw if an id is missing or the view has the wrong type.
 */
package com.evrilor.yinhedao.job.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class AboutMineActivity_ViewBinding implements Unbinder {
  private AboutMineActivity target;

  /**
   * Kept only so that unbind can detach the listener it set.
   */
  private View ivBackView;

  public AboutMineActivity_ViewBinding(AboutMineActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AboutMineActivity_ViewBinding(final AboutMineActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", AppCompatTextView.class);
    target.lyUserAgreement = Utils.findRequiredViewAsType(source, R.id.ly_user_agreement, "field 'lyUserAgreement'", LinearLayout.class);
    target.lyPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.ly_privacy_agreement, "field 'lyPrivacyAgreement'", LinearLayout.class);
    target.lyToScore = Utils.findRequiredViewAsType(source, R.id.ly_to_score, "field 'lyToScore'", LinearLayout.class);
    target.lyFeedback = Utils.findRequiredViewAsType(source, R.id.ly_feedback, "field 'lyFeedback'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // ivBack is not called twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutMineActivity target = this.target;
    // The target is nulled once, so a second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvVersion = null;
    target.lyUserAgreement = null;
    target.lyPrivacyAgreement = null;
    target.lyToScore = null;
    target.lyFeedback = null;

    // Removing the listener drops its hold on the target, because the anonymous class captured it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
