/*
 * Binds BlackedContactActivity's views and its back-button click handler from a root view, and
 * clears them in unbind. Every lookup happens in the constructor, so the layout must already be
 * set, and unbind can run a single time.
 */
package com.evrilor.yinhedao.recruit.ui.mine.setting;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.NoDataView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BlackedContactActivity_ViewBinding implements Unbinder {
  private BlackedContactActivity target;

  /**
   * Holds the back button view so that unbind can remove its listener.
   */
  private View view7f0a028e;

  public BlackedContactActivity_ViewBinding(BlackedContactActivity target) {
    // Lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BlackedContactActivity_ViewBinding(final BlackedContactActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not of the given type, throws with the quoted member name in
    // the message.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a028e = view;
    // Repeat clicks are ignored until the current click is handled, and then ivBack runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivBack(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BlackedContactActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no references to these views after unbind.
    target.statusBarView = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.noDataView = null;

    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
