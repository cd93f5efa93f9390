/*
 * Connects SimplePlayerActivity's submit button and video player fields to the inflated layout and
 * routes back-button clicks to ivBack through a debouncing listener. unbind undoes this once,
 * clearing the target before nulling the fields and removing the click listener.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SimplePlayerActivity_ViewBinding implements Unbinder {
  private SimplePlayerActivity target;

  private View ivBackView;

  public SimplePlayerActivity_ViewBinding(SimplePlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimplePlayerActivity_ViewBinding(final SimplePlayerActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups fail, naming the field, if the id is missing or the view has another type.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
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
    SimplePlayerActivity target = this.target;
    // Throws on a repeated unbind because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.detailPlayer = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
