/*
 * Connects ResumeSettingActivity's view fields and back button to the inflated layout and later
 * releases them. The constructor looks up each view by id and assigns it directly into the
 * activity's package-visible fields, then wires the back button to ivBack through a debouncing
 * click listener. unbind may run only once: it clears the stored target first, then nulls every
 * bound field and detaches the back listener.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class ResumeSettingActivity_ViewBinding implements Unbinder {
  private ResumeSettingActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ResumeSettingActivity_ViewBinding(ResumeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeSettingActivity_ViewBinding(final ResumeSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name in its message when the id is missing or the
    // view has a different type.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.lyDelete = Utils.findRequiredViewAsType(source, R.id.ly_delete, "field 'lyDelete'", LinearLayout.class);
    target.lyResumeExtension = Utils.findRequiredViewAsType(source, R.id.ly_resume_extension, "field 'lyResumeExtension'", LinearLayout.class);
    target.swHide = Utils.findRequiredViewAsType(source, R.id.sw_hide, "field 'swHide'", Switch.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", Switch.class);
    target.tvUseCount = Utils.findRequiredViewAsType(source, R.id.tv_use_count, "field 'tvUseCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // Kept so unbind can remove the listener installed here.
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
    ResumeSettingActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.lyDelete = null;
    target.lyResumeExtension = null;
    target.swHide = null;
    target.swRefresh = null;
    target.tvUseCount = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
