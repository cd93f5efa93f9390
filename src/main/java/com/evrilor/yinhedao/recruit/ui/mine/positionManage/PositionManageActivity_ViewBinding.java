/*
 * Binds the views and the back-button click of PositionManageActivity, and removes those bindings
 * on unbind. The constructor looks up each view in the given root and assigns it to the activity's
 * fields. unbind nulls those fields and detaches the click listener, and it may run only once.
 */
package com.evrilor.yinhedao.recruit.ui.mine.positionManage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.NoDataView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PositionManageActivity_ViewBinding implements Unbinder {
  private PositionManageActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view2131362446;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have been
   * called.
   */
  public PositionManageActivity_ViewBinding(PositionManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PositionManageActivity_ViewBinding(final PositionManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when an id is absent from the layout,
    // so every id here must exist.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.release = Utils.findRequiredViewAsType(source, R.id.release, "field 'release'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.response_rate = Utils.findRequiredViewAsType(source, R.id.response_rate, "field 'response_rate'", TextView.class);
    target.treatment_rate = Utils.findRequiredViewAsType(source, R.id.treatment_rate, "field 'treatment_rate'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131362446 = view;
    // The debouncing listener drops rapid repeat taps before calling ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    PositionManageActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.release = null;
    target.tabLayout = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.response_rate = null;
    target.treatment_rate = null;
    target.noDataView = null;

    view2131362446.setOnClickListener(null);
    view2131362446 = null;
  }
}
