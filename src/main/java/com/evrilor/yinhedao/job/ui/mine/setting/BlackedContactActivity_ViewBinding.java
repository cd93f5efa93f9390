/*
 * Binds BlackedContactActivity's status bar, title, swipe list, refresh layout and empty view from
 * a root view, and forwards debounced back-arrow clicks to ivBack. unbind clears those fields and
 * the listener, and throws if called again.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

  private View ivBackView;

  @UiThread
  public BlackedContactActivity_ViewBinding(BlackedContactActivity target) {
    // Uses the window decor view as the root, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlackedContactActivity_ViewBinding(final BlackedContactActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    // RefreshLayout is an interface, so the type check needs the view in the layout to implement
    // it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // A missing or wrongly typed view throws an IllegalStateException naming this field.
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // Stored so unbind can remove the click listener from the same view.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackedContactActivity target = this.target;
    // target is set to null before the fields, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.noDataView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
