/*
 * Binds the dynamic-detail screen's views, including the avatar and like count, to the activity's
 * fields and sends back-button taps to ivBack. unbind clears those fields and detaches the
 * listener, and it works only once.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.FindBottomEditLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity target;

  /**
   * The back button, kept so unbind can remove its click listener.
   */
  private View view7f090175;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field when its id is missing;
    // the typed lookups also check the view's class.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerView_comment, "field 'recyclerViewComment'", SwipeRecyclerView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_likeCount, "field 'tvLikeCount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mFindBottomEditLayout = Utils.findRequiredViewAsType(source, R.id.findBottomEditLayout, "field 'mFindBottomEditLayout'", FindBottomEditLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f090175 = view;
    // Back taps go through ButterKnife's debouncing listener and then call the activity's ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // Throws on a second call, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.ivAvatar = null;
    target.recyclerViewComment = null;
    target.tvLikeCount = null;
    target.refreshLayout = null;
    target.mFindBottomEditLayout = null;

    // Detaching the listener stops the back view from keeping a reference to the activity after
    // unbind.
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
  }
}
