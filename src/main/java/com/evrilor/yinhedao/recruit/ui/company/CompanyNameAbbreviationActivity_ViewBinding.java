/*
 * Connects the four view fields of CompanyNameAbbreviationActivity to views found in its layout.
 * Taps on the back icon are routed to ivBack through a debouncing listener. unbind clears the
 * fields and removes that listener.
 */
package com.evrilor.yinhedao.recruit.ui.company;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CompanyNameAbbreviationActivity_ViewBinding implements Unbinder {
  private CompanyNameAbbreviationActivity target;

  /**
   * Holds the back icon so that unbind can detach its listener.
   */
  private View view6e2;

  /**
   * Uses the window's decor view as the lookup root, so the binding must be constructed after the
   * activity's content view is set.
   */
  public CompanyNameAbbreviationActivity_ViewBinding(CompanyNameAbbreviationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyNameAbbreviationActivity_ViewBinding(final CompanyNameAbbreviationActivity target,
      View source) {
    this.target = target;

    View view;
    // statusBarView is taken as a plain View, so any view type under that id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view6e2 = view;
    // DebouncingOnClickListener ignores a click that arrives right after a previous one, so a
    // double tap does not run ivBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBack(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyNameAbbreviationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.editText = null;

    // The listener refers to target, so it is removed to keep the activity from staying reachable
    // through the view.
    view6e2.setOnClickListener(null);
    view6e2 = null;
  }
}
