/*
 * Binds FeedbackActivity's title, submit button, text field, picture layout and status bar view,
 * and routes back-arrow taps to ivBack; unbind clears them all. The required-view helpers throw if
 * an id is absent or has the wrong type.
 */
package com.evrilor.yinhedao.job.ui.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.EditTextCount;
import com.evrilor.yinhedao.widget.ShowPictureManagerLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept so that unbind can remove the back-arrow listener.
   */
  private View ivBackView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searches from the window decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditTextCount.class);
    target.mPictures = Utils.findRequiredViewAsType(source, R.id.pictures, "field 'mPictures'", ShowPictureManagerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // The debouncing listener ignores quick repeat taps before calling ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.mEditText = null;
    target.mPictures = null;

    // Detaching the listener releases the reference to target held by the anonymous class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
