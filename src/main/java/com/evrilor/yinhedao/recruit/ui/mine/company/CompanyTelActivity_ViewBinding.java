/*
 * Connects CompanyTelActivity to its layout. It assigns the title, confirm button and two input
 * fields from a root view, and routes iv_back clicks to ivBack. unbind clears those fields and the
 * listener, and it may run only once.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CompanyTelActivity_ViewBinding implements Unbinder {

  private CompanyTelActivity target;

  private View ivBackView;

  public CompanyTelActivity_ViewBinding(CompanyTelActivity target) {
    // The decor view is used as the root, so ids anywhere in the content layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyTelActivity_ViewBinding(final CompanyTelActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.edAreaCode = Utils.findRequiredViewAsType(source, R.id.ed_areaCode, "field 'edAreaCode'", AppCompatEditText.class);
    target.edLandlinePhone = Utils.findRequiredViewAsType(source, R.id.ed_landlinePhone, "field 'edLandlinePhone'", AppCompatEditText.class);
    View view;
    // The back view is kept so unbind can detach its debounced listener.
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
    CompanyTelActivity target = this.target;
    // Calling unbind a second time throws here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.edAreaCode = null;
    target.edLandlinePhone = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
