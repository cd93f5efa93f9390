/*
 * Connects a TalentSettingActivity to its layout. The constructor looks up five views by id,
 * stores them in the activity's fields, and forwards debounced taps on the back view to ivBack.
 * Unbind clears those fields and the listener, and it may run only once.
 */
package com.evrilor.yinhedao.recruit.ui.talent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class TalentSettingActivity_ViewBinding implements Unbinder {
  private TalentSettingActivity target;

  /**
   * Back view, kept so unbind can remove its listener.
   */
  private View view7f0a028e;

  public TalentSettingActivity_ViewBinding(TalentSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so an id missing from the root stops construction with an exception
   * that names the field.
   */
  public TalentSettingActivity_ViewBinding(final TalentSettingActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.lyFeedbackCompany = Utils.findRequiredViewAsType(source, R.id.ly_feedback_company, "field 'lyFeedbackCompany'", LinearLayout.class);
    target.swCompany = Utils.findRequiredViewAsType(source, R.id.sw_company, "field 'swCompany'", Switch.class);
    target.swPerson = Utils.findRequiredViewAsType(source, R.id.sw_person, "field 'swPerson'", Switch.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    TalentSettingActivity target = this.target;
    // Because target was cleared by the first call, any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.lyFeedbackCompany = null;
    target.swCompany = null;
    target.swPerson = null;

    // Removes the listener, which holds the activity, from the back view.
    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
