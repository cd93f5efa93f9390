/*
 * Connects SkillNameActivity's title, confirm button and edit field to the inflated layout and
 * sends back-button clicks to ivBack through a debouncing listener. unbind reverses this exactly
 * once: it clears target first, nulls each bound field, then removes the back listener.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class SkillNameActivity_ViewBinding implements Unbinder {
  private SkillNameActivity target;

  private View ivBackView;

  /**
   * Searches from the decor view, so the activity's content view must already be set.
   */
  public SkillNameActivity_ViewBinding(SkillNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkillNameActivity_ViewBinding(final SkillNameActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    // Fails with the quoted field name if the editText id is missing or is not an EditText.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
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
    SkillNameActivity target = this.target;
    // Throws if unbind has already run, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.editText = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
