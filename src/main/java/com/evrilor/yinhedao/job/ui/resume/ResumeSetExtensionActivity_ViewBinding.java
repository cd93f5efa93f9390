/*
 * Connects ResumeSetExtensionActivity's six annotated view fields and its back-arrow click handler
 * to views looked up by id, then clears them in unbind. The number widget is bound as the custom
 * AddGudNumberLayout type, so the layout must use that class for the id or the typed lookup fails.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import com.evrilor.yinhedao.widget.AddGudNumberLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class ResumeSetExtensionActivity_ViewBinding implements Unbinder {
  private ResumeSetExtensionActivity target;

  private View ivBackView;

  public ResumeSetExtensionActivity_ViewBinding(ResumeSetExtensionActivity target) {
    // Searches from the activity window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeSetExtensionActivity_ViewBinding(final ResumeSetExtensionActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    target.tvStarCount = Utils.findRequiredViewAsType(source, R.id.tv_star_count, "field 'tvStarCount'", AppCompatTextView.class);
    target.addGudNumberLayout = Utils.findRequiredViewAsType(source, R.id.addGudNumberLayout, "field 'addGudNumberLayout'", AddGudNumberLayout.class);
    View view;
    // Only the back arrow gets a click listener here; the submit button's click is set by the
    // activity itself.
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
    ResumeSetExtensionActivity target = this.target;
    // Throws on a repeated unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.tvCount = null;
    target.tvStarCount = null;
    target.addGudNumberLayout = null;

    // Detaching the listener drops the activity reference held by the anonymous click class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
