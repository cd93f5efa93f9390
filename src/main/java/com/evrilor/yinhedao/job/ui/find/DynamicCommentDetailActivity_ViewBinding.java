/*
 * Binds the comment-reply screen's views to the activity's fields and sends back-button taps to
 * ivBack. unbind later clears those fields and detaches the listener. A binding can be unbound
 * only once.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.FindBottomEditLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DynamicCommentDetailActivity_ViewBinding implements Unbinder {
  private DynamicCommentDetailActivity target;

  /**
   * The back button, kept so unbind can remove its click listener.
   */
  private View view7f090175;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public DynamicCommentDetailActivity_ViewBinding(DynamicCommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicCommentDetailActivity_ViewBinding(final DynamicCommentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that names the field when its id is missing from the
    // layout. findRequiredViewAsType also checks the view's type.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", TextView.class);
    target.mFindBottomEditLayout = Utils.findRequiredViewAsType(source, R.id.findBottomEditLayout, "field 'mFindBottomEditLayout'", FindBottomEditLayout.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerView_comment, "field 'recyclerViewComment'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f090175 = view;
    // The click goes through ButterKnife's debouncing listener before it reaches ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicCommentDetailActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.btnComment = null;
    target.mFindBottomEditLayout = null;
    target.recyclerViewComment = null;
    target.refreshLayout = null;

    // Removing the listener drops the back view's reference to the activity through the click
    // callback.
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
  }
}
