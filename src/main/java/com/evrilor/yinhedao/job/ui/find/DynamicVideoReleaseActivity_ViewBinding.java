/*
 * Connects the activity's annotated fields to their views by id, and connects the iv_back view to
 * ivBack through a debouncing click listener. The one-argument constructor binds against the
 * window's decor view. unbind may be called only once; a second call throws.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.EditTextCount;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class DynamicVideoReleaseActivity_ViewBinding implements Unbinder {
  private DynamicVideoReleaseActivity target;

  /**
   * Kept so unbind can detach the back-button listener.
   */
  private View view7f0a028e;

  public DynamicVideoReleaseActivity_ViewBinding(DynamicVideoReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, so the
   * layout must contain all six views plus iv_back.
   */
  public DynamicVideoReleaseActivity_ViewBinding(final DynamicVideoReleaseActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditTextCount.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", StandardGSYVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a028e = view;
    // The debouncing listener drops repeated taps, so ivBack runs once per quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicVideoReleaseActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.mEditText = null;
    target.btnAdd = null;
    target.videoPlay = null;

    // Removing the listener drops the listener's reference to the activity.
    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
