/*
 * Binds AdvantageActivity's four view fields and its back-button click to the layout, and undoes
 * both in unbind(). Each binding instance is bound once and unbound once.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.EditTextCount;

public class AdvantageActivity_ViewBinding implements Unbinder {
  private AdvantageActivity target;

  /**
   * Back-button view, kept only so unbind() can clear its listener.
   */
  private View view2131362446;

  public AdvantageActivity_ViewBinding(AdvantageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fails fast with IllegalStateException if status_bar_view, tv_title, tv_sure, editText or
   * iv_back is missing from source. It also fails if a typed lookup finds another class, such as
   * an editText that is not an EditTextCount.
   */
  public AdvantageActivity_ViewBinding(final AdvantageActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditTextCount.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131362446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvantageActivity target = this.target;
    // Guards against a repeated unbind(); the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.mEditText = null;

    view2131362446.setOnClickListener(null);
    view2131362446 = null;
  }
}
