/*
 * Assigns PrivacyActivity's status bar view, title and three row layouts from a root view, and
 * forwards back-button taps to ivBack. unbind nulls the fields and removes the listener. Each
 * lookup is required, so a missing id or a view of another class stops construction with the field
 * name in its message.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.lyBlackedContact = Utils.findRequiredViewAsType(source, R.id.ly_blacked_contact, "field 'lyBlackedContact'", LinearLayout.class);
    target.lyNotLetHimSeeMyResume = Utils.findRequiredViewAsType(source, R.id.ly_not_let_him_see_my_resume, "field 'lyNotLetHimSeeMyResume'", LinearLayout.class);
    target.lyNotLookAtTheRecruitmentInformation = Utils.findRequiredViewAsType(source, R.id.ly_not_look_at_the_recruitment_information, "field 'lyNotLookAtTheRecruitmentInformation'", LinearLayout.class);
    View view;
    // Only the back view is stored, because it is the only view given a listener in this class.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.lyBlackedContact = null;
    target.lyNotLetHimSeeMyResume = null;
    target.lyNotLookAtTheRecruitmentInformation = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
