/*
 * Binds the activity's annotated view fields to views found under a root view, and routes
 * back-button clicks to ivBack. The constructor does every lookup at once; unbind releases them
 * all together and may be called only once.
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

public class NotLetHimSeeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind, which is how a second unbind is detected.
   */
  private NotLetHimSeeActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View view7f0a028e;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public NotLetHimSeeActivity_ViewBinding(NotLetHimSeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a layout lacking any of these ids fails here instead of leaving a
   * field null.
   */
  public NotLetHimSeeActivity_ViewBinding(final NotLetHimSeeActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a028e = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so ivBack runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    NotLetHimSeeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.noDataView = null;

    // Removes the back-button listener so it no longer calls into the activity.
    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
