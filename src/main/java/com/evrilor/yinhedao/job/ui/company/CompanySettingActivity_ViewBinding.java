/*
 * Connects CompanySettingActivity's view fields to views in its layout and routes taps on the back
 * icon to ivBack. unbind reverses both: it nulls every field and removes the click listener. The
 * binding holds the activity until unbind is called.
 */
package com.evrilor.yinhedao.job.ui.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CompanySettingActivity_ViewBinding implements Unbinder {
  private CompanySettingActivity target;

  private View ivBackView;

  public CompanySettingActivity_ViewBinding(CompanySettingActivity target) {
    // Searches the whole window decor view, so it works only after setContentView has been called.
    this(target, target.getWindow().getDecorView());
  }

  public CompanySettingActivity_ViewBinding(final CompanySettingActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.lyFeedbackCompany = Utils.findRequiredViewAsType(source, R.id.ly_feedback_company, "field 'lyFeedbackCompany'", LinearLayout.class);
    target.swCompany = Utils.findRequiredViewAsType(source, R.id.sw_company, "field 'swCompany'", Switch.class);
    target.swPerson = Utils.findRequiredViewAsType(source, R.id.sw_person, "field 'swPerson'", Switch.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // ButterKnife's debouncing listener ignores repeat taps in quick succession, so ivBack isn't
    // run twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    CompanySettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.lyFeedbackCompany = null;
    target.swCompany = null;
    target.swPerson = null;
    target.tvCompany = null;
    target.tvPerson = null;

    // The back view is kept in a field only so its listener can be removed here, which drops the
    // listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
