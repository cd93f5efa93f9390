/*
 * Binds the brief screen's status bar, title, confirm button and counting text box by id under a
 * source view, and routes back-icon clicks to ivBack through a debouncing listener. unbind nulls
 * the fields and detaches the listener. The one-argument constructor searches the window's decor
 * view, so the layout must already be set.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.EditTextCount;

public class CompanyBriefActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is detected.
   */
  private CompanyBriefActivity target;

  private View ivBackView;

  public CompanyBriefActivity_ViewBinding(CompanyBriefActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyBriefActivity_ViewBinding(final CompanyBriefActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    // Fails with an error naming editText if the id is missing or is not an EditTextCount.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditTextCount.class);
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
    CompanyBriefActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.editText = null;

    // Removing the listener stops back clicks from reaching the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
